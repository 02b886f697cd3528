/*
 * Runs a timed three-color betting round: onCreate binds the views and, when a network is
 * available, fetches the rules, the current round and the winner list through ApiCalling, each
 * with an asynchronous Retrofit callback. getTriColor is the hub. Its response fills the round
 * fields such as contestId, feeType and colorCode, sets each color card's text, enabled state and
 * color, starts the countdown through setTime, reloads the winner list, and schedules itself again
 * on reloadHandler. A bet leaves through BottomSheetColorBet and returns as a local broadcast,
 * which someBroadcastReceiver turns into joinContest, but only while the activity is resumed. Each
 * countdown tick calls calculateTime, which splits the remaining milliseconds into two-digit
 * minute and second cells.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.ColorPredictionWinnerAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetColorBet;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSuccessful;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTutorial;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.ColorPredictionModel;
import com.ixlanor.newsapp.model.ContestModel;
import com.ixlanor.newsapp.model.RulesModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.model.WinnerModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both the getTriColor response and the broadcast receiver write the shared fields contestId,
 * feeType, fee and colorCode, so whichever runs last decides what joinContest and the card UI
 * read.
 */
public class ColorPredictionActivity extends AppCompatActivity {
    /**
     * Action string the receiver is registered with in onResume; a sender's intent reaches
     * someBroadcastReceiver only if it uses this exact value.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    /**
     * Fully qualified class name, used as the log tag by most Log.d calls here; a few calls log
     * under the literal string "TAG" instead.
     */
    private static final String TAG = ColorPredictionActivity.class.getName();
    private ColorPredictionWinnerAdapter adapter;
    private ApiCalling api;
    private TextView contentTv;
    /**
     * Chosen color of the current round: 8 for the orange card, 9 for white and 10 for green, as
     * the click handlers pass them. Any other value, including the initial 0, marks no card as
     * selected.
     */
    public int colorCode = 0;
    /**
     * Round id from the last getTriColor response that had data; joinContest sends it, and the
     * round label shows it with a leading "#", so 57 shows as "#57".
     */
    public int contestId;
    private TextView countDownTv;
    private String currentTime;
    private int duration;
    /**
     * Seconds left in the round, taken from the server's diff_time; it is multiplied by 1000
     * before it reaches the timer.
     */
    private int endTime;
    /**
     * fee and feeType are overwritten by the broadcast when a bet is confirmed. feeType is first
     * set from the round data and also feeds the bet sheet and the winner list request.
     */
    public int fee;
    public int feeType;
    private TextView firstTv;
    private TextView fourthTv;
    private CardView greenCv;
    private TextView greenTv;
    /**
     * True while a rewarded ad load is in flight; set back to false once the load succeeds or
     * fails.
     */
    private boolean isLoading;
    /**
     * Optional observer told of each countdown tick and of the finish, after the screen cells are
     * updated; while it is null nothing is forwarded.
     */
    public TimerListener mListener;
    private String joinedStatus;
    /**
     * Current countdown; every setTime call puts a new timer here, and onDestroy cancels the one
     * held through stopCountDown.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Minutes and seconds derived from the remaining time for displayText, plus the total length
     * in milliseconds that the next initCounter starts from.
     */
    private long mMinutes = 0;
    private long mSeconds = 0;
    private long mMilliSeconds = 0;
    private CardView orangeCv;
    private TextView orangeTv;
    public int prizeMultiplication;
    public int prizeType;
    private RecyclerView recyclerView;
    private TextView remarkTv;
    private RewardedAd rewardedAd;
    private TextView roundIdTv;
    private String rules;
    private TextView secondTv;
    private ShimmerFrameLayout shimmerLayout;
    private TextView slitTv;
    private String startTime;
    private TextView thirdTv;
    private String title;
    /**
     * Posts delayed refetches on the main looper, so their callbacks touch views on the UI thread;
     * with one shared handler, onDestroy can drop every pending post in a single call.
     */
    private final Handler reloadHandler = new Handler(Looper.getMainLooper());
    private RelativeLayout tutorialTv;
    private CardView whiteCv;
    private TextView whiteTv;
    /**
     * Receives a bottom sheet's result. If IS_SHOW equals the bet_now string, the intent carries
     * FEE, FEE_TYPE and COLOR_CODE, each 0 when absent, and a bet is placed. If it equals the
     * tri_color string, a rewarded video is shown when those ads are switched on. Any other value,
     * a null intent or a missing extra does nothing.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String s = intent.getStringExtra("IS_SHOW");
                // s is null-checked before the comparison, so a missing extra falls through
                // without a crash. The comparison is against a localized resource, so sender and
                // receiver must use the same string resource.
                if (s != null && s.equals(getString(R.string.bet_now))) {
                    // The three fields are written before joinContest because its success handler
                    // reads colorCode to mark the card the user just bet on.
                    fee = intent.getIntExtra("FEE", 0);
                    feeType = intent.getIntExtra("FEE_TYPE", 0);
                    colorCode = intent.getIntExtra("COLOR_CODE", 0);
                    // Without a connection the bet is dropped and no toast is shown.
                    if (Function.checkNetworkConnection(ColorPredictionActivity.this)) {
                        joinContest(contestId, fee, feeType, colorCode);
                    }
                } else if (s != null && s.equals(getString(R.string.tri_color))) {
                    // The global ads flag is read when the broadcast arrives, not when the
                    // activity was created.
                    if (AppConstant.rewardedVideoAds == 1) {
                        showRewardedVideo();
                    }
                }
            }
        }
    };

    /**
     * Renders the remaining time l in milliseconds, and zero closes the round. Example: l = 125000
     * gives seconds (125000 / 1000) % 60 = 5 and minutes 125000 / 60000 = 2, shown as 0 2 : 0 5.
     * Minutes are not wrapped at 60, so 3900000 ms shows 65 minutes.
     */
    private void calculateTime(long l) {
        if (l != 0L) {
            // An IllegalStateException from setting the label is only printed; the digit colors
            // and values below are still updated.
            try {
                countDownTv.setText(getString(R.string.ends_in));
            } catch (IllegalStateException illegalStateException) {
                illegalStateException.printStackTrace();
            }
            // Digits are white while time remains. The zero branch turns them black, so the first
            // tick of a new timer switches them back.
            firstTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            secondTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            slitTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            thirdTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            fourthTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            // Integer division truncates, so 59999 ms shows 00:59 rather than rounding up to a
            // full minute.
            mSeconds = (l / 1000) % 60;
            mMinutes = l / (60 * 1000);
            displayText();
        } else {
            try {
                countDownTv.setText(getString(R.string.time_up));
                remarkTv.setText(getString(R.string.round_close_to_bet));
                remarkTv.setVisibility(View.VISIBLE);
            } catch (IllegalStateException illegalStateException) {
                illegalStateException.printStackTrace();
            }
            firstTv.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            secondTv.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            slitTv.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            thirdTv.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            fourthTv.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            // The colon cell slitTv keeps its text; only the four digit cells are zeroed.
            firstTv.setText("0");
            secondTv.setText("0");
            thirdTv.setText("0");
            fourthTv.setText("0");
            orangeCv.setEnabled(false);
            whiteCv.setEnabled(false);
            greenCv.setEnabled(false);
        }
    }

