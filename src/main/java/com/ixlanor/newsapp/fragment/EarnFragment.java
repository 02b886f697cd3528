/*
 * Runs the earn screen. It shows the user's coin and ticket totals, a strip of 28 day cards
 * painted from a check-in counter with an HH:MM:SS countdown on the bonus label, and a
 * rewarded-video tile whose earned reward is sent to the server. onCreateView resolves the
 * widgets, wires the clicks, fetches balances and check-in state when online, and starts
 * preloading a rewarded ad plus a 60-second watch timer. Server replies are cached in the static
 * fields of AppConstant, and onResume reads them back into the labels. While resumed, a local
 * broadcast receiver can show an interstitial, refresh the balances or send a check-in, and
 * onPause removes it and cancels the watch timer.
 */
package com.ixlanor.newsapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.activity.EarnActivity;
import com.ixlanor.newsapp.activity.ReferActivity;
import com.ixlanor.newsapp.activity.SlotsActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetClaim;
import com.ixlanor.newsapp.bottomsheet.BottomSheetPopup;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTicketInfo;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.CheckInModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.model.WatchTicketModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most fields are filled in onCreateView and initView. They are read from Retrofit and ad
 * callbacks, which can arrive after the fragment has moved to a later lifecycle step.
 */
public class EarnFragment extends Fragment {

    /**
     * Log tag built from EarnActivity's class name, not this fragment's, so these lines show under
     * that name. A few calls further down pass the literal "TAG" instead and log under that
     * string.
     */
    private static final String TAG = EarnActivity.class.getName();
    /**
     * Action for the local broadcasts this fragment hears between onResume and onPause. Senders
     * add an IS_SHOW string extra, which someBroadcastReceiver compares with string resources.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";

    /**
     * Root of the inflated fragment_earn layout. initView resolves every widget from it, so it
     * must be assigned before initView runs.
     */
    private View view;
    /**
     * Host captured in onAttach and used as the Context for intents, toasts, drawables, the
     * progress dialog and ad loading. It stays null when the fragment is attached to a Context
     * that is not an Activity.
     */
    private Activity activity;
    /**
     * Labels for the summed coin and ticket totals, plus the bonus label, which is both the
     * check-in button and the countdown display.
     */
    private TextView coinTv, ticketTv, bonusTv;
    /**
     * Tappable tiles, each bound to its handler in initListener.
     */
    private RelativeLayout coinRl, ticketRl, watchTicketRl, inviteRl, spinRl;
    /**
     * Horizontal strip holding the 28 day cards; getScratchCard scrolls it toward the latest
     * marked card.
     */
    private HorizontalScrollView scrollView;
    /**
     * Containers of the 28 day cards. In this class they are read only for their layout position,
     * when getScratchCard scrolls the strip.
     */
    LinearLayout dayOneLl, dayTwoLl, dayThreeLl, dayFourLl, dayFiveLl, daySixLl, daySevenLl, dayEightLl, dayNineLl,
            dayTenLl, dayElevenLl, dayTwelveLl, dayThirteenLl, dayFourteenLl, dayFifteenLl, daySixteenLl, daySeventeenLl,
            dayEighteenLl, dayNineteenLl, dayTwentyLl, dayTwentyOneLl, dayTwentyTwoLl, dayTwentyThreeLl, dayTwentyFourLl,
            dayTwentyFiveLl, dayTwentySixLl, dayTwentySevenLl, dayTwentyEightLl;
    /**
     * Card images for days 1 to 28. getScratchCard chooses each one's face from the check-in
     * counter.
     */
    private ImageView dayOneIv, dayTwoIv, dayThreeIv, dayFourIv, dayFiveIv, daySixIv, daySevenIv, dayEightIv, dayNineIv,
            dayTenIv, dayElevenIv, dayTwelveIv, dayThirteenIv, dayFourteenIv, dayFifteenIv, daySixteenIv, daySeventeenIv,
            dayEighteenIv, dayNineteenIv, dayTwentyIv, dayTwentyOneIv, dayTwentyTwoIv, dayTwentyThreeIv, dayTwentyFourIv,
            dayTwentyFiveIv, dayTwentySixIv, dayTwentySevenIv, dayTwentyEightIv;

    //bonus duration
    private long mHours = 0;
    /**
     * Hours, minutes and seconds split from the remaining check-in time by calculateTime and
     * formatted by displayText. Hours are never wrapped at 24.
     */
    private long mMinutes = 0;
    private long mSeconds = 0;
    /**
     * Total length in milliseconds of the next check-in countdown. setTime stores it before
     * initCounter builds the timer from it.
     */
    private long mMilliSeconds = 0;
    /**
     * Check-in countdown that redraws the bonus label once a second. It is null until the first
     * setTime call, which is why startCountDown and stopCountDown check for null.
     */
    private CountDownTimer checkInCountDownTimer;

    /**
     * Info icons that open explanation sheets for the daily bonus and the watch-video reward.
     */
    private ImageView infoBonusIv, infoWatchIv;

    /**
     * Retrofit service created in onCreateView. Every server call in this class goes through it,
     * so none of them may run before the view is created.
     */
    private ApiCalling api;
    /**
     * Progress dialog shown, non-cancelable, while watchTicketOrShowAd loads a rewarded ad on
     * demand.
     */
    private ProgressDialog mDialog;

    /**
     * Interstitial loaded by loadInterstitialAd and shown by showInterstitial. It is set back to
     * null after it is dismissed or fails to show, so each show needs a fresh load.
     */
    private InterstitialAd interstitialAd;

    /**
     * Rewarded ad ready to show, or null. It is cleared after a dismissal or a failed show, and a
     * new load is started at that point.
     */
    private RewardedAd rewardedAd;
    /**
     * True while a rewarded-ad load started by loadRewardedAd or watchTicketOrShowAd is in flight.
     * loadRewardedVideoAd checks it before starting another load.
     */
    private boolean isLoading;

