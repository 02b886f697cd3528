/*
 * Runs the earn screen: it shows coin and ticket totals from the shared AppConstant fields, a
 * 28-tile daily check-in strip with a countdown, and a rewarded video that pays tickets. onCreate
 * finds the views and, when online, asks the server for wallet figures (getUserRewards) and
 * check-in state (isCheckIn). Their replies update the shared counters, redraw the tiles through
 * getScratchCard and may start the countdown through showTimer. A rewarded ad is preloaded into
 * rewardedAd, guarded by isLoading, and earning its reward triggers watchReward. Bottom sheets
 * answer through a local broadcast that is only received between onResume and onPause.
 */
package com.ixlanor.newsapp.activity;

import static com.ixlanor.newsapp.helper.AppConstant.bonusCoin;
import static com.ixlanor.newsapp.helper.AppConstant.bonusTicket;
import static com.ixlanor.newsapp.helper.AppConstant.checkInCounter;
import static com.ixlanor.newsapp.helper.AppConstant.depositCoin;
import static com.ixlanor.newsapp.helper.AppConstant.depositTicket;
import static com.ixlanor.newsapp.helper.AppConstant.interstitialAds;
import static com.ixlanor.newsapp.helper.AppConstant.totCoin;
import static com.ixlanor.newsapp.helper.AppConstant.totTicket;
import static com.ixlanor.newsapp.helper.AppConstant.wonCoin;
import static com.ixlanor.newsapp.helper.AppConstant.wonTicket;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetClaim;
import com.ixlanor.newsapp.bottomsheet.BottomSheetPopup;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTicketInfo;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.CheckInModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.model.WatchTicketModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State lives in two places: the AppConstant statics (wallet parts and totals, checkInCounter,
 * interstitialAds), which stay loaded as long as the class does and are shared with any other code
 * reading them, and the instance fields below (views, ads, timers), which belong to this activity
 * instance and are rebuilt for every new one.
 */
public class EarnActivity extends AppCompatActivity {

    /**
     * Fully qualified class name, used as the log tag for most messages here; a few ad messages
     * log under the literal tag "TAG" instead, so a logcat filter needs both to see every line
     * from this screen.
     */
    private static final String TAG = EarnActivity.class.getName();

    /**
     * Amount and type copied from the last RewardItem by onRewardEarned; the ticket request in
     * watchReward builds its own arguments and does not read these two fields.
     */
    public int rewardAmount;
    public String rewardType;
    /**
     * coinTv and ticketTv show the summed totals. bonusTv is both the check-in button and the
     * label displayText writes the countdown into, so while a countdown runs its text is the
     * remaining hh:mm:ss rather than its layout text.
     */
    private TextView coinTv, ticketTv, bonusTv;
    /**
     * Tappable rows wired in initListener; watchTicketRl is also the row that createTimer's
     * onFinish enables when a rewarded ad has been loaded by the time the watch timer runs out.
     */
    private RelativeLayout coinRl, ticketRl, watchTicketRl, inviteRl, spinRl;
    private ImageView infoBonusIv, infoWatchIv;
    /**
     * Retrofit service built in onCreate; every server call in this class goes through it, so it
     * has to exist before getUserRewards, isCheckIn or any tap handler runs.
     */
    private ApiCalling api;

    /**
     * The one loaded rewarded ad, or null. Either load callback sets it; it is cleared after the
     * ad is dismissed or fails to show, since a rewarded ad object can be shown only once. A null
     * value is what lets a new load start.
     */
    private RewardedAd rewardedAd;

    /**
     * True while a rewarded-ad request started by loadRewardedAd or onRewardClick is pending; both
     * load callbacks lower it. loadRewardedVideoAd reads it so it does not queue another request
     * while one is in flight.
     */
    private boolean isLoading;

    /**
     * Non-cancelable progress dialog, shown only while a tap in onRewardClick waits for an ad to
     * arrive; both callbacks of that load dismiss it.
     */
    private ProgressDialog mDialog;

    /* UI Row 1 */
    private HorizontalScrollView scrollView;
    /**
     * Day tile containers, package-private. getScratchCard reads their left and top positions to
     * scroll the strip; the matching ImageViews below are the ones that receive the lock, checked
     * and bonus icons.
     */
    LinearLayout dayOneLl, dayTwoLl, dayThreeLl, dayFourLl, dayFiveLl, daySixLl, daySevenLl;
    /* UI Row 2 */
    LinearLayout dayEightLl, dayNineLl, dayTenLl, dayElevenLl, dayTwelveLl, dayThirteenLl, dayFourteenLl;
    /* UI Row 3 */
    LinearLayout dayFifteenLl, daySixteenLl, daySeventeenLl, dayEighteenLl, dayNineteenLl, dayTwentyLl, dayTwentyOneLl;
    /* UI Row 4 */
    LinearLayout dayTwentyTwoLl, dayTwentyThreeLl, dayTwentyFourLl, dayTwentyFiveLl, dayTwentySixLl, dayTwentySevenLl, dayTwentyEightLl;

    /* UI Row 1 */
    private ImageView dayOneIv, dayTwoIv, dayThreeIv, dayFourIv, dayFiveIv, daySixIv, daySevenIv;
    /* UI Row 2 */
    private ImageView dayEightIv, dayNineIv, dayTenIv, dayElevenIv, dayTwelveIv, dayThirteenIv, dayFourteenIv;
    /* UI Row 3 */
    private ImageView dayFifteenIv, daySixteenIv, daySeventeenIv, dayEighteenIv, dayNineteenIv, dayTwentyIv, dayTwentyOneIv;
    /* UI Row 4 */
    private ImageView dayTwentyTwoIv, dayTwentyThreeIv, dayTwentyFourIv, dayTwentyFiveIv, dayTwentySixIv, dayTwentySevenIv, dayTwentyEightIv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before EdgeToEdge, the insets listener and every
        // findViewById below, since all of them look up views in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);

