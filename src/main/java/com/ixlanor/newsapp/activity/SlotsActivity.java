/*
 * Runs a three-by-three slot machine that charges tickets per spin, scores the middle row and
 * reports the result to the backend. A spin starts from the spin button, which checks the shared
 * ticket balance in AppConstant, then sets random targets on all nine reels. Three middle-row end
 * callbacks later, the row is matched against a payout table and the fee times a multiplier is
 * posted through slotMachine. Bottom sheets and other screens report back through a local
 * broadcast, which is heard only between onResume and onPause. That broadcast can change the fee,
 * refresh balances from the server or show a rewarded ad.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetClaim;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSpinBet;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTutorial;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.RulesModel;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.progress.ProgressBar;
import com.ixlanor.newsapp.slots.IEventEndBottom;
import com.ixlanor.newsapp.slots.IEventEndMiddle;
import com.ixlanor.newsapp.slots.IEventEndTop;
import com.ixlanor.newsapp.slots.ImageViewScrollingBottom;
import com.ixlanor.newsapp.slots.ImageViewScrollingMiddle;
import com.ixlanor.newsapp.slots.ImageViewScrollingTop;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives reel-finished callbacks from all three rows, though only the middle-row callback
 * carries any logic.
 */
public class SlotsActivity extends AppCompatActivity implements IEventEndTop, IEventEndMiddle, IEventEndBottom {

    private static final String TAG = com.ixlanor.newsapp.activity.SlotsActivity.class.getName();
    /**
     * Holds at most one loaded rewarded ad; null means none is ready, and it is cleared after each
     * show or failed show so an ad is never shown twice.
     */
    private RewardedAd rewardedAd;
    private boolean isLoading;
    private TextView coinTv, ticketTv, countTv;
    private LinearLayout slotLyt, removeBt, addBt, cartLyt;
    private RelativeLayout tutorialRl, coinRl, ticketRl;
    /**
     * Counts middle-row end callbacks in the current spin; it cycles 0, 1, 2 and is reset to 0
     * when the row is scored.
     */
    private int isDone = 0;
    private ImageViewScrollingTop image1, image2, image3;
    private ImageViewScrollingMiddle image4, image5, image6;
    private ImageViewScrollingBottom image7, image8, image9;
    private ApiCalling api;
    private ProgressBar progressBar;

    /**
     * Filled asynchronously by getRules and read by the tutorial sheet; both stay null until that
     * response arrives.
     */
    private String title, rules;