    @SuppressLint("SetTextI18n")
    private void displayText() {
        try {
            firstTv.setText(getTwoDigitNumber(mMinutes).substring(0, 1));
            secondTv.setText(getTwoDigitNumber(mMinutes).substring(1, 2));
            thirdTv.setText(getTwoDigitNumber(mSeconds).substring(0, 1));
            fourthTv.setText(getTwoDigitNumber(mSeconds).substring(1, 2));
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Fetches the rules for the tutorial sheet with argument 4 and keeps only the first entry's
     * title and rules. Until it answers, or if the list is empty, title and rules stay null, and
     * onTutorial2Clicked passes those nulls on.
     */
    private void getRules() {
        api.getRules(4).enqueue(new Callback<RulesModel>() {
            @Override
            public void onFailure(@NonNull Call<RulesModel> call, @NonNull Throwable t) {
                Log.d(TAG, "error: " + t.getMessage());
                Function.showToast(ColorPredictionActivity.this, t.getMessage());
            }
            @Override
            @SuppressLint("DefaultLocale")
            public void onResponse(@NonNull Call<RulesModel> call, @NonNull Response<RulesModel> response) {
                if (response.isSuccessful()) {
                    RulesModel rulesModel = response.body();
                    if (rulesModel != null) {
                        // The status inside the body is checked apart from the HTTP success above;
                        // any status other than 200 leaves the previous title and rules in place.
                        if (rulesModel.getStatus() == 200) {
                            List<RulesModel.Data> dataList = rulesModel.getData();
                            try {
                                title = dataList.get(0).getTitle();
                                rules = dataList.get(0).getRules();
                            } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                                indexOutOfBoundsException.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the current round and drives the screen from it. An HTTP failure, a null body, or a
     * status other than 200 or 201 shows the default multipliers, disables all three cards and
     * shows something_wrong. Status 200 may enable the cards, starts the countdown and schedules
     * the next fetch for one second after the round ends. Status 201 keeps the cards disabled and
     * polls again every two seconds.
     */
    private void getTriColor() {
        api.getTriColor().enqueue(new Callback<ColorPredictionModel>() {
            @Override
            public void onFailure(@NonNull Call<ColorPredictionModel> call, @NonNull Throwable t) {
                Log.d(TAG, "error: " + t.getMessage());
                Function.showToast(ColorPredictionActivity.this, t.getMessage());
                // No further fetch is scheduled from this failure path; the cards stay disabled
                // with the something_wrong remark.
                orangeTv.setText(getString(R.string.orange_3x));
                whiteTv.setText(getString(R.string.white_2x));
                greenTv.setText(getString(R.string.green_3x));
                orangeCv.setEnabled(false);
                whiteCv.setEnabled(false);
                greenCv.setEnabled(false);
                orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                remarkTv.setText(getString(R.string.something_wrong));
                remarkTv.setVisibility(View.VISIBLE);
            }
            @Override
            @SuppressLint("DefaultLocale")
            public void onResponse(@NonNull Call<ColorPredictionModel> call, @NonNull Response<ColorPredictionModel> response) {
                if (response.isSuccessful()) {
                    ColorPredictionModel colorPredictionModel = response.body();
                    if (colorPredictionModel != null) {
                        // diff_time is stored before the status check, so an answer with any
                        // status updates endTime, though only the 200 branch passes it to the
                        // timer.
                        endTime = colorPredictionModel.getDiff_time();
                        if (colorPredictionModel.getStatus() == 200) {
                            // getData() may be null; the outer try catches the resulting
                            // NullPointerException at the first getter and hides the remark.
                            ColorPredictionModel.Data data = colorPredictionModel.getData();
                            try {
                                contestId = data.getId();
                                feeType = data.getFees_type();
                                prizeMultiplication = data.getPrize_multiplication();
                                prizeType = data.getPrize_type();
                                startTime = data.getStart_time();
                                duration = data.getDuration();
                                joinedStatus = data.getJoined_status();
                                colorCode = data.getPred_color();
                                // %d formats the id, so 57 becomes "#57"; with DefaultLocale
                                // suppressed, the digits follow the device's default locale.
                                roundIdTv.setText(String.format("#%d", contestId));
                                try {
                                    // 8, 9 and 10 are the codes the orange, white and green cards
                                    // send. An existing choice locks all three cards and greys out
                                    // the two that were not chosen, and the chosen card keeps its
                                    // color.
                                    if (colorCode == 8) {
                                        orangeTv.setText(getString(R.string.orange_selected));
                                        whiteTv.setText(getString(R.string.white_2x));
                                        greenTv.setText(getString(R.string.green_3x));
                                        orangeCv.setEnabled(false);
                                        whiteCv.setEnabled(false);
                                        greenCv.setEnabled(false);
                                        whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhiteDisabled));
                                        greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreenDisabled));
                                        remarkTv.setText(getString(R.string.color_has_been_selected));
                                        remarkTv.setVisibility(View.VISIBLE);
                                    } else if (colorCode == 9) {
                                        orangeTv.setText(getString(R.string.orange_3x));
                                        whiteTv.setText(getString(R.string.white_selected));
                                        greenTv.setText(getString(R.string.green_3x));
                                        orangeCv.setEnabled(false);
                                        whiteCv.setEnabled(false);
                                        greenCv.setEnabled(false);
                                        orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrangeDisabled));
                                        greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreenDisabled));
                                        remarkTv.setText(getString(R.string.color_has_been_selected));
                                        remarkTv.setVisibility(View.VISIBLE);
                                    } else if (colorCode == 10) {
                                        orangeTv.setText(getString(R.string.orange_3x));
                                        whiteTv.setText(getString(R.string.white_2x));
                                        greenTv.setText(getString(R.string.green_selected));
                                        orangeCv.setEnabled(false);
                                        whiteCv.setEnabled(false);
                                        greenCv.setEnabled(false);
                                        orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrangeDisabled));
                                        whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhiteDisabled));
                                        remarkTv.setText(getString(R.string.color_has_been_selected));
                                        remarkTv.setVisibility(View.VISIBLE);
                                    } else {
                                        orangeTv.setText(getString(R.string.orange_3x));
                                        whiteTv.setText(getString(R.string.white_2x));
                                        greenTv.setText(getString(R.string.green_3x));
                                        orangeCv.setEnabled(true);
                                        whiteCv.setEnabled(true);
                                        greenCv.setEnabled(true);
                                        orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                                        whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                                        greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                                        remarkTv.setText(getString(R.string.you_can_choose_one_color));
                                        remarkTv.setVisibility(View.VISIBLE);
                                    }
                                } catch (IllegalStateException illegalStateException) {
                                    illegalStateException.printStackTrace();
                                    remarkTv.setVisibility(View.GONE);
                                }
                                // endTime is in seconds. For example, 45 starts a 45000 ms
                                // countdown and schedules the next getTriColor at (45 + 1) * 1000
                                // = 46000 ms, one second after the timer would finish.
                                setTime(endTime * 1000L);
                                // The winner list is requested again with this round's fee type;
                                // the first request in onCreate used 1.
                                getTriColorWinner(feeType);
                                // Each 200 response posts one more refetch, and each refetch that
                                // again answers 200 posts another, so the screen keeps following
                                // rounds for as long as the posts are not removed.
                                reloadContest((endTime + 1) * 1000L);
                            } catch (NullPointerException nullPointerException) {
                                nullPointerException.printStackTrace();
                                remarkTv.setVisibility(View.GONE);
                            }
                        } else if (colorPredictionModel.getStatus() == 201) {
                            ColorPredictionModel.Data data = colorPredictionModel.getData();
                            try {
                                contestId = data.getId();
                                feeType = data.getFees_type();
                                prizeMultiplication = data.getPrize_multiplication();
                                prizeType = data.getPrize_type();
                                startTime = data.getStart_time();
                                duration = data.getDuration();
                                joinedStatus = data.getJoined_status();
                                colorCode = data.getPred_color();
                                roundIdTv.setText(String.format("#%d", contestId));
                                try {
                                    if (colorCode == 8) {
                                        orangeTv.setText(getString(R.string.orange_selected));
                                        whiteTv.setText(getString(R.string.white_2x));
                                        greenTv.setText(getString(R.string.green_3x));
                                        orangeCv.setEnabled(false);
                                        whiteCv.setEnabled(false);
                                        greenCv.setEnabled(false);
                                        whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhiteDisabled));
                                        greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreenDisabled));
                                        remarkTv.setText(getString(R.string.color_has_been_selected));
                                        remarkTv.setVisibility(View.VISIBLE);
                                    } else if (colorCode == 9) {
                                        orangeTv.setText(getString(R.string.orange_3x));
                                        whiteTv.setText(getString(R.string.white_selected));
                                        greenTv.setText(getString(R.string.green_3x));
                                        orangeCv.setEnabled(false);
                                        whiteCv.setEnabled(false);
                                        greenCv.setEnabled(false);
                                        orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrangeDisabled));
                                        greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreenDisabled));
                                        remarkTv.setText(getString(R.string.color_has_been_selected));
                                        remarkTv.setVisibility(View.VISIBLE);
                                    } else if (colorCode == 10) {
                                        orangeTv.setText(getString(R.string.orange_3x));
                                        whiteTv.setText(getString(R.string.white_2x));
                                        greenTv.setText(getString(R.string.green_selected));
                                        orangeCv.setEnabled(false);
                                        whiteCv.setEnabled(false);
                                        greenCv.setEnabled(false);
                                        orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrangeDisabled));
                                        whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhiteDisabled));
                                        remarkTv.setText(getString(R.string.color_has_been_selected));
                                        remarkTv.setVisibility(View.VISIBLE);
                                    } else {
                                        orangeTv.setText(getString(R.string.orange_3x));
                                        whiteTv.setText(getString(R.string.white_2x));
                                        greenTv.setText(getString(R.string.green_3x));
                                        orangeCv.setEnabled(false);
                                        whiteCv.setEnabled(false);
                                        greenCv.setEnabled(false);
                                        orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                                        whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                                        greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                                        remarkTv.setText(getString(R.string.round_not_started));
                                        remarkTv.setVisibility(View.VISIBLE);
                                    }
                                } catch (IllegalStateException illegalStateException) {
                                    illegalStateException.printStackTrace();
                                    orangeTv.setText(getString(R.string.orange_3x));
                                    whiteTv.setText(getString(R.string.white_2x));
                                    greenTv.setText(getString(R.string.green_3x));
                                    orangeCv.setEnabled(false);
                                    whiteCv.setEnabled(false);
                                    greenCv.setEnabled(false);
                                    orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                                    whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                                    greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                                    remarkTv.setText(getString(R.string.something_wrong));
                                    remarkTv.setVisibility(View.VISIBLE);
                                }
                                reloadAgainContest();
                            } catch (NullPointerException nullPointerException) {
                                nullPointerException.printStackTrace();
                                orangeTv.setText(getString(R.string.orange_3x));
                                whiteTv.setText(getString(R.string.white_2x));
                                greenTv.setText(getString(R.string.green_3x));
                                orangeCv.setEnabled(false);
                                whiteCv.setEnabled(false);
                                greenCv.setEnabled(false);
                                orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                                whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                                greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                                remarkTv.setText(getString(R.string.something_wrong));
                                remarkTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            orangeTv.setText(getString(R.string.orange_3x));
                            whiteTv.setText(getString(R.string.white_2x));
                            greenTv.setText(getString(R.string.green_3x));
                            orangeCv.setEnabled(false);
                            whiteCv.setEnabled(false);
                            greenCv.setEnabled(false);
                            orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                            whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                            greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                            remarkTv.setText(getString(R.string.something_wrong));
                            remarkTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        orangeTv.setText(getString(R.string.orange_3x));
                        whiteTv.setText(getString(R.string.white_2x));
                        greenTv.setText(getString(R.string.green_3x));
                        orangeCv.setEnabled(false);
                        whiteCv.setEnabled(false);
                        greenCv.setEnabled(false);
                        orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                        whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                        greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                        remarkTv.setText(getString(R.string.something_wrong));
                        remarkTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    orangeTv.setText(getString(R.string.orange_3x));
                    whiteTv.setText(getString(R.string.white_2x));
                    greenTv.setText(getString(R.string.green_3x));
                    orangeCv.setEnabled(false);
                    whiteCv.setEnabled(false);
                    greenCv.setEnabled(false);
                    orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                    whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                    greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                    remarkTv.setText(getString(R.string.something_wrong));
                    remarkTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows the shimmer placeholder while the winner list loads, then either the list or the
     * contentTv empty text. Each successful call builds a new adapter around the returned list and
     * installs it.
     */
    private void getTriColorWinner(int feesType) {
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        api.getTriColorWinner(feesType).enqueue(new Callback<WinnerModel>() {
            @Override
            public void onFailure(@NonNull Call<WinnerModel> call, @NonNull Throwable t) {
                // On failure the empty text replaces the list, and only a later call to this
                // method can fill it.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.d(TAG, "error: " + t.getMessage());
                Function.showToast(ColorPredictionActivity.this, t.getMessage());
            }
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<WinnerModel> call, @NonNull Response<WinnerModel> response) {
                Log.d(TAG, "response=" + response);
                // The empty text is shown first; a filled list replaces it below.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                if (response.isSuccessful()) {
                    WinnerModel winnerModel = response.body();
                    if (winnerModel != null) {
                        if (winnerModel.getStatus() == 200) {
                            List<WinnerModel.Data.Result> dataList = winnerModel.getData().getData();
                            // If the status is 200 but the list is null, the empty text stays, as
                            // when the response is not successful or its body is null. getData()
                            // itself is not null-checked before getData().getData().
                            if (dataList != null) {
                                adapter = new ColorPredictionWinnerAdapter(ColorPredictionActivity.this, dataList);
                                // An empty list keeps the empty text rather than showing a blank
                                // RecyclerView.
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
     * Pads 0 to 9 with a leading zero, so 5 becomes "05". Numbers of 10 or more, and negative
     * numbers, are returned unpadded, for example 42 stays "42".
     */
    private String getTwoDigitNumber(long number) {
        String numberText;
        if (number >= 0 && number < 10) {
            numberText = "0" + number;
        } else {
            numberText = String.valueOf(number);
        }
        return numberText;
    }

    /**
     * Refreshes the static coin and ticket balances in AppConstant after a bet succeeds. Each
     * total is the sum of its deposit, won and bonus parts: 100 deposit, 20 won and 5 bonus coins
     * give totCoin 125. Balances change only on status 200.
     */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.d(TAG, "error: " + t.getMessage());
                Function.showToast(ColorPredictionActivity.this, t.getMessage());
            }
            @Override
            @SuppressLint("DefaultLocale")
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel userRewardModel = response.body();
                    if (userRewardModel != null) {
                        if (userRewardModel.getStatus() == 200) {
                            UserRewardModel.Data data = userRewardModel.getData();
                            try {
                                AppConstant.depositCoin = data.getDeposit_coin();
                                AppConstant.wonCoin = data.getWon_coin();
                                AppConstant.bonusCoin = data.getBonus_coin();
                                AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;
                                AppConstant.depositTicket = data.getDeposit_ticket();
                                AppConstant.wonTicket = data.getWon_ticket();
                                AppConstant.bonusTicket = data.getBonus_ticket();
                                AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;
                            } catch (NullPointerException nullPointerException) {
                                nullPointerException.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a countdown from mMilliSeconds that ticks once a second and starts it at once.
     * mMilliSeconds is read when the timer is built, so setTime stores it before calling this.
     */
    private void initCounter() {
        mCountDownTimer = null;
        mCountDownTimer = new CountDownTimer(mMilliSeconds, 1000) {
            @Override
            public void onFinish() {
                calculateTime(0L);
                if (mListener != null)
                    mListener.onFinish();
            }
            @Override
            public void onTick(long millisUntilFinished) {
                calculateTime(millisUntilFinished);
                if (mListener != null)
                    mListener.onTick(millisUntilFinished);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Binds the tutorial row and the three color cards; each card opens the bet sheet with its own
     * code, 8, 9 or 10. A card receives clicks only while enabled, and getTriColor, calculateTime
     * and joinContest control that state.
     */
    private void initListener() {
        tutorialTv.setOnClickListener(v -> onTutorial2Clicked(v));
        orangeCv.setOnClickListener(v -> onBet8Clicked(v));
        whiteCv.setOnClickListener(v -> onBet9Clicked(v));
        greenCv.setOnClickListener(v -> onBet10Clicked(v));
    }

    /**
     * The title and back arrow sit inside the toolbar view, so they are looked up on the toolbar.
     * Back goes through the OnBackPressedDispatcher, so registered back callbacks still apply.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitleTv = toolbar.findViewById(R.id.toolbarTitleTv);
        toolbarTitleTv.setText(getString(R.string.tri_color));
        ImageView backIv = toolbar.findViewById(R.id.backIv);
        backIv.setOnClickListener(v -> onBack2Clicked(v));
    }

    /**
     * Must run after setContentView and before anything touches the views; onCreate calls it
     * before initListener and before the first requests.
     */
    private void initView() {
        tutorialTv = findViewById(R.id.tutorialLayout);
        roundIdTv = findViewById(R.id.roundIdTv);
        countDownTv = findViewById(R.id.countDownTv);
        firstTv = findViewById(R.id.firstTv);
        secondTv = findViewById(R.id.secondTv);
        slitTv = findViewById(R.id.slitTv);
        thirdTv = findViewById(R.id.thirdTv);
        fourthTv = findViewById(R.id.fourthTv);
        remarkTv = findViewById(R.id.remarkTv);
        orangeCv = findViewById(R.id.orangeCv);
        whiteCv = findViewById(R.id.whiteCv);
        greenCv = findViewById(R.id.greenCv);
        orangeTv = findViewById(R.id.orangeTv);
        whiteTv = findViewById(R.id.whiteTv);
        greenTv = findViewById(R.id.greenTv);
        contentTv = findViewById(R.id.contentTv);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        // A vertical divider, drawn from R.drawable.divider, separates the winner rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.divider);
        // requireNonNull throws a NullPointerException right away if the divider drawable cannot
        // be loaded, instead of passing null to setDrawable.
        Objects.requireNonNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // setHasFixedSize tells RecyclerView that changes to its content do not change its own
        // size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Places a bet on the given round. Status 200 shows the success sheet, locks the cards
     * according to colorCode and refreshes the balances. Any other status, including 101, 401 and
     * 407, only toasts the server message. An HTTP failure or a null body shows nothing.
     */
    private void joinContest(int contestId, int fees, int feesType, int predColor) {
        // Arguments go in the order contestId, 0, predColor, fees, feesType, which is not this
        // method's parameter order; the second argument is always 0 here.
        api.joinContest(contestId, 0, predColor, fees, feesType).enqueue(new Callback<ContestModel>() {
            @Override
            public void onFailure(@NonNull Call<ContestModel> call, @NonNull Throwable t) {
                Log.d(TAG, "error: " + t.getMessage());
                Function.showToast(ColorPredictionActivity.this, t.getMessage());
            }
            @Override
            public void onResponse(@NonNull Call<ContestModel> call, @NonNull Response<ContestModel> response) {
                if (response.isSuccessful()) {
                    ContestModel contestModel = response.body();
                    if (contestModel != null) {
                        if (contestModel.getStatus() == 101) {
                            Function.showToast(ColorPredictionActivity.this, contestModel.getMessage());
                        } else if (contestModel.getStatus() == 200) {
                            BottomSheetSuccessful bottomSheetSuccessful = new BottomSheetSuccessful(getString(R.string.bet_placed), getString(R.string.enjoy_the_game), getString(R.string.tri_color));
                            bottomSheetSuccessful.show(getSupportFragmentManager(), "BottomSheet");
                            // Reads the field colorCode rather than the predColor parameter; on
                            // the receiver path they match, because the receiver sets the field
                            // just before the call. Unlike getTriColor, no remark text is set.
                            if (colorCode == 8) {
                                orangeTv.setText(getString(R.string.orange_selected));
                                whiteTv.setText(getString(R.string.white_2x));
                                greenTv.setText(getString(R.string.green_3x));
                                orangeCv.setEnabled(false);
                                whiteCv.setEnabled(false);
                                greenCv.setEnabled(false);
                                whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhiteDisabled));
                                greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreenDisabled));
                            } else if (colorCode == 9) {
                                orangeTv.setText(getString(R.string.orange_3x));
                                whiteTv.setText(getString(R.string.white_selected));
                                greenTv.setText(getString(R.string.green_3x));
                                orangeCv.setEnabled(false);
                                whiteCv.setEnabled(false);
                                greenCv.setEnabled(false);
                                orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrangeDisabled));
                                greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreenDisabled));
                            } else if (colorCode == 10) {
                                orangeTv.setText(getString(R.string.orange_3x));
                                whiteTv.setText(getString(R.string.white_2x));
                                greenTv.setText(getString(R.string.green_selected));
                                orangeCv.setEnabled(false);
                                whiteCv.setEnabled(false);
                                greenCv.setEnabled(false);
                                orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrangeDisabled));
                                whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhiteDisabled));
                            } else {
                                orangeTv.setText(getString(R.string.orange_3x));
                                whiteTv.setText(getString(R.string.white_2x));
                                greenTv.setText(getString(R.string.green_3x));
                                orangeCv.setEnabled(true);
                                whiteCv.setEnabled(true);
                                greenCv.setEnabled(true);
                                orangeCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwOrange));
                                whiteCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwWhite));
                                greenCv.setCardBackgroundColor(ContextCompat.getColor(ColorPredictionActivity.this, R.color.colorRwGreen));
                            }
                            // Balances are refreshed only after a successful bet, and only while a
                            // network is available.
                            if (Function.checkNetworkConnection(ColorPredictionActivity.this)) {
                                getUserRewards();
                            }
                        } else if (contestModel.getStatus() == 401) {
                            Function.showToast(ColorPredictionActivity.this, contestModel.getMessage());
                        } else if (contestModel.getStatus() == 407) {
                            Function.showToast(ColorPredictionActivity.this, contestModel.getMessage());
                        } else {
                            Function.showToast(ColorPredictionActivity.this, contestModel.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Only logs the reward; nothing is credited to the user in this class.
     */
    private static void onRewardEarned(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
    }

    /**
     * Pads the root layout by the system bar insets, so content clears the status and navigation
     * bars under edge-to-edge drawing, and paints the padded area dark gray.
     */
    void onApplyInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBgDarkGray));
        view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_color_prediction);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(true);
        // The listener returns the insets without consuming them, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.linearLayout),
                (view, insets) -> {
                    onApplyInsets(view, insets);
                    return insets;
                }
        );
        // One Retrofit instance from MyApplication backs every request in this class.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        initView();
        initListener();
        if (Function.checkNetworkConnection(ColorPredictionActivity.this)) {
            getRules();
            getTriColor();
            // The first winner request uses fee type 1; once a round arrives, getTriColor requests
            // again with the round's feeType.
            getTriColorWinner(1);
        }
        // The rewarded ad is preloaded so it can be ready by the time a tri_color broadcast
        // arrives.
        if (AppConstant.rewardedVideoAds == 1) {
            loadRewardedVideoAd();
        }
    }

    void onBack2Clicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    void onBet8Clicked(View view) {
        // Opens the bet sheet for the orange card with code 8. The sheet's answer comes back
        // through the local broadcast to someBroadcastReceiver.
        BottomSheetColorBet bottomSheetColorBet = new BottomSheetColorBet(getString(R.string.bet_now), 8, feeType, prizeMultiplication, prizeType);
        bottomSheetColorBet.show(getSupportFragmentManager(), "BottomSheet");
    }

    void onBet9Clicked(View view) {
        // Same as the orange handler, but for the white card with code 9.
        BottomSheetColorBet bottomSheetColorBet = new BottomSheetColorBet(getString(R.string.bet_now), 9, feeType, prizeMultiplication, prizeType);
        bottomSheetColorBet.show(getSupportFragmentManager(), "BottomSheet");
    }

    void onBet10Clicked(View view) {
        // Same as the orange handler, but for the green card with code 10.
        BottomSheetColorBet bottomSheetColorBet = new BottomSheetColorBet(getString(R.string.bet_now), 10, feeType, prizeMultiplication, prizeType);
        bottomSheetColorBet.show(getSupportFragmentManager(), "BottomSheet");
    }

    void onTutorial2Clicked(View view) {
        // title and rules hold whatever getRules has stored; both are null until it succeeds.
        BottomSheetTutorial bottomSheetTutorial = new BottomSheetTutorial(title, rules);
        bottomSheetTutorial.show(getSupportFragmentManager(), "BottomSheet");
    }

    @Override
    public void onDestroy() {
        // This cancels the timer held in the field and removes any delayed refetch posts.
        super.onDestroy();
        // A null token matches every post on this handler, covering both the reloadAgainContest
        // poll and the reloadContest refetch.
        reloadHandler.removeCallbacksAndMessages(null);
        stopCountDown();
    }

    @Override
    public void onPause() {
        // With the receiver unregistered, broadcasts are handled only between onResume and
        // onPause; a bet result sent while the activity is paused is lost.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on the application context's LocalBroadcastManager, the same instance onPause
        // unregisters from.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(someBroadcastReceiver, new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Starts loading only when no ad is held, so a call while an ad is loaded does nothing. The ad
     * unit id comes from the rewarded_video_ad_id string resource.
     */
    private void loadRewardedVideoAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.rewarded_video_ad_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            // Clearing the field on failure lets the next call try again.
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

    private void reloadAgainContest() {
        // Polls getTriColor after 2000 ms while the round is in the 201 state. The network check
        // runs when the post fires, not when it is scheduled.
        reloadHandler.postDelayed(() -> {
            if (Function.checkNetworkConnection(ColorPredictionActivity.this)) {
                getTriColor();
            }
        }, 2000);
    }

    /**
     * Refetches the round after the given delay. The post is removed in onDestroy.
     */
    private void reloadContest(long reloadDelay) {
        // Unlike reloadAgainContest, the delay comes from the round's remaining time, which
        // getTriColor passes in.
        reloadHandler.postDelayed(() -> fetchTriColor(), reloadDelay);
    }

    /**
     * Without a network the fetch is skipped, and the reload chain ends, because nothing else is
     * posted.
     */
    void fetchTriColor() {
        if (Function.checkNetworkConnection(ColorPredictionActivity.this)) {
            getTriColor();
        }
    }

    /**
     * Stores the length and at once builds and starts a new timer, which replaces the one in the
     * field.
     */
    public void setTime(long milliSeconds) {
        mMilliSeconds = milliSeconds;
        initCounter();
    }

    /**
     * CountDownTimer.start begins again from the timer's original length, so this restarts the
     * held countdown from its full value.
     */
    public void startCountDown() {
        if (mCountDownTimer != null)
            mCountDownTimer.start();
    }

    /**
     * Null-safe, so onDestroy can call it before any round has arrived.
     */
    public void stopCountDown() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    /**
     * Without a loaded ad the user sees a loading toast and nothing else happens. Otherwise the ad
     * is shown; when it is dismissed or fails to show, the field is cleared and a new load starts,
     * so the next request can find an ad.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast.makeText(this, "Video Loading...", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The field is cleared before reloading because loadRewardedVideoAd loads only
                // when rewardedAd is null.
                rewardedAd = null;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                loadRewardedVideoAd();
                loadRewardedVideoAd();
            }
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                rewardedAd = null;
                loadRewardedVideoAd();
            }
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent");
            }
        });
        // The ad is shown over this activity, and the lambda hands the earned reward to
        // onRewardEarned.
        rewardedAd.show(this, rewardItem -> {
            onRewardEarned(rewardItem);
        });
    }

    /**
     * Callback for code that follows the countdown: onTick receives the remaining milliseconds and
     * onFinish fires when the timer ends, both after this activity has redrawn its cells.
     */
    public interface TimerListener {
        void onTick(long milliSeconds);
        void onFinish();
    }
}