    /**
     * Length in seconds of the watch countdown started by loadRewardedVideoAd. createTimer
     * multiplies it by 1000, so 60 becomes a 60000 ms timer.
     */
    private static final long COUNTER_TIME = 60;
    /**
     * Whole seconds left on the watch countdown as of its last tick, used to restart it after a
     * pause. For example, 59999 ms left records 59.
     */
    private long timeRemaining;
    /**
     * Watch countdown. createTimer cancels and replaces it, and when it finishes it enables the
     * watch tile if an ad is loaded.
     */
    private CountDownTimer watchCountDownTimer;

    /**
     * Amount and type of the last reward item the ads SDK reported, stored by onRewardEarned.
     */
    private int rewardAmount;
    private String rewardType;

    /**
     * Optional observer told about every tick and the finish of the check-in countdown. When it is
     * null, the countdown only updates the bonus label.
     */
    public TimerListener mListener;
    /**
     * Optional text placed before and after the HH:MM:SS countdown, each joined by one space. Null
     * or empty text adds nothing.
     */
    public CharSequence mPrefixText, mSuffixText;

    /**
     * Keeps the host as an Activity only when it is one; any other Context type leaves activity
     * null.
     */
    @Override
    public void onAttach(@NonNull  Context context) {
        super.onAttach(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen in a fixed order: inflate, create the API service and dialog, start the
     * ads SDK, resolve views, wire clicks, fetch server state when online, then preload a rewarded
     * ad. The server callbacks write into views resolved by initView, so the requests must come
     * after it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_earn, container, false);

        // A new service object is created on each view creation, from the shared Retrofit instance
        // held by MyApplication.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        // Bound to the Activity captured in onAttach. It is only configured and shown later, when
        // a rewarded ad has to be loaded after a tap.
        mDialog = new ProgressDialog(activity);

        // initView must run before initListener, which calls setOnClickListener on the views
        // initView looks up. In the other order those fields are still null and the first call
        // throws a NullPointerException.
        initAds();
        initView();
        initListener();

        // When offline both requests are skipped. The labels then show whatever onResume writes
        // from AppConstant, and getScratchCard does not run.
        if (Function.checkNetworkConnection(requireActivity())) {
            // Both requests are enqueued without waiting for each other; their callbacks arrive
            // later, in whichever order the replies come.
            getUserRewards();
            isCheckIn();
        }

        // Runs even offline. Besides starting an ad preload, it creates the 60-second watch timer,
        // so that timer exists before onPause cancels it.
        loadRewardedVideoAd();

        return view;
    }

    /**
     * Stops listening for broadcasts and freezes the watch countdown while the fragment is not in
     * the foreground.
     */
    @Override
    public void onPause() {
        // Pairs with the registration in onResume; broadcasts sent while the fragment is paused
        // are not delivered to it.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
        // pauseGame cancels the watch timer; timeRemaining keeps the seconds recorded by its last
        // tick.
        pauseGame();
    }

    /**
     * Restarts the watch countdown, redraws the wallet labels from cached totals and starts
     * listening for broadcasts, in that order.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Builds a new watch timer from timeRemaining. On the first resume this replaces the timer
        // created in onCreateView.
        resumeGame();
        // Shows the totals held in AppConstant's static fields; no request is made here.
        initWallet();
        // Only intents with action SOME_INTENT_FILTER_NAME, sent through the local broadcast
        // manager, reach the receiver.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(someBroadcastReceiver,
                new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    /**
     * Starts ads SDK initialization. Ad loads in this class are issued without waiting for it to
     * complete.
     */
    private void initAds() {
        // The completion callback is handleAdsInitialized, whose body is empty, so nothing waits
        // on initialization.
        MobileAds.initialize(activity, EarnFragment::handleAdsInitialized);
    }

