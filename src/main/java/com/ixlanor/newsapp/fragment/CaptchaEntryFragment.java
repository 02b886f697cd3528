/*
 * Runs a captcha-typing screen where each submission credits or debits coins through a Retrofit
 * API and mirrors the result in the shared static balances held by AppConstant. onCreateView
 * inflates the layout, builds the API client, starts the ads SDK, binds views and listeners, then
 * fetches the tutorial rules and today's attempt count. Submitting compares the typed text with
 * the code drawn by CaptchaImageView and hands an amount and a "credit" or "debit" type to
 * openCaptchaWork, whose response handlers update the counters and open a success, failure or wait
 * dialog. A local broadcast receiver, registered only between onResume and onPause, lets other
 * components open the quiz, show an interstitial or refresh the wallet. A CountDownTimer feeds
 * remaining milliseconds into calculateTime and displayText to show an HH:MM:SS countdown inside
 * the wait dialog.
 */
package com.ixlanor.newsapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.activity.QuizActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTutorial;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.CaptchaModel;
import com.ixlanor.newsapp.model.RulesModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.utility.CaptchaImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most state lives in the views themselves: the remaining-attempts and today's-coins numbers are
 * written as text and parsed back from countTv and coinsTv, so those views must always hold plain
 * integers.
 */
public class CaptchaEntryFragment extends Fragment {

    private static final String TAG = CaptchaEntryFragment.class.getName();
    /**
     * countTv shows the attempts left today and coinsTv the coins earned today; both are read back
     * with Integer.parseInt when a submission is made or a response arrives.
     */
    private TextView coinTv, ticketTv, statusTv, rightTextView, wrongTextView, countTv, coinsTv;
    private View view;
    private RelativeLayout coinRl, ticketRl, tutorialRl;
    private Activity activity;
    private Button captchaBt;
    /**
     * Filled by getRules when its response arrives; until then both are null and are passed as
     * null to the tutorial sheet.
     */
    private String title, rules;
    private String todayEarn, todayTried;
    /**
     * Quiz entry fee and prize multiplier, overwritten by the broadcast receiver just before
     * openQuiz reads them.
     */
    private int fee = 0, prize = 2;
    private int coinTotal;
    private ApiCalling api;
    private InterstitialAd interstitialAd;
    public ImageView coinIv;
    EditText captchaInput;
    ImageView regen, captchaImg;
    CaptchaImageView captchaImageView;
    public String isActive, expireDate;
    /**
     * Sent as the first argument of every addCaptcha request; nothing in this class changes it
     * from "free".
     */
    public String subscribe = "free", subscribeDate;

    /**
     * Action name the receiver listens for; senders must use this exact string with
     * LocalBroadcastManager for their intent to reach this fragment.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    /**
     * Built anew by initCounter on each setTime call; null until the wait dialog has been shown
     * once.
     */
    private CountDownTimer mCountDownTimer;
    private TimerListener mListener;

    /**
     * Broken-down parts of the remaining time, written by calculateTime and read by displayText.
     */
    private long mHours = 0;
    private long mMinutes = 0;
    private long mSeconds = 0;
    private long mMilliSeconds = 0;
    /**
     * Points at the content text of the current wait dialog; null until showTimerDialog assigns
     * it.
     */
    private TextView contentSpin;
    private CharSequence mPrefixText;
    private CharSequence mSuffixText;

