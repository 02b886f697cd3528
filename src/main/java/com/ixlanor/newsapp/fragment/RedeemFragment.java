/*
 * Fetches the reward history once, when the view is created. onCreateView builds the Retrofit
 * service and finds the views in initView. It calls getRewardHistory only when
 * Function.checkNetworkConnection reports a connected network. getRewardHistory enqueues the call,
 * and Retrofit delivers the callback on the main thread. There, onResponse and onFailure set the
 * visibility of all three views and stop the shimmer on every path they handle. Without a network
 * no request is made and no message is shown, so the views keep their layout visibility.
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
import com.ixlanor.newsapp.adapter.RedeemHistoryAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.HistoryModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the redeem history list, as RewardHistoryActivity does. A shimmer placeholder runs while
 * loading, then the list or content_tv (the empty state) is shown.
 */
public class RedeemFragment extends Fragment {

    /**
     * The fully qualified class name, used as the log tag.
     */
    private static final String TAG = RedeemFragment.class.getName();

    private View view;
    /**
     * Assigned in onAttach and null for a non-Activity host; the adapter, the divider drawable and
     * the toasts use it as their context.
     */
    private Activity activity;
    private ShimmerFrameLayout shimmerLayout;
    private TextView contentTv;
    private RecyclerView recyclerView;
    /**
     * Rebuilt on each successful response from the list that came back.
     */
    private RedeemHistoryAdapter adapter;
    /**
     * Created in onCreateView from the app's shared Retrofit instance; getRewardHistory needs it
     * set first.
     */
    private ApiCalling api;

    public RedeemFragment() {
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

        view = inflater.inflate(R.layout.fragment_redeem, container, false);

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // The views must be found before getRewardHistory runs, because it changes their
        // visibility at once.
        initView();

        if (Function.checkNetworkConnection(requireActivity())) {
            getRewardHistory();
        }

        return view;
    }

    private void initView() {
        contentTv = view.findViewById(R.id.content_tv);
        recyclerView = view.findViewById(R.id.recyclerView);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
    }

    private void getRewardHistory() {

        // Before the call, the list and the empty text are hidden and the shimmer is shown and
        // animating.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        // The request runs off the main thread, and the callback comes back on the main thread, so
        // it can change views directly.
        api.getRewardHistory().enqueue(new Callback<HistoryModel>() {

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
                if (response.isSuccessful()) {

                    // Can be null even on a successful response when the body is empty or can't be
                    // converted; the empty state set above then stays.
                    HistoryModel historyModel = response.body();

                    if (historyModel != null) {
                        // The status inside the body, separate from the HTTP code; any value other
                        // than 200 falls to the empty state.
                        if (historyModel.getStatus() == 200) {

                            // The rows sit in data.data; a null list leaves the empty state from
                            // above in place.
                            List<HistoryModel.Data.Result> list = historyModel.getData().getData();

                            if (list != null) {

                                DividerItemDecoration divider =
                                        new DividerItemDecoration(recyclerView.getContext(),
                                                DividerItemDecoration.VERTICAL);
                                // requireNonNull throws when the drawable can't be loaded, instead
                                // of passing null on to setDrawable.
                                Drawable drawable = ContextCompat.getDrawable(activity,
                                        R.drawable.divider_line);
                                Objects.requireNonNull(drawable);
                                divider.setDrawable(drawable);
                                // Adds one divider decoration per response; a RecyclerView keeps
                                // every decoration it is given.
                                recyclerView.addItemDecoration(divider);

                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new
                                        LinearLayoutManager(recyclerView.getContext()));

                                // Wraps the list as returned; its item count decides which view is
                                // shown.
                                adapter =
                                        new RedeemHistoryAdapter(activity, list);

                                // An empty but non-null list shows the empty text rather than a
                                // blank list.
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
                            }

                        } else {
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);

                            shimmerLayout.setVisibility(View.GONE);
                            shimmerLayout.stopShimmer();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<HistoryModel> call,
                                  @NonNull Throwable t) {
                // On a network or conversion failure the empty text is shown, and the error
                // message is logged and shown as a toast.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);

                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();

                Log.d(TAG, "error: " + t.getMessage());

                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
