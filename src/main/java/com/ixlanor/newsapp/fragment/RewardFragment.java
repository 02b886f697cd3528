/*
 * Shows the user's coin and ticket totals and loads reward groups from the API into a list, with a
 * shimmer placeholder while loading and an empty-state text when nothing can be shown.
 * onCreateView binds views, wires the coin, ticket and history rows to activities, and starts the
 * fetch only if a network connection is found. onResume re-reads the wallet totals from
 * AppConstant's static fields each time the fragment returns. A tapped group goes through
 * ItemAndRewardListener back to openRewardPackage, which starts RewardPackageActivity with that
 * group's fields.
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
import com.ixlanor.newsapp.activity.RewardHistoryActivity;
import com.ixlanor.newsapp.activity.RewardPackageActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.adapter.RewardGroupAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.GroupModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardFragment extends Fragment {

    private static final String TAG = RewardFragment.class.getName();

    /**
     * Host activity set in onAttach and used as the context for intents, toasts, the layout
     * manager and the adapter; it is null when the attached context is not an Activity.
     */
    private Activity activity;
    private View view;

    private ApiCalling api;

    private RewardGroupAdapter adapter;

    private TextView coinTv, ticketTv, coinWonTv, ticketWonTv, contentTv;
    private RelativeLayout rewardsTv;
    private RelativeLayout coinRl, ticketRl;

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

        view = inflater.inflate(R.layout.fragment_reward, container, false);
        // A new Retrofit service proxy is made from the shared Retrofit instance each time the
        // view is created.
        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // initView must run first because initListener calls setOnClickListener on the rows it
        // finds.
        initView();
        initListener();

        // Without a connection no request is sent, so the views keep whatever visibility the
        // layout gives them.
        if (Function.checkNetworkConnection(activity)) getRewardGroup();

        return view;
    }

    private void initView() {

        rewardsTv = view.findViewById(R.id.rewards_history_tv);

        coinTv = view.findViewById(R.id.coin_tv);
        ticketTv = view.findViewById(R.id.ticket_tv);

        coinRl = view.findViewById(R.id.coin_rl);
        ticketRl = view.findViewById(R.id.ticket_rl);

        coinWonTv = view.findViewById(R.id.coin_won_tv);
        ticketWonTv = view.findViewById(R.id.ticket_won_tv);

        contentTv = view.findViewById(R.id.content_tv);

        recyclerView = view.findViewById(R.id.reward_rv);
        shimmerLayout = view.findViewById(R.id.reward_shimmer);

    }

    private void initListener() {

        // The coin and ticket rows both open WalletActivity; the history row opens
        // RewardHistoryActivity.
        coinRl.setOnClickListener(view -> onFirstClick(view));

        ticketRl.setOnClickListener(view -> onSecondClick(view));

        rewardsTv.setOnClickListener(view -> onDefaultClick(view));

    }

    void onFirstClick(View view) {
        startActivity(new Intent(activity, WalletActivity.class));
    }

    void onSecondClick(View view) {
        startActivity(new Intent(activity, WalletActivity.class));
    }

    void onDefaultClick(View view) {
        startActivity(new Intent(activity, RewardHistoryActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so totals changed elsewhere while this
        // fragment was away show up when it returns.
        initWallet();
    }

    private void initWallet() {

        try {
            // Each total is turned to text with String.valueOf, e.g. 150 becomes "150"; setText
            // with a raw int would be taken as a string resource id.
            coinTv.setText(String.valueOf(AppConstant.totCoin));
            ticketTv.setText(String.valueOf(AppConstant.totTicket));

            coinWonTv.setText(String.valueOf(AppConstant.wonCoin));
            ticketWonTv.setText(String.valueOf(AppConstant.wonTicket));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    private void getRewardGroup() {

        // List and empty text are hidden and the shimmer runs until a callback replaces it.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);

        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        Call<GroupModel> call = api.getRewardGroup();

        // enqueue runs the request off the main thread and delivers onResponse or onFailure back
        // on the main thread.
        call.enqueue(new Callback<GroupModel>() {

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onResponse(@NonNull Call<GroupModel> call, @NonNull Response<GroupModel> response) {

                Log.d(TAG, "response=" + response);
                // The empty text is shown first; a filled list replaces it below.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                // A non-2xx HTTP code skips the block, leaving the empty text set just above.
                if (response.isSuccessful()) {

                    GroupModel model = response.body();

                    // A null body or null data returns early and leaves the empty text shown.
                    if (model == null) return;

                    // The body carries its own status; any value but 200 shows the empty text.
                    if (model.getStatus() == 200) {

                        List<GroupModel.Data> results = model.getData();

                        if (results == null) return;

                        // Divider between rows, drawn with the app's item_decoration drawable.
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                        Drawable drawable = ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.item_decoration);

                        // Throws NullPointerException if the drawable resource cannot be loaded,
                        // before any adapter is set.
                        Objects.requireNonNull(drawable);

                        dividerItemDecoration.setDrawable(drawable);
                        recyclerView.addItemDecoration(dividerItemDecoration);

                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

                        adapter = new RewardGroupAdapter(activity, results);

                        // Only a non-empty result list is shown; zero items keeps the empty text.
                        if (adapter.getItemCount() != 0) {

                            adapter.notifyDataSetChanged();

                            recyclerView.setAdapter(adapter);

                            recyclerView.setVisibility(View.VISIBLE);
                            contentTv.setVisibility(View.GONE);

                            // Attached after setAdapter; the index passed has no effect on group
                            // clicks, which always reach openRewardPackage on this fragment.
                            adapter.setOnItemClickListener(new ItemAndRewardListener(RewardFragment.this, 1));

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
            public void onFailure(@NonNull Call<GroupModel> call, @NonNull Throwable t) {
                // A transport failure, such as no connection or a timeout, shows the empty text
                // and a toast.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);

                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();

                Log.e(TAG, "error: " + t.getMessage());
                // String.valueOf turns a null message into the text "null" rather than throwing.
                Toast.makeText(activity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();

            }
        });

    }

    // Opens the package list of the clicked reward group
    void openRewardPackage(View view, GroupModel.Data results, int position) {
        // Sends the group's id, title, icon and long description under the extra keys ID, NAME,
        // ICON and NOTE.
        Intent intent = new Intent(activity, RewardPackageActivity.class);
        intent.putExtra("ID", results.getId());
        intent.putExtra("NAME", results.getTitle());
        intent.putExtra("ICON", results.getIcon());
        intent.putExtra("NOTE", results.getLong_desc());
        startActivity(intent);
    }

}