    /**
     * Resolves every widget from the inflated root; an id that is absent from the layout leaves
     * its field null.
     */
    private void initView() {
        coinTv = view.findViewById(R.id.coinTv);
        ticketTv = view.findViewById(R.id.ticketTv);
        bonusTv = view.findViewById(R.id.bonusTv);
        coinRl = view.findViewById(R.id.coinRl);
        ticketRl = view.findViewById(R.id.ticketRl);
        watchTicketRl = view.findViewById(R.id.watchTicketRl);
        inviteRl = view.findViewById(R.id.inviteRl);
        spinRl = view.findViewById(R.id.spinRl);
        scrollView = view.findViewById(R.id.scrollView);
        // Day containers 1 to 28, used by getScratchCard only as scroll targets.
        dayOneLl = view.findViewById(R.id.dayOneLl);
        dayTwoLl = view.findViewById(R.id.dayTwoLl);
        dayThreeLl = view.findViewById(R.id.dayThreeLl);
        dayFourLl = view.findViewById(R.id.dayFourLl);
        dayFiveLl = view.findViewById(R.id.dayFiveLl);
        daySixLl = view.findViewById(R.id.daySixLl);
        daySevenLl = view.findViewById(R.id.daySevenLl);
        dayEightLl = view.findViewById(R.id.dayEightLl);
        dayNineLl = view.findViewById(R.id.dayNineLl);
        dayTenLl = view.findViewById(R.id.dayTenLl);
        dayElevenLl = view.findViewById(R.id.dayElevenLl);
        dayTwelveLl = view.findViewById(R.id.dayTwelveLl);
        dayThirteenLl = view.findViewById(R.id.dayThirteenLl);
        dayFourteenLl = view.findViewById(R.id.dayFourteenLl);
        dayFifteenLl = view.findViewById(R.id.dayFifteenLl);
        daySixteenLl = view.findViewById(R.id.daySixteenLl);
        daySeventeenLl = view.findViewById(R.id.daySeventeenLl);
        dayEighteenLl = view.findViewById(R.id.dayEighteenLl);
        dayNineteenLl = view.findViewById(R.id.dayNineteenLl);
        dayTwentyLl = view.findViewById(R.id.dayTwentyLl);
        dayTwentyOneLl = view.findViewById(R.id.dayTwentyOneLl);
        dayTwentyTwoLl = view.findViewById(R.id.dayTwentyTwoLl);
        dayTwentyThreeLl = view.findViewById(R.id.dayTwentyThreeLl);
        dayTwentyFourLl = view.findViewById(R.id.dayTwentyFourLl);
        dayTwentyFiveLl = view.findViewById(R.id.dayTwentyFiveLl);
        dayTwentySixLl = view.findViewById(R.id.dayTwentySixLl);
        dayTwentySevenLl = view.findViewById(R.id.dayTwentySevenLl);
        dayTwentyEightLl = view.findViewById(R.id.dayTwentyEightLl);
        // Info icons bound to showBonusInfo and showTicketInfo.
        infoBonusIv = view.findViewById(R.id.infoBonusIv);
        infoWatchIv = view.findViewById(R.id.infoWatchIv);
        // Day images 1 to 28, repainted as a full set by each branch of getScratchCard.
        dayOneIv = view.findViewById(R.id.dayOneIv);
        dayTwoIv = view.findViewById(R.id.dayTwoIv);
        dayThreeIv = view.findViewById(R.id.dayThreeIv);
        dayFourIv = view.findViewById(R.id.dayFourIv);
        dayFiveIv = view.findViewById(R.id.dayFiveIv);
        daySixIv = view.findViewById(R.id.daySixIv);
        daySevenIv = view.findViewById(R.id.daySevenIv);
        dayEightIv = view.findViewById(R.id.dayEightIv);
        dayNineIv = view.findViewById(R.id.dayNineIv);
        dayTenIv = view.findViewById(R.id.dayTenIv);
        dayElevenIv = view.findViewById(R.id.dayElevenIv);
        dayTwelveIv = view.findViewById(R.id.dayTwelveIv);
        dayThirteenIv = view.findViewById(R.id.dayThirteenIv);
        dayFourteenIv = view.findViewById(R.id.dayFourteenIv);
        dayFifteenIv = view.findViewById(R.id.dayFifteenIv);
        daySixteenIv = view.findViewById(R.id.daySixteenIv);
        daySeventeenIv = view.findViewById(R.id.daySeventeenIv);
        dayEighteenIv = view.findViewById(R.id.dayEighteenIv);
        dayNineteenIv = view.findViewById(R.id.dayNineteenIv);
        dayTwentyIv = view.findViewById(R.id.dayTwentyIv);
        dayTwentyOneIv = view.findViewById(R.id.dayTwentyOneIv);
        dayTwentyTwoIv = view.findViewById(R.id.dayTwentyTwoIv);
        dayTwentyThreeIv = view.findViewById(R.id.dayTwentyThreeIv);
        dayTwentyFourIv = view.findViewById(R.id.dayTwentyFourIv);
        dayTwentyFiveIv = view.findViewById(R.id.dayTwentyFiveIv);
        dayTwentySixIv = view.findViewById(R.id.dayTwentySixIv);
        dayTwentySevenIv = view.findViewById(R.id.dayTwentySevenIv);
        dayTwentyEightIv = view.findViewById(R.id.dayTwentyEightIv);
    }

    /**
     * Binds each tile and label to a handler through a method reference. Each handler takes the
     * tapped View, and none of them reads it.
     */
    private void initListener() {
        coinRl.setOnClickListener(this::openCoinWallet);
        ticketRl.setOnClickListener(this::openTicketWallet);
        watchTicketRl.setOnClickListener(this::watchTicketOrShowAd);
        inviteRl.setOnClickListener(this::openRefer);
        spinRl.setOnClickListener(this::openSlots);
        // Each tap on the bonus label sends one check-in request; the status the server returns
        // decides whether a sheet, a countdown or a toast follows.
        bonusTv.setOnClickListener(this::triggerDailyCheckIn);
        infoBonusIv.setOnClickListener(this::showBonusInfo);
        infoWatchIv.setOnClickListener(this::showTicketInfo);
    }

    /**
     * Starts the check-in countdown from a server-supplied number of seconds. For example, a diff
     * of 90 becomes 90000 ms, and the label first reads 00:01:30.
     */
    private void showTimer(int diff) {
        // Multiplying by 1000L widens to long before the product is formed. An int product would
        // overflow once diff passes 2147483 seconds, about 24.8 days.
        long timeCountInMilliSeconds = diff * 1000L;

        // setTime stores the duration, builds a fresh timer and paints the starting value; the
        // timer starts only on the next line.
        setTime(timeCountInMilliSeconds);
        startCountDown();
    }

