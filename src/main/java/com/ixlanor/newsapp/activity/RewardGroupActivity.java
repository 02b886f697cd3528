/*
 * Shows the list of reward groups and opens a group's packages when a row is tapped. onCreate
 * builds the screen and calls getRewardGroup only when Function.checkNetworkConnection passes, so
 * with no connection no request is made. getRewardGroup hides the list and text behind a running
 * shimmer while ApiCalling.getRewardGroup is in flight. Each callback first stops the shimmer and
 * shows the empty-state text; for a 200 status with a non-empty list, it then builds a
 * RewardGroupAdapter and swaps the text for the list. getUserReward fetches the user's coin and
 * ticket counts into static AppConstant fields and sums them into totals.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.RewardGroupAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.GroupModel;
import com.ixlanor.newsapp.model.UserRewardModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardGroupActivity extends AppCompatActivity {

    private static final String TAG = RewardGroupActivity.class.getName();
    private TextView contentTv;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;
    /**
     * Replaced by a new adapter on each successful load rather than updated in place.
     */
    private RewardGroupAdapter adapter;
    private ApiCalling api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reward_group);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainAppBar), this::applyInsets);

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        initToolbar();
        initView();

        // Without a connection the list, text and shimmer keep whatever visibility the layout
        // gives them.
        if (Function.checkNetworkConnection(this)) {
            getRewardGroup();
        }
    }

    /**
     * Pads the app bar by the system-bar insets and paints it primary_bg, matching the reset
     * screen's handling.
     */
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        //set color
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_bg));

        view.setPadding(insets.left,insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.titleTv);
        ImageView back = toolbar.findViewById(R.id.backIv);
        title.setText(getString(R.string.reward));
        back.setOnClickListener(v -> onBackClick());
    }

    private void initView() {
        contentTv = findViewById(R.id.contentTv);
        recyclerView = findViewById(R.id.rootView);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    void onBackClick() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The shimmer stays visible until the callback hides it.
     */
    private void getRewardGroup() {
        //show shimmer layout & hide data layout
        recyclerView.setVisibility(View.GONE);
        // Both the list and the empty text are hidden, so only the shimmer shows while loading.
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        api.getRewardGroup().enqueue(new Callback<GroupModel>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<GroupModel> call, @NonNull Response<GroupModel> response) {
                // Logs the Response object's string form, not the parsed body.
                Log.d(TAG, "response=" + response);
                // The empty text is shown first; a filled list replaces it below.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                // A non-2xx status or a null body ends here with the empty text from above and no
                // toast.
                if (response.isSuccessful()) {
                    GroupModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            List<GroupModel.Data> groupList = model.getData();
                            // A null list with status 200 leaves the empty text shown; an
                            // empty list goes on to show the empty text.
                            if (groupList != null) {
                                // A divider decoration is added each time this branch runs;
                                // getRewardGroup is called once, from onCreate, so one divider is
                                // added.
                                DividerItemDecoration dividerItemDecoration = new
                                        DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                                Drawable drawable = ContextCompat.getDrawable(RewardGroupActivity.this.getBaseContext(),
                                        R.drawable.line_divider);
                                // Throws NullPointerException if the line_divider drawable cannot
                                // be loaded, before any adapter is attached.
                                Objects.requireNonNull(drawable);
                                dividerItemDecoration.setDrawable(drawable);
                                recyclerView.addItemDecoration(dividerItemDecoration);
                                // Fixed size tells RecyclerView that item changes will not resize
                                // the view itself.
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(RewardGroupActivity.this));
                                adapter = new RewardGroupAdapter(RewardGroupActivity.this, groupList);
                                // The count comes from groupList, so an empty list keeps the list
                                // hidden and the empty text shown.
                                if (adapter.getItemCount() != 0) {
                                    adapter.notifyDataSetChanged();
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    contentTv.setVisibility(View.GONE);
                                    // The click listener is set on the adapter after it is
                                    // attached, and it routes each tap to onGroupClick.
                                    adapter.setOnItemClickListener(RewardGroupActivity.this::onGroupClick);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    contentTv.setVisibility(View.VISIBLE);
                                }
                                //hide shimmer layout
                                shimmerLayout.setVisibility(View.GONE);
                                shimmerLayout.stopShimmer();
                            }
                        } else {
                            //hide shimmer layout & show no data found layout
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);
                            shimmerLayout.setVisibility(View.GONE);
                            shimmerLayout.stopShimmer();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GroupModel> call, @NonNull Throwable t) {
                //hide shimmer layout & show no data found layout
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                // On failure the empty text is shown and the throwable's message is both logged
                // and toasted.
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(RewardGroupActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Reads only the tapped row's model and passes four of its fields as extras; the keys are
     * plain strings, so the receiving screen must look them up by these exact names.
     */
    void onGroupClick(View v, GroupModel.Data model, int position) {
        Intent intent = new Intent(this, RewardPackageActivity.class);
        intent.putExtra("ID", model.getId());
        intent.putExtra("NAME", model.getTitle());
        intent.putExtra("ICON", model.getIcon());
        intent.putExtra("NOTE", model.getLong_desc());
        startActivity(intent);
    }

    /**
     * Fetches the user's balances into static AppConstant fields that any screen can read after
     * the callback runs.
     */
    private void getUserReward() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel rewardModel = response.body();
                    if (rewardModel != null) {
                        if (rewardModel.getStatus() == 200) {
                            UserRewardModel.Data data = rewardModel.getData();

                            // If data is null, the first getter throws before any assignment, so
                            // every AppConstant value keeps its previous value.
                            try {
                                AppConstant.depositCoin = data.getDeposit_coin();
                                AppConstant.wonCoin = data.getWon_coin();
                                AppConstant.bonusCoin = data.getBonus_coin();

                                // The total is the sum of the three coin kinds; deposit 10, won 5
                                // and bonus 2 give totCoin 17.
                                AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;

                                AppConstant.depositTicket = data.getDeposit_ticket();
                                AppConstant.wonTicket = data.getWon_ticket();
                                AppConstant.bonusTicket = data.getBonus_ticket();

                                // Tickets are totalled the same way as coins, from the three
                                // values just stored.
                                AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;

                            } catch (NullPointerException ne) {
                                // The exception is only printed, so the caller sees no error and
                                // the fields simply stay as they were.
                                ne.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                // Failure logs and toasts the message but leaves the AppConstant balances
                // untouched.
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(RewardGroupActivity.this, t.getMessage());
            }
        });
    }

}
