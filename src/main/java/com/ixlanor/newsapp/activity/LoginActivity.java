/*
 * Runs the sign-in screen, accepting email and password or a Facebook or Google account and
 * turning each into one server login call. The email path validates the fields in onLoginClicked
 * and calls loginUser directly. The Facebook path runs from the SDK callback through a profile
 * request, handleFacebookProfile, setProfileToView and signUpFacebook. The Google path runs from
 * signIn through onActivityResult, handleSignInResult, updateUI and signUpGoogle. Both social
 * paths end in loginUser, which stores the returned profile in Preferences on success or routes to
 * PhoneActivity on status 400. The paths share the strEmail, strPassword, strType and strUsername
 * fields, and onStart signs out of both providers so each attempt starts fresh.
 */
package com.ixlanor.newsapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.progress.ProgressBar;
import com.ixlanor.newsapp.utility.ExtraOperations;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single screen that owns the SDK sign-in clients and the pending server call; every provider flow
 * ends in loginUser.
 */
public class LoginActivity extends AppCompatActivity {

    // LAYOUT
    public ImageView closeIv;
    private EditText emailEt;
    private EditText passwordEt;
    private TextView loginTv;
    private TextView forgotTv;
    private TextView signUpTv;
    private LoginButton btnSignInFB;
    public SignInButton btnSignInGoogle;
    private RelativeLayout btnGoogle;
    private RelativeLayout btnFb;
    private RelativeLayout btnPhone;

    // VARIABLE
    private String strUsername;
    /**
     * Last email or social login values; the social flows overwrite these before loginUser reads
     * its arguments.
     */
    private String strEmail;
    private String strPassword;
    /**
     * Login type sent to the server: "email", "facebook" or "google". It also picks a branch of
     * the status-400 handling.
     */
    private String strType;
    /**
     * Filled from the Facebook access token; both fields hold the same user id.
     */
    public String facebookId;
    public String facebookUsername;
    public String googleId;
    public String googleUsername;
    private String strName;
    public String profilePic;

    /**
     * Retrofit service built in onCreate; loginUser uses it for every login path.
     */
    private ApiCalling api;
    /**
     * Modal loader shown by loginUser; each response branch hides it again.
     */
    private ProgressBar progressBar;

    /**
     * Log tag for keyboard-hiding and Google sign-in failures.
     */
    private final static String TAG = LoginActivity.class.getName();

    // FACEBOOK
    private CallbackManager callbackManager;

    // GOOGLE
    private static final int RC_SIGN_IN = 9001;
    /**
     * Google client built in initGoogle. Its intent is launched with the RC_SIGN_IN request code,
     * which onActivityResult matches to find the Google result.
     */
    private GoogleSignInClient mSignInClient;

    /**
     * Order matters: the layout must be set before views are looked up, and callbackManager must
     * exist before initFacebook registers the LoginButton callback with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing puts content behind the system bars, so the insets listener below
        // must pad the root view.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        boolean isLightStatusBar = true;
        insetsController.setAppearanceLightStatusBars(isLightStatusBar);
        // applyWindowInsets runs on every inset change, such as rotation or bar resize, and keeps
        // the root padding current.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ll_main), new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                return applyWindowInsets(v, insets);
            }
        });

        // Receives Facebook results that onActivityResult forwards to it.
        callbackManager = CallbackManager.Factory.create();

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        // The false argument is passed to ProgressBar unchanged; its meaning is set inside
        // ProgressBar.
        progressBar = new ProgressBar(this, false);

        //INITIALIZE VIEW
        initView();

        //INITIALIZE CLASS
        initGoogle();
        // Runs after initView because it sets listeners on btnFb and btnSignInFB, which would
        // still be null before that.
        initFacebook();

        // ON CLICK
        btnPhone.setOnClickListener(this::openPhoneWithEmail);
        // The sign-up link and the phone button both open PhoneActivity; only the phone button
        // sets strType first.
        forgotTv.setOnClickListener(this::openForgotPassword);
        signUpTv.setOnClickListener(this::openPhoneScreen);
        // Enabled explicitly so a layout that starts it disabled still accepts taps.
        loginTv.setEnabled(true);
        loginTv.setOnClickListener(this::onLoginClicked);
    }

    /**
     * Delegates to default back handling with no extra cleanup.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // MARK: ANDROID INSET

    androidx.core.view.WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // Pads by system-bar insets only, not the IME. The insets are returned unconsumed so child
        // views can still react to them.
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.screen_bg_color));
        v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);

        return insets;
    }

    /**
     * Binds every view this class uses; must run before any listener is set.
     */
    private void initView() {
        closeIv = findViewById(R.id.closeIv);
        emailEt = findViewById(R.id.emailEt);
        passwordEt = findViewById(R.id.passwordEt);
        loginTv = findViewById(R.id.loginTv);
        forgotTv = findViewById(R.id.forgotTv);
        signUpTv = findViewById(R.id.signUpTv);
        btnGoogle = findViewById(R.id.btnGoogle);
        btnFb = findViewById(R.id.btnFb);
        btnPhone = findViewById(R.id.btnPhone);
        btnSignInGoogle = findViewById(R.id.btnSignInGoogle);
        btnSignInFB = findViewById(R.id.btnSignInFB);
    }

