/*
 * Lets the user pick a number on a spinning wheel and join the contest passed in the launching
 * intent, then refreshes coin and ticket totals, may show a rewarded interstitial ad, and leaves
 * the screen. onCreate wires the views, listeners and contest id; a finished spin or a touch on
 * the wheel stores the picked item in numberSt and enables the join button, and joinContest sends
 * contestId with that number. The next step arrives as a local broadcast on
 * SOME_INTENT_FILTER_NAME, handled only while the activity sits between onResume and onPause. When
 * AppConstant.rewardedInterstitialAds is 1, an ad is preloaded at startup and reloaded after each
 * dismissal or failed show.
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
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.ixlanor.newsapp.Spinner.SpinningWheelView;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSuccessful;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.ContestModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.progress.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the wheel's rotation listener with String items, so onStopRotation receives the
 * picked entry of number_array as text.
 */
public class SpinnerActivity extends AppCompatActivity implements SpinningWheelView.OnRotationListener<String> {

    private static final String TAG = SpinnerActivity.class.getName();
    private SpinningWheelView spinningWheelView;
    private ApiCalling api;
    private TextView roundTv, numberTv;
    /**
     * Stays 0 when the activity starts without extras or without an "ID" extra, and that 0 is what
     * joinContest then sends.
     */
    private int contestId;
    private ImageView btnPlay;
    /**
     * Null until a spin stops or the wheel is touched; joinContest parses it as an int, so it must
     * hold a numeric entry from number_array.
     */
    private String numberSt;
    private ProgressBar progressBar;
    private AppCompatButton slotBt;

    /**
     * Null means no ad is ready: a load starts only while this is null, and each show outcome
     * resets it because a loaded ad is shown once.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;
    private boolean isLoadingAds;

    /**
     * Edge-to-edge lets content draw under the system bars, so the root is padded by their insets
     * and the padding painted with spinner_bg; returning the insets unconsumed still passes them
     * to child views.
     */
    WindowInsetsCompat applyWindowInsets(View mView, WindowInsetsCompat mInset) {
        Insets insets = mInset.getInsets(WindowInsetsCompat.Type.systemBars());
        mView.setBackgroundColor(ContextCompat.getColor(SpinnerActivity.this, R.color.spinner_bg));
        mView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return mInset;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_spinner);
        