    /**
     * Builds, but does not start, a timer over mMilliSeconds. setTime must assign mMilliSeconds
     * before calling this.
     */
    private void initCounter() {
        // With a 1000 ms interval the label updates once per second. The duration is read when
        // this line runs, so later changes to mMilliSeconds do not affect this timer.
        checkInCountDownTimer = new CountDownTimer(mMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick rewrites the label from the timer's own remaining time rather than
                // from a separate count.
                calculateTime(millisUntilFinished);
                // The listener is read on every tick, so setting it during a countdown takes
                // effect from the next tick.
                if (mListener != null) {
                    mListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // CountDownTimer can deliver its last onTick with up to a second still left, so
                // onFinish forces the label to 00:00:00.
                calculateTime(0);
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        };
    }

    /**
     * Writes the cached AppConstant totals into the two labels without any network request.
     */
    private void initWallet() {
        try {
            coinTv.setText(String.valueOf(AppConstant.totCoin));
            ticketTv.setText(String.valueOf(AppConstant.totTicket));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Convert Milliseconds to (Hours, Minutes, Seconds) and call the Method to display Text
     * @param milliSeconds - MilliSeconds.
     */
    private void calculateTime(long milliSeconds) {
        // Worked example: 3725000 ms gives 3725 s and 62 whole minutes, so seconds = 3725 % 60 =
        // 5, hours = 62 / 60 = 1 and minutes = 62 % 60 = 2, shown as 01:02:05. Integer division
        // drops remainders, so 999 ms shows as 00:00:00.
        long tempSeconds = milliSeconds / 1000;
        long tempMinutes = tempSeconds / 60;
        mSeconds = tempSeconds % 60;
        // Hours are not reduced modulo 24: 90000000 ms is 1500 minutes, which gives 25 hours and
        // shows 25:00:00.
        mHours = tempMinutes / 60;
        mMinutes = tempMinutes % 60;
        displayText();
    }

    /**
     * Method to Display the Text
     */
    @SuppressLint("SetTextI18n")
    private void displayText() {
        // Builds prefix, zero-padded hours:minutes:seconds and suffix. For example, prefix "Next"
        // and suffix "left" with 61 s remaining give "Next 00:01:01 left".
        StringBuilder displayText = new StringBuilder();
        // TextUtils.isEmpty treats null and empty text alike, so an unset prefix adds no leading
        // space.
        if (!TextUtils.isEmpty(mPrefixText)) {
            displayText.append(mPrefixText).append(" ");
        }
        // Each part goes through getTwoDigitNumber, so values below 10 get a leading zero.
        displayText.append(getTwoDigitNumber(mHours))
                .append(":")
                .append(getTwoDigitNumber(mMinutes))
                .append(":")
                .append(getTwoDigitNumber(mSeconds));

        if (!TextUtils.isEmpty(mSuffixText)) {
            displayText.append(" ").append(mSuffixText);
        }
        // A null bonus label only prints the exception, so the timer keeps ticking.
        try {
            bonusTv.setText(displayText + "");
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Method to Get Double Digit Number returns String
     *
     * @param number - The Number we need to get 2 digit representation for.
     * @return 2 Digit Number String.
     */
    private String getTwoDigitNumber(long number) {
        // Pads only 0 to 9: 7 gives "07", 42 stays "42", 125 stays "125", and a negative value
        // such as -3 comes back as "-3" without padding.
        if (number >= 0 && number < 10) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Initialize the countdown.
     *
     * @param duration - Duration in MilliSeconds.
     */
    public void setTime(long duration) {
        // The duration must be stored first because initCounter builds the timer from
        // mMilliSeconds. calculateTime then paints the starting value, so the label is right
        // before the first tick.
        this.mMilliSeconds = duration;
        initCounter();
        calculateTime(duration);
    }

    /**
     * Allow to start the CountDown.
     */
    public void startCountDown() {
        // Null until setTime has run, so calling this first does nothing.
        if (checkInCountDownTimer != null) {
            checkInCountDownTimer.start();
        }
    }

    /**
     * Allow to stop the CountDown.
     */
    public void stopCountDown() {
        // Cancelling stops further onTick and onFinish calls; the label keeps its last text.
        if (checkInCountDownTimer != null) {
            checkInCountDownTimer.cancel();
        }
    }

    /**
     * Fetches the current check-in state. A usable reply caches the counter in AppConstant and
     * repaints the cards; depending on the status it then either starts the countdown or opens a
     * popup sheet.
     */
    private void isCheckIn() {
        // enqueue runs the call on a background thread, and Retrofit on Android delivers the
        // callback on the main thread, so views can be changed inside it.
        api.isCheckIn().enqueue(new Callback<CheckInModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<CheckInModel> call, @NonNull Response<CheckInModel> response) {
                // A non-2xx reply or a null body is ignored without any toast.
                if (response.isSuccessful()) {
                    CheckInModel data = response.body();
                    if (data != null) {
                        // Only statuses 101 and 102 are handled; any other status leaves the
                        // screen as it was.
                        if (data.getStatus() == 101) {
                            // The counter is cached in AppConstant before painting, so later
                            // readers see the same value the cards show.
                            AppConstant.checkInCounter = data.getCheckin_counter();
                            getScratchCard(AppConstant.checkInCounter);
                            // diff is whole seconds; showTimer converts it to milliseconds.
                            showTimer(data.getDiff());
                        } else if (data.getStatus() == 102) {
                            // Status 102 caches and paints the counter like 101, but starts no
                            // countdown and shows a popup sheet instead.
                            AppConstant.checkInCounter = data.getCheckin_counter();
                            getScratchCard(AppConstant.checkInCounter);

                            // getChildFragmentManager throws IllegalStateException when the
                            // fragment is detached, and show throws it after the state is saved.
                            // The catch only prints it, so the popup is dropped in those cases.
                            try {
                                BottomSheetPopup bottomSheetPopup = new BottomSheetPopup();
                                bottomSheetPopup.show(getChildFragmentManager(), "BottomSheet");
                            } catch (IllegalStateException ise) {
                                ise.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckInModel> call, @NonNull Throwable t) {
                // Network and conversion failures arrive here; the message is logged and shown as
                // a short toast.
                Log.e(TAG, "error: " + t.getMessage());
                // Prefixing "" turns a null message into the text "null" instead of passing null
                // to makeText.
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the daily check-in request. Statuses 101 and 200 cache the counter and repaint the
     * cards; 101 also restarts the countdown, and 200 opens a claim sheet. Statuses 301, 401 and
     * any others show the server message as a toast.
     */
    private void dailyCheckIn() {
        // The literal "Daily Bonus" is the request's only argument.
        api.dailyCheckIn("Daily Bonus").enqueue(new Callback<CheckInModel>() {
            @Override
            public void onResponse(@NonNull Call<CheckInModel> call, @NonNull Response<CheckInModel> response) {
                if (response.isSuccessful()) {
                    CheckInModel data = response.body();
                    if (data != null) {
                        // 101 is handled as in isCheckIn: counter cached, cards painted, countdown
                        // started from diff.
                        if (data.getStatus() == 101) {
                            AppConstant.checkInCounter = data.getCheckin_counter();
                            getScratchCard(AppConstant.checkInCounter);
                            showTimer(data.getDiff());
                        } else if (data.getStatus() == 200) {
                            // Status 200 caches the counter and paints the cards before opening
                            // the claim sheet.
                            AppConstant.checkInCounter = data.getCheckin_counter();
                            getScratchCard(AppConstant.checkInCounter);

                            try {
                                // For 200 the message field carries the prize as decimal text; for
                                // example, "25" becomes 25. getString and show can both throw
                                // IllegalStateException once the fragment has lost its host or
                                // saved its state, and the catch covers both calls. The constant 2
                                // is the same one watchReward passes.
                                BottomSheetClaim bottomSheetClaim = new BottomSheetClaim(getString(R.string.daily_bonus), 2, Integer.parseInt(data.getMessage()));
                                bottomSheetClaim.show(getChildFragmentManager(), "BottomSheet");
                            } catch (IllegalStateException ise) {
                                ise.printStackTrace();
                            }
                        } else if (data.getStatus() == 301) {
                            // 301, 401 and every other status take the same path and toast the
                            // server's message through Function.showToast.
                            Function.showToast(activity, data.getMessage());
                        } else if (data.getStatus() == 401) {
                            Function.showToast(activity, data.getMessage());
                        } else {
                            Function.showToast(activity, data.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckInModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Repaints the 28 day cards from the check-in counter. For a counter n from 0 to 28, cards 1
     * to n get scratch_card_one, and every later card shows scratch_card, except days 7, 14 and 21
     * with scratch_card_gold and day 28 with scratch_card_last. For n of 3 or more the strip is
     * scrolled to card n minus 2; for example, n = 10 scrolls to day 8. Counters outside 0 to 28
     * match no branch and leave the cards and scroll untouched.
     */
    private void getScratchCard(int checkInCounter) {
        // Every branch sets all 28 images, so the result never depends on what an earlier call
        // painted.
        if (checkInCounter == 0) {
            //empty
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            // Counter 0: every card gets its unmarked face, plain for ordinary days, gold for days
            // 7, 14 and 21, and the last-card face for day 28. The strip is not scrolled.
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            // Days 7, 14 and 21 keep the gold face until the counter reaches their own number, as
            // the later branches show.
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            // Day 28 keeps scratch_card_last in every branch up to counter 27 and turns to
            // scratch_card_one only at 28.
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 1) {
            //one
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            // Counter 1: only day 1 is marked with scratch_card_one, the other 27 cards match
            // counter 0, and there is no scroll.
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 2) {
            //two
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            // Counter 2: days 1 and 2 are marked and 26 stay unmarked; there is still no scroll,
            // so the strip stays where it was.
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 3) {
            //three day 1
            scrollView.scrollTo(dayOneLl.getLeft(), dayOneLl.getTop());

            // Counter 3: days 1 to 3 are marked. This is the first branch that scrolls, to the
            // left and top of day 1, which is card n minus 2 for n = 3. getLeft and getTop are
            // layout positions and read 0 before the strip has been laid out.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 4) {
            //four day 2
            scrollView.scrollTo(dayTwoLl.getLeft(), dayTwoLl.getTop());

            // Counter 4: days 1 to 4 are marked, 24 cards stay unmarked, and the strip scrolls to
            // day 2.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 5) {
            //five day 3
            scrollView.scrollTo(dayThreeLl.getLeft(), dayThreeLl.getTop());

            // Counter 5: days 1 to 5 are marked and the strip scrolls to day 3; day 6 is the first
            // unmarked card.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 6) {
            //six day 4
            scrollView.scrollTo(dayFourLl.getLeft(), dayFourLl.getTop());

            // Counter 6: days 1 to 6 are marked and the strip scrolls to day 4; day 7 still shows
            // the gold face.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 7) {
            //seven day 5
            scrollView.scrollTo(dayFiveLl.getLeft(), dayFiveLl.getTop());

            // Counter 7: days 1 to 7 are marked, 21 stay unmarked, and the strip scrolls to day 5.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            // Day 7 drops the gold face at counter 7 and keeps scratch_card_one in every later
            // branch.
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 8) {
            //eight day 6
            scrollView.scrollTo(daySixLl.getLeft(), daySixLl.getTop());

            // Counter 8: days 1 to 8 are marked and the strip scrolls to day 6; days 14 and 21
            // remain gold.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 9) {
            //nine day 7
            scrollView.scrollTo(daySevenLl.getLeft(), daySevenLl.getTop());

            // Counter 9: days 1 to 9 are marked, 19 stay unmarked, and the strip scrolls to day 7.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 10) {
            //ten day 8
            scrollView.scrollTo(dayEightLl.getLeft(), dayEightLl.getTop());

            // Counter 10: days 1 to 10 are marked and the strip scrolls to day 8, the worked
            // example of the n minus 2 rule.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 11) {
            //eleven day 9
            scrollView.scrollTo(dayNineLl.getLeft(), dayNineLl.getTop());

            // Counter 11: days 1 to 11 are marked, 17 stay unmarked, and the strip scrolls to day
            // 9.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 12) {
            //twelve day 10
            scrollView.scrollTo(dayTenLl.getLeft(), dayTenLl.getTop());

            // Counter 12: days 1 to 12 are marked and the strip scrolls to day 10; day 13 is the
            // first unmarked card.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 13) {
            //thirteen day 11
            scrollView.scrollTo(dayElevenLl.getLeft(), dayElevenLl.getTop());

            // Counter 13: days 1 to 13 are marked and the strip scrolls to day 11; day 14 still
            // shows gold.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 14) {
            //fourteen day 12
            scrollView.scrollTo(dayTwelveLl.getLeft(), dayTwelveLl.getTop());

            // Counter 14: days 1 to 14 are marked, 14 stay unmarked, and the strip scrolls to day
            // 12.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            // Day 14 leaves the gold face here, at counter 14, and stays marked in every later
            // branch.
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 15) {
            //fifteen day 13
            scrollView.scrollTo(dayThirteenLl.getLeft(), dayThirteenLl.getTop());

            // Counter 15: days 1 to 15 are marked and the strip scrolls to day 13; day 21 is now
            // the only gold card.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 16) {
            //sixteen day 14
            scrollView.scrollTo(dayFourteenLl.getLeft(), dayFourteenLl.getTop());

            // Counter 16: days 1 to 16 are marked, 12 stay unmarked, and the strip scrolls to day
            // 14.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 17) {
            //seventeen day 15
            scrollView.scrollTo(dayFifteenLl.getLeft(), dayFifteenLl.getTop());

            // Counter 17: days 1 to 17 are marked and the strip scrolls to day 15.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 18) {
            //eighteen day 16
            scrollView.scrollTo(daySixteenLl.getLeft(), daySixteenLl.getTop());

            // Counter 18: days 1 to 18 are marked, 10 stay unmarked, and the strip scrolls to day
            // 16.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 19) {
            //nineteen day 17
            scrollView.scrollTo(daySeventeenLl.getLeft(), daySeventeenLl.getTop());

            // Counter 19: days 1 to 19 are marked and the strip scrolls to day 17; day 20 is the
            // first unmarked card.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 20) {
            //twenty day 18
            scrollView.scrollTo(dayEighteenLl.getLeft(), dayEighteenLl.getTop());

            // Counter 20: days 1 to 20 are marked and the strip scrolls to day 18; day 21 still
            // shows gold.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_gold));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 21) {
            //twenty one day 19
            scrollView.scrollTo(dayNineteenLl.getLeft(), dayNineteenLl.getTop());

            // Counter 21: days 1 to 21 are marked, 7 stay unmarked, and the strip scrolls to day
            // 19.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            // Day 21, the last gold card, turns to scratch_card_one at counter 21; from here no
            // card shows gold.
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 22) {
            //twenty two day 20
            scrollView.scrollTo(dayTwentyLl.getLeft(), dayTwentyLl.getTop());

            // Counter 22: days 1 to 22 are marked and the strip scrolls to day 20.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 23) {
            //twenty three day 21
            scrollView.scrollTo(dayTwentyOneLl.getLeft(), dayTwentyOneLl.getTop());

            // Counter 23: days 1 to 23 are marked, 5 stay unmarked, and the strip scrolls to day
            // 21.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 24) {
            //twenty four day 22
            scrollView.scrollTo(dayTwentyTwoLl.getLeft(), dayTwentyTwoLl.getTop());

            // Counter 24: days 1 to 24 are marked and the strip scrolls to day 22.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 25) {
            //twenty five day 23
            scrollView.scrollTo(dayTwentyThreeLl.getLeft(), dayTwentyThreeLl.getTop());

            // Counter 25: days 1 to 25 are marked, days 26 and 27 stay plain, day 28 shows the
            // last-card face, and the strip scrolls to day 23.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 26) {
            //twenty six day 24
            scrollView.scrollTo(dayTwentyFourLl.getLeft(), dayTwentyFourLl.getTop());

            // Counter 26: days 1 to 26 are marked and the strip scrolls to day 24; only day 27 and
            // the last card remain unmarked.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 27) {
            //twenty seven day 25
            scrollView.scrollTo(dayTwentyFiveLl.getLeft(), dayTwentyFiveLl.getTop());

            // Counter 27: days 1 to 27 are marked and the strip scrolls to day 25; day 28 is the
            // only card still unmarked.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_last));
        } else if (checkInCounter == 28) {
            //twenty eight day 26
            scrollView.scrollTo(dayTwentySixLl.getLeft(), dayTwentySixLl.getTop());

            // Counter 28: all 28 cards are marked and the strip scrolls to day 26, the furthest
            // scroll target any branch uses.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
            // Only at counter 28 does the last card lose scratch_card_last.
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.scratch_card_one));
        }
    }

    /**
     * Fetches the user's coin and ticket balances. On status 200 the three coin parts and three
     * ticket parts are copied into AppConstant, summed into the totals and shown. The check-in
     * counter is also cached, but the cards are not repainted here.
     */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                // A non-2xx reply or a null body leaves both the labels and AppConstant untouched.
                if (response.isSuccessful()) {
                    UserRewardModel data = response.body();
                    if (data != null) {
                        if (data.getStatus() == 200) {
                            // If getData returns null, the first getter call below throws, and the
                            // catch shows the totals cached before this reply.
                            UserRewardModel.Data userRewards = data.getData();
                            try {
                                AppConstant.depositCoin = userRewards.getDeposit_coin();
                                AppConstant.wonCoin = userRewards.getWon_coin();
                                AppConstant.bonusCoin = userRewards.getBonus_coin();
                                // Total coins are the sum of the three parts; for example, deposit
                                // 50, won 20 and bonus 5 give 75.
                                AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;
                                AppConstant.depositTicket = userRewards.getDeposit_ticket();
                                AppConstant.wonTicket = userRewards.getWon_ticket();
                                AppConstant.bonusTicket = userRewards.getBonus_ticket();
                                // Tickets are summed the same way; for example, 2 + 1 + 0 gives 3.
                                AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;
                                // Stored without calling getScratchCard, so the cards change only
                                // on a check-in reply.
                                AppConstant.checkInCounter = userRewards.getCheckin_counter();

                                // The labels are written after all AppConstant fields are set, so
                                // both show totals from the same reply.
                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));
                            } catch (NullPointerException npe) {
                                // Falls back to the totals AppConstant holds; any fields assigned
                                // before the exception keep their new values.
                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));
                            }
                        } else {
                            // Any status other than 200 only redraws the cached totals.
                            coinTv.setText(String.valueOf(AppConstant.totCoin));
                            ticketTv.setText(String.valueOf(AppConstant.totTicket));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens WalletActivity with no extras; openTicketWallet builds an identical intent.
     */
    void openCoinWallet(View v) {
        Intent coinWallet = new Intent(activity, WalletActivity.class);
        startActivity(coinWallet);
    }

    /**
     * Same plain WalletActivity intent as openCoinWallet.
     */
    void openTicketWallet(View v) {
        Intent ticketWallet = new Intent(activity, WalletActivity.class);
        startActivity(ticketWallet);
    }

    /**
     * Handles a tap on the watch tile. An ad that is already loaded is shown at once; otherwise a
     * blocking dialog stays up while one ad loads, and that ad is shown as soon as it arrives.
     */
    void watchTicketOrShowAd(View v) {
        if (rewardedAd == null) {
            // The dialog cannot be dismissed by the user, so it stays up until a load callback
            // dismisses it, on success or on failure.
            mDialog.setMessage(getString(R.string.msg_loading_ad));
            mDialog.setCancelable(false);
            mDialog.show();

            // Marks a load in flight so loadRewardedVideoAd does not start another while this one
            // runs.
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loads against the ad unit id stored in the admob_ad_reward_id string resource.
            RewardedAd.load(activity, getString(R.string.admob_ad_reward_id), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // On failure the error is only logged and the dialog closes; the user
                            // gets no message and can tap again.
                            Log.d(TAG, adError.getMessage());
                            rewardedAd = null;
                            isLoading = false;
                            mDialog.dismiss();
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            // Stores the ad in the field first, because showRewardedVideo reads it
                            // from there and returns early when it is null.
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                            mDialog.dismiss();
                            showRewardedVideo();
                        }
                    });
        } else {
            // An ad already preloaded by loadRewardedAd is shown without the dialog.
            showRewardedVideo();
        }

    }

    /**
     * Starts ReferActivity with no extras.
     */
    void openRefer(View v) {
        Intent refer = new Intent(activity, ReferActivity.class);
        startActivity(refer);
    }

    /**
     * Starts SlotsActivity with no extras.
     */
    void openSlots(View v) {
        Intent slots = new Intent(activity, SlotsActivity.class);
        startActivity(slots);
    }

    /**
     * Each tap sends one check-in request; the bonus label stays clickable whatever its countdown
     * shows.
     */
    void triggerDailyCheckIn(View v) {
        dailyCheckIn();
    }

    /**
     * Opens an info sheet titled with the daily_bonus string.
     */
    void showBonusInfo(View v) {
        BottomSheetTicketInfo bottomSheetTicketInfo = new BottomSheetTicketInfo(getString(R.string.daily_bonus));
        bottomSheetTicketInfo.show(getChildFragmentManager(), "BottomSheet");
    }

    /**
     * Same sheet type as showBonusInfo, titled with the watch_video string.
     */
    void showTicketInfo(View v) {
        BottomSheetTicketInfo bottomSheetTicketInfo = new BottomSheetTicketInfo(getString(R.string.watch_video));
        bottomSheetTicketInfo.show(getChildFragmentManager(), "BottomSheet");
    }

    /**
     * Handles local broadcasts while the fragment is resumed, by the IS_SHOW extra. The
     * daily_bonus text shows an interstitial when AppConstant.interstitialAds is 1, the
     * watch_ticket text refreshes the balances when online, and the lay_check_in_reward text sends
     * a check-in request. A missing or unmatched extra does nothing.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The extra is compared with localized string resources, so a sender must put in
                // the same resource text rather than a fixed key.
                String message = intent.getStringExtra("IS_SHOW");
                if (message != null && message.equals(getString(R.string.daily_bonus))) {
                    // Any value other than 1 in AppConstant.interstitialAds skips the
                    // interstitial.
                    if (AppConstant.interstitialAds == 1) {
                        showInterstitial();
                    }
                } else if (message != null && message.equals(getString(R.string.watch_ticket))) {
                    // When offline the refresh is skipped and the labels keep their cached totals.
                    if (Function.checkNetworkConnection(requireActivity())) {
                        getUserRewards();
                    }
                } else if (message != null && message.equals(getString(R.string.lay_check_in_reward))) {
                    // Sends a new check-in request without a network check; a failure ends in
                    // onFailure's toast.
                    dailyCheckIn();
                }
            }
        }
    };

    /**
     * AdMob Ads Implementation
     */

    public static void handleAdsInitialized(InitializationStatus initializationStatus) {
        // nothing to do once the ads SDK is initialized
    }

    /**
     * Requests one interstitial. On success the ad is stored with a callback that clears it after
     * dismissal or a failed show; on failure the field is set to null.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the admob_ad_interstitial_id string resource; the callback
        // runs later, after this method has returned.
        InterstitialAd.load(activity, getString(R.string.admob_ad_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // A failed load leaves no ad, so the next showInterstitial call starts another
                // load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
                // The parameter shadows the field, so EarnFragment.this is needed to store the ad
                // on the fragment.
                EarnFragment.this.interstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // Set right after loading, before any show, so the dismissal and failure events
                // reach this callback.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Clearing the field makes the next showInterstitial start a new load
                        // instead of retrying this ad.
                        EarnFragment.this.interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A dismissed interstitial is spent; the field goes to null and the next
                        // show request loads again.
                        EarnFragment.this.interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * Preloads a rewarded ad without any UI when none is held. Unlike watchTicketOrShowAd, it does
     * not show the ad when it arrives.
     */
    private void loadRewardedAd() {
        // Skips the load when an ad is already held; this method does not itself check isLoading.
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, getString(R.string.admob_ad_reward_id), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            Log.d(TAG, adError.getMessage());
                            // A failed preload leaves the field null, so a later tap uses the
                            // on-demand load with the dialog.
                            rewardedAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            // Stores the ad so the next tap on the watch tile shows it without
                            // waiting.
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * Starts a preload only if no ad is held and none is loading, then restarts the 60-second
     * watch countdown in every case.
     */
    private void loadRewardedVideoAd() {
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
        // Runs whichever way the check above went, so each call resets the countdown to the full
        // 60 seconds.
        createTimer(COUNTER_TIME);
    }

    /**
     * Replaces the watch countdown with a new one of the given number of seconds and starts it;
     * for example, time 45 gives a 45000 ms timer ticking every 1000 ms.
     */
    private void createTimer(long time) {
        // Cancelling first stops the old timer's callbacks, so only one watch countdown writes
        // timeRemaining.
        if (watchCountDownTimer != null) {
            watchCountDownTimer.cancel();
        }

        // A time of 0 gives a zero-length timer, which CountDownTimer finishes straight from start
        // without any tick.
        watchCountDownTimer = new CountDownTimer(time * 1000, 1000) {
            /**
             * Callback fired on regular interval.
             *
             * @param millisUntilFinished - The amount of time until finished.
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // Stores whole seconds and drops the remainder; for example, 42750 ms left records
                // 42.
                timeRemaining = millisUntilFinished / 1000;
            }

            /**
             * Callback fired when the time is up.
             */
            @Override
            public void onFinish() {
                // The tile is enabled only if an ad has loaded by the time the countdown ends;
                // otherwise its state is left as it was.
                if (rewardedAd != null) {
                    watchTicketRl.setEnabled(true);
                }
            }
        }.start();
    }

    /**
     * Cancels the watch countdown. It relies on createTimer having run in onCreateView, which
     * happens before the first pause.
     */
    private void pauseGame() {
        watchCountDownTimer.cancel();
    }

    /**
     * Starts a new watch countdown for the seconds recorded at the last tick before pausing.
     */
    private void resumeGame() {
        createTimer(timeRemaining);
    }

    /**
     * Shows a loaded interstitial on the host Activity. Without one it only starts a load, so this
     * request shows nothing and the loaded ad waits for the next call.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            // requireActivity throws IllegalStateException when the fragment has no host; in this
            // class only the receiver calls this method, and it is registered only while resumed.
            interstitialAd.show(requireActivity());
        } else {
            // Loading here lets the next daily_bonus broadcast find an ad ready to show.
            loadInterstitialAd();
        }
    }

    /**
     * Shows the loaded rewarded ad after attaching callbacks that drop it and start reloading once
     * it fails to show or is dismissed. With no ad it shows a loading toast and returns.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast.makeText(activity, "Video Loading...", Toast.LENGTH_SHORT).show();
            return;
        }

        // The callback is set before show so the dismissal and failure events of this ad are
        // caught.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                // The ad that failed to show is dropped before reloading, so it is never offered
                // again.
                rewardedAd = null;
                // With the field null, this starts a new preload unless one is in flight, and it
                // restarts the 60-second countdown.
                loadRewardedVideoAd();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // A dismissed rewarded ad is spent, so the field is cleared before reloading.
                rewardedAd = null;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                // loadRewardedAd sets isLoading, so the guard in the next call skips a second load
                // and only restarts the countdown; after a dismissal one load is issued, not two.
                loadRewardedAd();
                loadRewardedVideoAd();
            }
        });

        // The ad is shown on the Activity captured in onAttach. That field is null when the
        // fragment was attached to a non-Activity context.
        // The reward callback fires only when the ads SDK reports that the user earned the reward.
        // Only then is the server asked to credit the watch ticket.
        rewardedAd.show(activity, (RewardItem rewardItem) -> onRewardEarned(rewardItem));
    }

    /**
     * Called by the ads SDK when the user earns the reward. It stores the item's amount and type,
     * then asks the server to credit the watch reward.
     */
    void onRewardEarned(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardAmount = rewardItem.getAmount();
        rewardType = rewardItem.getType();
        // The server request starts only here, after the SDK has reported the reward.
        watchReward();
    }

    /**
     * Sends the reward to the server with the current device time in milliseconds as text and the
     * constant 3. Status 200 opens a claim sheet with the returned prize; any other status shows
     * the server message as a toast.
     */
    private void watchReward() {
        // System.currentTimeMillis is read when the request is built, so each request carries the
        // time it was sent.
        api.watchTicketReward(String.valueOf(System.currentTimeMillis()), 3).enqueue(new Callback<WatchTicketModel>() {
            @Override
            public void onResponse(@NonNull Call<WatchTicketModel> call, @NonNull Response<WatchTicketModel> response) {
                if (response.isSuccessful()) {
                    WatchTicketModel data = response.body();
                    if (data != null) {
                        // The prize shown in the sheet comes from the reply, not from the
                        // RewardItem amount stored in onRewardEarned.
                        if (data.getStatus() == 200) {
                            try {
                                // getString and show can throw IllegalStateException if the
                                // fragment has lost its host or saved its state by the time the
                                // reply arrives; the catch only prints it.
                                BottomSheetClaim bottomSheetClaim = new BottomSheetClaim(getString(R.string.watch_ticket), 2, data.getPrize());
                                bottomSheetClaim.show(getChildFragmentManager(), "BottomSheet");
                            } catch (IllegalStateException ise) {
                                ise.printStackTrace();
                            }
                        } else if (data.getStatus() == 401) {
                            // 401 and every other status take the same path and show the server's
                            // message.
                            Function.showToast(activity, data.getMessage());
                        } else {
                            Function.showToast(activity, data.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<WatchTicketModel> call, @NonNull Throwable t) {
                // Failures are logged and shown as a toast; this callback does not retry the
                // request.
                Log.e(TAG, "error: " + t.getMessage());
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Observer for the check-in countdown, called from the timer built in initCounter through the
     * mListener field.
     */
    public interface TimerListener {
        /**
         * Receives the milliseconds left on each tick, the same value used to redraw the label.
         */
        void onTick(long time);

        /**
         * Called once when the countdown ends, after the label has been set to 00:00:00.
         */
        void onFinish();
    }

}