    /**
     * Dispatches on the "IS_SHOW" extra by comparing it with string resources, so a sender must
     * put the same resource text; an intent without that extra, or with any other value, is
     * ignored.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String name = intent.getStringExtra("IS_SHOW");
                if (name != null && name.equals(CaptchaEntryFragment.this.getString(R.string.captcha_quiz))) {
                    // A missing extra falls back to 0, so a broadcast without PRIZE_KEY makes the
                    // quiz prize 0 and one without FEES_KEY lets anyone enter.
                    fee = intent.getIntExtra("FEES_KEY",0);
                    prize = intent.getIntExtra("PRIZE_KEY",0);
                    openQuiz();
                } else if (name != null && name.equals(CaptchaEntryFragment.this.getString(R.string.captcha_interstitial))) {
                    // The interstitial is shown only when the shared interstitialAds flag equals
                    // 1.
                    if (AppConstant.interstitialAds == 1) {
                        showInterstitial();
                    }
                } else if (name != null && name.equals(CaptchaEntryFragment.this.getString(R.string.captcha_reward))) {
                    // The wallet refresh is skipped when offline, leaving the shown balances as
                    // they were.
                    if (Function.checkNetworkConnection(requireActivity()))
                        getUserRewards();
                }
            }
        }
    };

    /**
     * Splits milliseconds into whole hours, minutes and seconds, dropping the remainder below one
     * second. For 3725000 ms, aSeconds is 3725, the local minutes value is 62, seconds become 5,
     * hours 1 and minutes 2, so the text reads 01:02:05.
     */
    private void calculateTime(long timeInMilliseconds) {

        // This local mMinutes hides the field of the same name, which is why the field is written
        // through this below.
        long aSeconds, mMinutes;
        aSeconds = timeInMilliseconds / 1000L;
        mMinutes = aSeconds / 60L;

        this.mSeconds = aSeconds % 60L;

        // Hours do not wrap at 24, so 90000 seconds shows as 25:00:00.
        this.mHours = mMinutes / 60L;

        this.mMinutes = mMinutes % 60L;

        this.displayText();
    }

    /**
     * Builds "prefix HH:MM:SS suffix", adding prefix and suffix with their separating space only
     * when they are not empty.
     */
    private void displayText() {

        final StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(mPrefixText)) {
            stringBuilder.append(mPrefixText).append(" ");
        }

        final String hours = getTwoDigitNumber(mHours);
        stringBuilder.append(hours + ":");

        final String minutes = getTwoDigitNumber(mMinutes);
        stringBuilder.append(minutes + ":");

        String seconds = getTwoDigitNumber(mSeconds);
        stringBuilder.append(seconds);

        if (!TextUtils.isEmpty(mSuffixText)) {
            stringBuilder.append(" ").append(mSuffixText);
        }

