/*
 * Drives the home screen. It shows coin and ticket totals, a self-advancing banner carousel, and
 * tiles that open contest, wallet and game screens or a confirm dialog for web content.
 * onCreateView binds views and listeners. When online, it then fetches rewards and banners through
 * the Retrofit ApiCalling service, and it preloads each ad type whose AppConstant switch equals 1.
 * Totals live in static AppConstant fields, so initWallet redraws them on each resume without a
 * request. The pager's page listener and the Timer-driven MyTimerTask share the page field; the
 * timer is cancelled on pause, stop and destroy and rebuilt on resume.
 */
package com.ixlanor.newsapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.activity.ColorPredictionActivity;
import com.ixlanor.newsapp.activity.GameActivity;
import com.ixlanor.newsapp.activity.GameZopActivity;
import com.ixlanor.newsapp.activity.JackpotContestActivity;
import com.ixlanor.newsapp.activity.LuckyDrawContestActivity;
import com.ixlanor.newsapp.activity.NumberPredictionContestActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.adapter.BannerAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.BannerModel;
import com.ixlanor.newsapp.model.UserRewardModel;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    private static final String TAG = HomeFragment.class.getName();
    /**
     * Public and not assigned in this class; clearData takes the Google sign-out branch only when
     * this is set and a last signed-in account exists.
     */
    public GoogleSignInClient googleApiClient;
    public CallbackManager callbackManager;
    public ProgressDialog mDialog;
    /**
     * Host activity captured in onAttach and used as the context for ads, dialogs, the adapter and
     * intents; it is null if the fragment was attached to a non-Activity context.
     */
    private Activity activity;
    private View view;
    /**
     * Holds a ready interstitial, or null when none has loaded or the last one was dismissed or
     * failed to show; showInterstitial uses null to decide between loading and showing.
     */
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    /**
     * Amount and type of the last reward earned from a rewarded ad, written by recordReward.
     */
    public int rewardAmount;
    public String rewardType;
    /**
     * True only while a rewarded-ad load is in flight; loadRewardedVideoAd checks it so a second
     * load is not started before the first callback arrives.
     */
    private boolean isLoading;
    private TextView coinTv, ticketTv;
    private BannerAdapter bannerAdapter;
    /**
     * One indicator image per banner, built in getBanner; dotsCount holds the adapter count at
     * that moment and bounds the loops in the page listener.
     */
    private ImageView[] dots;
    private int dotsCount;
    private CardView bannerCv;
    private ViewPager bannerViewPager;
    private LinearLayout bannerDots;
    private RelativeLayout newsRl, sportsRl, coinRl, ticketRl, drawRl, numberRl, jackpotRl, colorRl, gameRl, quizRl, astrologyRl;

    /**
     * Index of the current banner, shared by the page listener, which sets it on every page
     * change, and MyTimerTask, which advances it, so auto-scroll continues from wherever the user
     * swiped to.
     */
    private int page = 0;
    /**
     * Null until getBanner first schedules the carousel; onResume restarts it only when it is
     * non-null, so no timer runs if banners never loaded.
     */
    private Timer timer;

    private ApiCalling api;

    /**
     * Action string a local broadcast must carry to reach the receiver below; the intent names
     * what to do in its IS_SHOW extra.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    /**
     * Acts on the IS_SHOW extra. The interItAd string shows an interstitial if that ad type is
     * enabled, and the dialog_show string refetches rewards when online. Any other value, a
     * missing extra or a null intent is ignored.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String isShow = intent.getStringExtra("IS_SHOW");
                if (isShow != null && isShow.equals(getString(R.string.interItAd))) {
                    if (AppConstant.interstitialAds == 1) {
                        showInterstitial();
                    }
                } else if (isShow != null && isShow.equals(getString(R.string.dialog_show))) {
                    if (Function.checkNetworkConnection(requireActivity())) {
                        getUserRewards();
                    }
                }
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The type check means a non-Activity context leaves the field null instead of throwing a
        // ClassCastException.
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_home, container, false);
        callbackManager = CallbackManager.Factory.create();

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        mDialog = new ProgressDialog(activity);

        // initView must run before initListener and before either request, because the listeners
        // and the network callbacks write into the views it looks up.
        initAds();
        initView();
        initListener();

        // Offline, both requests are skipped; the header then shows whatever totals AppConstant
        // already holds, and the banner card keeps its layout visibility.
        if (Function.checkNetworkConnection(activity)) {
            getUserRewards();
            getBanner();

        }

        // Each ad type is preloaded only when its AppConstant flag is exactly 1; any other value
        // disables it.
        if (AppConstant.rewardedVideoAds == 1) {
            loadRewardedVideoAd();
        }
        if (AppConstant.interstitialAds == 1) {
            loadInterstitialAd();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancellation is repeated here after onPause and onStop; cancelling an already cancelled
        // Timer has no effect.
        try {
            if (timer != null) timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause so broadcasts stop as soon as the fragment leaves the
        // foreground; this pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(
                requireActivity()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
        // Stopping the timer keeps MyTimerTask from posting page changes while the fragment is
        // paused.
        try {
            if (timer != null) timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws totals from AppConstant, which a broadcast-triggered refresh or another screen
        // may have changed while this fragment was paused.
        initWallet();
        try {
            // A cancelled Timer cannot be rescheduled, so a new one is created. The period here is
            // 5000 ms, while getBanner uses 4000 ms, so scrolling after a resume is slower than
            // after the first load.
            if (timer != null) {
                timer.cancel();
                timer = new Timer();
                MyTimerTask mt = new MyTimerTask();
                timer.scheduleAtFixedRate(mt, 2000, 5000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered after super.onResume and removed in onPause, so the receiver is live only
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(someBroadcastReceiver, new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (timer != null) timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the balances asynchronously, stores them in static AppConstant fields and writes the
     * totals into coinTv and ticketTv from Retrofit's callback.
     */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                // A non-2xx response or a null body leaves both the stored fields and the text
                // views untouched.
                if (response.isSuccessful()) {
                    UserRewardModel obj = response.body();
                    if (obj != null) {
                        // Only status 200 in the body updates the balances; any other status just
                        // redraws the previously stored totals.
                        if (obj.getStatus() == 200) {
                            UserRewardModel.Data response1 = obj.getData();
                            try {
                                AppConstant.depositCoin = response1.getDeposit_coin();
                                AppConstant.wonCoin = response1.getWon_coin();
                                AppConstant.bonusCoin = response1.getBonus_coin();
                                // Each total is the sum of its three parts. For example, deposit
                                // 10, won 5 and bonus 2 give a totCoin of 17; tickets are summed
                                // the same way.
                                AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;
                                AppConstant.depositTicket = response1.getDeposit_ticket();
                                AppConstant.wonTicket = response1.getWon_ticket();
                                AppConstant.bonusTicket = response1.getBonus_ticket();
                                AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;
                                AppConstant.checkInCounter = response1.getCheckin_counter();

                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));

                            } catch (NullPointerException e) {
                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));
                            }
                        } else {
                            coinTv.setText(String.valueOf(AppConstant.totCoin));
                            ticketTv.setText(String.valueOf(AppConstant.totTicket));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                // A failure of the reward request other than an I/O error signs the user out
                // through clearData; a timeout or dropped connection keeps the session.
                if (!(t instanceof IOException)) {
                    clearData();
                }
            }
        });
    }

    /**
     * Fetches the banner list, binds it to the pager with one indicator dot per banner, and starts
     * the auto-scroll timer. The card is shown up front and hidden again on an empty list, a
     * non-200 status or a failed request.
     */
    private void getBanner() {
        bannerViewPager.setVisibility(View.VISIBLE);
        bannerCv.setVisibility(View.VISIBLE);

        api.getBanner().enqueue(new Callback<BannerModel>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<BannerModel> call, @NonNull Response<BannerModel> response) {
                Log.d(TAG, "response=" + response);
                if (response.isSuccessful()) {
                    BannerModel obj = response.body();
                    if (obj != null) {
                        if (obj.getStatus() == 200) {
                            List<BannerModel.Data> list = obj.getData();
                            // A null list keeps the card visible, with no adapter change and no
                            // click listener.
                            if (list != null) {
                                bannerAdapter = new BannerAdapter(activity, list);
                                if (bannerAdapter.getCount() != 0) {
                                    bannerAdapter.notifyDataSetChanged();
                                    bannerViewPager.setAdapter(bannerAdapter);
                                    bannerViewPager.setVisibility(View.VISIBLE);
                                    bannerCv.setVisibility(View.VISIBLE);

                                    dotsCount = bannerAdapter.getCount();
                                    // The dot array is sized to the adapter count at this moment;
                                    // the page listener relies on that size.
                                    dots = new ImageView[dotsCount];

                                    for (int i = 0; i < dotsCount; i++) {
                                        try {
                                            dots[i] = new ImageView(activity);
                                            dots[i].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nonselecteditem_dot));

                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                            );
                                            // Margins are raw pixels, 8 on each side, so adjacent
                                            // dots sit 16 pixels apart whatever the screen
                                            // density.
                                            params.setMargins(8, 0, 8, 0);
                                            bannerDots.addView(dots[i], params);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The first dot starts selected to match the pager's initial
                                    // page 0.
                                    dots[0].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selecteditem_dot));

                                    bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        }

                                        // Resets every dot to the unselected drawable, then marks
                                        // the one at position, so exactly one dot is highlighted.
                                        // Syncing page to position lets the timer continue from a
                                        // manual swipe.
                                        @Override
                                        public void onPageSelected(int position) {
                                            try {
                                                page = position;
                                                for (int i = 0; i < dotsCount; i++) {
                                                    try {
                                                        dots[i].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nonselecteditem_dot));
                                                    } catch (NullPointerException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                dots[position].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selecteditem_dot));
                                            } catch (NullPointerException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {
                                        }
                                    });

                                    // Any earlier timer is cancelled first so a second banner load
                                    // does not leave two tasks advancing the pager; the first step
                                    // comes after 2 seconds, then one every 4 seconds.
                                    if (timer != null) timer.cancel();
                                    timer = new Timer();
                                    MyTimerTask mt = new MyTimerTask();
                                    timer.scheduleAtFixedRate(mt, 2000, 4000);

                                } else {
                                    bannerViewPager.setVisibility(View.GONE);
                                    bannerCv.setVisibility(View.GONE);
                                }

                                // The click handler is attached whenever the list is non-null,
                                // even when it was empty.
                                bannerAdapter.setOnItemClickListener(HomeFragment.this::openBanner);
                            }
                        } else {
                            bannerViewPager.setVisibility(View.GONE);
                            bannerCv.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Any network or conversion failure hides the carousel card entirely.
            @Override
            public void onFailure(@NonNull Call<BannerModel> call, @NonNull Throwable t) {
                bannerViewPager.setVisibility(View.GONE);
                bannerCv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads one interstitial from the ad unit in the inter string resource. The ad is kept until
     * it is dismissed or fails to show; then the field is nulled, and the next showInterstitial
     * call loads a replacement.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, getString(R.string.inter), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The callback parameter shadows the field, hence the qualified
                        // assignment.
                        HomeFragment.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                HomeFragment.this.interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                HomeFragment.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Here the unqualified name is the fragment's field, since this callback
                        // has no parameter of that name.
                        interstitialAd = null;

                    }
                });
    }

    /**
     * Starts a rewarded-ad load from the bonus ad unit when none is held, setting isLoading until
     * one of the two callbacks clears it.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, getString(R.string.bonus), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d(TAG, loadAdError.getMessage());
                    rewardedAd = null;
                    isLoading = false;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                    Log.d(TAG, "onAdLoaded");
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Adds the isLoading check to loadRewardedAd, so repeated calls while a load is pending do
     * nothing.
     */
    private void loadRewardedVideoAd() {
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
    }

    private void initAds() {
        // Initialises the mobile ads library with the host activity. The completion callback does
        // nothing, so onCreateView issues its ad loads without waiting for it.
        MobileAds.initialize(
                activity
                , HomeFragment::handleAdsInitialized
        );
    }

    private void initView() {
        coinTv = view.findViewById(R.id.coinTv);
        ticketTv = view.findViewById(R.id.ticketTv);

        bannerCv = view.findViewById(R.id.bannerCv);
        bannerViewPager = view.findViewById(R.id.bannerViewPager);
        bannerDots = view.findViewById(R.id.bannerDots);

        coinRl = view.findViewById(R.id.coinRl);
        ticketRl = view.findViewById(R.id.ticketRl);
        drawRl = view.findViewById(R.id.drawRl);
        numberRl = view.findViewById(R.id.numberRl);
        jackpotRl = view.findViewById(R.id.jackpotRl);
        colorRl = view.findViewById(R.id.colorRl);
        gameRl = view.findViewById(R.id.gameRl);
        quizRl = view.findViewById(R.id.quizRl);
        newsRl = view.findViewById(R.id.newsRl);
        sportsRl = view.findViewById(R.id.sportsRl);
        astrologyRl = view.findViewById(R.id.astrologyRl);
    }

    /**
     * Writes the stored totals into the header; the catch covers a call made before initView has
     * bound the text views.
     */
    private void initWallet() {
        try {
            coinTv.setText(String.valueOf(AppConstant.totCoin));
            ticketTv.setText(String.valueOf(AppConstant.totTicket));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tile maps to one handler; the coin and ticket tiles both open the same wallet screen.
     */
    private void initListener() {
        coinRl.setOnClickListener(this::openCoinWallet);
        ticketRl.setOnClickListener(this::openTicketWallet);
        drawRl.setOnClickListener(this::openLuckyDraw);
        numberRl.setOnClickListener(this::openNumberPrediction);
        jackpotRl.setOnClickListener(this::openJackpot);
        colorRl.setOnClickListener(this::openColorPrediction);
        gameRl.setOnClickListener(this::openGame);
        quizRl.setOnClickListener(this::showQuizDialog);
        newsRl.setOnClickListener(this::showNewsDialog);
        sportsRl.setOnClickListener(this::showSportsDialog);
        astrologyRl.setOnClickListener(this::showAstrologyDialog);
    }

    void openCoinWallet(View view) {
        startActivity(new Intent(this.activity, WalletActivity.class));
    }

    void openTicketWallet(View view) {
        startActivity(new Intent(this.activity, WalletActivity.class));
    }

    void openLuckyDraw(View view) {
        startActivity(new Intent(this.activity, LuckyDrawContestActivity.class));
    }

    void openNumberPrediction(View view) {
        startActivity(new Intent(this.activity, NumberPredictionContestActivity.class));
    }

    void openJackpot(View view) {
        startActivity(new Intent(this.activity, JackpotContestActivity.class));
    }

    void openColorPrediction(View view) {
        startActivity(new Intent(this.activity, ColorPredictionActivity.class));
    }

    void openGame(View view) {
        startActivity(new Intent(this.activity, GameActivity.class));
    }

    /**
     * Each of the four web-content tiles builds an https address by using a property id from
     * AppConstant as the subdomain of a fixed host. It routes that address to GameZopActivity
     * through the confirm dialog, and the first argument becomes the screen title.
     */
    void showQuizDialog(View view) {
        showAlertDialog("quizzop", "https://" + AppConstant.quizPropertyId + ".play.quizzop.com", "GameZopActivity");
    }

    void showNewsDialog(View view) {
        showAlertDialog("newszop", "https://" + AppConstant.newsPropertyId + ".read.newszop.com", "GameZopActivity");
    }

    void showSportsDialog(View view) {
        showAlertDialog("sportszop", "https://" + AppConstant.sportsPropertyId + ".sports.quizzop.com", "GameZopActivity");
    }

    void showAstrologyDialog(View view) {
        showAlertDialog("astrozop", "https://" + AppConstant.astrologyPropertyId + ".read.astrozop.com", "GameZopActivity");
    }

    /**
     * Shows the held rewarded ad. After dismissal the field is cleared and a new load starts;
     * after a failed show, a reload is attempted through the isLoading check.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast.makeText(activity, "Video Loading...", Toast.LENGTH_SHORT).show();
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                // loadRewardedAd starts the new load and sets isLoading, so the
                // loadRewardedVideoAd call that follows finds a load pending and does nothing.
                loadRewardedAd();
                loadRewardedVideoAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                rewardedAd = null;
                loadRewardedVideoAd();
            }
        });

        // The listener fires only when the user earns the reward; dismissing the ad early records
        // nothing.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                recordReward(rewardItem);
            }
        });
    }

    /**
     * Overwrites any earlier reward held in rewardAmount and rewardType.
     */
    void recordReward(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardAmount = rewardItem.getAmount();
        rewardType = rewardItem.getType();
    }

    /**
     * Shows the held interstitial if there is one. Otherwise it only starts a load, so the request
     * that found no ad shows nothing, even after loading finishes.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Signs the user out through whichever provider is active, checked in this order: Google when
     * a client and a last signed-in account exist, else Facebook when a current access token
     * exists, else only the local preference logout. Every branch ends in Preferences.setLogout;
     * the Facebook branch reaches it asynchronously.
     */
    private void clearData() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (googleApiClient != null && account != null) {
            signOutGoogle();
        } else if (AccessToken.getCurrentAccessToken() != null) {
            signOutFacebook();
        } else {
            Preferences.getInstance(getActivity()).setLogout();
        }
    }

    /**
     * Sends a DELETE to the Graph API's /me/permissions edge for the current token, which revokes
     * the app's permissions. Only when that request completes does finishSignOut log out of the
     * SDK and clear local state.
     */
    public void signOutFacebook() {
        GraphRequest deleteRequest = new GraphRequest(
                AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
                HttpMethod.DELETE, new GraphRequest.Callback() {
            public void onCompleted(@NonNull GraphResponse graphResponse) {
                finishSignOut(graphResponse);
            }
        });
        deleteRequest.executeAsync();
    }

    public void signOutGoogle() {
        // signOut runs asynchronously and its result is not awaited, so the local logout happens
        // straight away.
        googleApiClient.signOut();
        Preferences.getInstance(getActivity()).setLogout();
    }

    /**
     * The response is not examined, so local logout happens whether the permission revocation
     * succeeded or failed.
     */
    void finishSignOut(@NonNull GraphResponse graphResponse) {
        LoginManager.getInstance().logOut();
        Preferences.getInstance(getActivity()).setLogout();
    }

    /**
     * Shows a cancelable, titleless confirm dialog. Tapping topTv dismisses it and routes
     * urlContext by classContext: GameZopActivity opens that screen with TITLE_KEY and URL_KEY
     * extras, CustomTabsIntent opens the address in a custom tab, and any other value only
     * dismisses.
     */
    public void showAlertDialog(String titleContext, String urlContext, String classContext) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the dialog_alert layout's own shape show without
        // the default frame; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_alert);

        ImageView closeIv = (ImageView) dialog.findViewById(R.id.closeIv);
        closeIv.setOnClickListener(v -> dismissDialog(dialog, v));

        TextView topTv = dialog.findViewById(R.id.topTv);

        topTv.setOnClickListener(v -> {
            dialog.dismiss();
            if (classContext.equals("GameZopActivity")) {
                Intent intent = new Intent(activity
                        , GameZopActivity.class);
                intent.putExtra("TITLE_KEY", titleContext);
                intent.putExtra("URL_KEY", urlContext);
                startActivity(intent);
            } else if (classContext.equals("CustomTabsIntent")) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                openCustomTab(activity, customTabsIntent, Uri.parse(urlContext));
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void handleAdsInitialized(InitializationStatus AdsCallback) {
        //on ads initialize
    }

    /**
     * Pins the custom tab to the browser package named in the constant and adds
     * FLAG_ACTIVITY_NEW_TASK so launchUrl can start from a non-Activity context.
     */
    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri) {
        final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";

        customTabsIntent.intent.setPackage(CUSTOM_TAB_PACKAGE_NAME);
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(context, uri);
    }

    /**
     * Banner click handler; it reads only the model's url and title.
     */
    void openBanner(View view, BannerModel.Data model, int amount) {
        try {
            if (model.getUrl().startsWith("http://") || model.getUrl().startsWith("https://") || model.getUrl().startsWith("www")) {
                String url = model.getUrl().startsWith("www") ? "http://" + model.getUrl() : model.getUrl();
                showAlertDialog(model.getTitle(), url, "CustomTabsIntent");
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Advances the banner pager on the UI thread, wrapping back to the first page.
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {

            // The task runs on the Timer's background thread, so pager changes are posted to the
            // UI thread; with no host activity, the tick is skipped.
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    // With three banners, page goes 0, 1, 2, 3 and then back to 0 on the next
                    // tick, since the reset happens only once page equals the count.
                    if (bannerAdapter.getCount() == page) {
                        page = 0;
                    } else {
                        page++;
                    }
                    bannerViewPager.setCurrentItem(page, true);
                });
            }
        }
    }

}
