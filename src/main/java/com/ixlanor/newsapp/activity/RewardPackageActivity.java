/*
 * Lists the reward packages of one category, whose id, name, icon and note come from the launching
 * intent, in a two-column grid. onCreate must call initToolbar before initIntent, because
 * initIntent writes the category name into the title view that initToolbar assigns. Tapping a
 * package compares its value with balances held in static AppConstant fields. When the balance
 * covers the value, it opens RedeemActivity with the package details; otherwise it shows a bottom
 * sheet. getUserRewards refreshes those static balances from the server and derives the coin and
 * ticket totals.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.RewardPackageAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetRedeem;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.PackageModel;
import com.ixlanor.newsapp.model.UserRewardModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardPackageActivity extends AppCompatActivity {

    private static final String TAG = "RewardPackageActivity";
    private ApiCalling api;

    /**
     * Category id sent with the package request; it stays 0 when the intent carries no extras or
     * no ID extra.
     */
    private int id;
    /**
     * Name, icon and note are only passed on to RedeemActivity; name is also shown as the screen
     * title.
     */
    private String name;
    private String icon;
    private String note;

    // View
    private TextView titleTv;
    private TextView contentTv;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;

    private RewardPackageAdapter adapter;

    /**
     * Chooses the balance by package type: type 1 checks won coins, type 2 won tickets, and any
     * other type total coins. The check uses <=, so an exact match is enough. For example, type 1
     * with value 500 and wonCoin 300 fails because 500 > 300, and the sheet says "You need total
     * 500 won coins to redeem."
     */
    void dispatchItemClick(View view, PackageModel.Data data, int pos) {
        if (data.getType() == 1) {
            if (data.getValue() <= AppConstant.wonCoin) {
                Intent intent = new Intent(RewardPackageActivity.this, RedeemActivity.class);
                intent.putExtra("NAME", name);
                intent.putExtra("ICON", icon);
                intent.putExtra("NOTE", note);
                intent.putExtra("ID", data.getId());
                intent.putExtra("TYPE", data.getType());
                intent.putExtra("VALUE", data.getValue());
                intent.putExtra("PRIZE", data.getPrize());
                intent.putExtra("PRIZE_TYPE", data.getPrize_type());
                // The HINT extra is added only for type 1 packages; the other two branches send
                // the same extras without it.
                intent.putExtra("HINT", data.getHint());
                startActivity(intent);
            } else {
                new BottomSheetRedeem(getString(R.string.need_more_won_coin), "You need total " + data.getValue() + " won coins to redeem.").show(getSupportFragmentManager(), "BottomSheet");
            }
        } else if (data.getType() == 2) {
            if (data.getValue() <= AppConstant.wonTicket) {
                Intent intent = new Intent(RewardPackageActivity.this, RedeemActivity.class);
                intent.putExtra("NAME", name);
                intent.putExtra("ICON", icon);
                intent.putExtra("NOTE", note);
                intent.putExtra("ID", data.getId());
                intent.putExtra("TYPE", data.getType());
                intent.putExtra("VALUE", data.getValue());
                intent.putExtra("PRIZE", data.getPrize());
                intent.putExtra("PRIZE_TYPE", data.getPrize_type());
                startActivity(intent);
            } else {
                // Tickets get their own sheet title, while the third branch reuses the won-coin
                // title with a "coins" message.
                new BottomSheetRedeem(getString(R.string.need_more_won_ticket), "You need total " + data.getValue() + " won tickets to redeem.").show(getSupportFragmentManager(), "BottomSheet");
            }
        } else {
            if (data.getValue() <= AppConstant.totCoin) {
                Intent intent = new Intent(RewardPackageActivity.this, RedeemActivity.class);
                intent.putExtra("NAME", name);
                intent.putExtra("ICON", icon);
                intent.putExtra("NOTE", note);
                intent.putExtra("ID", data.getId());
                intent.putExtra("TYPE", data.getType());
                intent.putExtra("VALUE", data.getValue());
                intent.putExtra("PRIZE", data.getPrize());
                intent.putExtra("PRIZE_TYPE", data.getPrize_type());
                startActivity(intent);
            } else {
                // All three branches show the sheet under the fragment tag "BottomSheet".
                new BottomSheetRedeem(getString(R.string.need_more_won_coin), "You need total " + data.getValue() + " coins to redeem.").show(getSupportFragmentManager(), "BottomSheet");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reward_package);
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), this::applyWindowInsets);

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        initView();
        // Must follow initToolbar, since it sets titleTv, which is assigned there.
        initIntent();

        // When offline no request is made, so the grid never fills and the shimmer is not started.
        if (Function.checkNetworkConnection(RewardPackageActivity.this)) {
            getRewardPackage();
        }
    }

    private void getRewardPackage() {
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        // The category id read from the intent selects which packages the server returns.
        api.getRewardPackage(id).enqueue(new Callback<>() {
            @Override
            public void onFailure(@NonNull Call<PackageModel> call, @NonNull Throwable t) {
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(RewardPackageActivity.this, t.getMessage());
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<PackageModel> call, @NonNull Response<PackageModel> response) {
                Log.e(TAG, "response=" + response);
                // The list was already hidden when the request started, so the content text
                // becomes the fallback state for every later exit path of this callback.
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                if (response.isSuccessful()) {
                    PackageModel model = response.body();
                    if (model != null) {
                        // Any status other than 200 shows the content text; an unsuccessful HTTP
                        // code or a null body shows it as well.
                        if (model.getStatus() == 200) {
                            List<PackageModel.Data> arrayList = model.getData();
                            if (arrayList != null) {
                                // The layout manager lays packages out two per row.
                                recyclerView.setLayoutManager(new GridLayoutManager(RewardPackageActivity.this, 2));
                                adapter = new RewardPackageAdapter(RewardPackageActivity.this, arrayList);
                                if (adapter.getItemCount() != 0) {
                                    adapter.notifyDataSetChanged();
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    contentTv.setVisibility(View.GONE);
                                    // The click listener is attached only when there are items,
                                    // after the adapter is set; each tap goes through
                                    // dispatchItemClick.
                                    adapter.setOnItemClickListener((view, data, pos) -> dispatchItemClick(view, data, pos));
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
        });
    }

    /**
     * Overwrites the static balances read by dispatchItemClick; until it succeeds, those checks
     * use whatever values AppConstant already holds.
     */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<>() {
            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(RewardPackageActivity.this, t.getMessage());
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel model = response.body();
                    if (model != null && model.getStatus() == 200) {
                        UserRewardModel.Data data = model.getData();
                        // If data is null, the first assignment throws and every balance keeps its
                        // old value. A null part way through leaves the earlier fields updated and
                        // the later ones unchanged.
                        try {
                            AppConstant.depositCoin = data.getDeposit_coin();
                            AppConstant.wonCoin = data.getWon_coin();
                            AppConstant.bonusCoin = data.getBonus_coin();
                            // Total coins are the sum of deposit, won and bonus coins; for
                            // example, 100 deposit, 50 won and 20 bonus give 170.
                            AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;
                            AppConstant.depositTicket = data.getDeposit_ticket();
                            AppConstant.wonTicket = data.getWon_ticket();
                            AppConstant.bonusTicket = data.getBonus_ticket();
                            // Tickets are totalled the same way from deposit, won and bonus
                            // tickets.
                            AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Without extras, the id stays 0, name, icon and note stay null, and the title keeps the
        // default string set by initToolbar.
        if (intent.getExtras() != null) {
            id = intent.getIntExtra("ID", 0);
            name = intent.getStringExtra("NAME");
            icon = intent.getStringExtra("ICON");
            note = intent.getStringExtra("NOTE");
            titleTv.setText(name);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleTv = toolbar.findViewById(R.id.toolbarTitle);
        titleTv.setText(getString(R.string.exchange_rewards));
        ImageView backBtn = toolbar.findViewById(R.id.toolbarBack);
        backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void initView() {
        contentTv = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    /**
     * Pads the root view by the system bar insets and colours it so the padding matches the
     * screen. The insets are returned unchanged, so they are not consumed.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.bgColor));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

}
