/*
 * Lists jackpot contests fetched from the server and lets the user join one when it is not full
 * and their coin or ticket balance covers the fee. It also shows the contest rules in a tutorial
 * sheet and plays rewarded video ads. onCreate sets up the views, fetches the rules and the
 * contest list, preloads a rewarded ad and schedules a single list refresh after 60 seconds. Join
 * checks read the static balance totals in AppConstant, which getUserRewards writes. A local
 * broadcast receiver, registered only while the screen is resumed, reloads the balance and list
 * and shows the ad when the message names this screen.
 */
package com.ixlanor.newsapp.activity;

import static com.ixlanor.newsapp.helper.Function.checkNetworkConnection;
import static com.ixlanor.newsapp.helper.Function.showToast;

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
import android.widget.Toast;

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
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.JackpotContestAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSuccessful;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTutorial;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.model.ContestModel;
import com.ixlanor.newsapp.model.JackpotModel;
import com.ixlanor.newsapp.model.RulesModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.progress.ProgressBar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JackpotContestActivity extends AppCompatActivity {
    private static final String TAG = "JackpotContestActivity";
    private ApiCalling api;
    /**
     * Bound to the main looper so the delayed refresh runs on the UI thread and may touch views;
     * onDestroy clears whatever is still pending.
     */
    private final Handler reloadHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled by getRules from the first rules entry; they stay null until that response arrives,
     * and the tutorial sheet receives whatever they hold when it is opened.
     */
    String title, rules;
    RecyclerView recyclerView;
    JackpotContestAdapter adapter;
    TextView contentTv;
    RelativeLayout tutorialTv;
    ProgressBar progressBar;
    ShimmerFrameLayout shimmerLayout;
    /**
     * Set to true when a rewarded ad load starts and back to false in either load callback.
     */
    boolean isLoading;



    /**
     * Action string the receiver is registered for in onResume; senders must broadcast locally
     * with this exact action to reach the screen.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    /**
     * Handles local broadcasts that ask this screen to refresh the balance and list and to play a
     * rewarded video.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent that arrives as null is treated as a request to leave, so the screen goes
            // back instead of refreshing.
            if (intent != null) {
                String s = intent.getStringExtra("IS_SHOW");
                if (s != null) {
                    // Only an IS_SHOW extra equal to the jackpot contest string triggers any
                    // action; a missing extra or any other value does nothing.
                    if (s.equals(getString(R.string.jackpot_contest))) {
                        if (checkNetworkConnection(JackpotContestActivity.this)) {
                            getUserRewards();
                            getJackpot();
                        }
                        // The ad is attempted even when offline, because this check sits outside
                        // the network check above.
                        if (AppConstant.rewardedVideoAds == 1) {
                            showRewardedVideo();
                        }
                    }
                }
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };

    /**
     * With edge-to-edge drawing the content would sit behind the system bars, so the root view is
     * padded by the bar insets and given a white background. The insets are returned unconsumed so
     * children still see them.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(JackpotContestActivity.this, R.color.white));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Checks run in order: a contest is rejected as full first, even if it is free. Fee type 0
     * joins at once, type 1 compares the fee with totCoin, and any other type compares it with
     * totTicket. A fee equal to the balance is accepted: fee 50 with totCoin 50 joins, while
     * totCoin 40 shows the low-coin toast. The totals are refreshed only by getUserRewards, which
     * this class calls from the broadcast receiver.
     */
    void onContestItemClick(View view, JackpotModel.Data.Result model, int position) {
        if(model.getJoin_participants() >= model.getParticipant_limit()) {
            showToast(JackpotContestActivity.this, getString(R.string.contest_full));
        } else if(model.getFees_type() == 0) {
            joinContest(model);
        } else if(model.getFees_type() == 1){
            if(model.getFees() <= AppConstant.totCoin) {
                joinContest(model);
            } else {
                showToast(JackpotContestActivity.this, getString(R.string.low_coin));
            }
        } else {
            if(model.getFees() <= AppConstant.totTicket) {
                joinContest(model);
            } else {
                showToast(JackpotContestActivity.this, getString(R.string.low_ticket));
            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bookmark);

        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);
        // Insets are applied to the mainView container, not the whole window, so the toolbar and
        // list move together.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainView), (v, insets) -> {
            return applyWindowInsets(v, insets);
        });

        // The API client must exist before getRules and getJackpot run below, because both enqueue
        // calls on it.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(this, false);

        // initView must run before getJackpot, since getJackpot changes the visibility of the
        // views it looks up.
        initToolbar();
        initView();
        initListener();
        initAds();

        // Without a connection nothing is fetched, so the list, empty text and shimmer keep the
        // state set in the layout.
        if (checkNetworkConnection(JackpotContestActivity.this)) {
            getRules();
            getJackpot();
        }

        // The ad is preloaded here so that a later broadcast can show it at once instead of only
        // showing a loading toast.
        if(AppConstant.rewardedVideoAds ==1) {
            loadRewardedVideoAd();
        }


        // Update Data After 60 Sec.
        reloadHandler.postDelayed(() -> refreshJackpot(), 60000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending 60-second refresh so it cannot run getJackpot against a destroyed
        // activity.
        reloadHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only the contest list is reloaded; the rules and balances are left as they are.
     */
    void refreshJackpot() {
        if (checkNetworkConnection(JackpotContestActivity.this)) {
            getJackpot();
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTv = toolbar.findViewById(R.id.titleTv);
        titleTv.setText(getString(R.string.jackpot_contest));
        ImageView backIv = toolbar.findViewById(R.id.backIv);
        backIv.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    private void initView() {
        tutorialTv = findViewById(R.id.tutorialTv);
        contentTv = findViewById(R.id.contentTv);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    private void initListener() {
        tutorialTv.setOnClickListener(view -> onTutorialClick(view));
    }

    void onTutorialClick(View view) {
        // If getRules has not answered yet or failed, title and rules are still null when passed
        // to the sheet.
        BottomSheetTutorial bottomSheetTutorial = new BottomSheetTutorial(title, rules);
        bottomSheetTutorial.show(getSupportFragmentManager(), "BottomSheet");
    }

    private void initAds() {
        // The initialization callback is an empty static method, so nothing waits for
        // initialization to finish before ads are loaded.
        MobileAds.initialize(this, JackpotContestActivity::onAdsInitialized);
    }

    static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void getRules() {
        // Only a 200 status with a body is used, and only the first entry's title and rules are
        // kept; any other outcome leaves both fields unchanged.
        api.getRules(2).enqueue(new Callback<RulesModel>() {
            @Override
            public void onResponse(@NonNull Call<RulesModel> call, @NonNull Response<RulesModel> response) {
                if (response.isSuccessful()) {
                    RulesModel rulesModel = response.body();
                    if (rulesModel != null) {
                        if (rulesModel.getStatus() == 200) {
                            List<RulesModel.Data> rulesDataList = rulesModel.getData();
                            // An empty rules list makes get(0) throw, which is caught and logged,
                            // so title and rules keep their earlier values.
                            try {
                                title = rulesDataList.get(0).getTitle();
                                rules = rulesDataList.get(0).getRules();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RulesModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t);
                showToast(JackpotContestActivity.this, t.getMessage());
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getJackpot() {
        // While the request runs, the list and empty text are hidden and the shimmer placeholder
        // plays.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        api.getJackpot().enqueue(new Callback<JackpotModel>() {
            @Override
            public void onResponse(@NonNull Call<JackpotModel> call, @NonNull Response<JackpotModel> response) {
                Log.d(TAG, "response=" + response);
                // Every response first ends the shimmer and shows the empty text; only a 200
                // status with a non-null list swaps the list back in below.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                if (response.isSuccessful()) {
                    JackpotModel jackpotModel = response.body();
                    if (jackpotModel != null) {
                        if (jackpotModel.getStatus() == 200) {
                            // The rows come from a nested data object inside the response's data,
                            // so the outer body and this inner object must both be present.
                            List<JackpotModel.Data.Result> resultList = jackpotModel.getData().getData();
                            // When the result list is null the empty text set above stays shown.
                            if(resultList != null) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(JackpotContestActivity.this);
                                recyclerView.setLayoutManager(layoutManager);
                                // A new layout manager and adapter are created on every load, so
                                // the 60-second refresh and broadcasts replace the whole list
                                // instead of updating it in place.
                                adapter = new JackpotContestAdapter(JackpotContestActivity.this, resultList);
                                // When the adapter reports no items, the empty text stays visible
                                // in place of the list.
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
                                // Clicks are routed to onContestItemClick with the clicked row's
                                // model and position.
                                adapter.setOnItemClickListener(JackpotContestActivity.this::onContestItemClick);
                            }
                        } else {
                            // A response body with a status other than 200 shows the empty text,
                            // like a network failure but without a toast.
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);
                            shimmerLayout.setVisibility(View.GONE);
                            shimmerLayout.stopShimmer();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JackpotModel> call, @NonNull Throwable t) {
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.e(TAG, "error: " + t);
                showToast(JackpotContestActivity.this, t.getMessage());
            }

        });
    }
    private void getUserRewards() {
        // Each total is the sum of its deposit, won and bonus parts: 10 deposit, 5 won and 3 bonus
        // coins make totCoin 18. Tickets are summed the same way. These static totals are what
        // onContestItemClick compares fees against.
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel userRewardModel = response.body();
                    if (userRewardModel != null) {
                        if (userRewardModel.getStatus() == 200) {
                            UserRewardModel.Data data = userRewardModel.getData();
                            // If data is null, the first read throws a NullPointerException that
                            // is caught, so none of the stored balances change.
                            try {
                                AppConstant.depositCoin = data.getDeposit_coin();
                                AppConstant.wonCoin = data.getWon_coin();
                                AppConstant.bonusCoin = data.getBonus_coin();
                                AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;
                                AppConstant.depositTicket = data.getDeposit_ticket();
                                AppConstant.wonTicket = data.getWon_ticket();
                                AppConstant.bonusTicket = data.getBonus_ticket();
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
                Log.e(TAG, "error: " + t);
                showToast(JackpotContestActivity.this, t.getMessage());
            }
        });
    }
    private void joinContest(JackpotModel.Data.Result model) {
        // The progress dialog is hidden on every exit path: an unsuccessful response, a successful
        // one before its body is checked, and a network failure.
        progressBar.showProgressDialog();
        // The request sends the contest id, two zeros, the fee and the fee type taken from the
        // clicked row.
        api.joinContest(model.getId(), 0, 0, model.getFees(), model.getFees_type()).enqueue(new Callback<ContestModel>() {
            @Override
            public void onResponse(@NonNull Call<ContestModel> call, @NonNull Response<ContestModel> response) {
                if (response.isSuccessful()) {
                    ContestModel contestModel = response.body();
                    // Hidden before the null check, so the dialog also closes when the body is
                    // null, although no message is shown in that case.
                    progressBar.hideProgressDialog();
                    if (contestModel != null) {
                        // A 200 status opens the success sheet; 401, 407 and every other status
                        // show the server's message as a toast.
                        if(contestModel.getStatus() == 200) {
                            BottomSheetSuccessful bottomSheetSuccessful = new BottomSheetSuccessful(getString(R.string.congratulations), getString(R.string.contest_join_message), getString(R.string.jackpot_contest));
                            bottomSheetSuccessful.show(getSupportFragmentManager(), "BottomSheet");
                        } else if(contestModel.getStatus() == 401) {
                            showToast(JackpotContestActivity.this, contestModel.getMessage());
                        } else if(contestModel.getStatus() == 407) {
                            showToast(JackpotContestActivity.this, contestModel.getMessage());
                        } else {
                            showToast(JackpotContestActivity.this, contestModel.getMessage());
                        }
                    }
                } else {
                    progressBar.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContestModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t);
                showToast(JackpotContestActivity.this, t.getMessage());
                progressBar.hideProgressDialog();
            }
        });
    }

    /**
     * The earned-reward callback only writes a log line; no coins or tickets are credited here.
     */
    private static void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
    }

    private RewardedAd rewardedAd;
    private void loadRewardedVideoAd() {
        // A new load starts only when no ad is held. Success stores the loaded ad in the field,
        // and failure leaves it null so a later call can try again.
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.admob_rewarded_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            rewardedAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            JackpotContestActivity.this.rewardedAd = rewardedAd;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                        }
                    });
        }
    }

    private void showRewardedVideo() {
        // When no ad has loaded yet, the user only sees a toast. No new load is started here, so
        // it relies on an earlier load finishing.
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast.makeText(this, "Video Loading...", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                // An ad that fails to show is dropped and a new one is requested, so a later
                // broadcast can try again.
                rewardedAd = null;
                loadRewardedVideoAd();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // A shown rewarded ad cannot be shown again, so the field is cleared before
                // reloading. Because the field is null at that point, the load check lets the new
                // request go through.
                rewardedAd = null;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                loadRewardedVideoAd();
                loadRewardedVideoAd();
            }
        });
        // Passing the activity lets the ad present full screen over this screen; the reward
        // listener runs if the user earns the reward.
        rewardedAd.show(this, JackpotContestActivity::onUserEarnedReward);
    }


    @Override
    public void onPause() {
        // Unregistering on pause means broadcasts sent while the screen is in the background are
        // never handled here.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume pairs with onPause, so the receiver is active only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(someBroadcastReceiver,
                new IntentFilter(SOME_INTENT_FILTER_NAME));
    }
}
