/*
 * Shows a splash screen while it fetches the remote app configuration. It copies each config field
 * into static AppConstant fields that other screens read later. On a status-200 reply, one of two
 * timers runs for five seconds. The ad timer first tries to show an app-open ad through
 * MyApplication. Both timers end in startMainActivity, which does one of three things: shows the
 * disclosure bottom sheet, shows the error text in maintenance mode, or opens the main or login
 * screen after one more second. With no network, or a reply that does not pass every check, only a
 * toast or nothing follows, and the progress bar stays up.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;

import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetDisclosure;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.ConfigurationModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    private static final String TAG = SplashActivity.class.getName();
    /**
     * Set once the user presses back, so a timer that finishes later does not open the disclosure
     * sheet or the next screen on an activity the user has left.
     */
    private boolean mIsBackButtonPressed;
    /**
     * Counted in seconds; both timers multiply it by 1000, giving a 5000 ms countdown that ticks
     * every 1000 ms.
     */
    private static final long COUNTER_TIME = 5;
    /**
     * Written only by SplashCountDownTimer's ticks, and set to 0 when it finishes.
     */
    private long secondsRemaining;
    private TextView errorTv;
    private ProgressBar progressBar;
    private ApiCalling api;

    /**
     * Pads the root view by the system-bar insets, so edge-to-edge content does not sit under the
     * status or navigation bar. It returns the insets unconsumed, so child views still receive
     * them.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(
                ContextCompat.getColor(
                        SplashActivity.this, R.color.white));
        v.setPadding(inset.left, inset.top, inset.right, inset.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is turned on before super.onCreate and before the layout is inflated, so
        // the window is set up for drawing behind the system bars from the first frame.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // False asks for light status-bar icons, drawn over the splash's own background.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> applyWindowInsets(v, insets));

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        errorTv = findViewById(R.id.errorTv);
        progressBar = findViewById(R.id.progressBar);
        // The spinner shows and the error text stays hidden until startMainActivity changes them.
        progressBar.setVisibility(View.VISIBLE);
        errorTv.setVisibility(View.GONE);

        // Runs on every launch and only writes to the debug log.
        printHashKey();

        // The config request is made only when Function reports a connection; otherwise a toast is
        // shown and the spinner keeps turning.
        if (Function.checkNetworkConnection(SplashActivity.this)) {
            getGameConfiguration();
        } else {
            Function.showToast(SplashActivity.this, getString(R.string.msg_no_internet));
        }
    }

    /**
     * Records the press before the default handling, which may finish the activity.
     */
    @Override
    public void onBackPressed() {
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }

    /**
     * Asynchronous Retrofit request; Retrofit delivers the callbacks on the main thread on
     * Android, which the view updates further down rely on.
     */
    private void getGameConfiguration() {
        Call<ConfigurationModel> call = api.getGameConfiguration();
        call.enqueue(new Callback<ConfigurationModel>() {
            @Override
            public void onResponse(@NonNull Call<ConfigurationModel> call, @NonNull Response<ConfigurationModel> response) {
                if (response.isSuccessful()) {
                    ConfigurationModel model = response.body();
                    if (model != null) {
                        // Only an HTTP success with a non-null body whose status field is 200
                        // moves the app forward; every other outcome leaves the splash as it is.
                        if (model.getStatus() == 200) {
                            ConfigurationModel.Data data = model.getData();
                            // These statics are global state shared across screens;
                            // WalletActivity, for example, reads depositActivity, rewardActivity
                            // and transactionActivity to decide which rows to show.
                            AppConstant.referSharedCoin = data.getReferer_coin();
                            AppConstant.referSharedTicket = data.getReferer_ticket();

                            AppConstant.referUsedCoin = data.getReferral_coin();
                            AppConstant.referUsedTicket = data.getReferral_ticket();

                            AppConstant.watchCoinBonus = data.getWatch_dis_ticket_max();

                            AppConstant.dailyMaxBonus = data.getDaily_dis_coin_max();
                            AppConstant.weeklyMaxBonus = data.getWeekly_dis_coin_max();
                            AppConstant.monthlyMaxBonus = data.getMonthly_dis_coin_max();

                            // Read later by startMainActivity; any value other than 0 stops
                            // navigation and shows the error text.
                            AppConstant.modeOfMaintenance = data.getMaintenance_mode();

                            AppConstant.slotFeesMax = data.getSlot_fees();

                            AppConstant.paytmMerchantId = data.getPaytm_mer_id();

                            AppConstant.razorPayApiKey = data.getRazorpay_api_key();

                            AppConstant.phonePeMerchantId = data.getPhonepe_mer_id();
                            AppConstant.phonePeSalt = data.getPhonepe_salt_key();

                            AppConstant.upiPa = data.getUpi();
                            AppConstant.upiPn = data.getUpi_pn();
                            AppConstant.upiTn = data.getUpi_tn();
                            AppConstant.upiMc = data.getUpi_mc();

                            AppConstant.startAds = data.getIs_app_open_ad();
                            AppConstant.bannerAds = data.getIs_banner_ad();
                            AppConstant.interstitialAds = data.getIs_interstitial_ad();
                            AppConstant.rewardedInterstitialAds = data.getIs_rewarded_interstitial_ad();
                            AppConstant.rewardedVideoAds = data.getIs_rewarded_video_ad();

                            AppConstant.gamePropertyId = data.getGamezop_id();
                            AppConstant.quizPropertyId = data.getQuizop_id();
                            AppConstant.newsPropertyId = data.getNewszop_id();
                            AppConstant.astrologyPropertyId = data.getAstro_id();
                            AppConstant.sportsPropertyId = data.getCricket_id();

                            // Flags compared with 1 in WalletActivity.initView to show or hide its
                            // deposit, winnings and transaction rows.
                            AppConstant.depositActivity = data.getShow_deposit();
                            AppConstant.rewardActivity = data.getShow_rewards();
                            AppConstant.transactionActivity = data.getShow_transaction();

                            AppConstant.validCaptcha = data.getValid_captcha_prize();
                            AppConstant.invalidCaptcha = data.getInvalid_captcha_prize();
                            AppConstant.dailyLimit = data.getDaily_captcha_limit();

                            // A value of 1 sends the flow through the ad-showing timer; any other
                            // value uses a plain timer of the same length with no ad.
                            if (AppConstant.startAds == 1) {
                                createTimer();
                            } else {
                                // Ticks do nothing here; only onFinish matters, after 5000 ms.
                                new CountDownTimer(COUNTER_TIME * 1000, 1000) {
                                    @Override
                                    @SuppressLint("SetTextI18n")
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
                                    public void onFinish() {
                                        startMainActivity();
                                    }
                                }.start();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConfigurationModel> call, @NonNull Throwable t) {
                // The request is not retried; the user sees the throwable's message as a toast and
                // stays on the splash.
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(SplashActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Common end point for both timers and for the ad callback, so the spinner and the error text
     * are hidden before the next step is chosen.
     */
    private void startMainActivity() {
        progressBar.setVisibility(View.GONE);
        errorTv.setVisibility(View.GONE);


        if (!mIsBackButtonPressed) {
            // Reads the IS_ACCEPT flag from the private "Disclosure" preferences file. It defaults
            // to false, so the sheet appears until something stores true.
            boolean isAccept = getSharedPreferences("Disclosure", MODE_PRIVATE).getBoolean("IS_ACCEPT", false);
            if (!isAccept) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Skips the sheet if the fragment manager is already destroyed, for example when
                // the activity was torn down before the timer fired.
                if (!fragmentManager.isDestroyed()) {
                    BottomSheetDisclosure disclosure = new BottomSheetDisclosure();
                    disclosure.show(fragmentManager, "BottomSheet");
                }
            } else {
                try {
                    if (AppConstant.modeOfMaintenance == 0) {
                        // Posts to the main looper so the redirect happens one second later. With
                        // the 5000 ms timer, that puts the redirect about six seconds after the
                        // config reply.
                        new Handler().postDelayed(() -> redirectToLoginOrMain(), 1000);
                    } else {
                        errorTv.setVisibility(View.VISIBLE);
                        errorTv.setText(getString(R.string.msg_no_internet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
            // Each signing certificate is hashed on its own with the "SHA" digest, and the result
            // is logged as Base64 under the "KeyHash:" tag.
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", keyHash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes this activity in explicitly, because the inner timer reaches the activity's fields
     * and methods through that reference.
     */
    private void createTimer() {
        new SplashCountDownTimer(SplashActivity.this, COUNTER_TIME * 1000, 1000).start();
    }

    void redirectToLoginOrMain() {
        // Initialize Preferences
        Preferences pref = Preferences.getInstance(this);

        // Only the exact string "1" under KEY_IS_AUTO_LOGIN counts as auto-login; any other stored
        // value leads to LoginActivity.
        if (pref.getString("KEY_IS_AUTO_LOGIN").equals("1")) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("finish", true);
            // The clear-task flags remove the splash from the back stack, so pressing back on the
            // next screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra("finish", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Splash timer used when app-open ads are enabled; on finish it hands control to
     * MyApplication's ad logic before navigation continues.
     */
    class SplashCountDownTimer extends CountDownTimer {
        final SplashActivity splashActivity;

        public SplashCountDownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.splashActivity = splashActivity;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            // The whole seconds left, rounded up: 4300 ms gives 4300/1000 = 4, plus 1, so 5, and
            // the last tick below 1000 ms gives 1.
            splashActivity.secondsRemaining = ((millisUntilFinished / 1000) + 1);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onFinish() {
            splashActivity.secondsRemaining = 0;

            // Show the ad once the splash timer has finished.
            Application application = splashActivity.getApplication();

            // If the application is not an instance of MyApplication, log an error message and
            // continue without showing the app open ad.
            if (!(application instanceof MyApplication)) {
                Log.e(TAG, "Failed to cast application to MyApplication.");
                // Without MyApplication there is no ad to show, so navigation continues at once.
                splashActivity.startMainActivity();
                return;
            }

            // Show the app open ad.
            ((MyApplication) application).showAdIfAvailable(splashActivity, () -> proceedAfterFinish());
        }

        /**
         * Passed as the completion callback to showAdIfAvailable, so navigation resumes after the
         * ad code calls it.
         */
        void proceedAfterFinish() {
            splashActivity.startMainActivity();
        }
    }
}