    // FACEBOOK
    public void disconnectFromFacebook() {
        // Without a current token there is nothing to revoke, so no request is sent.
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        // Deletes the app's granted permissions on the Graph API first, then the static callback
        // clears the local session. The revoke happens asynchronously, so logout follows it rather
        // than running at once.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                LoginActivity::onFacebookLogoutResponse).executeAsync();
    }

    /**
     * Opens password recovery with the same fade transition the other screens use.
     */
    void openForgotPassword(View view) {
        Intent intent= new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Ignores the response content and logs out locally even when the revoke request failed.
     */
    private static void onFacebookLogoutResponse(final GraphResponse pResponse) {
        final LoginManager loginManager = LoginManager.getInstance();
        loginManager.logOut();
    }

    /**
     * The visible btnFb layout is a custom button. The SDK LoginButton does the actual login and
     * receives the permissions and callback.
     */
    private void initFacebook() {
        btnFb.setOnClickListener(this::onFacebookButtonClick);

        // for facebook sign in button
        btnSignInFB.setReadPermissions(Arrays.asList("email", "public_profile"));
        // Runs when callbackManager is fed the Facebook result in onActivityResult. Success moves
        // on to the profile request, while cancel and error only show a toast.
        btnSignInFB.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                useLoginInformation(accessToken);
            }

            @Override
            public void onCancel() {
                Toast.makeText(LoginActivity.this, getString(R.string.cancel_login_from_facebook), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(@NonNull FacebookException exception) {
                Toast.makeText(LoginActivity.this, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The id check guards against the listener being attached to a different view.
     */
    void onFacebookButtonClick(View v) {
        if (v.getId() == R.id.btnFb) {
            ExtraOperations extraOperations = new ExtraOperations();
            if (extraOperations.haveNetworkConnection(this)) {
                // Forwards the tap to the hidden SDK button, which is only done when a network
                // connection is detected; otherwise a toast is shown.
                btnSignInFB.performClick();
            }else {
                Toast.makeText(this, getString(R.string.please_check_internet_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sets up Google sign-in for the default profile plus email, which handleSignInResult later
     * uses to build the username.
     */
    private void initGoogle() {
        btnGoogle.setOnClickListener(this::onGoogleButtonClick);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Sets strType to "email" before opening PhoneActivity, but nothing reads it on this screen
     * after the activity is left.
     */
    void openPhoneWithEmail(View view) {
        strType = "email";

        Intent intent = new Intent(this, PhoneActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    void openPhoneScreen(View view) {
        Intent intent = new Intent(this, PhoneActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Validates input and, only when both checks pass, starts the email login.
     */
    void onLoginClicked(View view) {

        // Tự động ẩn bàn phím sau khi ấn click button đăng nhập
        try{
            // Hides the keyboard before the loader appears. With no focused view, requireNonNull
            // throws; the catch only logs this, so validation still runs.
            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
        }catch (Exception e){
            Log.w(TAG,"error: "+e.getMessage());
        }

        // get the data from EditView
        strEmail = emailEt.getText().toString().trim();
        // Both fields are trimmed, so leading and trailing spaces count neither toward the
        // password length nor toward the email pattern.
        strPassword = passwordEt.getText().toString().trim();
        strType = "email";

        // Tiến hành kiểm tra mật khẩu và tên tài khoản email đăng nhập hợp lệ
        if (!Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
            // Only the first failing field gets an error. For example, a bad email with a
            // 3-character password marks only the email.
            emailEt.setError(getString(R.string.invalid_email));
        } else if (strPassword.length() < 8 || strPassword.length() > 20) {
            // Inclusive range of 8 to 20 characters: 7 is rejected, while 8 and 20 pass.
            passwordEt.setError(getString(R.string.invalid_password));
        } else {
            loginUser(strEmail, strPassword, strType);
        }
    }

    // FACEBOOK
    private void useLoginInformation(AccessToken accessToken) {

        // The token carries only the id, so name and email come from the Graph request below.
        facebookId = accessToken.getUserId();
        facebookUsername = accessToken.getUserId();

        // Asynchronous; handleFacebookProfile receives the JSON once the request completes.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                this::handleFacebookProfile
        );
        Bundle parameters = new Bundle();
        // Only these three fields are requested. Email is absent when the user did not grant it,
        // which the handler covers.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Fills strEmail and strName, falling back whenever a field is missing (JSONException), the
     * object is null (NullPointerException) or the value is the literal text "null".
     */
    void handleFacebookProfile(JSONObject object, GraphResponse response) {
        // Set facebook profile to gmail type
        // strName, strUsername, strEmail

        try {
            if (!object.getString("email").equals("null")) {
                strEmail = object.getString("email");
            } else {
                // The fallback builds an email from the Facebook user id, so the username derived
                // later equals that id.
                strEmail = facebookUsername + "@demo.com";
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            // Falls back to the same id-based email when the email field is missing or the object
            // is null.
            strEmail = facebookUsername + "@demo.com";
        }

        try {
            // Same fallback rule for the display name, which becomes "Guest User".
            if (!object.getString("name").equals("null")) {
                strName = object.getString("name");
            } else {
                strName = "Guest User";
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            strName = "Guest User";
        }

        // The picture address is derived from the id alone, so it needs no extra request.
        profilePic = "https://graph.facebook.com/" + facebookId + "/picture?type=large";
        // Continues to username derivation and the server login.
        setProfileToView(facebookId, facebookUsername, strName, strEmail, profilePic);
    }

    /**
     * Signs out the Google client only; access is not revoked.
     */
    private void disconnectFromGoogle() {
        mSignInClient.signOut();
    }

    /**
     * Sends one login call for every path and acts on the status field in the response body, not
     * only on the HTTP code. Retrofit delivers both callbacks on the main thread, so views and
     * toasts can be used directly.
     */
    private void loginUser(String email, String password, String type) {

        // show loader
        progressBar.showProgressDialog();

        // enqueue is asynchronous, so this method returns while the loader is still showing.
        api.loginUser(email, password, type).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                // A non-2xx HTTP response skips the status checks and shows the generic error.
                if (response.isSuccessful()) {
                    UserModel user = response.body();

                    // A successful response with an empty body is treated like an HTTP failure.
                    if (user != null) {

                        // Status 200 saves the profile and token from the server, overwriting any
                        // values that signUpFacebook or signUpGoogle stored before the call.
                        if (user.getStatus() == 200) {
                            // hide loader
                            progressBar.hideProgressDialog();
                            // store the logged in user

                            Preferences.getInstance(LoginActivity.this).setString("KEY_USER_ID", String.valueOf(user.getId()));
                            Preferences.getInstance(LoginActivity.this).setString("KEY_USERNAME", user.getUsername());
                            Preferences.getInstance(LoginActivity.this).setString("KEY_FULL_NAME", user.getName());
                            Preferences.getInstance(LoginActivity.this).setString("KEY_PROFILE_PHOTO", user.getProfile_picture());
                            Preferences.getInstance(LoginActivity.this).setString("KEY_EMAIL", user.getEmail());
                            Preferences.getInstance(LoginActivity.this).setString("KEY_COUNTRY_CODE", user.getCountry_code());
                            Preferences.getInstance(LoginActivity.this).setString("KEY_MOBILE", user.getPhone());
                            Preferences.getInstance(LoginActivity.this).setString("KEY_DOB", user.getDob());
                            Preferences.getInstance(LoginActivity.this).setString("KEY_GENDER", user.getGender());
                            Preferences.getInstance(LoginActivity.this).setString("KEY_TOKEN", user.getToken());
                            // Stores the password argument: the typed password for email logins,
                            // or the derived username for social logins.
                            Preferences.getInstance(LoginActivity.this).setString("KEY_PASSWORD", password);
                            // "1" marks the session for automatic login.
                            Preferences.getInstance(LoginActivity.this).setString("KEY_IS_AUTO_LOGIN", "1");
                            Preferences.getInstance(LoginActivity.this).setString("KEY_LOGIN_TYPE", type);

                            // finish() removes this screen so Back from MainActivity does not
                            // return to login.
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            Function.showToast(LoginActivity.this, user.getMessage());

                        } else if (user.getStatus() == 400 && type.equals("google")) {
                            // All four status-400 branches do the same thing: open PhoneActivity,
                            // close this screen and show the server message.
                            progressBar.hideProgressDialog();
                            Intent intent = new Intent(LoginActivity.this, PhoneActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            Function.showToast(LoginActivity.this, user.getMessage());
                        } else if (user.getStatus() == 400 && type.equals("facebook")) {
                            progressBar.hideProgressDialog();
                            Intent intent = new Intent(LoginActivity.this, PhoneActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            Function.showToast(LoginActivity.this, user.getMessage());
                        } else if (user.getStatus() == 400 && type.equals("phone")) {
                            progressBar.hideProgressDialog();
                            Intent intent = new Intent(LoginActivity.this, PhoneActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            Function.showToast(LoginActivity.this, user.getMessage());
                        } else if (user.getStatus() == 400) {
                            // Status 400 with any other type, including "email", also goes to
                            // PhoneActivity.
                            progressBar.hideProgressDialog();
                            Intent intent = new Intent(LoginActivity.this, PhoneActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            Function.showToast(LoginActivity.this, user.getMessage());
                        } else if (user.getStatus() == 401) {
                            // Status 401 and any other status stay on this screen and only show
                            // the server message.
                            progressBar.hideProgressDialog();
                            Function.showToast(LoginActivity.this, user.getMessage());
                        } else {
                            progressBar.hideProgressDialog();
                            Function.showToast(LoginActivity.this, user.getMessage());
                        }
                    } else {
                        // Null body: generic message.
                        progressBar.hideProgressDialog();
                        Function.showToast(LoginActivity.this, getString(R.string.some_thing_went_wrong));
                    }
                } else {
                    progressBar.hideProgressDialog();
                    Function.showToast(LoginActivity.this, getString(R.string.some_thing_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                // Network or parse failures show the throwable's own message.
                progressBar.hideProgressDialog();
                Function.showToast(LoginActivity.this, t.getMessage());
            }
        });
    }


    /**
     * Derives the username from the part of the email before "@". For example, an email whose
     * local part is abc gives abc, and an email without "@" is kept whole.
     */
    private void setProfileToView(String id, String username, String name, String email, String profile_picture) {

        try {
            // A null email throws NullPointerException, which is caught; strUsername then keeps
            // its previous value.
            strUsername = email.split("@")[0];
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // The catch only logs, so a failure here means no server call is made.
            signUpFacebook(name, strUsername, email, id, profile_picture);
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Social accounts have no typed password, so the derived username is sent as the password. The
     * profile is written to Preferences before the server answers.
     */
    private void signUpFacebook(String name, String username, String email, String id, String profile_picture) {
        strType = "facebook";
        // Also stored in strPassword, which other flows share.
        strPassword = username;

        // These values stay stored even when the server rejects the login.
        Preferences.getInstance(LoginActivity.this).setString("KEY_FULL_NAME", name);
        Preferences.getInstance(LoginActivity.this).setString("KEY_USERNAME", username);
        Preferences.getInstance(LoginActivity.this).setString("KEY_EMAIL", email);
        Preferences.getInstance(LoginActivity.this).setString("KEY_PASSWORD", strPassword);
        Preferences.getInstance(LoginActivity.this).setString("KEY_PROFILE_PHOTO", profile_picture);

        // Type "facebook" selects that status-400 branch in loginUser.
        loginUser(email, strPassword, strType);
    }

    /**
     * Same steps as signUpFacebook with type "google"; the username comes from handleSignInResult.
     */
    private void signUpGoogle(String name, String username, String email, String id, String profile_picture) {
        strType = "google";
        // Same password derivation: the email local part, or the Google id when there is no email.
        strPassword = username;

        Preferences.getInstance(LoginActivity.this).setString("KEY_FULL_NAME", name);
        Preferences.getInstance(LoginActivity.this).setString("KEY_USERNAME", username);
        Preferences.getInstance(LoginActivity.this).setString("KEY_EMAIL", email);
        Preferences.getInstance(LoginActivity.this).setString("KEY_PASSWORD", strPassword);
        Preferences.getInstance(LoginActivity.this).setString("KEY_PROFILE_PHOTO", profile_picture);

        loginUser(email, strPassword, strType);
    }

    /**
     * Always runs the Google flow from a signed-out state, so the account chooser is shown.
     */
    void onGoogleButtonClick(View v) {
        ExtraOperations extraOperations = new ExtraOperations();
        // With no network, only a toast is shown and no sign-in intent is launched.
        if (extraOperations.haveNetworkConnection(this)) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

                // An earlier signed-in account is signed out first; otherwise the flow would not
                // offer the account choice again.
                if (mSignInClient != null && account != null) {
                    mSignInClient.signOut();
                    signIn();
                } else {
                    signIn();
                }
            } catch (Exception e) {
                // Any exception while signing out or launching is logged, and the click then does
                // nothing.
                Log.d("DISCONNECT ERROR", e.toString());
            }
        } else {
            Toast.makeText(this, getString(R.string.please_check_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    // GOOGLE
    public void signIn() {
        // The result comes back through onActivityResult with the RC_SIGN_IN request code.
        Intent signInIntent = mSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Reads the account from the finished task and hands it to updateUI with login set to true.
     */
    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException when sign-in failed; the catch only logs the status code.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Signed in successfully

            googleId = account.getId();
            // The email also serves as the Google username field.
            googleUsername = account.getEmail();
            strName = account.getDisplayName();
            strEmail = account.getEmail();
            // String.valueOf turns a missing photo into the text "null" rather than null.
            profilePic = String.valueOf(account.getPhotoUrl());

            try {
                // Without an email, the Google id becomes the username and thus the password.
                if (strEmail != null) {
                    strUsername = strEmail.split("@")[0];
                } else {
                    strUsername = googleId;
                }
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                strUsername = googleId;
                e.printStackTrace();
            }

            updateUI(true, strName, strUsername, strEmail, googleId, profilePic);

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Only login == true does anything; the false call from onActivityResult is a no-op.
     */
    public void updateUI(boolean login, String name, String username, String email, String id, String profile_pic) {
        if (login) {
            signUpGoogle(name, username, email, id, profile_pic);
        }
    }

    /**
     * Receives results from both providers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // The Facebook SDK must see every result so its LoginButton callback fires; it checks the
        // request code itself.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // GOOGLE
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Failed tasks skip handleSignInResult, so no server call is made.
            if (task.isSuccessful()) {
                GoogleSignInAccount authAccount = task.getResult();
                handleSignInResult(task);
            } else {
                // Passes login false, so nothing happens.
                updateUI(false, strName, strUsername, strEmail, googleId, profilePic);
            }
        }
    }

    /**
     * Runs on every return to the foreground, including after the provider screens close.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Both sign-outs ensure the next provider tap starts without a cached session.
        disconnectFromFacebook();
        disconnectFromGoogle();
    }

    /**
     * Signs the Google client out each time the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        disconnectFromGoogle();
    }
}