        // contentSpin stays null until showTimerDialog has run, so a call before that only prints
        // the stack trace.
        try {
            contentSpin.setText(stringBuilder + "");
        } catch (NullPointerException e) {
           e.printStackTrace();
        }
    }

    /**
     * A context that is not an Activity leaves activity null; later intents, toasts and network
     * checks all use this field.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for later use because the callbacks below run after the fragment is attached and
        // need a Context.
        activity = context instanceof Activity ? (Activity) context : null;
    }

    /**
     * initView must run before initListener and before loadLimit, since both use the views it
     * looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_captcha_captcha, container, false);
        api = MyApplication.getRetrofit().create(ApiCalling.class);

        initAds();
        initView();
        initListener();

        // Offline, neither rules nor the daily count is requested, so countTv keeps whatever text
        // the layout gives it.
        if (Function.checkNetworkConnection(activity)) {
            getRules();
            loadLimit();
        }

        // Loads the first interstitial ahead of time so the first showInterstitial call can
        // display it instead of only starting a load.
        if (AppConstant.interstitialAds == 1)
            loadInterstitialAd();

        return view;
    }

    /**
     * Starts the mobile ads SDK with a callback that does nothing, so loading does not wait on the
     * initialization result.
     */
    private void initAds() {
        MobileAds.initialize(activity, CaptchaEntryFragment::ignoreInitStatus);
    }

    // show the current coin and ticket balance
    private void initWallet() {
        try {
            coinTv.setText(String.valueOf(AppConstant.totCoin));
            ticketTv.setText(String.valueOf(AppConstant.totTicket));
        } catch (NullPointerException e) {
           e.printStackTrace();
        }
    }

    /**
     * The wallet is redrawn on every resume so balances changed while this screen was hidden are
     * shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        initWallet();
        // Registered here and removed in onPause, so broadcasts sent while the fragment is not in
        // the foreground are not received.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(someBroadcastReceiver, new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    @Override
    public void onPause() {
        // Unregistering before super keeps the register and unregister calls paired with onResume.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
    }

    private void initView() {
        coinTv = view.findViewById(R.id.txtCoinSliding);
        ticketTv = view.findViewById(R.id.txtTicketSliding);
        coinRl = view.findViewById(R.id.coin_rl);
        ticketRl = view.findViewById(R.id.ticket_rl);
        tutorialRl = view.findViewById(R.id.tutorial_rl);
        coinIv = view.findViewById(R.id.coin_iv);
        captchaBt = view.findViewById(R.id.captchaBt);
        countTv = view.findViewById(R.id.tv_count);
        coinsTv = view.findViewById(R.id.tv_coins);

        statusTv = view.findViewById(R.id.status_tv);
        rightTextView = view.findViewById(R.id.right_textView);
        wrongTextView = view.findViewById(R.id.wrong_textView);

        // All three status texts start hidden; only the status line is then made visible, and the
        // right and wrong labels appear only for positive amounts.
        statusTv.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        wrongTextView.setVisibility(View.GONE);

        statusTv.setText("Congratulations!!! You are eligible to free captcha work. You may start captcha work.");
        statusTv.setVisibility(View.VISIBLE);

        // validCaptcha is the coin amount a correct entry earns, shown as for example "+2 Right".
        if (AppConstant.validCaptcha > 0) {
            rightTextView.setText("+" + AppConstant.validCaptcha + " Right");
            rightTextView.setVisibility(View.VISIBLE);
        }

        // invalidCaptcha is the coin amount a wrong entry costs, shown as for example "-1 Wrong".
        if (AppConstant.invalidCaptcha > 0) {
            wrongTextView.setText("-" + AppConstant.invalidCaptcha + " Wrong");
            wrongTextView.setVisibility(View.VISIBLE);
        }

        captchaInput = view.findViewById(R.id.captchaInput);
        regen = view.findViewById(R.id.regen);

        captchaImageView = view.findViewById(R.id.captchaImg);
        captchaImageView.setCaptchaType(3);
        captchaImageView.setIsDotNeeded(true);
        // Draws the first code now so getCaptchaCode already has a value when the user first
        // submits.
        captchaImageView.regenerate();
        regen.setOnClickListener(this::regenerateCaptcha);
    }

    private void initListener() {
        coinRl.setOnClickListener(this::openWalletFromCoin);
        ticketRl.setOnClickListener(this::openWalletFromTicket);
        tutorialRl.setOnClickListener(this::openTutorialSheet);
        captchaBt.setOnClickListener(this::submitCaptcha);
    }

    /**
     * The coin and ticket areas both open the same wallet screen.
     */
    void openWalletFromCoin(View view) {
        Intent intent = new Intent(activity, WalletActivity.class);
        startActivity(intent);
    }

    void openWalletFromTicket(View view) {
        Intent intent = new Intent(activity, WalletActivity.class);
        startActivity(intent);
    }

    /**
     * Shows whatever title and rules getRules has stored, which are null if that request has not
     * succeeded yet.
     */
    void openTutorialSheet(View view) {
        BottomSheetTutorial bottomSheet = new BottomSheetTutorial(title, rules);
        bottomSheet.show(getChildFragmentManager(), "BottomSheet");
    }

    /**
     * Counts every submission in the shared AD_COUNT and shows an interstitial on reaching
     * AD_COUNT_SHOW, then starts over. With AD_COUNT_SHOW at 5, presses one to four only count up
     * and the fifth shows the ad and resets the counter to 0.
     */
    void submitCaptcha(View view) {
        AppConstant.AD_COUNT = AppConstant.AD_COUNT + 1;
        if (AppConstant.AD_COUNT == AppConstant.AD_COUNT_SHOW) {
            AppConstant.AD_COUNT = 0;
            showInterstitial();
        }

        // Disabled so a second press cannot send another request while one is pending; the
        // response handlers in openCaptchaWork and the error branches here turn it back on.
        captchaBt.setEnabled(false);
        // Reads the remaining attempts from the text loadLimit or openCaptchaWork last wrote into
        // countTv.
        int availableCount = Integer.parseInt(countTv.getText().toString().trim());
        // Zero still passes this check, so a submission is sent even when the count shows 0; only
        // a negative count shows the try-tomorrow message.
        if (availableCount >= 0) {
            try {
                // A wrong answer costs invalidCaptcha coins, so a balance below that amount stops
                // any submission before the answer is even checked.
                if (AppConstant.totCoin < AppConstant.invalidCaptcha) {
                    Toast.makeText(getActivity(),
                            "Insufficient balance",
                            Toast.LENGTH_SHORT)
                            .show();
                } else if (captchaInput.getText().toString().isEmpty()) {
                    captchaBt.setEnabled(true);
                    Toast.makeText(getActivity(),
                            "Please enter valid captcha code.",
                            Toast.LENGTH_SHORT)
                            .show();
                } else if (captchaInput.getText().toString().equals(captchaImageView.getCaptchaCode())) {
                    openCaptchaWork(String.valueOf(AppConstant.validCaptcha), "credit");
                    // A new code is drawn only after a correct entry; after a wrong one the same
                    // image stays so the user can try it again.
                    captchaImageView.regenerate();
                    captchaInput.setText("");
                } else {
                    // A mismatch sends the penalty amount as a debit.
                    openCaptchaWork(String.valueOf(AppConstant.invalidCaptcha), "debit");
                    captchaInput.setText("");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                captchaBt.setEnabled(true);
            }
        } else {
            captchaBt.setEnabled(true);
            Toast.makeText(getActivity(),
                    "Please try again tomorrow.",
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Fetches today's attempt count and coins and derives the attempts left as dailyLimit minus
     * the count. With dailyLimit 20 and a count of 7, countTv shows 13.
     */
    private void loadLimit() {
        try {
            if (Function.checkNetworkConnection(activity)) {
                api.getCaptchaLimit().enqueue(new Callback<CaptchaModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CaptchaModel> call, @NonNull Response<CaptchaModel> response) {
                        Log.d(TAG, "Response:" + response);
                        if (response.isSuccessful()) {
                            CaptchaModel checkInModel = response.body();
                            if (checkInModel != null) {

                                if (checkInModel.getStatus() == 200) {
                                    CaptchaModel.Data data = checkInModel.getData();
                                    todayTried = String.valueOf(data.getCount());
                                    todayEarn = data.getCoins();
                                    try {
                                        // The submit button is enabled and the count written only
                                        // when a positive daily limit is set in AppConstant.
                                        if(AppConstant.dailyLimit > 0) {
                                            captchaBt.setEnabled(true);
                                            countTv.setText("" + (AppConstant.dailyLimit - Integer.parseInt(todayTried)));
                                        }
                                        // A server value of the text "null" is shown as 0; a Java
                                        // null from getCoins instead throws and is caught by the
                                        // inner catch, leaving coinsTv unchanged.
                                        if (!todayEarn.equals("null")) {
                                            coinsTv.setText(todayEarn);
                                        } else {
                                            coinsTv.setText("0");
                                        }
                                    } catch (NullPointerException e) {
                                        Log.w(TAG, "error: " + e.getMessage());
                                    }
                                } else if (checkInModel.getStatus() == 201) {
                                    Toast.makeText(activity,
                                            "Captcha work not available, try again letter.",
                                            Toast.LENGTH_SHORT)
                                            .show();
                                } else if (checkInModel.getStatus() == 401) {
                                    Toast.makeText(activity,
                                            "Captcha work not available, try again letter.",
                                            Toast.LENGTH_SHORT)
                                            .show();
                                } else if (checkInModel.getStatus() == 402) {
                                    Toast.makeText(activity,
                                            "Captcha work not available, try again letter.",
                                            Toast.LENGTH_SHORT)
                                            .show();
                                } else {
                                    Toast.makeText(activity,
                                            "Captcha work not available, try again letter.",
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else {
                                Toast.makeText(activity,
                                        "Captcha work not available, try again letter.",
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            // An HTTP error status is only logged, with no message to the user.
                            Log.w(TAG, "error");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CaptchaModel> call, @NonNull Throwable t) {
                        Log.w(TAG, "error: " + t.getMessage());
                        Toast.makeText(activity,
                                "error: " + t.getMessage(),
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            } else {
                Toast.makeText(activity,
                        "No internet connection",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.w(TAG, "error: " + e.getMessage());
        }
    }

    void regenerateCaptcha(View view) {
        captchaImageView.regenerate();
    }

    /**
     * Shows a non-cancelable "Oops" dialog after a debit; its OK button closes it and then asks
     * for an interstitial.
     */
    @SuppressLint("SetTextI18n")
    private void openFailedDialog() {
        try {
            Dialog openDialog;
            openDialog = new Dialog(getActivity());
            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            openDialog.setContentView(R.layout.dialog_success);
            openDialog.setCancelable(false);
            // The window attributes are copied, resized to wrap content, and applied only after
            // show.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(openDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            TextView statusTv = openDialog.findViewById(R.id.title_tv);
            TextView contentTv = openDialog.findViewById(R.id.content_tv);
            statusTv.setText("Oops !!!");
            contentTv.setText("Better Luck Next Time.");
            final Dialog dialog = openDialog;
            openDialog.findViewById(R.id.ok_bt).setOnClickListener(v -> dismissFailedDialog(dialog, v));
            openDialog.show();
            openDialog.getWindow().setAttributes(layoutParams);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * The interstitial is requested only after the dialog is gone, so the ad does not appear under
     * the dialog.
     */
    private void dismissFailedDialog(Dialog openDialog, View view) {
        openDialog.dismiss();
        showInterstitial();
    }

    /**
     * Shows a non-cancelable success dialog after a credit, reusing the same layout as the failure
     * dialog with different text.
     */
    @SuppressLint("SetTextI18n")
    private void openSuccessDialog() {
        try {
            Dialog openDialog;
            openDialog = new Dialog(getActivity());
            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            openDialog.setContentView(R.layout.dialog_success);
            openDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(openDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            TextView statusTv = openDialog.findViewById(R.id.title_tv);
            TextView contentTv = openDialog.findViewById(R.id.content_tv);
            statusTv.setText("Congratulations !");
            contentTv.setText("Coins Successfully Received.");
            final Dialog dialog = openDialog;
            openDialog.findViewById(R.id.ok_bt).setOnClickListener(v -> dismissSuccessClick(dialog, v));
            // The interstitial is requested before the dialog is shown here, unlike the failure
            // path, which waits for OK.
            showInterstitial();
            openDialog.show();
            openDialog.getWindow().setAttributes(layoutParams);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    static void dismissSuccessClick(Dialog openDialog, View view) {
        openDialog.dismiss();
    }

    /**
     * Shows a wait dialog whose text counts down from time seconds. With time 90, setTime receives
     * 90000 ms and the dialog first reads 00:01:30.
     */
    @SuppressLint("SetTextI18n")
    private void showTimerDialog(int time) {
        try {
            Dialog openDialog;
            openDialog = new Dialog(getActivity());
            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            openDialog.setContentView(R.layout.dialog_item_check);
            openDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(openDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            TextView statusTv = openDialog.findViewById(R.id.title_tv);
            statusTv.setText("You Have Done Your Task Today.");
            // Pointing contentSpin at this dialog's text is what makes displayText write into it;
            // it must come before setTime, which draws the first value.
            contentSpin = openDialog.findViewById(R.id.content_tv);
            // The long cast is applied before multiplying, so the product is computed in long
            // arithmetic.
            setTime((long) time * 1000);
            startCountDown();
            final Dialog dialog = openDialog;
            openDialog.findViewById(R.id.ok_bt).setOnClickListener(v -> dismissTimerClick(dialog, v));
            openDialog.show();
            openDialog.getWindow().setAttributes(layoutParams);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    static void dismissTimerClick(Dialog openDialog, View view) {
        openDialog.dismiss();
    }

    /**
     * Requests one interstitial and keeps it in interstitialAd once loaded; the reference is
     * cleared after it is dismissed or fails to show, so each loaded ad is shown at most once.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity,getString(R.string.admob_interstitial),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                // On a load failure the reference stays null, so the next showInterstitial call
                // starts another load.
                Log.i(TAG, loadAdError.getMessage());
                interstitialAd = null;
            }
        });

    }

    /**
     * Shows a loaded ad if one is ready; otherwise it only starts a load, and that call shows
     * nothing.
     */
    private void showInterstitial() {

        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Sends the amount, as a decimal string, with "credit" or any other type treated as a debit;
     * both branches make the same request and differ only in how a 200 reply updates the screen.
     * Every response path re-enables the submit button.
     */
    private void openCaptchaWork(String captcha, String type) {
        if (Function.checkNetworkConnection(activity)) {
            if (type.equals("credit")) {
                api.addCaptcha(subscribe,type, captcha).enqueue(new Callback<CaptchaModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CaptchaModel> call, @NonNull Response<CaptchaModel> response) {
                        if (response.isSuccessful()) {
                            CaptchaModel captchaModel = response.body();
                            if (captchaModel != null) {
                                if (captchaModel.getStatus() == 200) {
                                    captchaBt.setEnabled(true);
                                    // The balance is updated locally rather than refetched. With
                                    // totCoin 100, an amount of 2 and countTv at 13, the coin view
                                    // shows 102, today's coins rise by 2 and countTv drops to 12.
                                    AppConstant.totCoin = AppConstant.totCoin + Integer.parseInt(captcha);
                                    coinTv.setText(String.valueOf(AppConstant.totCoin));
                                    coinsTv.setText(String.valueOf(Integer.parseInt(coinsTv.getText().toString().trim()) + Integer.parseInt(captcha)));
                                    countTv.setText("" + (Integer.parseInt(countTv.getText().toString().trim()) - 1));
                                    openSuccessDialog();
                                } else if (captchaModel.getStatus() == 201) {
                                    captchaBt.setEnabled(true);
                                    // On 201 the message text is parsed as the number of seconds
                                    // to wait and shown in the countdown dialog.
                                    showTimerDialog(Integer.parseInt(captchaModel.getMessage()));
                                } else if (captchaModel.getStatus() == 400) {
                                    captchaBt.setEnabled(true);
                                    Toast.makeText(
                                            activity,
                                            captchaModel.getMessage(),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                } else if (captchaModel.getStatus() == 401) {
                                    captchaBt.setEnabled(true);
                                    Toast.makeText(
                                            activity,
                                            captchaModel.getMessage(),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                } else {
                                    captchaBt.setEnabled(true);
                                    Toast.makeText(
                                            activity,
                                            captchaModel.getMessage(),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else {
                                captchaBt.setEnabled(true);
                                Toast.makeText(
                                        activity,
                                        "Error",
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            captchaBt.setEnabled(true);
                            Toast.makeText(
                                    activity,
                                    "Error",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CaptchaModel> call, @NonNull Throwable t) {
                        captchaBt.setEnabled(true);
                        // A network failure shows the exception message and leaves all counters
                        // unchanged.
                        Function.showToast(activity, t.getMessage());
                    }
                });
            } else {
                api.addCaptcha(subscribe, type, captcha).enqueue(new Callback<CaptchaModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CaptchaModel> call, @NonNull Response<CaptchaModel> response) {
                        if (response.isSuccessful()) {
                            CaptchaModel captchaModel = response.body();
                            if (captchaModel != null) {
                                if (captchaModel.getStatus() == 200) {
                                    captchaBt.setEnabled(true);
                                    // A debit lowers the total and the attempts left but leaves
                                    // today's earned coins as they were.
                                    AppConstant.totCoin = AppConstant.totCoin - Integer.parseInt(captcha);
                                    coinTv.setText(String.valueOf(AppConstant.totCoin));
                                    countTv.setText("" + (Integer.parseInt(countTv.getText().toString().trim()) - 1));
                                    openFailedDialog();
                                } else if (captchaModel.getStatus() == 201) {
                                    captchaBt.setEnabled(true);
                                    // The debit path uses the same 201 wait handling as the credit
                                    // path.
                                    showTimerDialog(Integer.parseInt(captchaModel.getMessage()));
                                } else if (captchaModel.getStatus() == 400) {
                                    captchaBt.setEnabled(true);
                                    Toast.makeText(
                                            activity,
                                            captchaModel.getMessage(),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                } else if (captchaModel.getStatus() == 401) {
                                    captchaBt.setEnabled(true);
                                    Toast.makeText(
                                            activity,
                                            captchaModel.getMessage(),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                } else {
                                    captchaBt.setEnabled(true);
                                    Toast.makeText(
                                            activity,
                                            captchaModel.getMessage(),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else {
                                captchaBt.setEnabled(true);
                                Toast.makeText(
                                        activity,
                                        "Error",
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            captchaBt.setEnabled(true);
                            Toast.makeText(
                                    activity,
                                    "Error",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CaptchaModel> call, @NonNull Throwable t) {
                        captchaBt.setEnabled(true);
                        Function.showToast(activity, t.getMessage());
                    }
                });
            }

        } else {
            captchaBt.setEnabled(true);
            Toast.makeText(getActivity(),
                    "No internet connection",
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Loads the tutorial title and text from the first entry of the returned list; an empty list
     * is caught, and any non-200 status leaves both fields null.
     */
    private void getRules() {
        api.getRules(6).enqueue(new Callback<RulesModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<RulesModel> call,
                                   @NonNull Response<RulesModel> response) {
                if (response.isSuccessful()) {
                    RulesModel rulesModel = response.body();
                    if (rulesModel != null) {
                        if (rulesModel.getStatus() == 200) {
                            List<RulesModel.Data> data = rulesModel.getData();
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
                Log.w(TAG, "error: " + t.getMessage());
                Toast.makeText(activity,
                        t.getMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Opens the quiz only when the shared balance covers the fee; the prize sent on is fee times
     * prize, so a fee of 10 with a multiplier of 2 passes 20. A fee of 0 always passes.
     */
    private void openQuiz() {
        if (AppConstant.totCoin >= fee) {
            int totalPrize = fee * prize;
            Intent quizIntent = new Intent(activity, QuizActivity.class);
            quizIntent.putExtra("FEES_KEY", fee);
            quizIntent.putExtra("PRIZE_KEY", totalPrize);
            startActivity(quizIntent);
        } else {
            Toast.makeText(activity, "You don't have enough deposit " +
                            "or bonus coins in your wallet to play quiz, " +
                            "please add balance in your wallet.",
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Replaces the shared coin and ticket figures with the server's values and recomputes each
     * total as the sum of its deposit, won and bonus parts; deposits of 50, wins of 30 and bonus
     * of 20 give a total of 100.
     */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel regModel = response.body();
                    if (regModel != null) {
                        if (regModel.getStatus() == 200) {
                            UserRewardModel.Data data = regModel.getData();
                            try {
                                AppConstant.depositCoin = data.getDeposit_coin();
                                AppConstant.wonCoin = data.getWon_coin();
                                AppConstant.bonusCoin = data.getBonus_coin();
                                AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;

                                AppConstant.depositTicket = data.getDeposit_ticket();
                                AppConstant.wonTicket = data.getWon_ticket();
                                AppConstant.bonusTicket = data.getBonus_ticket();
                                AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;


                                AppConstant.checkInCounter = data.getCheckin_counter();

                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));

                            } catch (NullPointerException e) {
                                Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.w(TAG, "error: " + t.getMessage());
                Toast.makeText(activity,
                        t.getMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Optional callback for the countdown; each tick and the finish are reported after the
     * on-screen text has been updated.
     */
    public interface TimerListener {
        void onFinish();

        void onTick(long timeInMilliSecond);
    }

    public void setOnTimerListener(TimerListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Stores the duration, builds a fresh timer for it and draws the starting value, so
     * startCountDown must come after this.
     */
    public void setTime(long mMilliSeconds) {
        this.mMilliSeconds = mMilliSeconds;
        initCounter();
        calculateTime(mMilliSeconds);
    }

    /**
     * Does nothing before setTime has created a timer.
     */
    public void startCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    /**
     * Cancels the current timer if any, leaving the last displayed value on screen.
     */
    public void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Ticks once per second; onFinish draws 00:00:00 because the last tick may arrive with some
     * time still left.
     */
    private void initCounter() {
        mCountDownTimer = new CountDownTimer(mMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                calculateTime(millisUntilFinished);
                if (mListener != null) {
                    mListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                calculateTime(0);

                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        };
    }

    /**
     * Pads values 0 to 9 with a leading zero, so 7 becomes "07"; 10 and above, and negatives, are
     * returned unchanged, so 25 stays "25".
     */
    private String getTwoDigitNumber(long hms) {

        if (hms >= 0 && hms < 10) {
            return "0" + hms;
        } else {
            return String.valueOf(hms);
        }
    }

    /**
     * No-op completion callback passed to MobileAds.initialize as a method reference.
     */
    public static void ignoreInitStatus(InitializationStatus initializationStatus) { }

}