    /**
     * Action string that senders must use for this screen's receiver to hear them.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";

    /**
     * Dispatches on the IS_SHOW extra; any intent with a missing or unrecognised value closes the
     * screen through onBackPressed.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                String is_show = intent.getStringExtra("IS_SHOW");
                if (is_show != null && is_show.equals(getString(R.string.slot_machine))) {
                    // A missing FEE extra gives a fee of 0, which onSpinClick then always accepts,
                    // since 0 is at most any non-negative ticket count.
                    AppConstant.slotFeesMin = intent.getIntExtra("FEE", 0);
                    updateEntryFees();
                } else if (is_show != null && is_show.equals("Slot Win")) {
                    // Win and loss are handled the same way here: balances are refreshed only when
                    // online, and an ad is shown when the rewarded-video flag is 1.
                    if (Function.checkNetworkConnection(SlotsActivity.this)) {
                        getUserRewards();
                    }
                    if (AppConstant.rewardedVideoAds == 1) {
                        showRewardedVideo();
                    }

                } else if (is_show != null && is_show.equals("Slot Loss")) {
                    if (Function.checkNetworkConnection(SlotsActivity.this)) {
                        getUserRewards();
                    }
                    if (AppConstant.rewardedVideoAds == 1) {
                        showRewardedVideo();
                    }

                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw behind the system bars, so applyWindowInsets must pad the
        // main layout back inside them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_slots);

        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), this::applyWindowInsets);

        // The API client must exist before initListener or getRules run, because both spin scoring
        // and rules loading call it.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(this, false);

        // initView must run before initListener, since the listener setup reads the view fields it
        // fills; calling them in the other order would throw a NullPointerException.
        initToolbar();
        initAds();
        initView();
        initListener();

        if (Function.checkNetworkConnection(this)) {
            getRules();
        }

        // Preloads one ad only when the shared flag is exactly 1; showRewardedVideo uses the same
        // check, so with any other value no ad is ever loaded or shown.
        if (AppConstant.rewardedVideoAds == 1) {
            loadRewardedVideoAd();
        }
    }

    private void getRules() {

        // Requests the rules for game id 5 and keeps only the first entry's title and rules text
        // for the tutorial sheet.
        Call<RulesModel> call = api.getRules(5);
        call.enqueue(new Callback<RulesModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<RulesModel> call, @NonNull Response<RulesModel> response) {

                if (response.isSuccessful()) {
                    RulesModel res = response.body();

                    // Any status other than 200, or a null body, leaves title and rules as they
                    // were, so the tutorial sheet may open with null text.
                    if (res != null && res.getStatus() == 200) {
                        List<RulesModel.Data> arrData = res.getData();
                        title = arrData.get(0).getTitle();
                        rules = arrData.get(0).getRules();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RulesModel> call, @NonNull Throwable throwable) {
                // Network failures are logged and shown as a toast with the raw exception message;
                // the rules then stay unset.
                Log.e(TAG, "error: " + throwable.getMessage());
                Function.showToast(SlotsActivity.this, throwable.getMessage());

            }
        });
    }


    @Override
    public void onPause() {
        // Unregistering here, paired with registering in onResume, means broadcasts sent while the
        // screen is in the background are dropped, not queued.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes balances from the shared in-memory values each time the screen returns, for
        // example after WalletActivity closes.
        initWallet();

        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(someBroadcastReceiver,
                new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    /**
     * Both the minus and plus buttons open the same fee sheet, and both balance badges open the
     * wallet.
     */
    private void initListener() {
        coinRl.setOnClickListener(this::openWalletFromAdd);
        ticketRl.setOnClickListener(this::openWalletFromAdd);

        tutorialRl.setOnClickListener(this::openTutorialSheet);

        removeBt.setOnClickListener(this::openTicketSheet);
        addBt.setOnClickListener(this::openTicketSheet);

        slotLyt.setOnClickListener(this::onSpinClick);


        // Every reel reports back to this activity; without these calls eventEndMiddle would never
        // fire and the spin button would stay disabled.
        image1.setEventEnd(this);
        image2.setEventEnd(this);
        image3.setEventEnd(this);
        image4.setEventEnd(this);
        image5.setEventEnd(this);
        image6.setEventEnd(this);
        image7.setEventEnd(this);
        image8.setEventEnd(this);
        image9.setEventEnd(this);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.slots));
        ImageView ivBack = toolbar.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this::onToolbarBackClick);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        coinRl = findViewById(R.id.coinRl);
        ticketRl = findViewById(R.id.ticketRl);
        tutorialRl = findViewById(R.id.tutorialRl);
        coinTv = findViewById(R.id.coinTv);
        ticketTv = findViewById(R.id.ticketTv);
        cartLyt = findViewById(R.id.cartLyt);
        slotLyt = findViewById(R.id.slotLyt);
        removeBt = findViewById(R.id.removeBt);
        addBt = findViewById(R.id.addBt);
        countTv = findViewById(R.id.countTv);

        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);

        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);
        image6 = findViewById(R.id.image6);

        image7 = findViewById(R.id.image7);
        image8 = findViewById(R.id.image8);
        image9 = findViewById(R.id.image9);

    }

    private void initAds() {

        // Starts the ads SDK; the completion callback does nothing, and loading an ad does not
        // wait for it.
        MobileAds.initialize(this, SlotsActivity::onAdsInitialized);
    }

    static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color));
        // Pads by the system bar sizes so content is not hidden under the status or navigation
        // bar; the insets are returned unconsumed for child views.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    void onToolbarBackClick(View v) {
        // Goes through the dispatcher so any registered back callbacks run the same way as the
        // hardware back key.
        getOnBackPressedDispatcher().onBackPressed();
    }


    void openTutorialSheet(View v) {
        BottomSheetTutorial spinBet = new BottomSheetTutorial(title, rules);
        spinBet.show(getSupportFragmentManager(), "BottomSheet");
    }

    void openTicketSheet(View v) {
        // The arguments 2 and 2 are passed unchanged; the chosen fee is expected to come back
        // through the FEE broadcast handled above.
        BottomSheetSpinBet ticketBet = new BottomSheetSpinBet(getString(R.string.slot_machine), 2, 2);
        ticketBet.show(getSupportFragmentManager(), "BottomSheet");
    }
    void openWalletFromAdd(View v) {
        Intent intent = new Intent(SlotsActivity.this, WalletActivity.class);
        startActivity(intent);
    }

    void onSpinClick(View v) {
        // Allows a spin only when the entry fee is at most the total ticket balance; for example,
        // fee 5 with 4 tickets shows the add-ticket toast instead.
        if (AppConstant.slotFeesMin <= AppConstant.totTicket) {
            playGame();
        } else {
            Function.showToast(SlotsActivity.this, getString(R.string.please_add_ticket));
        }
    }

    /*
     * It is used for updating entry fees
     * */
    private void updateEntryFees() {
        // Shows the chosen fee and reveals the fee row, which stays hidden until the first fee
        // broadcast.
        countTv.setText(String.valueOf(AppConstant.slotFeesMin));
        cartLyt.setVisibility(View.VISIBLE);
    }

    public void playGame() {

        try {
            // Disabled first so a second tap cannot start overlapping spins; eventEndMiddle
            // re-enables it after the third middle-row callback.
            slotLyt.setEnabled(false);

            // Each reel gets a target symbol from 0 to 6 and a second value from 5 to 15
            // (nextInt(11) gives 0..10, plus 5).
            image1.setValueRandomTop(new Random().nextInt(7), new Random().nextInt(11) + 5);
            image2.setValueRandomTop(new Random().nextInt(7), new Random().nextInt(11) + 5);
            image3.setValueRandomTop(new Random().nextInt(7), new Random().nextInt(11) + 5);

            image4.setValueRandomMiddle(new Random().nextInt(7), new Random().nextInt(11) + 5);
            image5.setValueRandomMiddle(new Random().nextInt(7), new Random().nextInt(11) + 5);
            image6.setValueRandomMiddle(new Random().nextInt(7), new Random().nextInt(11) + 5);

            image7.setValueRandomBottom(new Random().nextInt(7), new Random().nextInt(11) + 5);
            image8.setValueRandomBottom(new Random().nextInt(7), new Random().nextInt(11) + 5);
            image9.setValueRandomBottom(new Random().nextInt(7), new Random().nextInt(11) + 5);
        } catch (Exception e) {
            e.printStackTrace();
            // Re-enabled on failure because no end callbacks would follow, and without this the
            // spin button would stay disabled.
            slotLyt.setEnabled(true);
        }
    }


    /**
     * Shows the cached won-coin count and total tickets; a NullPointerException from views not yet
     * bound is printed and ignored.
     */
    private void initWallet() {
        try {
            coinTv.setText(String.valueOf(AppConstant.wonCoin));
            ticketTv.setText(String.valueOf(AppConstant.totTicket));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads all coin and ticket buckets from the server and rewrites the shared totals that
     * onSpinClick checks.
     */
    private void getUserRewards() {

        Call<UserRewardModel> call = api.getUserReward();
        call.enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {

                if (response.isSuccessful()) {
                    UserRewardModel res = response.body();

                    if (res != null && res.getStatus() == 200) {
                        UserRewardModel.Data data = res.getData();
                        try {

                            AppConstant.depositCoin = data.getDeposit_coin();
                            AppConstant.wonCoin = data.getWon_coin();
                            AppConstant.bonusCoin = data.getBonus_coin();
                            // The total is the sum of the three buckets; for example, 10 deposit,
                            // 5 won and 2 bonus give 17.
                            AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;

                            AppConstant.depositTicket = data.getDeposit_ticket();
                            AppConstant.wonTicket = data.getWon_ticket();
                            AppConstant.bonusTicket = data.getBonus_ticket();
                            AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;

                            // Unlike initWallet, this shows the total coins, not only the won
                            // coins.
                            coinTv.setText(String.valueOf(AppConstant.totCoin));
                            ticketTv.setText(String.valueOf(AppConstant.totTicket));

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable throwable) {
                Log.e(TAG, "error: " + throwable.getMessage());
                Function.showToast(SlotsActivity.this, throwable.getMessage());


            }
        });

    }

    private void loadRewardedVideoAd() {
        // Skips loading when an ad is already held, so repeated calls keep a single ad.
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.savedStoryUnitId), adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            rewardedAd = null;
                            isLoading = false;
                        }
                    }
            );
        }
    }


    public static void onRewardEarned(RewardItem unusedrewardItem) {
        Log.d("TAG", "The user earned the reward.");
    }

    /**
     * Shows a toast instead of waiting when no ad is loaded yet; otherwise it sets the callbacks
     * before show so dismissal and failure are handled.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast.makeText(this, "Video Loading...", Toast.LENGTH_SHORT).show();
        } else {
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the reference before reloading is what lets
                            // loadRewardedVideoAd pass its null check and fetch a new ad.
                            rewardedAd = null;
                            Log.d(TAG, "onAdDismissedFullScreenContent");
                            // Preload the next rewarded ad.
                            loadRewardedVideoAd();
                            loadRewardedVideoAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.d(TAG, "onAdFailedToShowFullScreenContent");
                            rewardedAd = null;// Don't forget to set the ad reference to null so you
                            // don't show the ad a second time.
                            loadRewardedVideoAd();


                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "onAdShowedFullScreenContent");
                        }
                    });

            // The reward callback only logs; no coins or tickets are credited here.
            rewardedAd.show(this, com.ixlanor.newsapp.activity.SlotsActivity::onRewardEarned);

        }
    }

    @Override
    public void eventEndTop(int imageNumber, int value) {
    }

    @Override
    public void eventEndMiddle(int imageNumber, int value) {

        // The first two middle-row callbacks only count up and keep the button disabled; the third
        // one does the scoring.
        if (isDone < 2) {
            slotLyt.setEnabled(false);
            isDone++;

        } else {
            // Resetting before scoring makes the next spin start again from zero callbacks.
            isDone = 0;
            slotLyt.setEnabled(true);


            // The middle row pays for three of a kind, from 10x for symbol 0 up to 100x for symbol
            // 6, then 50x for 6,6,other and 25x for 6 followed by two non-6 symbols; for example,
            // fee 5 with three 3s gives 5 × 35 = 175.
            if ((image4.getValue() == 0) && (image5.getValue() == 0) && (image6.getValue() == 0)) {
                slotMachine(AppConstant.slotFeesMin, 10);
            } else if ((image4.getValue() == 1) && (image5.getValue() == 1) && (image6.getValue() == 1)) {
                slotMachine(AppConstant.slotFeesMin, 15);
            } else if ((image4.getValue() == 2) && (image5.getValue() == 2) && (image6.getValue() == 2)) {
                slotMachine(AppConstant.slotFeesMin, 25);
            } else if ((image4.getValue() == 3) && (image5.getValue() == 3) && (image6.getValue() == 3)) {
                slotMachine(AppConstant.slotFeesMin, 35);
            } else if ((image4.getValue() == 4) && (image5.getValue() == 4) && (image6.getValue() == 4)) {
                slotMachine(AppConstant.slotFeesMin, 50);
            } else if ((image4.getValue() == 5) && (image5.getValue() == 5) && (image6.getValue() == 5)) {
                slotMachine(AppConstant.slotFeesMin, 75);
            } else if ((image4.getValue() == 6) && (image5.getValue() == 6) && (image6.getValue() == 6)) {
                slotMachine(AppConstant.slotFeesMin, 100);
            } else if ((image4.getValue() == 6) && (image5.getValue() == 6) && (image6.getValue() != 6)) {
                slotMachine(AppConstant.slotFeesMin, 50);
            } else if ((image4.getValue() == 6) && (image5.getValue() != 6) && (image6.getValue() != 6)) {
                slotMachine(AppConstant.slotFeesMin, 25);
            } else {
                // No winning combination
                slotMachine(AppConstant.slotFeesMin, 0);
            }

        }
    }

    @Override
    public void eventEndBottom(int imageNumber, int value) {
    }


    /**
     * Posts the fee and computed reward, with the constants 2 and 2 passed unchanged, and shows
     * the outcome sheet according to the response status.
     */
    private void slotMachine(final int amt, final int num) {
        // A zero multiplier still sends a request, with a reward of 0.
        final int finalReward = amt * num;

        progressBar.showProgressDialog();

        Call<UserModel> call = api.slotMachine(amt, 2, finalReward, 2);
        call.enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {

                if (response.isSuccessful()) {
                    UserModel userResponse = response.body();

                    // The dialog is hidden on every path, whether the call succeeds, returns an
                    // HTTP error or fails, so it cannot stay on screen.
                    progressBar.hideProgressDialog();

                    if (userResponse != null) {
                        if (userResponse.getStatus() == 200) {
                            // Status 200 opens the claim sheet with the full reward, fee times
                            // multiplier.
                            BottomSheetClaim claim = new BottomSheetClaim(getString(R.string.hurray), 2, finalReward);
                            claim.show(getSupportFragmentManager(), "BottomSheet");
                        } else if (userResponse.getStatus() == 402) {
                            Function.showToast(SlotsActivity.this, userResponse.getMessage());
                        } else if (userResponse.getStatus() == 405) {
                            Function.showToast(SlotsActivity.this, userResponse.getMessage());
                        } else if (userResponse.getStatus() == 410) {
                            // Status 410 opens the same sheet under the no-result title, but
                            // passes the multiplier instead of the reward.
                            BottomSheetClaim claim = new BottomSheetClaim(getString(R.string.no_result), 2, num);
                            claim.show(getSupportFragmentManager(), "BottomSheet");
                        }  else {
                            Function.showToast(SlotsActivity.this, userResponse.getMessage());
                        }
                    }
                } else {
                    // A non-2xx HTTP response only hides the dialog; the user sees no message, and
                    // the balances are not refreshed.
                    progressBar.hideProgressDialog();

                }

            }

            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable throwable) {
                Log.e(TAG, "error: " + throwable.getMessage());
                Function.showToast(SlotsActivity.this, throwable.getMessage());
                progressBar.hideProgressDialog();

            }
        });

    }


}