        // Dark status bar icons
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (mView, mInset) -> applyWindowInsets(mView, mInset));
        api = MyApplication.getRetrofit().create(ApiCalling.class);

        progressBar = new ProgressBar(this, false);

        // initView must run before initListener and initIntent, because both use the views it
        // looks up.
        initToolbar();
        initAds();
        initView();
        initListener();
        initIntent();

        // Preloads only when the ad flag is 1, so an ad may already be ready when the broadcast
        // asks for one.
        if (AppConstant.rewardedInterstitialAds == 1) {
            loadRewardedInterstitialAd();
        }
    }

    private void initAds() {
        // The completion callback is empty; loading an ad does not wait for this initialization in
        // the shown code.
        MobileAds.initialize(this, SpinnerActivity::onAdsInitialized);
    }

    static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    @SuppressLint("SetTextI18n")
    private void initIntent() {
        // Example: an "ID" extra of 5 shows the round string followed by "5"; with no extras the
        // round label keeps its layout text.
        if (getIntent().getExtras() != null) {
            contestId = getIntent().getIntExtra("ID", 0);
            roundTv.setText(getString(R.string.round) + contestId);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        spinningWheelView.setItems(R.array.number_array);
        spinningWheelView.setOnRotationListener(this);
        btnPlay.setOnClickListener(view -> spinWheel(view));
        // Returning false leaves the touch unconsumed so the wheel still handles it; the selected
        // item is read on every touch event, so the label follows the wheel as it is dragged.
        spinningWheelView.setOnTouchListener((view, motionEvent) -> {
            slotBt.setEnabled(true);
            numberSt = (String) spinningWheelView.getSelectedItem();
            numberTv.setText(numberSt);
            return false;
        });

        // Joining needs a picked number, which is why this button is disabled in initView.
        slotBt.setOnClickListener(view -> joinContest());
    }

    void spinWheel(View view) {
        // The join button is first enabled when a spin stops, or on a touch of the wheel.
        // It stays disabled from initView until then, so a contest cannot be joined
        // before a number is picked.
        slotBt.setEnabled(numberSt != null);
        spinningWheelView.rotate(60f, 5000, 60);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTv = toolbar.findViewById(R.id.toolbarTitleId);
        ImageView backIv = toolbar.findViewById(R.id.toolbarBackId);
        titleTv.setText(getString(R.string.spinner));
        backIv.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void initView() {
        spinningWheelView = findViewById(R.id.wheel_view);
        roundTv = findViewById(R.id.roundTvId);
        btnPlay = findViewById(R.id.btnPlayId);
        numberTv = findViewById(R.id.numberTvId);
        slotBt = findViewById(R.id.slotBtId);

        slotBt.setEnabled(false);
    }

    @Override
    public void onRotation() {
        // Only logs; the picked value is taken in onStopRotation.
        Log.d("SPIN", "On Rotation");
    }

    @Override
    public void onStopRotation(String item) {
        // Called with the item the wheel stopped on; storing it here lets a plain spin, with no
        // touch, pick the number to join with.
        numberSt = item;
        numberTv.setText(numberSt);
        slotBt.setEnabled(true);
    }

    void joinContest() {
        // The dialog is shown before parsing, and each callback path below hides it again.
        progressBar.showProgressDialog();
        // Integer.parseInt throws on a null or non-numeric numberSt before the request is queued.
        Call<ContestModel> call = api.joinContest(contestId, Integer.parseInt(numberSt), 0, 0, 0);
        call.enqueue(new Callback<ContestModel>() {
            @Override
            public void onResponse(@NonNull Call<ContestModel> call, @NonNull Response<ContestModel> response) {
                // Success is checked twice: first the HTTP status, then the status field inside
                // the body.
                if (response.isSuccessful()) {
                    ContestModel model = response.body();
                    progressBar.hideProgressDialog();
                    if (model != null) {
                        // Only 200 opens the success sheet; 401, 407 and every other status show
                        // the server message as a toast, the same in each branch.
                        if (model.getStatus() == 200) {
                            BottomSheetSuccessful dialogSheet = new BottomSheetSuccessful(getString(R.string.congratulations), getString(R.string.you_have_successfully_joined), getString(R.string.ok));
                            dialogSheet.show(getSupportFragmentManager(), "BottomSheet");
                        } else if (model.getStatus() == 401) {
                            Function.showToast(SpinnerActivity.this, model.getMessage());
                        } else if (model.getStatus() == 407) {
                            Function.showToast(SpinnerActivity.this, model.getMessage());
                        } else {
                            Function.showToast(SpinnerActivity.this, model.getMessage());
                        }
                    }
                } else {
                    // A non-2xx reply only hides the progress dialog, with no message to the user.
                    progressBar.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContestModel> call, @NonNull Throwable t) {
                // Network or parsing failure: the throwable's message is logged and shown.
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(SpinnerActivity.this, t.getMessage());
                progressBar.hideProgressDialog();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void getUserRewards() {
        // Takes no arguments; the reply replaces the shared balances in AppConstant.
        Call<UserRewardModel> call = api.getUserReward();
        call.enqueue(new Callback<UserRewardModel>() {
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            UserRewardModel.Data data = model.getData();
                            // A null data object throws on the first getter, which is caught here,
                            // leaving every AppConstant balance unchanged.
                            try {
                                AppConstant.depositCoin = data.getDeposit_coin();
                                AppConstant.wonCoin = data.getWon_coin();
                                AppConstant.bonusCoin = data.getBonus_coin();
                                // Example: deposit 10, won 5 and bonus 2 give a totCoin of 17;
                                // tickets are summed the same way on the line after.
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
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(SpinnerActivity.this, t.getMessage());
            }
        });
    }

    //define callback for local broadcast
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every outcome leaves the screen, directly or after the ad; only IS_SHOW equal to the
            // localized ok string refreshes balances first.
            if (intent != null) {
                String showValue = intent.getStringExtra("IS_SHOW");
                if (showValue != null && showValue.equals(getString(R.string.ok))) {
                    // Balances refresh only when a connection is available; the ad or back
                    // navigation follows either way.
                    if (Function.checkNetworkConnection(SpinnerActivity.this)) {
                        getUserRewards();
                    }
                    if (AppConstant.rewardedInterstitialAds == 1) {
                        showRewardedInterstitial();
                    } else {
                        // With ads off the screen closes at once, without waiting for the reward
                        // request.
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                } else {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };

    // The name of the intent filter we are interested in
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";

    @Override
    public void onPause() {
        // Paired with registration in onResume, so the receiver is registered once at a time and
        // broadcasts are dropped while the activity is paused.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(someBroadcastReceiver, new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    private void loadRewardedInterstitialAd() {
        // Skips loading when an ad is already held, so a ready ad is not replaced.
        if (rewardedInterstitialAd == null) {
            isLoadingAds = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(this, getString(R.string.rewarded_interstitial_ad_test_id), adRequest, new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                    Log.d(TAG, "onAdLoaded");
                    // Stores the ad for showRewardedInterstitial.
                    rewardedInterstitialAd = ad;
                    isLoadingAds = false;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    // On failure no ad is held, so a later show request just navigates back.
                    rewardedInterstitialAd = null;
                    isLoadingAds = false;
                }
            });
        }
    }

    private void showRewardedInterstitial() {
        // With no ready ad the user is not kept waiting; the screen is left at once.
        if (rewardedInterstitialAd == null) {
            Log.d(TAG, "The rewarded interstitial ad wasn't ready yet.");
            onBackPressed();
            return;
        }
        // Set before show so dismissal and show failures both reach this callback.
        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                // Clears the spent ad, starts loading another, then leaves the screen as on
                // dismissal.
                rewardedInterstitialAd = null;
                loadRewardedInterstitialAd();
                getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The shown ad cannot be reused, so it is cleared and a new one requested before
                // navigating back.
                rewardedInterstitialAd = null;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                loadRewardedInterstitialAd();
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        // The reward listener only logs; no coins or tickets are granted here.
        rewardedInterstitialAd.show(this, rewardItem -> Log.d(TAG, "The user earned the reward."));
    }
}