        // Lets content draw behind the status and navigation bars; applyWindowInsets then pads the
        // root view back so nothing ends up hidden under them.
        EdgeToEdge.enable(this);

        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), decorView);
        // Asks for dark status-bar icons, which stay readable on the white background
        // applyWindowInsets paints behind the bars.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), this::applyWindowInsets);

        // MyApplication supplies the shared Retrofit instance; the ApiCalling proxy created from
        // it is kept in api for the whole life of this activity.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        mDialog = new ProgressDialog(this);

        // Order matters: initView has to run before initWallet, which writes into coinTv and
        // ticketTv, and before initListener, which attaches listeners to the views it found.
        // initAds only starts SDK initialization and does not wait for it to finish.
        initToolbar();
        initAds();
        initView();
        initWallet();
        initListener();

        // Both requests are skipped when offline, leaving the wallet at whatever the shared totals
        // already hold and the tiles at their layout icons. onResume does not repeat them, so
        // coming back online alone does not refresh this screen.
        if (Function.checkNetworkConnection(EarnActivity.this)) {
            // The two requests run in parallel and their replies can arrive in either order; each
            // one writes checkInCounter, and only isCheckIn also redraws the tiles.
            getUserRewards();
            isCheckIn();
        }

        // Runs regardless of connectivity. It starts a background rewarded-ad load when none is
        // held or loading, and creates watchCountDownTimer, which pauseGame cancels directly, so
        // that timer has to exist before the first onPause.
        loadRewardedVideoAd();
    }

    private void initToolbar() {
        // The title and back arrow are children of the toolbar layout, so they are looked up on
        // the toolbar view rather than on the whole activity.
        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView tv_title = toolbar.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.earn_coin_ticket));

        ImageView iv_back = toolbar.findViewById(R.id.iv_back);
        // The back arrow goes through the OnBackPressedDispatcher, so any registered back
        // callbacks run exactly as they would for the system back gesture.
        iv_back.setOnClickListener(this::onBackClick);
    }

    private void initAds() {
        // Starts Mobile Ads SDK initialization; the completion callback does nothing, and the ad
        // loads that follow in onCreate are issued without waiting for it.
        MobileAds.initialize(this, EarnActivity::onAdsInitialized);
    }

    /**
     * Completion hook required by MobileAds.initialize; the initialization status it receives is
     * ignored.
     */
    static void onAdsInitialized(InitializationStatus initializationStatus) {}

    private void initView() {
        // Each ID maps one-to-one onto a field; an ID missing from activity_earn leaves its field
        // null, and the first setText or setOnClickListener on it throws, except where initWallet
        // and displayText catch NullPointerException.
        coinTv = findViewById(R.id.tv_coin_id);
        ticketTv = findViewById(R.id.tv_ticket_id);
        bonusTv = findViewById(R.id.btn_daily_bonus_id);
        coinRl = findViewById(R.id.rl_coin_id);
        ticketRl = findViewById(R.id.rl_ticket_id);
        watchTicketRl = findViewById(R.id.rl_watch_ticket_id);
        inviteRl = findViewById(R.id.rl_invite_id);
        spinRl = findViewById(R.id.rl_spin_wheel_id);

        /* UI Row 1 */
        scrollView = findViewById(R.id.scroll_view_id);
        // Tiles are numbered from one and laid out as four rows of seven. The layout's own icons
        // are replaced by getScratchCard: tiles 7, 14 and 21 show daily_bonus_claim, tile 28 shows
        // daily_bonus_final, and the rest show lock until reached.
        dayOneLl = findViewById(R.id.day_one_ll_id);
        dayTwoLl = findViewById(R.id.day_two_ll_id);
        dayThreeLl = findViewById(R.id.day_three_ll_id);
        dayFourLl = findViewById(R.id.day_four_ll_id);
        dayFiveLl = findViewById(R.id.day_five_ll_id);
        daySixLl = findViewById(R.id.day_six_ll_id);
        daySevenLl = findViewById(R.id.day_seven_ll_id);

        /* UI Row 2 */
        dayEightLl = findViewById(R.id.day_eight_ll_id);
        dayNineLl = findViewById(R.id.day_nine_ll_id);
        dayTenLl = findViewById(R.id.day_ten_ll_id);
        dayElevenLl = findViewById(R.id.day_eleven_ll_id);
        dayTwelveLl = findViewById(R.id.day_twelve_ll_id);
        dayThirteenLl = findViewById(R.id.day_thirteen_ll_id);
        dayFourteenLl = findViewById(R.id.day_fourteen_ll_id);

        /* UI Row 3 */
        dayFifteenLl = findViewById(R.id.day_fifteen_ll_id);
        daySixteenLl = findViewById(R.id.day_sixteen_ll_id);
        daySeventeenLl = findViewById(R.id.day_seventeen_ll_id);
        dayEighteenLl = findViewById(R.id.day_eighteen_ll_id);
        dayNineteenLl = findViewById(R.id.day_nineteen_ll_id);
        dayTwentyLl = findViewById(R.id.day_twenty_ll_id);
        dayTwentyOneLl = findViewById(R.id.day_twenty_one_ll_id);

        /* UI Row 4 */
        dayTwentyTwoLl = findViewById(R.id.day_twenty_two_ll_id);
        dayTwentyThreeLl = findViewById(R.id.day_twenty_three_ll_id);
        dayTwentyFourLl = findViewById(R.id.day_twenty_four_ll_id);
        dayTwentyFiveLl = findViewById(R.id.day_twenty_five_ll_id);
        dayTwentySixLl = findViewById(R.id.day_twenty_six_ll_id);
        dayTwentySevenLl = findViewById(R.id.day_twenty_seven_ll_id);
        dayTwentyEightLl = findViewById(R.id.day_twenty_eight_ll_id);

        // The two info icons open the same BottomSheetTicketInfo class with different text: the
        // ticket string for the bonus row and ticket_help for the watch row.
        infoBonusIv = findViewById(R.id.iv_info_bonus_id);
        infoWatchIv = findViewById(R.id.iv_info_watch_id);

        /* UI Row 1 */
        dayOneIv = findViewById(R.id.day_one_iv_id);
        dayTwoIv = findViewById(R.id.day_two_iv_id);
        dayThreeIv = findViewById(R.id.day_three_iv_id);
        dayFourIv = findViewById(R.id.day_four_iv_id);
        dayFiveIv = findViewById(R.id.day_five_iv_id);
        daySixIv = findViewById(R.id.day_six_iv_id);
        daySevenIv = findViewById(R.id.day_seven_iv_id);

        /* UI Row 2 */
        dayEightIv = findViewById(R.id.day_eight_iv_id);
        dayNineIv = findViewById(R.id.day_nine_iv_id);
        dayTenIv = findViewById(R.id.day_ten_iv_id);
        dayElevenIv = findViewById(R.id.day_eleven_iv_id);
        dayTwelveIv = findViewById(R.id.day_twelve_iv_id);
        dayThirteenIv = findViewById(R.id.day_thirteen_iv_id);
        dayFourteenIv = findViewById(R.id.day_fourteen_iv_id);

        /* UI Row 3 */
        dayFifteenIv = findViewById(R.id.day_fifteen_iv_id);
        daySixteenIv = findViewById(R.id.day_sixteen_iv_id);
        daySeventeenIv = findViewById(R.id.day_seventeen_iv_id);
        dayEighteenIv = findViewById(R.id.day_eighteen_iv_id);
        dayNineteenIv = findViewById(R.id.day_nineteen_iv_id);
        dayTwentyIv = findViewById(R.id.day_twenty_iv_id);
        dayTwentyOneIv = findViewById(R.id.day_twenty_one_iv_id);

        /* UI Row 4 */
        dayTwentyTwoIv = findViewById(R.id.day_twenty_two_iv_id);
        dayTwentyThreeIv = findViewById(R.id.day_twenty_three_iv_id);
        dayTwentyFourIv = findViewById(R.id.day_twenty_four_iv_id);
        dayTwentyFiveIv = findViewById(R.id.day_twenty_five_iv_id);
        dayTwentySixIv = findViewById(R.id.day_twenty_six_iv_id);
        dayTwentySevenIv = findViewById(R.id.day_twenty_seven_iv_id);
        dayTwentyEightIv = findViewById(R.id.day_twenty_eight_iv_id);
    }

    private void initListener() {
        // The coin and ticket rows open the same WalletActivity. The bonus text sends a check-in
        // request on every tap, even while it is showing a countdown, and the server's status code
        // decides what the user sees.
        coinRl.setOnClickListener(view -> openWallet(view));
        ticketRl.setOnClickListener(view -> openTicketWallet(view));
        watchTicketRl.setOnClickListener(view -> onRewardClick(view));
        inviteRl.setOnClickListener(view -> openRefer(view));
        spinRl.setOnClickListener(view -> openSlots(view));
        bonusTv.setOnClickListener(view -> triggerDailyCheckIn(view));
        infoBonusIv.setOnClickListener(view -> showTicketInfo(view));
        infoWatchIv.setOnClickListener(view -> showTicketHelp(view));
    }

    /**
     * Paints the totals from the shared AppConstant fields without a request. Called from onCreate
     * after initView and again from every onResume, so returning to this screen shows whatever
     * totals the shared fields currently hold. The catch covers a call made while the views are
     * still null.
     */
    private void initWallet() {
        try {
            coinTv.setText(String.valueOf(totCoin));
            ticketTv.setText(String.valueOf(totTicket));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the wallet figures and check-in counter and writes them into the shared AppConstant
     * fields, so other code reading those fields sees the new values. Only an HTTP success with a
     * non-null body is examined; an error response or empty body changes neither the fields nor
     * the labels.
     */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel user = response.body();
                    if (user != null) {
                        // Status 200 is the only code that updates the wallet; any other status
                        // just repaints the labels from the totals already stored.
                        if (user.getStatus() == 200) {
                            UserRewardModel.Data data = user.getData();

                            // If the data object is null, the very first getter throws before any
                            // field is assigned, and the catch repaints the previous totals
                            // instead, so a malformed reply never leaves a half-updated wallet on
                            // screen.
                            try {
                                /* Wallet Coin Part */
                                depositCoin = data.getDeposit_coin();
                                wonCoin = data.getWon_coin();
                                bonusCoin = data.getBonus_coin();
                                // Each total is the plain sum of its three parts, recomputed from
                                // the server values: deposit 10, won 5 and bonus 2 coins give
                                // totCoin 17.
                                totCoin = depositCoin + wonCoin + bonusCoin;

                                /* Wallet Ticket Part */
                                depositTicket = data.getDeposit_ticket();
                                wonTicket = data.getWon_ticket();
                                bonusTicket = data.getBonus_ticket();
                                // Tickets follow the same rule as coins: deposit 3, won 0 and
                                // bonus 1 ticket give totTicket 4.
                                totTicket = depositTicket + wonTicket + bonusTicket;

                                /* check-in Side */
                                checkInCounter = data.getCheckin_counter();

                                coinTv.setText(String.valueOf(totCoin));
                                ticketTv.setText(String.valueOf(totTicket));
                            } catch (NullPointerException npe) {
                                coinTv.setText(String.valueOf(totCoin));
                                ticketTv.setText(String.valueOf(totTicket));
                            }
                        } else {
                            coinTv.setText(String.valueOf(totCoin));
                            ticketTv.setText(String.valueOf(totTicket));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                // Network and parsing failures are only logged; the user keeps seeing the totals
                // already on screen and gets no message.
                Log.e(TAG, "error: " + t.getMessage());
            }
        });
    }

    // Variables to track time
    private long mHours = 0;
    /**
     * mHours, mMinutes and mSeconds hold the breakdown calculateTime last produced and displayText
     * formats; mHours is not wrapped at 24, so a long countdown can show three-digit hours.
     */
    private long mMinutes = 0;
    private long mSeconds = 0;
    /**
     * Full length, in milliseconds, of the next check-in countdown; setTime stores it before
     * initCounter builds a timer from it.
     */
    private long mMilliSeconds = 0;

    // TimerListener use when you need time event callback
    public TimerListener mListener;

    /**
     * Countdown to the next check-in. A CountDownTimer's length is fixed when it is constructed,
     * which is why initCounter builds a new one every time setTime is called.
     */
    private CountDownTimer checkInCountDownTimer;

    // These are used if you need to custom display text when time count down
    public CharSequence mPrefixText;
    /**
     * Optional text placed before and after the hh:mm:ss string, each joined with a single space;
     * null or empty values are skipped, so unless something assigns them bonusTv shows only the
     * time.
     */
    public CharSequence mSuffixText;

    /**
     * Builds a timer that ticks once a second for mMilliSeconds, so setTime has to store the
     * duration first. Each tick reformats the remaining time into bonusTv and forwards it to
     * mListener when one has been assigned. The timer is not started here; startCountDown does
     * that.
     */
    private void initCounter() {
        checkInCountDownTimer = new CountDownTimer(mMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Repaints on every tick from the timer's own remaining time, so the label tracks
                // the real clock even if individual ticks arrive late.
                calculateTime(millisUntilFinished);

                if (mListener != null)
                    mListener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Forces the label to 00:00:00, because CountDownTimer skips the tick when less
                // than one interval remains, and the last tick can leave 00:00:01 on screen.
                calculateTime(0);

                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        };
    }

    /**
     * Starts the check-in countdown from a server value. The value is multiplied by 1000, so it is
     * taken as a number of seconds: 3725 becomes 3,725,000 ms and bonusTv reads 01:02:05 right
     * away. A value of 0 finishes immediately and shows 00:00:00.
     */
    private void showTimer(int hour) {
        // The multiplication is done in long arithmetic through 1000L, so a large seconds value
        // cannot overflow int on its way to milliseconds.
        setTime(hour * 1000L);
        startCountDown();
    }

    /**
     * Does nothing until setTime has built a timer. With a length of zero or less,
     * CountDownTimer.start calls onFinish at once instead of ticking.
     */
    public void startCountDown() {
        if (checkInCountDownTimer != null) {
            checkInCountDownTimer.start();
        }
    }

    /**
     * Cancels without resetting the label and without calling onFinish, so bonusTv keeps the last
     * value written and mListener gets no finish event.
     */
    public void stopCountDown() {
        if (checkInCountDownTimer != null) {
            checkInCountDownTimer.cancel();
        }
    }

    /**
     * Order matters: the duration must be stored before initCounter builds the timer from it, and
     * calculateTime paints the starting value at once so the label is correct before the first
     * tick arrives a second later.
     */
    public void setTime(long milliSeconds) {
        mMilliSeconds = milliSeconds;
        initCounter();
        calculateTime(mMilliSeconds);
    }

    /**
     * Splits a millisecond count into hours, minutes and seconds by integer division, dropping the
     * sub-second part. Example: 3,725,000 ms is 3725 s, which is 62 min remainder 5 s, which is 1
     * h remainder 2 min, stored as mHours 1, mMinutes 2, mSeconds 5. There is no day unit, so
     * 90,000,000 ms gives 25 hours.
     */
    private void calculateTime(long milliSeconds) {
        // From here on the parameter holds whole seconds, so anything under one second is lost:
        // 999 ms shows as 00:00:00 and 1,999 ms as 00:00:01.
        milliSeconds = milliSeconds / 1000;

        long minConvert = 60;
        long minutes;
        long hour;
        long seconds;
        long secondsEnd;
        long minuteEnd;

        seconds = milliSeconds;
        minutes = seconds / minConvert;
        secondsEnd = seconds % minConvert;
        hour = minutes / minConvert;
        minuteEnd = minutes % minConvert;

        mSeconds = secondsEnd;
        mMinutes = minuteEnd;
        mHours = hour;

        // Called at the end so that every path that changes the breakdown, setTime, ticks and
        // onFinish, also updates the label.
        displayText();
    }

    @SuppressLint("SetTextI18n")
    private void displayText() {
        // Assembles "[prefix ]hh:mm:ss[ suffix]" from the fields calculateTime just set, for
        // example "00:09:07" when no prefix or suffix is assigned.
        StringBuilder displayText = new StringBuilder();

        if (!TextUtils.isEmpty(mPrefixText)) {
            displayText.append(mPrefixText).append(" ");
        }

        displayText.append(getTwoDigitNumber(mHours)).append(":").append(getTwoDigitNumber(mMinutes)).append(":").append(getTwoDigitNumber(mSeconds));

        if (!TextUtils.isEmpty(mSuffixText)) {
            displayText.append(" ").append(mSuffixText);
        }

        // The catch covers a timer tick that arrives while bonusTv is still null; the text is then
        // simply not shown.
        try {
            bonusTv.setText("" + displayText);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads only 0 to 9 with a leading zero: 7 gives "07", 12 gives "12" and 125 gives "125".
     * Negative values are returned as they are, so -3 gives "-3".
     */
    private String getTwoDigitNumber(long value) {
        if (value >= 0 && value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    /**
     * Asks the server to record today's check-in, labelled "Daily Bonus". Statuses 101 and 200
     * both store the returned counter and redraw the tiles; 101 also starts the countdown from
     * getDiff, while 200 opens the claim sheet with the prize. Called from the bonus tap and from
     * the broadcast receiver.
     */
    private void dailyCheckIn() {
        api.dailyCheckIn("Daily Bonus").enqueue(new Callback<CheckInModel>() {
            @Override
            public void onResponse(@NonNull Call<CheckInModel> call, @NonNull Response<CheckInModel> response) {
                if (response.isSuccessful()) {
                    CheckInModel check = response.body();
                    if (check != null) {
                        if (check.getStatus() == 101) {
                            // The counter comes from this response, not from a local increment, so
                            // the strip shows whatever streak the server reports.
                            checkInCounter = check.getCheckin_counter();

                            getScratchCard(checkInCounter);

                            // getDiff goes through showTimer, which treats it as seconds and then
                            // overwrites the bonus label with the running countdown.
                            showTimer(check.getDiff());
                        } else if (check.getStatus() == 200) {
                            checkInCounter = check.getCheckin_counter();

                            getScratchCard(checkInCounter);

                            // The message field must hold a decimal integer here because it is
                            // parsed as the prize amount; a non-numeric message makes parseInt
                            // throw NumberFormatException, which nothing in this callback catches.
                            BottomSheetClaim fragment = new BottomSheetClaim(getString(R.string.ticket), 2, Integer.parseInt(check.getMessage()));
                            fragment.show(getSupportFragmentManager(), "BottomSheet");
                        } else if (check.getStatus() == 301) {
                            // Codes 301 and 401 and any other status all end in the same toast
                            // with the server's message; the separate branches give no different
                            // behaviour.
                            Function.showToast(EarnActivity.this, check.getMessage());
                        } else if (check.getStatus() == 401) {
                            Function.showToast(EarnActivity.this, check.getMessage());
                        } else {
                            Function.showToast(EarnActivity.this, check.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckInModel> call, @NonNull Throwable t) {
                // On a transport failure the error is logged and its message toasted; the
                // empty-string concatenation turns a null message into the text "null" rather than
                // passing null to makeText.
                Log.e(TAG, "error: " + t.getMessage());
                Toast.makeText(EarnActivity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The View parameters of these tap targets are not read; they exist so each method matches
     * View.OnClickListener for the lambdas in initListener.
     */
    void openWallet(View view) {
        startActivity(new Intent(EarnActivity.this, WalletActivity.class));
    }

    /**
     * Opens the same WalletActivity as openWallet, with no extra on the intent telling it which
     * wallet to show.
     */
    void openTicketWallet(View view) {
        startActivity(new Intent(EarnActivity.this, WalletActivity.class));
    }

    void openRefer(View view) {
        startActivity(new Intent(EarnActivity.this, ReferActivity.class));
    }

    void openSlots(View view) {
        startActivity(new Intent(EarnActivity.this, SlotsActivity.class));
    }

    /**
     * Each tap sends its own request; nothing here blocks repeated taps or disables the button
     * while a request is pending.
     */
    void triggerDailyCheckIn(View view) {
        dailyCheckIn();
    }

    /**
     * Both info sheets use the tag "BottomSheet", as do the claim and popup sheets, so looking a
     * sheet up by tag cannot tell them apart.
     */
    void showTicketInfo(View view) {
        BottomSheetTicketInfo fragment = new BottomSheetTicketInfo(getString(R.string.ticket));
        fragment.show(getSupportFragmentManager(), "BottomSheet");
    }

    void showTicketHelp(View view) {
        BottomSheetTicketInfo fragment = new BottomSheetTicketInfo(getString(R.string.ticket_help));
        fragment.show(getSupportFragmentManager(), "BottomSheet");
    }

    void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Reads the check-in state without claiming. Status 101 matches dailyCheckIn's 101: store the
     * counter, redraw the tiles, start the countdown. Status 102 stores the counter, redraws and
     * offers the BottomSheetPopup. Any other status, an unsuccessful response or a null body
     * leaves the screen unchanged.
     */
    private void isCheckIn() {
        api.isCheckIn().enqueue(new Callback<CheckInModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<CheckInModel> call, @NonNull Response<CheckInModel> response) {
                if (response.isSuccessful()) {
                    CheckInModel check = response.body();
                    if (check != null) {
                        if (check.getStatus() == 101) {
                            checkInCounter = check.getCheckin_counter();

                            getScratchCard(checkInCounter);

                            // Same countdown path as dailyCheckIn: the difference is read as
                            // seconds and replaces the bonus label until it reaches 00:00:00.
                            showTimer(check.getDiff());
                        } else if (check.getStatus() == 102) {
                            checkInCounter = check.getCheckin_counter();

                            getScratchCard(checkInCounter);

                            // Showing a DialogFragment after onSaveInstanceState throws
                            // IllegalStateException, and this reply can arrive after the activity
                            // has stopped, so in that case the popup is skipped for this visit.
                            if (!getSupportFragmentManager().isStateSaved()) {
                                BottomSheetPopup fragment = new BottomSheetPopup();
                                fragment.show(getSupportFragmentManager(), "BottomSheet");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckInModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                // Unlike getUserRewards, a failure here is shown to the user as a toast as well as
                // being logged.
                Toast.makeText(EarnActivity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Redraws all 28 tiles from the streak counter: tiles 1 to day get the checked icon, later
     * tiles show lock except 7, 14 and 21, which keep daily_bonus_claim, and 28, which keeps
     * daily_bonus_final until reached. From 3 upward the strip scrolls to tile day−2. A value
     * outside 0 to 28 matches no branch and leaves every icon as it was.
     */
    private void getScratchCard(int day) {
        if (day == 0) {
            // Counter 0: no tile is checked and nothing scrolls, so the strip keeps its current
            // position and shows the starting icons.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 1) {
            // Counter 1: only the first tile turns checked. Counters below 3 never scroll, since
            // there is no tile day−2 to scroll to.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 2) {
            // Counter 2: tiles 1 and 2 checked, 3 to 6 locked, 7 still showing its bonus icon;
            // still no scroll.
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 3) {
            // Counter 3 is the first that scrolls, to dayOneLl (3−2 = 1). The target is the tile's
            // left and top within its parent, which read 0 if layout has not yet run.
            scrollView.scrollTo(dayOneLl.getLeft(), dayOneLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 4) {
            // Counter 4: tiles 1 to 4 checked and the strip scrolls to the second tile, keeping
            // the two days before the current one in view.
            scrollView.scrollTo(dayTwoLl.getLeft(), dayTwoLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 5) {
            // Counter 5: only tile 6 is still locked before the first bonus tile; the strip
            // scrolls to tile 3.
            scrollView.scrollTo(dayThreeLl.getLeft(), dayThreeLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 6) {
            // Counter 6: the whole first row up to tile 6 is checked while tile 7 still shows
            // daily_bonus_claim; the strip scrolls to tile 4.
            scrollView.scrollTo(dayFourLl.getLeft(), dayFourLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 7) {
            // Counter 7: scrolls to tile 5. This is the first counter at which a bonus tile
            // changes its icon.
            scrollView.scrollTo(dayFiveLl.getLeft(), dayFiveLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            // Tile 7 switches from daily_bonus_claim to checked once reached; the next bonus tile,
            // 14, keeps its claim icon.
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 8) {
            // Counter 8: the first tile of the second row is checked, yet the scroll target
            // daySixLl is still in the first row, two tiles behind.
            scrollView.scrollTo(daySixLl.getLeft(), daySixLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 9) {
            // Counter 9: scrolls to tile 7, the first bonus tile, now shown as checked; tiles 10
            // to 13 stay locked.
            scrollView.scrollTo(daySevenLl.getLeft(), daySevenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 10) {
            // Counter 10: tiles 1 to 10 checked and the scroll target is dayEightLl (10−2 = 8).
            scrollView.scrollTo(dayEightLl.getLeft(), dayEightLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 11) {
            // Counter 11: only tiles 12 and 13 remain locked ahead of bonus tile 14; the strip
            // scrolls to tile 9.
            scrollView.scrollTo(dayNineLl.getLeft(), dayNineLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 12) {
            // Counter 12: tiles up to 12 checked, 13 locked, 14 still showing daily_bonus_claim;
            // scroll target is tile 10.
            scrollView.scrollTo(dayTenLl.getLeft(), dayTenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 13) {
            // Counter 13: the last ordinary tile before the second bonus tile is checked; the
            // strip scrolls to tile 11.
            scrollView.scrollTo(dayElevenLl.getLeft(), dayElevenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 14) {
            // Counter 14: the strip scrolls to tile 12; tiles 15 to 20 stay locked and 21 keeps
            // its claim icon.
            scrollView.scrollTo(dayTwelveLl.getLeft(), dayTwelveLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            // Second bonus tile switches to checked when the counter reaches 14, the same rule
            // tile 7 follows at 7.
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 15) {
            // Counter 15: the first tile of the third row is checked and the strip scrolls to tile
            // 13.
            scrollView.scrollTo(dayThirteenLl.getLeft(), dayThirteenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 16) {
            // Counter 16: tiles 1 to 16 checked; scroll target is dayFourteenLl, the second bonus
            // tile.
            scrollView.scrollTo(dayFourteenLl.getLeft(), dayFourteenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 17) {
            // Counter 17: tiles up to 17 checked; the strip scrolls to tile 15, the first of the
            // third row.
            scrollView.scrollTo(dayFifteenLl.getLeft(), dayFifteenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 18) {
            // Counter 18: tiles 19 and 20 remain locked before bonus tile 21; scroll target is
            // tile 16.
            scrollView.scrollTo(daySixteenLl.getLeft(), daySixteenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 19) {
            // Counter 19: only tile 20 is locked before bonus tile 21; the strip scrolls to tile
            // 17.
            scrollView.scrollTo(daySeventeenLl.getLeft(), daySeventeenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 20) {
            // Counter 20: tiles up to 20 checked while 21 still shows daily_bonus_claim; scroll
            // target is tile 18.
            scrollView.scrollTo(dayEighteenLl.getLeft(), dayEighteenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_claim));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 21) {
            // Counter 21: the strip scrolls to tile 19, and the fourth row stays locked apart from
            // the final tile.
            scrollView.scrollTo(dayNineteenLl.getLeft(), dayNineteenLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            // Third bonus tile switches to checked at counter 21; from here only tile 28 keeps a
            // special icon.
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 22) {
            // Counter 22: the first tile of the fourth row is checked; scroll target is tile 20.
            scrollView.scrollTo(dayTwentyLl.getLeft(), dayTwentyLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 23) {
            // Counter 23: tiles up to 23 checked; the strip scrolls to dayTwentyOneLl, the third
            // bonus tile.
            scrollView.scrollTo(dayTwentyOneLl.getLeft(), dayTwentyOneLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 24) {
            // Counter 24: tiles 25 to 27 stay locked and 28 keeps daily_bonus_final; scroll target
            // is tile 22.
            scrollView.scrollTo(dayTwentyTwoLl.getLeft(), dayTwentyTwoLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 25) {
            // Counter 25: tiles up to 25 checked; the strip scrolls to tile 23.
            scrollView.scrollTo(dayTwentyThreeLl.getLeft(), dayTwentyThreeLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 26) {
            // Counter 26: only tile 27 is locked before the final tile; scroll target is tile 24.
            scrollView.scrollTo(dayTwentyFourLl.getLeft(), dayTwentyFourLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.lock));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 27) {
            // Counter 27: every ordinary tile is checked and tile 28 still shows
            // daily_bonus_final; the strip scrolls to tile 25.
            scrollView.scrollTo(dayTwentyFiveLl.getLeft(), dayTwentyFiveLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.daily_bonus_final));
        } else if (day == 28) {
            // Counter 28 is the highest value handled: the strip scrolls to tile 26 and every
            // tile, the final one included, is checked. A counter of 29 or more matches no branch.
            scrollView.scrollTo(dayTwentySixLl.getLeft(), dayTwentySixLl.getTop());
            dayOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));

            dayEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayElevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwelveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayThirteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFourteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayFifteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySixteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            daySeventeenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayEighteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayNineteenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyOneIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyTwoIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyThreeIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFourIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentyFiveIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentySixIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            dayTwentySevenIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
            // The final tile is the only one whose daily_bonus_final icon is replaced, and only at
            // counter 28.
            dayTwentyEightIv.setImageDrawable(ContextCompat.getDrawable(EarnActivity.this, R.drawable.checked));
        }
    }

    /**
     * Tap handler for the watch row. With an ad already held it plays at once. Otherwise it blocks
     * the screen with mDialog and loads an ad whose callback plays it the moment it arrives,
     * unlike the silent preload in RewardedCallbacks. The check is on rewardedAd only, so a tap
     * during a pending preload issues its own request alongside it.
     */
    void onRewardClick(View view) {
        if (rewardedAd == null) {
            mDialog.setMessage(getString(R.string.loading));
            mDialog.setCancelable(false);
            mDialog.show();
            // Raised so that a loadRewardedVideoAd call made while this request is pending does
            // not start another load.
            isLoading = true;

            AdRequest rewardedRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, getString(R.string.reward_ad_unit_id), rewardedRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    // Storing the ad before calling showRewardedVideo is required, because that
                    // method reads the field and returns early with a toast when it is null.
                    rewardedAd = ad;
                    Log.d(TAG, "onAdLoaded");
                    isLoading = false;

                    // The dialog is closed first, then the freshly loaded ad is played through the
                    // same path as a preloaded one.
                    mDialog.dismiss();
                    showRewardedVideo();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d(TAG, loadAdError.getMessage());
                    rewardedAd = null;
                    isLoading = false;

                    // On failure the dialog closes with no message to the user; rewardedAd stays
                    // null, so the next tap tries a new load.
                    mDialog.dismiss();
                }
            });

        } else {
            showRewardedVideo();
        }
    }

    /**
     * Plays rewardedAd with callbacks that clear it after use and start the next preload. The
     * full-screen callback has to be attached before show, or the dismiss and failure events are
     * missed. The earned-reward listener, onRewardEarned, is separate from these callbacks and is
     * what sends the ticket request.
     */
    private void showRewardedVideo() {
        // With no ad held the user gets a toast, but no load is started from here; a new one only
        // comes from a tap, a preload or the dismiss path.
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast.makeText(EarnActivity.this, "Video Loading...", Toast.LENGTH_SHORT).show();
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
                // A failed show also consumes the reference; loadRewardedVideoAd then requests a
                // fresh ad and restarts the 60-second watch timer.
                rewardedAd = null;

                loadRewardedVideoAd();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                rewardedAd = null;
                Log.d(TAG, "onAdDismissedFullScreenContent");

                // Preload the next rewarded ad.
                loadRewardedAd();

                // loadRewardedAd just above has already raised isLoading, so this call skips a
                // second load and only restarts the 60-second watch timer.
                loadRewardedVideoAd();
            }
        });
        // onRewardEarned runs only when the SDK reports the reward as earned; closing the video
        // early dismisses it without calling the listener.
        rewardedAd.show(this, this::onRewardEarned);
    }

    /**
     * Pads the root view by the system-bar insets so its content clears the status and navigation
     * bars that EdgeToEdge lets it draw under, and paints the padded edges white. Example: a 24 px
     * status bar and a 48 px navigation bar give top padding 24 and bottom padding 48. The insets
     * are returned unchanged, so child views still receive them.
     */
    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return windowInsets;
    }

    /**
     * Keeps the reward item's amount and type in the public fields, then asks the server for the
     * ticket; the request does not read the stored values.
     */
    void onRewardEarned(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardAmount = rewardItem.getAmount();
        rewardType = rewardItem.getType();
        watchReward();
    }

    private void watchReward() {
        // Reports a watched video with the current epoch milliseconds as text and the constant 3.
        // Status 200 opens the claim sheet with the prize the server returned; every other status,
        // 401 included, shows the server's message. Only an HTTP success with a body is examined;
        // transport errors are logged and toasted.
        api.watchTicketReward(String.valueOf(System.currentTimeMillis()), 3).enqueue(new Callback<WatchTicketModel>() {
            @Override
            public void onResponse(@NonNull Call<WatchTicketModel> call, @NonNull Response<WatchTicketModel> response) {
                if (response.isSuccessful()) {
                    WatchTicketModel check = response.body();
                    if (check != null) {
                        if (check.getStatus() == 200) {
                            BottomSheetClaim fragment = new BottomSheetClaim(getString(R.string.ticket_sent), 2, check.getPrize());
                            fragment.show(getSupportFragmentManager(), "BottomSheet");
                        } else if (check.getStatus() == 401) {
                            Function.showToast(EarnActivity.this, check.getMessage());
                        } else {
                            Function.showToast(EarnActivity.this, check.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<WatchTicketModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Toast.makeText(EarnActivity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears the activity's interstitialAd once the ad is dismissed or fails to show, since an
     * interstitial object can be shown only once; the next showInterstitial then finds null and
     * starts a fresh load.
     */
    private class InterstitialCallbacks extends FullScreenContentCallback {
        @Override
        public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
            Log.d("TAG", "The ad was dismissed.");
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            interstitialAd = null;
            Log.d("TAG", "The ad failed to show.");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d("TAG", "The ad was shown.");
        }
    }

    /**
     * Loaded interstitial, or null; written by the load callback in loadInterstitialAd and cleared
     * by InterstitialCallbacks after use.
     */
    private InterstitialAd interstitialAd;

    /**
     * Requests an interstitial that is only stored, not shown, when it arrives. The success
     * callback's parameter shadows the field, which is why it assigns through EarnActivity.this;
     * the failure callback has no such parameter, so the bare name there already refers to the
     * activity's field.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(EarnActivity.this, getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                EarnActivity.this.interstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // Callbacks are attached at load time so they are already in place whenever
                // showInterstitial later plays this ad.
                interstitialAd.setFullScreenContentCallback(new InterstitialCallbacks());
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                interstitialAd = null;
            }
        });
    }

    /**
     * Plays the stored interstitial, or, when none is stored, starts a load and shows nothing this
     * time; the ad then appears on a later call once it has arrived. Reached from the broadcast
     * receiver when IS_SHOW carries the ticket text and interstitialAds is 1.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(EarnActivity.this);
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Load callback for background preloads: it stores the ad and lowers isLoading but never plays
     * it, so a later tap in onRewardClick finds rewardedAd ready and shows it without the loading
     * dialog.
     */
    private class RewardedCallbacks extends RewardedAdLoadCallback {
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

    /**
     * Starts a background load only when no ad is held. It raises isLoading but does not check it,
     * so callers that must avoid overlapping requests go through loadRewardedVideoAd, which checks
     * both conditions.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;

            AdRequest rewardedRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, getString(R.string.reward_ad_unit_id), rewardedRequest, new RewardedCallbacks());
        }
    }

    /**
     * Whole seconds left on watchCountDownTimer at its last tick; resumeGame restarts the timer
     * from this value. It starts at 0, so the first onResume after onCreate replaces the 60-second
     * timer with a zero-length one that finishes immediately.
     */
    private long timeRemaining;

    /**
     * Timer gating the watch row: when it finishes while an ad is held, watchTicketRl is enabled.
     */
    private CountDownTimer watchCountDownTimer;

    /**
     * Preloads a rewarded ad unless one is held or already loading, then restarts the watch timer
     * at 60 seconds in every case, so each call resets the wait even when no load was started.
     */
    private void loadRewardedVideoAd() {
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }

        createTimer(60);
    }

    /**
     * Replaces any running watch timer with a new one of the given length in seconds, so only one
     * runs at a time. Each tick records the whole seconds left; at the end the watch row is
     * enabled only if an ad is held by then. A length of 0 makes CountDownTimer.start call
     * onFinish straight away.
     */
    private void createTimer(long seconds) {
        if (watchCountDownTimer != null)
            watchCountDownTimer.cancel();

        // The seconds are turned into milliseconds in long arithmetic, so a length passed from
        // timeRemaining cannot overflow.
        watchCountDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: 42,300 ms left stores 42, and a later resume restarts
                // the timer at 42 seconds, dropping the extra 300 ms.
                timeRemaining = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                // If no ad has arrived by the time the timer ends, the row is left as it is; the
                // check is not repeated until createTimer runs again.
                if (rewardedAd != null) {
                    watchTicketRl.setEnabled(true);
                }
            }
        }.start();
    }

    private static final long COUNTER_TIME = 60;

    /**
     * Action the local broadcasts must carry to reach someBroadcastReceiver. The receiver is
     * registered through LocalBroadcastManager, so only broadcasts sent through
     * LocalBroadcastManager within this app's process reach it.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";

    /**
     * Shows an interstitial when the broadcast's IS_SHOW extra equals the ticket string and
     * interstitialAds is 1, and claims the check-in when it equals the popup's check-in value. A
     * missing intent or extra, or any other value, is ignored.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String isShow = intent.getStringExtra("IS_SHOW");
                if (isShow != null) {
                    // Both values are resolved from string resources at the moment the broadcast
                    // arrives, so the sender must put exactly the text of those resources into
                    // IS_SHOW for either branch to match.
                    if (isShow.equals(getString(R.string.ticket))) {
                        // interstitialAds is a shared flag; with any value other than 1 the ticket
                        // broadcast is received but shows nothing.
                        if (interstitialAds == 1) {
                            showInterstitial();
                        }
                    } else if (isShow.equals(getString(R.string.lay_check_in_reward))) {
                        // Claiming here goes through the same dailyCheckIn request as a tap on the
                        // bonus text, so the server's status decides between countdown, prize
                        // sheet and toast.
                        dailyCheckIn();
                    }
                }
            }
        }
    };

    @Override
    public void onPause() {
        // The receiver is unregistered first, so broadcasts sent while this screen is paused are
        // dropped rather than queued; pauseGame then stops the watch timer, keeping the seconds
        // already recorded in timeRemaining.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
        pauseGame();
    }

    @Override
    public void onResume() {
        // Restarts the watch timer from the seconds saved at its last tick, repaints the wallet
        // from the shared totals, and only then registers the receiver, so broadcasts are handled
        // only while the screen is in the foreground.
        super.onResume();
        resumeGame();
        initWallet();
        LocalBroadcastManager.getInstance(this).registerReceiver(someBroadcastReceiver, new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    private void pauseGame() {
        // Cancels without clearing the field or timeRemaining, so resumeGame can rebuild the timer
        // from the last recorded second. The timer created in onCreate guarantees the field is
        // non-null by the first pause.
        watchCountDownTimer.cancel();
    }

    private void resumeGame() {
        // createTimer cancels whatever timer is still stored before starting the new one, so
        // repeated resumes never leave two watch timers running.
        createTimer(timeRemaining);
    }

    /**
     * Callback pair the check-in countdown forwards to through mListener: onTick receives the
     * milliseconds left on every one-second tick and onFinish fires once when the countdown
     * reaches zero. Implementers see the same values that drive bonusTv, but a stopCountDown call
     * reaches neither method.
     */
    public interface TimerListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }
}
