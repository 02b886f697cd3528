/*
 * Shows the user's referral earnings: coin and ticket counts, plus a list of referral history.
 * onCreateView inflates the layout, builds the ApiCalling service, looks up the views, wires the
 * click handlers and loads the history once, if a connection is reported. onResume refreshes the
 * reward counts each time the fragment resumes, including the first time after onCreateView. The
 * two requests run independently and update separate views. The coin and ticket rows open the
 * wallet screen, the claim text opens a redeem bottom sheet, and the view text opens the full
 * referral history screen.
 */
package com.ixlanor.newsapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.activity.ReferralHistoryActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.adapter.ReferralHistoryAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetRedeem;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.HistoryModel;
import com.ixlanor.newsapp.model.UserRewardModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EarningFragment extends Fragment {

    private static final String TAG = "EarningFragment";

    View view;
    RelativeLayout coinRl, ticketRl;
    TextView coinTv, ticketTv;
    TextView claimTv;
    TextView viewTv;
    TextView contentTv;
    /**
     * Captured in onAttach and null when the attached context is not an Activity. It is used for
     * the drawable lookup, the adapter and every Intent built by the click handlers.
     */
    Activity activity;
    RecyclerView recyclerView;
    ShimmerFrameLayout shimmerLayout;

    private ApiCalling api;
    private ReferralHistoryAdapter adapter;

    /**
     * Hold the counts from the last reply with status 200. A reply with another status shows 0 on
     * screen but leaves these values unchanged.
     */
    private int referCoin;
    private int referTicket;

    public EarningFragment() {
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

        view = inflater.inflate(R.layout.fragment_earning, container, false);

        // Created before initView and the first request. getReferReward in onResume also relies on
        // it, which holds because onCreateView runs before onResume.
        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // initView must run first: initListener attaches handlers to the views it looks up, and
        // both requests update them.
        initView();
        initListener();

        // Only the history is loaded here; the counts are loaded by onResume, so they are
        // refreshed again after returning from another screen.
        if (Function.checkNetworkConnection(requireActivity())) {
            getReferralHistory();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no connection the counts keep whatever text they last showed.
        if (Function.checkNetworkConnection(requireActivity())) {
            getReferReward();
        }
    }

    private void getReferReward() {
        api.getReferReward().enqueue(new Callback<UserRewardModel>() {

            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call,
                                   @NonNull Response<UserRewardModel> response) {

                // An unsuccessful response or a null body changes nothing, so the counts on screen
                // stay as they were.
                if (response.isSuccessful()) {
                    UserRewardModel userRewardModel = response.body();

                    if (userRewardModel != null) {
                        if (userRewardModel.getStatus() == 200) {

                            referCoin = userRewardModel.getData().getRefer_coin();
                            referTicket = userRewardModel.getData().getRefer_ticket();

                            coinTv.setText(String.valueOf(referCoin));
                            ticketTv.setText(String.valueOf(referTicket));
                        } else {
                            coinTv.setText("0");
                            ticketTv.setText("0");
                        }
                    }
                }
            }

            // A failed request leaves the displayed counts unchanged and shows no message.
            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {

            }
        });
    }

    private void getReferralHistory() {

        // Loading state: list and empty text hidden, shimmer shown and animating until a callback
        // ends it.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();


        // Retrofit on Android delivers both callbacks on the main thread, so they may update views
        // directly.
        api.getReferralHistory().enqueue(new Callback<HistoryModel>() {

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

                    HistoryModel historyModel = response.body();

                    if (historyModel != null) {
                        // This is the status inside the body, checked in addition to the HTTP
                        // result; only 200 goes on to the list.
                        if (historyModel.getStatus() == 200) {


                            // A null list skips all updates below, so the empty text stays.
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
                                        new ReferralHistoryAdapter(activity, list);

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
                // Ends in the empty-text state. Unlike the other history screens, no toast is
                // shown; the error is only logged.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);

                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();

                Log.d(TAG, "error: " + t.getMessage());
            }
        });

    }

    private void initListener() {
        // The coin and ticket rows lead to the same wallet screen.
        coinRl.setOnClickListener(v -> openWalletFromCoin(v));
        ticketRl.setOnClickListener(v -> openWalletFromTicket(v));
        claimTv.setOnClickListener(v -> showRedeemSheet(v));
        viewTv.setOnClickListener(v -> openReferralHistory(v));
    }

    private void initView() {
        coinRl = view.findViewById(R.id.coin_rl);
        ticketRl = view.findViewById(R.id.ticket_rl);
        coinTv = view.findViewById(R.id.coin_tv);
        ticketTv = view.findViewById(R.id.ticket_tv);
        claimTv = view.findViewById(R.id.claim_tv);
        viewTv = view.findViewById(R.id.view_tv);
        contentTv = view.findViewById(R.id.content_tv);
        recyclerView = view.findViewById(R.id.recyclerView);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
    }

    void openWalletFromCoin(View view) {
        startActivity(new Intent(activity, WalletActivity.class));
    }

    void openWalletFromTicket(View view) {
        startActivity(new Intent(activity, WalletActivity.class));
    }

    /**
     * The sheet receives a title from string resources and a fixed message. It is shown through
     * the child fragment manager, so it belongs to this fragment rather than to the activity.
     */
    void showRedeemSheet(View view) {
        BottomSheetRedeem sheet =
                new BottomSheetRedeem(getString(R.string.redeem_your_refer),
                        "You need total 100 referral coins to redeem.");
        sheet.show(getChildFragmentManager(), "BottomSheet");
    }

    void openReferralHistory(View view) {
        startActivity(new Intent(activity, ReferralHistoryActivity.class));
    }
}
