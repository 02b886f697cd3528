/*
 * Shows the user's deposit history as a list. onCreateView inflates the layout, builds the
 * ApiCalling service from the shared Retrofit instance, looks up the views, and starts
 * getDepositHistory only when Function.checkNetworkConnection reports a connection.
 * getDepositHistory shows a running shimmer and enqueues an asynchronous request. The response
 * callback uses the shimmer's visibility as a flag. Each branch that handles the reply hides it,
 * and a final check turns any reply still showing the shimmer into the empty text. The view fields
 * are set by initView and read by the callbacks, so initView must run before any request.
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
import com.ixlanor.newsapp.adapter.DepositHistoryAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.HistoryModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositFragment extends Fragment {

    private static final String TAG = DepositFragment.class.getName();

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
    private DepositHistoryAdapter adapter;
    /**
     * Created in onCreateView just before the first request, so getDepositHistory depends on
     * onCreateView having run.
     */
    private ApiCalling api;

    public DepositFragment() {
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
        view = inflater.inflate(R.layout.fragment_deposit, container, false);

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // Must come after inflation, since the lookups search the inflated tree, and before
        // getDepositHistory, which reads the fields.
        initView();

        // With no connection no request is sent, so the views keep the visibility the layout gives
        // them and no shimmer starts.
        if (Function.checkNetworkConnection(requireActivity())) {
            getDepositHistory();
        }

        return view;
    }

    private void initView() {
        contentTv = view.findViewById(R.id.content_tv);
        recyclerView = view.findViewById(R.id.recyclerView);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
    }

    private void getDepositHistory() {

        // Loading state. Leaving the shimmer VISIBLE here is what the check at the end of
        // onResponse relies on to detect an unhandled reply.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();


        // Retrofit on Android runs the request off the main thread and delivers both callbacks on
        // the main thread, so they may update views directly.
        api.getDepositHistory().enqueue(new Callback<HistoryModel>() {

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onResponse(@NonNull Call<HistoryModel> call,
                                   @NonNull Response<HistoryModel> response) {
                Log.d(TAG, "response=" + response);
                // An unsuccessful HTTP response or a null body falls through to the empty text
                // shown at the end of this method.
                if (response.isSuccessful()) {

                    HistoryModel historyModel = response.body();

                    if (historyModel != null) {
                        // This is the status inside the body, checked in addition to the HTTP
                        // result; only 200 goes on to the list.
                        if (historyModel.getStatus() == 200) {


                            // A null list skips these updates and falls through to the empty text.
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
                                        new DepositHistoryAdapter(activity, list);

                                // If the adapter reports a count of 0, the empty text is shown;
                                // any nonzero count shows the list instead.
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

                                // Hiding the shimmer marks this reply as handled, so the check at
                                // the end of onResponse leaves the list or empty text as chosen
                                // above.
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
                // Fallback for every path that hid nothing. Example: an HTTP 500 fails
                // isSuccessful, the shimmer is still VISIBLE from getDepositHistory, and this
                // block shows the empty text. A 200 body with three results has already hidden the
                // shimmer, so this block is skipped. Any new branch must hide the shimmer itself,
                // or this block will override its visibility.
                if (shimmerLayout.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                    contentTv.setVisibility(View.VISIBLE);
                    shimmerLayout.setVisibility(View.GONE);
                    shimmerLayout.stopShimmer();
                }
            }

            @Override
            public void onFailure(@NonNull Call<HistoryModel> call,
                                  @NonNull Throwable t) {
                // Called when no response could be obtained or processed; it ends in the same
                // empty-text state as the fallback above.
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
