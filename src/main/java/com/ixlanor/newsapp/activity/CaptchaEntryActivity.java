/*
 * Runs timed captcha rounds in which the player types the code drawn by the captcha view before a
 * ten-second countdown ends. A submit or the timer's end calls captchaResult, which opens a won,
 * lost or time-out dialog. Each dialog's retry starts a new round through getCaptcha, and its
 * close sets isExit and re-sends a back press. The back callback reads isExit to choose between
 * the exit-confirm dialog and finishing. The entry fee and prize come from the launching intent,
 * and the coin total shown is read from AppConstant's shared static fields.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.utility.CaptchaImageView;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaptchaEntryActivity extends AppCompatActivity {
    private static final String TAG = CaptchaEntryActivity.class.getName();
    public RelativeLayout progressLayout;
    CaptchaImageView captchaImageView;
    EditText captchaInput;
    private LinearLayout mainLyt;
    private LinearLayout scoreLyt;
    private CountDownTimer mCountDownTimer;
    private TextView rightTextView;
    private TextView wrongTextView;
    private Button captchaBt;
    private TextView amountTv,coinTv;
    private TextView counterTv;
    private TextView contentSpin;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView statusTv;
    private Button subscribeBt;
    private ApiCalling api;
    /**
     * fee and prize are read from intent extras; fee is subtracted from the displayed total, and
     * prize is shown as the amount and in the won dialog.
     */
    private int fee = 0;
    private int prize = 0;
    private int timeTaken = 0;
    /**
     * Stays 0 until a submit in the current round sets it to 1, and getCaptcha resets it, so a
     * round whose timer runs out with 0 ends as a time-out.
     */
    private int answer = 0;
    private final int index = 0;
    /**
     * Round counter, incremented by each getCaptcha call and shown in counterTv; it is never
     * reset, so retries keep counting up.
     */
    private int count = 0;
    /**
     * When true, the back callback finishes the activity instead of asking; response, the dialog
     * close buttons and the exit confirmation set it.
     */
    private boolean isExit = false;
    /**
     * Round length in seconds; getCaptcha turns it into milliseconds for both the timer and the
     * progress bar.
     */
    private int duration = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cption_entry);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.layout_main), this::dispatchWindowInsets);
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        // initView must run first because every later step writes to the views it looks up.
        // initIntent must come before initWallet, since the wallet figure subtracts the fee that
        // initIntent reads.
        initView();
        initToolbar();
        initListener();
        initIntent();
        initWallet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from firing and opening a dialog after the activity is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void initIntent() {
        // Without extras the game cannot start, and with extras but no network no round is
        // started; both cases leave through response.
        if (getIntent().getExtras() != null) {
            // Missing keys default to 0.
            fee = getIntent().getIntExtra("FEES_KEY", 0);
            prize = getIntent().getIntExtra("PRIZE_KEY", 0);
            amountTv.setText(String.valueOf(prize));
            if (Function.checkNetworkConnection(this)) {
                getCaptcha();
            } else {
                response("No Internet Connection");
            }
        } else {
            response("Error");
        }
    }


    private void initListener() {
        // Because it is registered enabled, this callback handles every back press, including the
        // ones this class sends itself through onBackPressed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isExit) {
                    dialogExit();
                } else {
                    finish();
                }
            }
        });

        subscribeBt.setOnClickListener(this::dispatchWalletClick);

        captchaBt.setOnClickListener(this::dispatchCaptchaSubmit);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        ImageView back = toolbar.findViewById(R.id.btn_back);
        back.setOnClickListener(this::dispatchToolbarBack);
    }


    private void initView() {
        coinTv = findViewById(R.id.coinTv);
        amountTv = findViewById(R.id.amountTv);
        counterTv = findViewById(R.id.counterTv);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);
        mainLyt = findViewById(R.id.main_lyt);
        scoreLyt = findViewById(R.id.lyt_total_score);
        statusTv = findViewById(R.id.statusTv);
        rightTextView = findViewById(R.id.rightTextView);
        wrongTextView = findViewById(R.id.wrongTextView);
        statusTv.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        wrongTextView.setVisibility(View.GONE);
        captchaInput = findViewById(R.id.edt_captcha_input);
        captchaImageView = findViewById(R.id.captcha_image);
        captchaImageView.setCaptchaType(3);
        captchaImageView.setIsDotNeeded(true);
        captchaBt = findViewById(R.id.btn_submit);
        subscribeBt = findViewById(R.id.btn_subscribe);
    }

    private void initWallet() {
        try {
            // Example: with a total of 50 coins and a fee of 10, the wallet text reads 40.
            coinTv.setText(String.valueOf(AppConstant.totCoin - fee));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the game content, marks the activity for exit and sends a back press, which the
     * callback turns into finish.
     */
    public void response(String msg) {
        mainLyt.setVisibility(View.GONE);
        scoreLyt.setVisibility(View.GONE);
        isExit = true;
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void getCaptcha() {
        mainLyt.setVisibility(View.VISIBLE);
        scoreLyt.setVisibility(View.VISIBLE);
        // Resetting answer and re-enabling submit makes each round start unanswered, whatever the
        // previous one ended with.
        answer = 0;
        captchaBt.setEnabled(true);
        count++;
        counterTv.setText(String.valueOf(count));
        // With duration 10 this gives 10000 ms. The bar's max matches it, and ticks arrive about
        // every 1000 ms.
        int milliSeconds = duration * 1000;
        progressBar.setMax(milliSeconds);
        progressBar.setProgress(0);
        // A new timer replaces the field each round. The previous one was already cancelled by a
        // submit or had reached its end.
        mCountDownTimer = new CountDownTimer(milliSeconds, 1000) {
            @Override
            public void onFinish() {
                progressText.setText("0");
                progressBar.setProgress(duration);
                timeTaken = duration;
                captchaResult("debit");
            }

            @Override
            public void onTick(long millis) {
                Log.v("Log_tag", "Tick of Progress" + index + millis);
                if (millis != 0) {
                    progressText.setText(String.valueOf(millis / 1000));
                    // Example: at millis 7400 the text shows 7 and timeTaken becomes 10 - 7 = 3.
                    // The bar is set to the remaining milliseconds, so it shrinks as time runs.
                    timeTaken = (int) (duration - (millis / 1000));
                    progressBar.setProgress((int) millis);
                } else {
                    progressText.setText("0");
                    progressBar.setProgress(duration);
                    timeTaken = duration;
                    captchaResult("debit");
                }
            }
        }.start();
    }

    /**
     * The time-out dialog appears while answer is 0; otherwise the argument picks the won or
     * lost dialog.
     */
    private void captchaResult(String result) {
        if (answer == 0) {
            dialogTimeOut();
        } else if ("credit".equals(result)) {
            dialogWon();
        } else {
            dialogLost(answer);
        }
    }

    public void timerPause() {
        // mCountDownTimer is first assigned in getCaptcha, so this needs a round to have started.
        mCountDownTimer.cancel();
    }

    private void getUserRewards() {
        Call<UserRewardModel> call = api.getUserReward();
        call.enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                // Only an HTTP success whose body reports status 200 updates the totals. Other
                // statuses show the cached total, and a non-success response or a null body
                // changes nothing.
                if (response.isSuccessful()) {
                    UserRewardModel responseData = response.body();
                    if (responseData != null) {
                        if (responseData.getStatus() == 200) {
                            UserRewardModel.Data data = responseData.getData();
                            try {
                                AppConstant.depositCoin = data.getDeposit_coin();
                                AppConstant.wonCoin = data.getWon_coin();
                                AppConstant.bonusCoin = data.getBonus_coin();
                                // The total is the sum of the three balances, e.g. 20 deposit, 5
                                // won and 3 bonus give 28; this is the same shared value that
                                // initWallet reads.
                                AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;
                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                            } catch (NullPointerException e) {
                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                            }
                        } else {
                            coinTv.setText(String.valueOf(AppConstant.totCoin));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                // Network or parse failures are logged and shown as a toast, and the coin text is
                // left as it was.
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(CaptchaEntryActivity.this, t.getMessage());
            }
        });
    }

    private void dialogExit() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background removes the default dialog frame colour, so only the
        // layout's own background shows; the result dialogs do the same.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_exit);
        TextView exit = dialog.findViewById(R.id.btn_exit);
        ImageView close = dialog.findViewById(R.id.btn_close);
        close.setOnClickListener(v -> dispatchExitDialogDismiss(dialog, v));
        // Exit dismisses first, so the dialog is gone before the back press finishes the activity.
        exit.setOnClickListener(v -> {
            dialog.dismiss();
            dispatchExitDialogResult(v);
        });
        // The dialog is not cancelable and ignores outside taps, so the player must pick one of
        // its buttons; the result dialogs follow the same rule.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void dialogWon() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_won);
        TextView amount = dialog.findViewById(R.id.tv_win_amount);
        ImageView close = dialog.findViewById(R.id.btn_close);
        TextView retry = dialog.findViewById(R.id.btn_retry);
        // The won dialog shows the prize taken from the intent, not an amount from the server.
        amount.setText(String.valueOf(prize));
        close.setOnClickListener(v -> dispatchDialogWonExit(dialog, v));
        retry.setOnClickListener(v -> dispatchDialogWonRetry(dialog, v));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void dialogLost(int quantity) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lost);
        TextView answerTv = dialog.findViewById(R.id.tv_answer);
        ImageView close = dialog.findViewById(R.id.btn_close);
        TextView retry = dialog.findViewById(R.id.btn_retry);
        // Shows the text the player typed. dispatchCaptchaSubmit clears the input only after
        // captchaResult returns, so the text is still there when this runs.
        answerTv.setText(captchaInput.getText().toString().trim());
        close.setOnClickListener(v -> dispatchDialogLostExit(dialog, v));
        retry.setOnClickListener(v -> dispatchDialogLostRetry(dialog, v));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Opened when a round ends while answer is still 0.
     */
    private void dialogTimeOut() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_time_out);
        TextView retry = dialog.findViewById(R.id.btn_retry);
        ImageView close = dialog.findViewById(R.id.btn_close);
        close.setOnClickListener(v -> dispatchDialogTimeOutExit(dialog, v));
        retry.setOnClickListener(v -> dispatchDialogTimeOutRetry(dialog, v));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    void dispatchDialogLostExit(Dialog dialog, View view) {
        dialog.dismiss();
        // Setting isExit before the back press makes the callback finish rather than ask again;
        // the other exit handlers use the same order.
        isExit = true;
        getOnBackPressedDispatcher().onBackPressed();
    }

    void dispatchDialogLostRetry(Dialog dialog, View view) {
        dialog.dismiss();
        // timeTaken is zeroed, then getCaptcha resets answer, counts the round and starts a fresh
        // timer.
        timeTaken = 0;
        getCaptcha();
    }

    void dispatchDialogTimeOutExit(Dialog dialog, View view) {
        dialog.dismiss();
        isExit = true;
        getOnBackPressedDispatcher().onBackPressed();
    }

    void dispatchDialogTimeOutRetry(Dialog dialog, View view) {
        dialog.dismiss();
        timeTaken = 0;
        getCaptcha();
    }

    void dispatchDialogWonExit(Dialog dialog, View view) {
        dialog.dismiss();
        isExit = true;
        getOnBackPressedDispatcher().onBackPressed();
    }

    void dispatchDialogWonRetry(Dialog dialog, View view) {
        dialog.dismiss();
        timeTaken = 0;
        getCaptcha();
    }

    void dispatchWalletClick(View view) {
        // Opens the wallet screen on top; this activity and its running timer stay alive
        // underneath.
        Intent intent = new Intent(getApplicationContext(), WalletActivity.class);
        startActivity(intent);
    }

    /**
     * The button is disabled at once to block repeated taps. It is re-enabled when the input
     * is empty, or when the next round starts.
     */
    void dispatchCaptchaSubmit(View view) {
        captchaBt.setEnabled(false);
        // The check reads the raw text, so input made only of spaces is not empty and goes on to
        // the comparison.
        if (captchaInput.getText().toString().isEmpty()) {
            captchaBt.setEnabled(true);
            Toast.makeText(getApplicationContext(), "Please enter valid captcha code.", Toast.LENGTH_SHORT).show();
        } else if (captchaInput.getText().toString().equals(captchaImageView.getCaptchaCode())) {
            // Cancelling before captchaResult stops the timer from also ending the round and
            // opening a second dialog.
            mCountDownTimer.cancel();
            answer = 1;
            captchaResult("credit");
            // Only a correct answer calls regenerate; after a wrong one the same image stays for
            // the retry.
            captchaImageView.regenerate();
            captchaInput.setText("");
        } else {
            mCountDownTimer.cancel();
            answer = 1;
            captchaResult("debit");
            captchaInput.setText("");
        }
    }

    void dispatchToolbarBack(View view) {
        // Clearing isExit makes the back press open the exit-confirm dialog instead of finishing
        // at once.
        isExit = false;
        getOnBackPressedDispatcher().onBackPressed();
    }

    WindowInsetsCompat dispatchWindowInsets(View view, WindowInsetsCompat insets) {
        // Pads the root by the system bar sizes, so content sits clear of the status and
        // navigation bars that EdgeToEdge draws over. The insets are returned unconsumed, so child
        // views still receive them.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.wallet_bg));
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Closing the exit dialog only dismisses it; the round and its timer carry on.
     */
    static void dispatchExitDialogDismiss(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Confirming exit sets isExit first so back finishes the activity.
     */
    void dispatchExitDialogResult(View view) {
        isExit = true;
        getOnBackPressedDispatcher().onBackPressed();
    }
}
