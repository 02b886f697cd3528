/*
 * Fetches the user's ticket history from the API and shows it in a divided list, with a shimmer
 * placeholder during the request and an empty-state text for failures, errors or an empty result.
 * The fetch starts once from onCreateView, after the views are bound, and only when a network
 * connection is found; nothing refreshes it on resume.
 */
package com.ixlanor.newsapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.TicketHistoryAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.HistoryModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketsFragment extends Fragment {

    private static final String TAG = TicketsFragment.class.getName();

    /**
     * Host activity from onAttach, used as context for the drawable, adapter and toasts; null if
     * the attached context is not an Activity.
     */
    private Activity activity;
    private View view;

    private ApiCalling api;

    private TicketHistoryAdapter adapter;

    private TextView contentTv;

    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_tickets, container, false);
        // Service proxy built from the app's shared Retrofit instance on every view creation.
        api = MyApplication.getRetrofit().create(ApiCalling.class);

        initView();

        // requireActivity throws IllegalStateException if the fragment is not attached, unlike the
        // nullable activity field.
        if (Function.checkNetworkConnection(requireActivity())) getTicketHistory();

        return view;
    }

    private void initView() {

        contentTv = view.findViewById(R.id.content_tv);

        // Reuses the reward_rv and reward_shimmer ids for this screen's list and placeholder.
        recyclerView = view.findViewById(R.id.reward_rv);

        shimmerLayout = view.findViewById(R.id.reward_shimmer);

    }


    private void getTicketHistory() {

        // List and empty text are hidden while the shimmer runs, so only the placeholder shows
        // until a callback arrives.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);

        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        Call<HistoryModel> call = api.getTicketHistory();

        call.enqueue(new Callback<HistoryModel>() {

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onResponse(@NonNull Call<HistoryModel> call, @NonNull Response<HistoryModel> response) {

                Log.d(TAG, "response=" + response);
                // The empty text is shown first; a filled list replaces it below.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                // Non-2xx codes, a null body and a null result list all end with the empty text
                // set just above.
                if (response.isSuccessful()) {

                    HistoryModel model = response.body();

                    if (model == null) return;

                    // The body's own status must be 200; any other value shows the empty text.
                    if (model.getStatus() == 200) {

                        // Results sit one level down, in the list inside the response's data
                        // object.
                        List<HistoryModel.Data.Result> results = model.getData().getData();

                        if (results == null) return;

                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.item_decoration);

                        // Throws NullPointerException if the divider drawable fails to load, so no
                        // adapter is set.
                        Objects.requireNonNull(drawable);

                        dividerItemDecoration.setDrawable(drawable);
                        recyclerView.addItemDecoration(dividerItemDecoration);

                        recyclerView.setHasFixedSize(true);
                        // Unlike RewardFragment, the layout manager takes the RecyclerView's
                        // context, which does not depend on the activity field.
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

                        adapter = new TicketHistoryAdapter(activity, results);

                        // Zero results keep the empty text; otherwise the list replaces it. No
                        // item click listener is attached here.
                        if (adapter.getItemCount() != 0) {

                            adapter.notifyDataSetChanged();

                            recyclerView.setAdapter(adapter);

                            recyclerView.setVisibility(View.VISIBLE);
                            contentTv.setVisibility(View.GONE);

                        } else {
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);
                        }

                        shimmerLayout.setVisibility(View.GONE);
                        shimmerLayout.stopShimmer();

                    } else {

                        recyclerView.setVisibility(View.GONE);
                        contentTv.setVisibility(View.VISIBLE);

                        shimmerLayout.setVisibility(View.GONE);
                        shimmerLayout.stopShimmer();

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<HistoryModel> call, @NonNull Throwable t) {
                // Network or parsing failures show the empty text and a toast with the error
                // message, or the text "null" when the throwable has no message.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);

                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();

                Log.e(TAG, "error: " + t.getMessage());
                Toast.makeText(activity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();

            }
        });

    }

}
