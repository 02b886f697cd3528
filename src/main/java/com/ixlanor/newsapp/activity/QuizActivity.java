/*
 * Runs a single-question paid quiz: the entry fee and prize come from the launching intent, a
 * question is fetched for that fee, and a countdown timer limits how long the player has to
 * answer. Tapping an option or letting the timer expire both lead to quizResult, which reports the
 * choice to the server or shows a timeout dialog. The server's reply picks a won, lost, timeout or
 * exit dialog, and the retry buttons reset the shared answer state and fetch a new question. The
 * isExit flag decides whether a back press asks for confirmation or closes the screen, and
 * response() uses it to close on any load or network error.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.QuizModel;
import com.ixlanor.newsapp.model.UserRewardModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizActivity extends AppCompatActivity {

    /**
     * Log tag for this activity's request and timer logging.
     */
    private final static String TAG = QuizActivity.class.getName();
    /**
     * These are bound once in initView and reused by every question, so retries restyle them
     * instead of rebuilding the layout.
     */
    private TextView coinTv, amountTv, counterTv, questionTv, optOneTv, optThirdTv, optTwoTv, optFourTv, progressText, contentTv;
    private ProgressBar progressBar;
    /**
     * Default returned by getInt when the fee or prize extra is absent, so a missing extra reads
     * as 0.
     */
    private final int placeholder = 0;
    private ApiCalling api;
    /**
     * ans holds the server's correct option index (1 to 4) for the current question, while answer
     * holds the player's pick, with 0 meaning no pick or a timeout. count is how many questions
     * have been loaded on this screen, and timeTaken is whole seconds used, sent with the result.
     */
    private int ans = 0, count = 0, fee = 0, prize = 0, answer = 0, quizId = 0,timeTaken=0;
    /**
     * Replaced each time startQuiz runs; onDestroy and timerPause cancel whichever instance is
     * current.
     */
    private CountDownTimer mCountDownTimer;
    public RelativeLayout progressLayout;
    private LinearLayout mainLyt,scoreLyt;
    private ShimmerFrameLayout shimmerLayout;
    /**
     * When false, the back callback shows the exit confirmation; when true, it finishes the
     * activity. Code that wants to close sets it to true and then dispatches a back press.
     */
    private boolean isExit = false;
    /**
     * Set once a choice is submitted so the option click listeners ignore further taps until
     * startQuiz clears it for the next question.
     */
    private boolean isAnswered = false;

    /**
     * Pads the root by the system bar insets, so content drawn edge to edge is not hidden under
     * the status or navigation bars, and paints it white behind those bars. Returning the insets
     * unconsumed lets child views still see them.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(QuizActivity.this, R.color.white));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle b) {
        // Edge-to-edge has to be turned on before super.onCreate so the window is configured
        // before the content view is attached.
        EdgeToEdge.enable(this);
        super.onCreate(b);
        setContentView(R.layout.activity_quiz);

        // The content background is white, so status bar icons are switched to their dark variant
        // to stay visible.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.lytParent), new androidx.core.view.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                return applyWindowInsets(v, insets);
            }
        });

        // initView must run first because every later init step dereferences the view fields.
        // initIntent also has to come before initWallet, since the wallet display subtracts the
        // fee that initIntent reads.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initView();
        initToolbar();
        initListener();
        initIntent();
        initWallet();
    }

    /**
     * Shows the balance left after paying this quiz's fee, e.g. a total of 500 coins and a fee of
     * 50 displays 450. A NullPointerException here is only logged, so the screen still opens.
     */
    private void initWallet() {
        try {
            coinTv.setText(String.valueOf(AppConstant. totCoin - fee));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without extras there is no fee to request a quiz for, so the screen shows "Error" and
     * closes. With extras, the quiz is fetched only when a network connection is reported;
     * otherwise the screen closes with a message.
     */
    private void initIntent() {
        Bundle b = getIntent().getExtras();
        if (b != null){
            fee = b.getInt("FEES_KEY", placeholder);
            prize = b.getInt("PRIZE_KEY", placeholder);
            amountTv.setText(String.valueOf(prize));

            if (Function.checkNetworkConnection(QuizActivity.this)) {
                getQuiz();
            } else {
                response("No Internet Connection");
            }

        } else {
            response("Error");
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTv = toolbar.findViewById(R.id.toolbarTitle);

        ImageView closeIv = toolbar.findViewById(R.id.closeFab);
        // The toolbar close icon takes the same route as the system back button, so the player
        // sees the exit confirmation instead of leaving at once.
        closeIv.setOnClickListener(view -> closeFromToolbar(view));
    }

    void closeFromToolbar(View view) {
        // Clearing the flag makes the back callback show dialogExit rather than finish.
        isExit = false;
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void initListener() {
        // Each option is gated on isAnswered, so a second tap after a submission cannot post a
        // second result.
        optOneTv.setOnClickListener(view -> { if (!isAnswered) selectFirstOption(view); });

        optTwoTv.setOnClickListener(view -> { if (!isAnswered) selectSecondOption(view); });

        optThirdTv.setOnClickListener(view -> { if (!isAnswered) selectThirdOption(view); });

        optFourTv.setOnClickListener(view -> { if (!isAnswered) selectFourthOption(view); });

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started. It overrides the default back behaviour for the toolbar icon,
        // the system back button and every programmatic dispatch in this class.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isExit) {
                    // Clearing the pick before confirming means no stale choice stays recorded
                    // while the player decides whether to leave.
                    answer = 0;
                    dialogExit();

                } else finish();
            }
        });
    }

    /**
     * Records option 4 as the pick and compares it with ans to choose the correct or wrong
     * background and icon for that option. The other three options are reset to the neutral style,
     * so only the chosen option is highlighted. quizResult then submits the pick. The other select
     * methods follow the same pattern for their own option.
     */
    void selectFourthOption(View view) {
        answer = 4;
        if (ans == 4) {
            optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.white_correct_bg));

            optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optFourTv.setTextColor(ContextCompat.getColor(this, R.color.correct_ans_clr));

            optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct_ans, 0);
        } else {
            optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.white_wrong_bg));

            optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optFourTv.setTextColor(ContextCompat.getColor(this, R.color.correct_ans_clr));

            optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong_ans, 0);
        }
        // Styling happens before submission, so the player sees the outcome right away while the
        // result request is still in flight.
        quizResult();
    }

    void selectThirdOption(View view) {
        answer = 3;
        if (ans == 3) {
            optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.white_correct_bg));
            optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

            optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.correct_ans_clr));
            optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

            optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct_ans, 0);
            optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.white_wrong_bg));
            optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

            optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.correct_ans_clr));
            optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

            optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong_ans, 0);
            optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        quizResult();
    }

    void selectSecondOption(View view) {
        answer = 2;
        if (ans == 2) {
            optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.white_correct_bg));
            optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

            optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.correct_ans_clr));
            optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

            optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct_ans, 0);
            optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.white_wrong_bg));
            optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

            optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.correct_ans_clr));
            optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

            optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong_ans, 0);
            optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        quizResult();
    }

    /**
     * Unlike the other select methods, this one clears the icons on options 2 to 4 once, after the
     * branch, because both branches need the same reset.
     */
    void selectFirstOption(View view) {
        answer = 1;
        if (ans == 1) {
            optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.white_correct_bg));
            optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

            optOneTv.setTextColor(ContextCompat.getColor(this, R.color.correct_ans_clr));
            optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

            optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct_ans, 0);
        } else {
            optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.white_wrong_bg));
            optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
            optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

            optOneTv.setTextColor(ContextCompat.getColor(this, R.color.correct_ans_clr));
            optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
            optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

            optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong_ans, 0);
        }
        optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        quizResult();

    }

    /**
     * Binds every view used later; all view IDs come from activity_quiz, and the toolbar views are
     * looked up separately in initToolbar.
     */
    private void initView() {
        coinTv = findViewById(R.id.coinTv);
        amountTv = findViewById(R.id.amountTv);
        counterTv = findViewById(R.id.counterTv);

        questionTv = findViewById(R.id.questionTv);

        optOneTv = findViewById(R.id.optOneTv);
        optTwoTv = findViewById(R.id.optTwoTv);
        optThirdTv = findViewById(R.id.optThirdTv);
        optFourTv = findViewById(R.id.optFourTv);

        progressBar = findViewById(R.id.progressBar);

        progressText = findViewById(R.id.progressText);
        progressLayout = findViewById(R.id.progress_layout);

        mainLyt = findViewById(R.id.main_lyt);
        scoreLyt = findViewById(R.id.lyt_total_score);
        contentTv = findViewById(R.id.contentTv);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    /**
     * Hides the question, score and message areas and shows the shimmer placeholder while a
     * question for the current fee is requested. Retries call this again, so the placeholder also
     * covers the reload between questions. A 200 status with data reveals the question and hands
     * it to startQuiz. Every other outcome goes to response(), which shows the text and closes the
     * screen.
     */
    private void getQuiz() {
        mainLyt.setVisibility(View.GONE);
        scoreLyt.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        api.getQuiz(fee).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<QuizModel> call, @NonNull Response<QuizModel> response) {
                Log.d(TAG, "tag:" + response);
                if (response.isSuccessful()) {
                    QuizModel body = response.body();
                    if (body != null) {
                        if (body.getStatus() == 200) {
                            QuizModel.Data data = body.getData();
                            mainLyt.setVisibility(View.VISIBLE);
                            scoreLyt.setVisibility(View.VISIBLE);
                            contentTv.setVisibility(View.GONE);
                            shimmerLayout.setVisibility(View.GONE);
                            shimmerLayout.stopShimmer();
                            // The layouts are made visible before startQuiz so the timer and
                            // question appear together once loading ends.
                            startQuiz(data.getId(), data.getQuestion(), data.getOpt1(), data.getOpt2(), data.getOpt3(), data.getOpt4(), data.getAnswer(), data.getDuration());
                        } else if (body.getStatus() == 201) {
                            response("Quiz not available, try again letter.");
                        } else if (body.getStatus() == 401) {
                            response(body.getMessage());
                        } else if (body.getStatus() == 402) {
                            response(body.getMessage());
                        } else {
                            response(body.getMessage());
                        }
                    } else {
                        response("Quiz not available, try again letter.");
                    }
                } else {
                    response("Error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuizModel> call, @NonNull Throwable t) {
                response("Error");
            }
        });
    }

    /**
     * Loads one question into the views and starts its countdown. count grows with each load, so
     * the first question shows 1 and a retry shows 2. Clearing isAnswered here, not in the retry
     * methods, keeps the options locked while the next question is still loading.
     */
    private void startQuiz(int id, String question, String opt1, String opt2, String opt3, String opt4, int answer,final int duration) {
        count++;
        counterTv.setText(String.valueOf(count));
        quizId = id;
        questionTv.setText(question);
        optOneTv.setText(opt1);
        optTwoTv.setText(opt2);
        optThirdTv.setText(opt3);
        optFourTv.setText(opt4);
        ans = answer;
        isAnswered = false;

        // The bar is measured in milliseconds, e.g. a 30 second question gives a max of 30000.
        // onTick then sets the progress to the time remaining, so the bar shrinks as time runs
        // out.
        progressBar.setMax(duration * 1000); // duration in milliseconds
        progressBar.setProgress(0);   // Main Progress

        // Ticks once a second for duration seconds. Both the zero-remaining tick and onFinish
        // clear the pick and call quizResult, which with answer set to 0 shows the timeout dialog.
        mCountDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.v("Log_tag", "Tick of Progress0" + millisUntilFinished);
                if (millisUntilFinished != 0) {

                    progressText.setText(String.valueOf(millisUntilFinished / 1000));
                    // Whole seconds used so far. For duration 30 and 27400 ms left, 27400/1000 is
                    // 27, so progressText shows 27 and timeTaken becomes 3.
                    timeTaken=(int)(duration-(millisUntilFinished / 1000));
                    progressBar.setProgress((int) millisUntilFinished);
                } else {
                    progressText.setText("0");
                    progressBar.setProgress(duration);
                    timeTaken=duration;
                    // QuizActivity.this is needed because startQuiz's own parameter named answer
                    // shadows the field.
                    QuizActivity.this.answer = 0;
                    quizResult();
                }
            }

            @Override
            public void onFinish() {
                progressText.setText("0");
                progressBar.setProgress(duration);
                timeTaken=duration ;
                QuizActivity.this.answer = 0;
                quizResult();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * With a pick, this locks the options, stops the clock and posts the question id, the chosen
     * index and the seconds taken. With answer at 0 (a timeout or no choice), no request is sent
     * and the timeout dialog is shown directly.
     */
    void quizResult() {
        if (answer != 0) {
            isAnswered = true;
            // The timer is cancelled before the request is sent, so it cannot fire a timeout while
            // the server is still deciding.
            timerPause();

            api.quizResult(quizId, answer,timeTaken).enqueue(new Callback<QuizModel>() {
                @Override
                public void onResponse(@NonNull Call<QuizModel> call, @NonNull Response<QuizModel> response) {
                    if (response.isSuccessful()) {
                        QuizModel body = response.body();
                        if (body != null) {
                            try {
                                timerPause();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            if (body.getStatus() == 200) {
                                // The outcome is chosen by the exact message text of a 200 reply.
                                // Any text not listed, including a change in wording on the
                                // server, falls through to the exit confirmation.
                                switch (body.getMessage()) {
                                    case "Exit" -> finish();
                                    case "Timeout" -> dialogTimeOut();
                                    case "Wrong answer." -> {
                                        // Both won and lost outcomes refresh the coin balance
                                        // afterwards, since the fee and any prize change the
                                        // stored totals on the server.
                                        dialogLost(body.getCorrect_ans());
                                        getUserRewards();
                                    }
                                    case "Congratulation you won the quiz." -> {
                                        dialogWon();
                                        getUserRewards();
                                    }
                                    default -> dialogExit();
                                }
                            } else if (body.getStatus() == 201) {
                                // Any status other than 200 is shown as a message and the screen
                                // closes through response().
                                response(body.getMessage());
                            } else if (body.getStatus() == 401) {
                                response(body.getMessage());
                            } else {
                                response(body.getMessage());
                            }
                        } else {
                            response("Error");
                        }
                    } else {
                        response("Error");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<QuizModel> call, @NonNull Throwable t) {
                    // On a network failure, the throwable's message is shown as a toast before the
                    // screen closes.
                    Function.showToast(QuizActivity.this, t.getMessage());
                    response("Error");
                }
            });
        } else {
            dialogTimeOut();
        }
    }

    @SuppressLint("DefaultLocale")
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel body = response.body();
                    if (body != null) {
                        if (body.getStatus() == 200) {
                            UserRewardModel.Data data = body.getData();
                            try {

                                AppConstant.depositCoin = data.getDeposit_coin();
                                AppConstant.wonCoin = data.getWon_coin();
                                AppConstant.bonusCoin = data.getBonus_coin();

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
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(QuizActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Confirms leaving the quiz. The dialog cannot be dismissed by the back key or an outside
     * touch, so the player must choose close or yes. Close only dismisses the dialog and does not
     * restart or pause anything. Yes sets isExit and dispatches back again, which the callback
     * turns into finish.
     */
    private void dialogExit() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_quiz_exit_ques);

        TextView yesTv = dialog.findViewById(R.id.yesTv);

        ImageView closeIv = dialog.findViewById(R.id.closeIv);

        closeIv.setOnClickListener(v -> dialog.dismiss());

        yesTv.setOnClickListener(v -> {
            dialog.dismiss();
            isExit = true;
            getOnBackPressedDispatcher().onBackPressed();
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows the correct answer by copying the text of the option whose index the server returned.
     * An index outside 1 to 4 leaves ansTv with whatever text the layout defines. Close leaves the
     * screen, and retry loads a new question.
     */
    private void dialogLost(int correctAns) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_quiz_lost_report);

        TextView ansTv = dialog.findViewById(R.id.ansTv);

        ImageView closeIv = dialog.findViewById(R.id.closeIv);
        TextView retryTv = dialog.findViewById(R.id.retryTv);

        if (correctAns == 1) {
            ansTv.setText(optOneTv.getText().toString().trim());
        } else if (correctAns == 2) {
            ansTv.setText(optTwoTv.getText().toString().trim());
        } else if (correctAns == 3) {
            ansTv.setText(optThirdTv.getText().toString().trim());
        } else if (correctAns == 4) {
            ansTv.setText(optFourTv.getText().toString().trim());
        }

        closeIv.setOnClickListener(v -> exitAfterLost(dialog, v));

        retryTv.setOnClickListener(v -> retryLostQuiz(dialog, v));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Clears the per-question state and neutral-styles all four options before fetching a fresh
     * question. isAnswered stays true until startQuiz runs, so the options cannot be tapped during
     * the reload.
     */
    void retryLostQuiz(Dialog dialog, View v) {
        dialog.dismiss();
        ans = 0;
        answer = 0;
        quizId = 0;
        timeTaken=0;

        optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

        optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

        optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        getQuiz();
    }

    /**
     * Sets isExit first, so the dispatched back press finishes the activity instead of opening the
     * exit confirmation.
     */
    void exitAfterLost(Dialog dialog, View v) {
        dialog.dismiss();
        isExit = true;
        QuizActivity.this.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Reached when time runs out or when the server replies "Timeout". As with the other result
     * dialogs, it is non-cancelable, so the player must choose close or retry.
     */
    private void dialogTimeOut() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_quiz_timeout);

        ImageView closeIv = dialog.findViewById(R.id.closeIv);
        TextView retryTv = dialog.findViewById(R.id.retryTv);

        closeIv.setOnClickListener(v -> exitAfterTimeOut(dialog, v));

        retryTv.setOnClickListener(v -> retryTimedOutQuiz(dialog, v));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same reset as after a loss: clear ans, answer, quizId and timeTaken, restore the neutral
     * option styles, then request another question for the same fee.
     */
    void retryTimedOutQuiz(Dialog dialog, View v) {
        dialog.dismiss();
        ans = 0;
        answer = 0;
        quizId = 0;
        timeTaken=0;

        optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

        optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

        optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        getQuiz();
    }

    /**
     * The isExit flag makes the following back press finish the activity directly.
     */
    void exitAfterTimeOut(Dialog dialog, View v) {
        dialog.dismiss();
        isExit = true;
        QuizActivity.this.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Shows the prize read from the intent extras. The layout's retryTv button acts as "okay" here
     * and starts another quiz, while close leaves the screen.
     */
    private void dialogWon() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_quiz_rewards);

        TextView amountTv = dialog.findViewById(R.id.amountTv);
        ImageView closeIv = dialog.findViewById(R.id.closeIv);
        TextView okayTv = dialog.findViewById(R.id.retryTv);

        // A local amountTv shadows the field of the same name, so this writes to the dialog's
        // view, not the toolbar amount.
        amountTv.setText(String.valueOf(prize));
        closeIv.setOnClickListener(v -> exitAfterWon(dialog, v));

        okayTv.setOnClickListener(v -> retryWonQuiz(dialog, v));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Resets state exactly as the lost and timeout retries do, then loads a new question for
     * another round at the same fee.
     */
    void retryWonQuiz(Dialog dialog, View v) {
        dialog.dismiss();
        ans = 0;
        answer = 0;
        quizId = 0;
        timeTaken=0;

        optOneTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optTwoTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optThirdTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));
        optFourTv.setBackground(ContextCompat.getDrawable(this, R.drawable.quiz_option_bg));

        optOneTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optTwoTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optThirdTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));
        optFourTv.setTextColor(ContextCompat.getColor(this, R.color.quiz_txt_clr));

        optOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optThirdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optFourTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        getQuiz();
    }

    /**
     * Leaves through the back callback with isExit already true, so no confirmation is shown.
     */
    void exitAfterWon(Dialog dialog, View v) {
        dialog.dismiss();
        isExit = true;
        QuizActivity.this.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Used for every load or result failure. It hides the quiz and placeholder, puts the message
     * in contentTv, then sets isExit and dispatches back, so the activity finishes right after
     * showing the text.
     */
    public void response(String response) {
        mainLyt.setVisibility(View.GONE);
        scoreLyt.setVisibility(View.GONE);
        contentTv.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
        contentTv.setText(response);
        isExit = true;
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A timer still running after destroy would keep calling onTick and quizResult on views
        // that are gone, so it is cancelled here if a question was ever started.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Cancels the current question's countdown. It relies on startQuiz having created the timer,
     * which is true on every path into quizResult with a pick, since options can only be tapped
     * after a question is shown.
     */
    public void timerPause() {
        mCountDownTimer.cancel();
    }

}
