/*
 * Shows a list of lucky draw contests from the API and lets the user join one, checking the
 * participant limit and the fee against coin or ticket totals kept in AppConstant. onCreate sets
 * up the toolbar, ads, views and listeners, then loads the rules and the contest list when online,
 * may preload a rewarded interstitial ad, and schedules one list refresh after 60 seconds. While
 * the screen is resumed, a local broadcast whose IS_SHOW extra equals the lucky_draw string
 * refreshes the balances and the list and shows the preloaded ad. Every network call uses
 * Retrofit's enqueue, so its callbacks update views and fields on the main thread.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.LuckyDrawContestAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSuccessful;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTutorial;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.ContestModel;
import com.ixlanor.newsapp.model.LuckyDrawModel;
import com.ixlanor.newsapp.model.RulesModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.progress.ProgressBar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LuckyDrawContestActivity extends AppCompatActivity {

    private static final String TAG = LuckyDrawContestActivity.class.getName();
    private ApiCalling api;
    /**
     * Bound to the main looper so the delayed refresh runs on the UI thread, where it may touch
     * views; onDestroy clears its queue.
     */
    private final Handler reloadHandler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    /**
     * title and rules stay null until getRules gets a 200 response with at least one entry;
     * showTutorial passes them on as they are.
     */
    private String title, rules, numberSt;
    /**
     * Null means no ad is ready to show; it is set only by a successful load and cleared after
     * each show or failed show.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * True from the start of a load request until either load callback runs.
     */
    private boolean isLoadingAds;
    private TextView contentTv;
    private int roundId;
    private RelativeLayout tutorialTv;
    private RecyclerView recyclerView;
    private LuckyDrawContestAdapter adapter;
    private ShimmerFrameLayout shimmerLayout;

    /**
     * Action string that the receiver's IntentFilter matches in onResume.
     */
    private static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    /**
     * Registered only between onResume and onPause, so broadcasts sent while the screen is paused
     * or stopped are not seen here.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String isOpen = intent.getStringExtra("IS_SHOW");
                // Any other IS_SHOW value, or a missing one, is ignored; only the lucky_draw
                // string triggers a refresh.
                if (isOpen != null && isOpen.equals(getString(R.string.lucky_draw))) {
                    if (Function.checkNetworkConnection(LuckyDrawContestActivity.this)) {
                        getUserRewards();
                        getLuckyDraw();
                    }
                    // The ad is attempted even when offline; showRewardedInterstitial returns at
                    // once if no ad has loaded.
                    if (AppConstant.rewardedInterstitialAds == 1) {
                        showRewardedInterstitial();
                    }
                }
            } else {
                // A null intent sends the user back, exactly like pressing the toolbar back arrow.
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };

    /**
     * Joins the chosen contest, passing its id, two literal zeros, its fee and its fee type, with
     * a progress dialog shown until the reply. Every path through both callbacks hides the dialog.
     */
    private void joinContest(LuckyDrawModel.Data.Result modelResult) {
        progressBar.showProgressDialog();
        api.joinContest(modelResult.getId(), 0, 0, modelResult.getFees(), modelResult.getFees_type()).enqueue(new retrofit2.Callback<>() {
            @Override
            public void onResponse(@NonNull Call<ContestModel> call, @NonNull retrofit2.Response<ContestModel> response) {

                if (response.isSuccessful()) {
                    ContestModel model = response.body();
                    // The dialog is hidden before the body check, so it also closes when the body
                    // is null, in which case nothing else is shown.
                    progressBar.hideProgressDialog();
                    if (model != null) {
                        // Only status 200 opens the success sheet; 401, 407 and every other status
                        // show the server's message as a toast.
                        if (model.getStatus() == 200) {
                            BottomSheetSuccessful bottomSheetSuccessful = new BottomSheetSuccessful(getString(R.string.success), getString(R.string.join_success_message), getString(R.string.lucky_draw));
                            bottomSheetSuccessful.show(getSupportFragmentManager(), "BottomSheet");
                        } else if (model.getStatus() == 401) {
                            Function.showToast(LuckyDrawContestActivity.this, model.getMessage());
                        } else if (model.getStatus() == 407) {
                            Function.showToast(LuckyDrawContestActivity.this, model.getMessage());
                        } else {
                            Function.showToast(LuckyDrawContestActivity.this, model.getMessage());
                        }
                    }
                } else {
                    // An unsuccessful HTTP response closes the dialog without any message to the
                    // user.
                    progressBar.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContestModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(LuckyDrawContestActivity.this, t.getMessage());
                progressBar.hideProgressDialog();
            }
        });
    }

    /**
     * Copies the user's coin and ticket balances into the static AppConstant fields that
     * onItemClick later checks. Each total is the sum of its three parts, e.g. deposit 50, won 20
     * and bonus 5 coins give totCoin 75.
     */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            UserRewardModel.Data dataList = model.getData();
                            // If getData returns null, the first assignment throws and is caught,
                            // so none of the eight fields change and the old totals stay in use.
                            try {
                                AppConstant.depositCoin = dataList.getDeposit_coin();
                                AppConstant.wonCoin = dataList.getWon_coin();
                                AppConstant.bonusCoin = dataList.getBonus_coin();
                                AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;

                                AppConstant.depositTicket = dataList.getDeposit_ticket();
                                AppConstant.wonTicket = dataList.getWon_ticket();
                                AppConstant.bonusTicket = dataList.getBonus_ticket();
                                AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(LuckyDrawContestActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Hides the list and the empty-state text and starts the shimmer placeholder before the
     * request, so the old list is not visible while loading.
     */
    private void getLuckyDraw() {
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        api.getLuckyDraw().enqueue(new retrofit2.Callback<>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<LuckyDrawModel> call, @NonNull retrofit2.Response<LuckyDrawModel> response) {
                Log.d(TAG, "response=" + response);
                if (response.isSuccessful()) {
                    LuckyDrawModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            List<LuckyDrawModel.Data.Result> list = model.getData().getData();
                            if (list != null) {
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(LuckyDrawContestActivity.this);
                                recyclerView.setLayoutManager(layoutManager);
                                // A new adapter replaces the previous one on every load, so the
                                // click listener must be attached again below each time.
                                adapter = new LuckyDrawContestAdapter(LuckyDrawContestActivity.this, list);
                                // An empty list shows contentTv instead of the RecyclerView.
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

                                // Each row click goes to onItemClick, which decides whether the
                                // join request is sent.
                                adapter.setOnItemClickListener((view, modelResult, position) -> onItemClick(view, modelResult, position));
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);
                            shimmerLayout.setVisibility(View.GONE);
                            shimmerLayout.stopShimmer();
                        }
                        // Returning here skips the fallback below, which is reached only for an
                        // unsuccessful HTTP response or a null body.
                        return;
                    }
                }
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
            }

            @Override
            public void onFailure(@NonNull Call<LuckyDrawModel> call, @NonNull Throwable t) {
                // A network failure ends the same way as an empty result, plus a toast with the
                // error message.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(LuckyDrawContestActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Must run before any load method, because getLuckyDraw and initListener use these views.
     */
    private void initView() {
        tutorialTv = findViewById(R.id.tv_tutorial);
        contentTv = findViewById(R.id.txt_show);
        recyclerView = findViewById(R.id.recycler_view);
        shimmerLayout = findViewById(R.id.shimmer_layout);
    }

    void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void initAds() {
        // Starts the Mobile Ads SDK; the completion callback does nothing, and the ad load in
        // onCreate does not wait for it.
        MobileAds.initialize(this, LuckyDrawContestActivity::onAdsInitialized);
    }

    static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void initListener() {
        tutorialTv.setOnClickListener(view -> showTutorial(view));
    }

    void showTutorial(View view) {
        // If getRules has not returned yet or failed, the sheet receives null title and rules.
        BottomSheetTutorial bottomSheetTutorial = new BottomSheetTutorial(title, rules);
        bottomSheetTutorial.show(getSupportFragmentManager(), "BottomSheet");
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // This local title is a different variable from the title field used by the tutorial
        // sheet.
        TextView title = toolbar.findViewById(R.id.textview_title);
        title.setText(getString(R.string.lucky_draw));
        ImageView back = toolbar.findViewById(R.id.imageview_back);
        back.setOnClickListener(this::onBackClicked);
    }

    private void getRules() {
        // Only the first entry of the returned list is used; an empty list is caught, leaving
        // title and rules unchanged.
        api.getRules(1).enqueue(new Callback<>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<RulesModel> call, @NonNull Response<RulesModel> response) {
                if (response.isSuccessful()) {
                    RulesModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            List<RulesModel.Data> data = model.getData();
                            try {
                                title = data.get(0).getTitle();
                                rules = data.get(0).getRules();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RulesModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(LuckyDrawContestActivity.this, t.getMessage());
            }
        });
    }

    private void loadRewardedInterstitialAd() {
        // A new load starts only when no ad is held, so an ad that is already loaded is kept and
        // not replaced.
        if (rewardedInterstitialAd == null) {
            isLoadingAds = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(this, getString(R.string.remove_reward_inters_unit_id),
                    adRequest, new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                            Log.d(TAG, "onAdLoaded");
                            rewardedInterstitialAd = ad;
                            isLoadingAds = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                            rewardedInterstitialAd = null;
                            isLoadingAds = false;
                        }
                    }
            );
        }
    }

    /**
     * Shows the preloaded ad once; both the dismiss and the failed-to-show callbacks clear the
     * reference and start loading the next ad, so a used ad is never shown again.
     */
    private void showRewardedInterstitial() {
        // Show the ad if it's ready.
        if (rewardedInterstitialAd == null) {
            Log.d(TAG, "The rewarded interstitial ad wasn't ready yet.");
            return;
        }

        rewardedInterstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        rewardedInterstitialAd = null;
                        Log.d(TAG, "onAdDismissedFullScreenContent");
                        loadRewardedInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        rewardedInterstitialAd = null;
                        Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        loadRewardedInterstitialAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(TAG, "onAdShowedFullScreenContent");
                    }
                });
        // Earning the reward is only logged; no balance or state changes here.
        rewardedInterstitialAd.show(
                this,
                rewardItem -> Log.d(TAG, "The user earned the reward.")
        );
    }

    /**
     * Checks the contest before joining: a full contest is refused first, fees_type 0 joins for
     * free, 1 compares the fee with totCoin and any other value compares it with totTicket. For
     * example, a fee of 10 with totCoin 8 shows the insufficient balance toast and sends nothing.
     */
    void onItemClick(View view, LuckyDrawModel.Data.Result modelResult, int position) {
        // Uses >=, so 100 joined out of a limit of 100 already counts as full.
        if (modelResult.getJoin_participants() >= modelResult.getParticipant_limit()) {
            Function.showToast(LuckyDrawContestActivity.this, getString(R.string.the_contest_is_full));
        } else if (modelResult.getFees_type() == 0) {
            joinContest(modelResult);
        } else if (modelResult.getFees_type() == 1) {
            if (modelResult.getFees() <= AppConstant.totCoin) {
                joinContest(modelResult);
            } else {
                Function.showToast(LuckyDrawContestActivity.this, getString(R.string.you_don_t_have_insufficient_balance));
            }
        } else {
            if (modelResult.getFees() <= AppConstant.totTicket) {
                joinContest(modelResult);
            } else {
                Function.showToast(LuckyDrawContestActivity.this, getString(R.string.you_don_t_have_insufficient_ticket));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing puts content under the system bars; applyWindowInsets then pads the
        // root view so nothing is hidden behind them.
        EdgeToEdge.enable(this);
        this.setContentView(R.layout.activity_lucky_draw_contest);

        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Dark status bar icons, to suit the white background set in applyWindowInsets.
        windowInsetsController.setAppearanceLightStatusBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> applyWindowInsets((View) v, windowInsets));
        // Must be created before the load calls below, which all go through api.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(this, false);

        initToolbar();
        initAds();
        initView();
        initListener();


        // When offline, neither rules nor contests are requested; the balances are not fetched
        // here at all, only when the broadcast arrives.
        if (Function.checkNetworkConnection(this)) {
            getRules();
            getLuckyDraw();
        }

        // The ad is preloaded only when the global flag is 1, the same flag the receiver checks
        // before showing it.
        if (AppConstant.rewardedInterstitialAds == 1) {
            loadRewardedInterstitialAd();
        }

        // A single refresh 60 seconds later, not repeated. It is removed in onDestroy.
        reloadHandler.postDelayed(() -> fetchLuckyDrawIfOnline(), 60000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 60 second refresh so it cannot run against this destroyed activity's
        // views.
        reloadHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Body of the delayed refresh; skips the request when there is no connection.
     */
    void fetchLuckyDrawIfOnline() {
        if (Function.checkNetworkConnection(LuckyDrawContestActivity.this)) {
            getLuckyDraw();
        }

    }

    /**
     * Pads the root view by the system bar insets and returns them unconsumed, so child views
     * still receive them.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Fills the padded area behind the bars with white.
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so the receiver is active only while the screen
        // is in the foreground.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(someBroadcastReceiver,
                new IntentFilter(SOME_INTENT_FILTER_NAME));
    }
}
