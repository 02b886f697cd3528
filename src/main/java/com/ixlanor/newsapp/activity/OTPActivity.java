/*
 * Confirms a phone login in two ways. It asks Firebase to send an SMS code to the stored number
 * and signs in with the typed or auto-detected code, and it also reads the device's active SIM
 * numbers and compares them with the stored number. Either path ends in loginUser, which posts the
 * stored phone, password and login type to the server and, by the returned status, saves the
 * profile and opens the main or registration screen. onCreate fixes the order: views, stored
 * values, listeners, the Firebase request, the resend timer, then the SIM check. The verification
 * id and resend token from Firebase are kept in fields and read later by verify and resend.
 */
package com.ixlanor.newsapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.chaos.view.PinView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.utility.ExtraOperations;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Marks the whole activity as needing API level 26 or higher, so lint flags any use of it from
 * code that can run on older releases.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class OTPActivity extends AppCompatActivity {

    /**
     * Log tag; getName gives the fully qualified class name.
     */
    private static final String TAG = OTPActivity.class.getName();
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code reaching that method throws.
     */
    private static final int PERMISSION_REQUEST_READ_PHONE_NUMBER = 100;
    /**
     * Both phone permissions are requested together in this order, and grant checks refer to them
     * by index 0 and 1.
     */
    public static String[] permissions = {
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.READ_PHONE_STATE
    };

    //firebase auth object
    private FirebaseAuth auth;

    /**
     * Filled from each SIM while scanning subscriptions; after a scan they hold the values of the
     * last SIM read.
     */
    public String countryCode = "";
    public String phoneNumber = "";
    boolean isPhoneNumberPermitted = false;
    boolean isPhoneStatePermitted = false;

    //these are the views
    private TextView alertTv;
    /**
     * Disabled when no active SIM carries the stored number, which blocks manual code entry for
     * the rest of this screen's life; initListener is the only place that enables it.
     */
    private TextView verifyTv;
    private PinView pinView;
    private TextView remarkTv;
    private TextView timerTv;
    private ProgressBar progressBar;
    private LinearLayout timerLl;

    //vars
    public String phoneSt, typeSt, passwordSt, codeSt, otpSt, mobileSt;
    /**
     * Retrofit service for the login endpoint, built once in onCreate from the app's shared
     * Retrofit instance.
     */
    private ApiCalling api;

    //verification id sent by firebase for the otp sent

    private String phoneVerificationId;

    /**
     * Set in onCodeSent and handed back to Firebase on resend; it stays null until the first code
     * has been sent.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    /**
     * Built once in setUpVerificationCallbacks and shared by the first request and every resend,
     * so all of them report into the same handlers.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * At most one timer runs: every place that starts or stops the resend countdown cancels the
     * previous timer first.
     */
    private CountDownTimer countDownTimer;

    /**
     * HardwareIds lint is silenced because the SIM phone numbers are read further down.
     */
    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawing edge to edge puts content under the system bars; the insets listener below pads
        // the root layout back out of them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_otp);

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        // Dark status bar icons, to stay readable over the light background that
        // applySystemBarInsets paints.
        insetsController.setAppearanceLightStatusBars(true);

        View layout = findViewById(R.id.layout);
        ViewCompat.setOnApplyWindowInsetsListener(layout, (v, insets) -> applySystemBarInsets(v, insets));

        //initializing objects
        auth = FirebaseAuth.getInstance();

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // Order matters: initPreference writes into alertTv, so the views must exist first, and
        // initOTP sends to mobileSt, which initPreference builds.
        initView();
        initPreference();
        initListener();
        initOTP();

        // Starts the 60 second resend countdown right after the first code request.
        countdown();

        // Without phone permissions ask for them; otherwise compare the stored number with the device's SIM numbers
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            // Only asked when neither permission is held; if either one is already granted the SIM
            // check runs at once. The answer arrives in onRequestPermissionsResult, which repeats
            // the same SIM check.
            ActivityCompat.requestPermissions(this,
                    new String[]{permissions[0], permissions[1]},
                    PERMISSION_REQUEST_READ_PHONE_NUMBER);
        } else {
            isPhoneNumberPermitted = true;
            isPhoneStatePermitted = true;
            Log.d(TAG, permissions[0] + " Granted");
            // Reads the active SIM subscriptions; a null or empty list means no usable SIM and
            // leads to the blocking message in the last branch.
            SubscriptionManager subscriptionManager = SubscriptionManager.from(getApplicationContext());
            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

            if (subscriptionInfoList != null && subscriptionInfoList.size() != 0) {
                int index = 0;
                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                    index++;
                    countryCode = subscriptionInfo.getCountryIso();
                    // Normalises each SIM number to the stored form: drop the plus sign, then
                    // strip a leading country code. Example: with stored code 91 and phone 12345,
                    // SIM number +9112345 becomes 9112345 and then 12345, which equals phoneSt and
                    // logs in.
                    phoneNumber = subscriptionInfo.getNumber().replace("+", "");
                    if (phoneNumber.startsWith(codeSt)) phoneNumber = phoneNumber.substring(codeSt.length());
                    Log.d(TAG, "Response countryCode is: " + countryCode);
                    Log.d(TAG, "Response phoneNumber is  " + phoneNumber);
                    // One SIM: a match logs in, while a mismatch stops the timer, shows the
                    // must-be-active message and disables verify.
                    if (subscriptionInfoList.size() == 1){
                        Log.d(TAG, "Response is: No 0 " + phoneSt + "  " + phoneNumber);
                        if (phoneSt.equals(phoneNumber)){
                            loginUser();
                        }else {
                            Log.d(TAG, "Response is: OTP 0");
                            // Cancelling keeps the timer from overwriting this message with the
                            // countdown text on its next tick.
                            if (countDownTimer != null){
                                countDownTimer.cancel();
                            }
                            remarkTv.setText("Phone number must be active on this device. Please try again...");
                            remarkTv.setVisibility(View.VISIBLE);
                            timerTv.setVisibility(View.GONE);
                            timerLl.setVisibility(View.VISIBLE);
                            verifyTv.setEnabled(false);
                        }
                    }else if (subscriptionInfoList.size() == 2){
                        // Two SIMs: a match on the first logs in and ends the loop, a mismatch on
                        // the first just moves on to the second, and only a mismatch on the second
                        // shows the blocking message.
                        Log.d(TAG, "Response is: No 1 " + phoneSt + "  " + phoneNumber);
                        if (index == 1){
                            if (phoneSt.equals(phoneNumber)){
                                loginUser();
                                break;
                            }
                        } else if (index == 2) {
                            if (phoneSt.equals(phoneNumber)){
                                loginUser();
                                break;
                            }else {
                                Log.d(TAG, "Response is: OTP 1");
                                if (countDownTimer != null){
                                    countDownTimer.cancel();
                                }
                                remarkTv.setText("Phone number must be active on this device. Please try again...");
                                remarkTv.setVisibility(View.VISIBLE);
                                timerTv.setVisibility(View.GONE);
                                timerLl.setVisibility(View.VISIBLE);
                                verifyTv.setEnabled(false);
                                break;
                            }
                        }
                    }else {
                        // With three or more SIMs no number is compared: the first pass shows the
                        // blocking message and leaves the loop.
                        Log.d(TAG, "Response is: OTP 2");
                        if (countDownTimer != null){
                            countDownTimer.cancel();
                        }
                        remarkTv.setText("Phone number must be active on this device. Please try again...");
                        remarkTv.setVisibility(View.VISIBLE);
                        timerTv.setVisibility(View.GONE);
                        timerLl.setVisibility(View.VISIBLE);
                        verifyTv.setEnabled(false);
                        break;
                    }
                }
            } else {
                // A null or empty subscription list also blocks verification.
                Log.d(TAG, "Response is: OTP 3");
                if (countDownTimer != null){
                    countDownTimer.cancel();
                }
                remarkTv.setText("Phone number must be active on this device. Please try again...");
                remarkTv.setVisibility(View.VISIBLE);
                timerTv.setVisibility(View.GONE);
                timerLl.setVisibility(View.VISIBLE);
                verifyTv.setEnabled(false);
            }
        }

    }

    /**
     * Pads the given view by the system bar insets so content clears the status and navigation
     * bars, and paints it with the app's background color. The insets are returned unchanged.
     */
    WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(OTPActivity.this, R.color.colorWhiteOld));
        v.setPadding(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom);
        return insets;
    }

    /**
     * Restarts the 60 second resend countdown with one tick per second, cancelling any running
     * timer first so two timers never update the same views.
     */
    private void countdown() {
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Update UI
                long minutes = (millisUntilFinished / 1000) / 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                @SuppressLint("DefaultLocale") String timeLeftFormatted = String.format("%02d:%02d", minutes, seconds);
                remarkTv.setText(getString(R.string.resend_code_in));
                remarkTv.setVisibility(View.VISIBLE);
                timerTv.setText(timeLeftFormatted);
                timerTv.setVisibility(View.VISIBLE);
                timerLl.setVisibility(View.VISIBLE);
            }

            // When time runs out the timer text is hidden and the prompt switches to the
            // didn't-receive text; remarkTv keeps its click listener throughout, so resend can be
            // tapped at any time.
            public void onFinish() {
                // Done counting down
                remarkTv.setText(getString(R.string.didn_t_receive_code));
                remarkTv.setVisibility(View.VISIBLE);
                timerTv.setVisibility(View.GONE);
                timerLl.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    /**
     * Enables verify and wires the click handlers; remarkTv also acts as the resend button.
     */
    private void initListener() {
        verifyTv.setEnabled(true);
        remarkTv.setOnClickListener(this::onResendClicked);
        verifyTv.setOnClickListener(this::onVerifyClicked);
    }

    /**
     * Registers the callbacks first because the request below needs them; Firebase then answers
     * through onCodeSent, onVerificationCompleted or onVerificationFailed. The 60 second timeout
     * matches the resend countdown.
     */
    private void initOTP() {
        setUpVerificationCallbacks();

        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)
                        .setPhoneNumber(mobileSt)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS)   // Timeout and unit
                        .setCallbacks(verificationCallbacks)       // OnVerificationStateChangedCallbacks
                        .build());
    }

    /**
     * Loads the stored country code, phone, login type and password. phoneSt, passwordSt and
     * typeSt are later sent to the login API, and codeSt is also used to strip SIM numbers.
     */
    private void initPreference() {
        typeSt = "mobile";
        codeSt = Preferences.getInstance(this).getString("KEY_COUNTRY_CODE");
        phoneSt = Preferences.getInstance(this).getString("KEY_MOBILE");
        typeSt = Preferences.getInstance(this).getString("KEY_LOGIN_TYPE");
        passwordSt = Preferences.getInstance(this).getString("KEY_PASSWORD");

        // Full number for Firebase: plus sign, country code, then local number; code 91 and phone
        // 12345 give +9112345.
        mobileSt = "+" + codeSt + phoneSt;
        alertTv.setText(getString(R.string.we_have_send_6_digit_verification_code_to) + " " + mobileSt);
    }

    private void initView() {
        alertTv = findViewById(R.id.alert_tv);
        pinView = findViewById(R.id.pin_view);
        remarkTv = findViewById(R.id.remark_tv);
        timerTv = findViewById(R.id.timer_tv);
        progressBar = findViewById(R.id.progress_bar);
        timerLl = findViewById(R.id.timer_ll);
        verifyTv = findViewById(R.id.verify_tv);
    }

    /**
     * Asks Firebase for a new code using the token saved in onCodeSent, then restarts a 60 second
     * countdown built the same way as in countdown().
     */
    void onResendClicked(View v) {
        resendVerificationCode(resendToken);
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Update UI
                long minutes = (millisUntilFinished / 1000) / 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                @SuppressLint("DefaultLocale") String timeLeftFormatted = String.format("%02d:%02d", minutes, seconds);
                remarkTv.setText(getString(R.string.resend_code_in));
                remarkTv.setVisibility(View.VISIBLE);
                timerTv.setText(timeLeftFormatted);
                timerTv.setVisibility(View.VISIBLE);
                timerLl.setVisibility(View.VISIBLE);
            }

            public void onFinish() {
                // Done counting down
                remarkTv.setText(getString(R.string.didn_t_receive_code));
                remarkTv.setVisibility(View.VISIBLE);
                timerTv.setVisibility(View.GONE);
                timerLl.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    /**
     * Hides the keyboard, then checks the typed code. getCurrentFocus can return null when no view
     * has focus; the exception that follows is only logged, so verification still runs.
     */
    void onVerifyClicked(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Log.w(TAG, "error: " + e.getMessage());
        }
        verifyCode();
    }

    /**
     * Handlers for the phone verification request, shared by the first send and by resends.
     */
    private void setUpVerificationCallbacks() {

        verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
                // Firebase verified the number without typed input, so sign in directly with the
                // credential it supplies.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                Log.w(TAG, "onVerificationFailed", e);
                // An invalid credential also clears the pin so a new code can be typed; the other
                // two listed failures only show their message, and any other failure is only
                // logged.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Log.d(TAG, "Invalid credential: " + e.getLocalizedMessage());
                    Toast.makeText(OTPActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    pinView.setText("");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Log.d(TAG, "SMS Quota exceeded.");
                    Toast.makeText(OTPActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                } else if (e instanceof FirebaseAuthMissingActivityForRecaptchaException) {
                    Toast.makeText(OTPActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                Log.d(TAG, "onCodeSent:" + verificationId);
                // Saved for verifyCode, which pairs this id with the typed code, and the token is
                // saved for resends.
                phoneVerificationId = verificationId;
                resendToken = token;
            }

        };
    }

    /**
     * Builds a credential from the last verification id and the pin text and signs in with it; the
     * result comes back through onSignInComplete.
     */
    public void verifyCode() {

            try {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                Toast.makeText(OTPActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            // The pin text is sent as-is; its length is not checked here, so a short or empty code
            // fails when the credential is built or at sign-in.
            otpSt = pinView.getText().toString();

            try {
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(phoneVerificationId, otpSt);
                signInWithPhoneAuthCredential(credential);
            } catch (IllegalArgumentException | NullPointerException e) {
                Toast.makeText(OTPActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

    }

    /**
     * Same request as initOTP plus the resend token, which asks Firebase to send again to the same
     * number.
     */
    private void resendVerificationCode(PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthOptions optionsBuilder =
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)                 // Activity (for callback binding)
                        .setPhoneNumber(mobileSt)          // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setCallbacks(verificationCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(token)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(optionsBuilder);
    }

    /**
     * The completion listener is tied to this activity, so it is dropped if the activity stops
     * before the result arrives.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        auth.signInWithCredential(credential)
                .addOnCompleteListener(this,
                        this::onSignInComplete);
    }

    /**
     * On success clears the pin and hands off to the server login; on failure only a wrong code
     * gets a message, and other errors are only logged.
     */
    void onSignInComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d(TAG, "signInWithCredential:success");
            task.getResult().getUser();
            pinView.setText("");

            loginUser();
        } else {
            Log.w(TAG, "signInWithCredential:failure", task.getException());
            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                Toast.makeText(this, getString(R.string.invalid_verification_code), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the stored phone, password and login type to the server and routes by the status field
     * in the reply. It is reached after Firebase sign-in or straight from a SIM match. Without a
     * network connection nothing happens, and no progress or message is shown.
     */
    public void loginUser() {

        if (new ExtraOperations().haveNetworkConnection(this)) {

            progressBar.setVisibility(View.VISIBLE);

            api.loginUser(phoneSt, passwordSt, typeSt).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {

                    // Only a successful HTTP reply with a body is read; every other case falls
                    // through to the generic error toast below.
                    if (response.isSuccessful()) {

                        UserModel loginModel = response.body();

                        if (loginModel != null) {
                            // Status 200 saves the returned profile and token, marks auto login
                            // with "1" and replaces this screen with MainActivity.
                            if (loginModel.getStatus() == 200) {
                                progressBar.setVisibility(View.GONE);

                                // Each field goes under its own key; KEY_COUNTRY_CODE and
                                // KEY_MOBILE are overwritten with the server's values, which
                                // initPreference reads the next time this screen opens.
                                Preferences.getInstance(OTPActivity.this).setString("KEY_USER_ID", String.valueOf(loginModel.getId()));
                                Preferences.getInstance(OTPActivity.this).setString("KEY_USERNAME", loginModel.getUsername());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_FULL_NAME", loginModel.getName());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_PROFILE_PHOTO", loginModel.getProfile_picture());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_EMAIL", loginModel.getEmail());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_COUNTRY_CODE", loginModel.getCountry_code());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_MOBILE", loginModel.getPhone());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_DOB", loginModel.getDob());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_GENDER", loginModel.getGender());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_TOKEN", loginModel.getToken());
                                Preferences.getInstance(OTPActivity.this).setString("KEY_IS_AUTO_LOGIN", "1");

                                Intent intent = new Intent(OTPActivity.this, MainActivity.class);
                                startActivity(intent);
                                // finish removes this screen from the back stack so back does not
                                // return to code entry; the transition is set right after so it
                                // applies to this switch.
                                finish();
                                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);

                                Function.showToast(OTPActivity.this, loginModel.getMessage());

                            } else if (loginModel.getStatus() == 300) {

                                // Status 300 keeps the user on this screen and shows the server's
                                // message.
                                progressBar.setVisibility(View.GONE);

                                Function.showToast(OTPActivity.this, loginModel.getMessage());

                            } else if (loginModel.getStatus() == 401) {
                                progressBar.setVisibility(View.GONE);

                                // Status 401 sends the user to registration and closes this
                                // screen.
                                Intent intent = new Intent(OTPActivity.this, RegisterActivity.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                            } else {
                                progressBar.setVisibility(View.GONE);

                                Function.showToast(OTPActivity.this, loginModel.getMessage());
                            }
                            // Returning here skips the generic error toast for every reply whose
                            // body was read.
                            return;
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                    Function.showToast(OTPActivity.this, getString(R.string.some_thing_went_wrong));
                }

                @Override
                public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {

                    // Network or parsing failure: the error text is shown and the spinner hidden.
                    Log.w(TAG, "error: " + t.getMessage());

                    Function.showToast(OTPActivity.this, t.getMessage());

                    progressBar.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * Handles the answer to the phone permission request and repeats the SIM check from onCreate.
     * Here permissions is the parameter, the array that was requested, so index 0 and 1 are the
     * phone number and phone state permissions in request order. Either one being granted is
     * enough to scan the SIMs; if both are denied the screen stays as it is, with code entry still
     * enabled.
     */
    @Override
    @SuppressLint("HardwareIds")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_READ_PHONE_NUMBER:
                if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
                    isPhoneNumberPermitted = true;
                    isPhoneStatePermitted = true;
                    Log.d(TAG, permissions[0] + " Granted");

                    SubscriptionManager subscriptionManager = SubscriptionManager.from(getApplicationContext());
                    List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

                    if (subscriptionInfoList != null && subscriptionInfoList.size() != 0) {
                        int index = 0;
                        for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                            index++;
                            countryCode = subscriptionInfo.getCountryIso();
                            phoneNumber = subscriptionInfo.getNumber().replace("+", "");
                            if (phoneNumber.startsWith(codeSt)) phoneNumber = phoneNumber.substring(codeSt.length());
                            Log.d(TAG, "Response countryCode is: " + countryCode);
                            Log.d(TAG, "Response phoneNumber is  " + phoneNumber);
                            if (subscriptionInfoList.size() == 1){
                                Log.d(TAG, "Response is: No 0 " + phoneSt + "  " + phoneNumber);
                                if (phoneSt.equals(phoneNumber)){
                                    loginUser();
                                }else {
                                    Log.d(TAG, "Response is: OTP 0");
                                    if (countDownTimer != null){
                                        countDownTimer.cancel();
                                    }
                                    remarkTv.setText("Phone number must be active on this device. Please try again...");
                                    remarkTv.setVisibility(View.VISIBLE);
                                    timerTv.setVisibility(View.GONE);
                                    timerLl.setVisibility(View.VISIBLE);
                                    verifyTv.setEnabled(false);
                                }
                            }else if (subscriptionInfoList.size() == 2){
                                Log.d(TAG, "Response is: No 1 " + phoneSt + "  " + phoneNumber);
                                if (index == 1){
                                    if (phoneSt.equals(phoneNumber)){
                                        loginUser();
                                        break;
                                    }
                                } else if (index == 2) {
                                    if (phoneSt.equals(phoneNumber)){
                                        loginUser();
                                        break;
                                    }else {
                                        Log.d(TAG, "Response is: OTP 1");
                                        if (countDownTimer != null){
                                            countDownTimer.cancel();
                                        }
                                        remarkTv.setText("Phone number must be active on this device. Please try again...");
                                        remarkTv.setVisibility(View.VISIBLE);
                                        timerTv.setVisibility(View.GONE);
                                        timerLl.setVisibility(View.VISIBLE);
                                        verifyTv.setEnabled(false);
                                        break;
                                    }
                                }
                            }else {
                                Log.d(TAG, "Response is: OTP 2");
                                if (countDownTimer != null){
                                    countDownTimer.cancel();
                                }
                                remarkTv.setText("Phone number must be active on this device. Please try again...");
                                remarkTv.setVisibility(View.VISIBLE);
                                timerTv.setVisibility(View.GONE);
                                timerLl.setVisibility(View.VISIBLE);
                                verifyTv.setEnabled(false);
                                break;
                            }
                        }
                    } else {
                        Log.d(TAG, "Response is: OTP 3");
                        if (countDownTimer != null){
                            countDownTimer.cancel();
                        }
                        remarkTv.setText("Phone number must be active on this device. Please try again...");
                        remarkTv.setVisibility(View.VISIBLE);
                        timerTv.setVisibility(View.GONE);
                        timerLl.setVisibility(View.VISIBLE);
                        verifyTv.setEnabled(false);
                    }
                }
                break;
            default:
                // Any request code other than the phone permission code throws
                // IllegalStateException.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }
}
