/*
 * Shows the user's coin history as a list. onCreateView inflates the layout, builds the ApiCalling
 * service from the shared Retrofit instance and looks up the views. It starts getCoinHistory only
 * when Function.checkNetworkConnection reports a connection. getCoinHistory puts the screen in a
 * loading state with a running shimmer and enqueues an asynchronous request. Its callback ends in
 * one of two states: a list bound to CoinHistoryAdapter, or the empty text. initView sets the view
 * fields and the callback reads them, so initView must run before any request.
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
import com.ixlanor.newsapp.adapter.CoinHistoryAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.HistoryModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinsFragment extends Fragment {

    private static final String TAG = CoinsFragment.class.getName();

    private View view;
    /**
     * Captured in onAttach and null when the attached context is not an Activity. It is passed to
     * the drawable lookup, the adapter and the failure toast.
     */
    private Activity activity;
    private ShimmerFrameLayout shimmerLayout;
    private TextView contentTv;
    private RecyclerView recyclerView;
    /**
     * A new adapter is built on each successful response that carries a list; it is not reused
     * between calls.
     */
    private CoinHistoryAdapter adapter;
    private ApiCalling api;

    public CoinsFragment() {
        // Required empty public constructor
    }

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

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_coins, container, false);

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // Must come after inflation, since the lookups search the inflated tree, and before
        // getCoinHistory, which reads the fields.
        initView();

        // With no connection no request is sent, so the views keep the visibility the layout gives
        // them and no shimmer starts.
        if (Function.checkNetworkConnection(requireActivity())) {
            getCoinHistory();
        }

        return view;
    }

    private void initView() {
        contentTv = view.findViewById(R.id.content_tv);
        recyclerView = view.findViewById(R.id.recyclerView);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
    }

    private void getCoinHistory() {

        // Loading state: list and empty text hidden, shimmer shown and animating until a callback
        // ends it.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();


        // Retrofit on Android runs the request off the main thread and delivers both callbacks on
        // the main thread, so they may update views directly.
        api.getCoinHistory().enqueue(new Callback<HistoryModel>() {

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onResponse(@NonNull Call<HistoryModel> call,
                                   @NonNull Response<HistoryModel> response) {
                Log.d(TAG, "response=" + response);
                // The empty text is shown first; a filled list replaces it below.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                // A non-2xx response or a null body leaves the empty-text state set above.
                if (response.isSuccessful()) {

                    HistoryModel historyModel = response.body();

                    if (historyModel != null) {
                        // This is the status inside the body, checked in addition to the HTTP
                        // result; only 200 goes on to the list.
                        if (historyModel.getStatus() == 200) {


                            // If the list is null, the empty text stays.
                            List<HistoryModel.Data.Result> list = historyModel.getData().getData();

                            if (list != null) {

                                DividerItemDecoration divider =
                                        new DividerItemDecoration(recyclerView.getContext(),
                                                DividerItemDecoration.VERTICAL);
                                Drawable drawable = ContextCompat.getDrawable(activity,
                                        R.drawable.divider_line);
                                // Throws NullPointerException if the divider drawable cannot be
                                // resolved, before any adapter is set.
                                Objects.requireNonNull(drawable);
                                divider.setDrawable(drawable);
                                recyclerView.addItemDecoration(divider);

                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new
                                        LinearLayoutManager(recyclerView.getContext()));

                                adapter =
                                        new CoinHistoryAdapter(activity, list);

                                // If the adapter reports a count of 0, the empty text stays; any
                                // nonzero count swaps it for the list.
                                if (adapter.getItemCount() != 0) {
                                    // data not empty
                                    adapter.notifyDataSetChanged();
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    contentTv.setVisibility(View.GONE);
                                } else {
                                    // data empty
                                    recyclerView.setVisibility(View.GONE);
                                    contentTv.setVisibility(View.VISIBLE);
                                }

                                shimmerLayout.setVisibility(View.GONE);
                                shimmerLayout.stopShimmer();
                            }


                        } else {
                            // data empty
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);

                            shimmerLayout.setVisibility(View.GONE);
                            shimmerLayout.stopShimmer();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<HistoryModel> call, @NonNull Throwable t) {
                // Called when no response could be obtained or processed; it ends in the same
                // empty-text state as a rejected response.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);

                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();

                Log.d(TAG, "error: " + t.getMessage());

                // Concatenating with an empty string turns a null message into the text null
                // instead of throwing.
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
