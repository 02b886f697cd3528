/*
 * Robolectric tests that walk the app's account screens as a user would, with AppHost starting the
 * screens and the local backend replacement answering the app's requests. Each step fills fields,
 * taps a view and then waits with AppHost.await for the next screen; a null result means the app
 * stayed where it was. Each outcome is checked three ways: the screen reached, the login values
 * stored in Preferences, and raw calls to the backend with the stored token. Every test uses its
 * own username, so users that other tests make on the same backend do not interfere.
 */
package com.ixlanor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.chaos.view.PinView;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlanor.newsapp.activity.ForgotPasswordActivity;
import com.ixlanor.newsapp.activity.LoginActivity;
import com.ixlanor.newsapp.activity.MainActivity;
import com.ixlanor.newsapp.activity.OTPActivity;
import com.ixlanor.newsapp.activity.PhoneActivity;
import com.ixlanor.newsapp.activity.ProfileActivity;
import com.ixlanor.newsapp.activity.RegisterActivity;
import com.ixlanor.newsapp.activity.ResetPasswordActivity;
import com.ixlanor.newsapp.bottomsheet.BottomSheetLogout;
import com.ixlanor.newsapp.helper.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Email, Google, Facebook and phone sign-in, sign-up, forgot and reset password, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Reads a stored login value through the app's Preferences singleton; the assertions below
     * expect a cleared or never-set key to read as an empty string.
     */
    private static String pref(String key) {
        return Preferences.getInstance(RuntimeEnvironment.getApplication()).getString(key);
    }

    /**
     * Returns the screen the app opens within two seconds, or null when it stays on login, as
     * after a field error or refused credentials.
     */
    private static Activity emailLogin(Activity login, String email, String password) {
        login.<EditText>findViewById(R.id.emailEt).setText(email);
        login.<EditText>findViewById(R.id.passwordEt).setText(password);
        login.findViewById(R.id.loginTv).performClick();
        return AppHost.await(2000);
    }

    /** Phone step and the sign-up form, up to the screen that answers the form. */
    private static Activity signUp(Activity phone, String number, String username, String password, String referrer) {
        // The number goes into the phone screen first; only its button opens the sign-up form,
        // which must be RegisterActivity or the test fails here.
        phone.<EditText>findViewById(R.id.phone).setText(number);
        phone.findViewById(R.id.login).performClick();
        Activity register = AppHost.next();
        assertTrue(register instanceof RegisterActivity);
        // A null username leaves the name, email and username as the form already holds them,
        // which is the path after the backend did not know a Google or Facebook account.
        if (username != null) {
            register.<EditText>findViewById(R.id.nameEt).setText(username + " Tester");
            register.<EditText>findViewById(R.id.emailEt).setText(username + "@mail.test");
            register.<EditText>findViewById(R.id.usernameEt).setText(username);
        }
        register.<EditText>findViewById(R.id.passwordEt).setText(password);
        // The birth date is typed as day-month-year, and the referral field is always set, to ""
        // when no referrer is wanted.
        register.<EditText>findViewById(R.id.dobEt).setText("1-1-2000");
        register.<RadioButton>findViewById(R.id.femaleRb).setChecked(true);
        register.<EditText>findViewById(R.id.referCodeEt).setText(referrer);
        register.findViewById(R.id.registerTv).performClick();
        return AppHost.await(3000);
    }

    private static String sentCode() {
        // The verification code is read from the app's own log under the "PhoneAuth" tag: the last
        // six characters of the newest message. With no such message, the index becomes -1 and get
        // throws, so callers let time pass first.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuth");
        String msg = logs.get(logs.size() - 1).msg;
        return msg.substring(msg.length() - 6);
    }

    /** Profile tab -> logout sheet -> logout; returns the screen the app opens. */
    private static Activity logout(Activity main) {
        Fragment profile = AppHost.tab(main, R.id.menu_profile);
        profile.getView().findViewById(R.id.logoutRl).performClick();
        // Gives the logout sheet time to attach before the next line finds it by its "BottomSheet"
        // tag on the profile fragment's child manager.
        AppHost.pass(300);
        ((BottomSheetLogout) profile.getChildFragmentManager().findFragmentByTag("BottomSheet")).logoutBt.performClick();
        return AppHost.await(2000);
    }

    /**
     * AppHost.register gives every user the password secret123, so that password logs in here.
     */
    @Test
    public void emailLoginOpensMainAndStoresTheLogin() {
        AppHost.register("acmail", "");
        Activity main = emailLogin(AppHost.toLogin(), "acmail@mail.test", "secret123");
        assertTrue(main instanceof MainActivity);
        assertEquals("1", pref("KEY_IS_AUTO_LOGIN"));
        assertEquals("email", pref("KEY_LOGIN_TYPE"));
        assertEquals("acmail", pref("KEY_USERNAME"));
        assertFalse(pref("KEY_TOKEN").isEmpty());
    }

    @Test
    public void emailLoginRejectsBadInputWrongPasswordAndSendsUnknownUsersToSignUp() {
        AppHost.register("acwrong", "");
        Activity login = AppHost.toLogin();
        // An empty email is stopped on the screen with a field error, so no screen opens and await
        // gives null.
        assertNull(emailLogin(login, "", "secret123"));
        assertEquals(login.getString(R.string.invalid_email), login.<EditText>findViewById(R.id.emailEt).getError().toString());
        assertNull(emailLogin(login, "acwrong@mail.test", ""));
        assertEquals(login.getString(R.string.invalid_password), login.<EditText>findViewById(R.id.passwordEt).getError().toString());

        // The password differs by one character; the toast shows the backend's message, the screen
        // stays open and no token is stored.
        assertNull(emailLogin(login, "acwrong@mail.test", "secret124"));
        assertEquals("Invalid credentials", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", pref("KEY_TOKEN"));

        // An email the backend does not know sends the user on to phone sign-up and finishes
        // login.
        assertTrue(emailLogin(login, "acnobody@mail.test", "secret123") instanceof PhoneActivity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleSignInSignsUpOnceThenLogsIn() {
        Activity login = AppHost.toLogin();
        // Result data handed back to the login screen as Google's answer, with an account id, an
        // email and a display name; both sign-ins below use the same data.
        Intent answer = new Intent().putExtra(GoogleSignIn.EXTRA_ID, "g-771").putExtra(GoogleSignIn.EXTRA_EMAIL, "acgo@gmail.test")
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Goo Gler");
        // cancelled: stays on login
        login.findViewById(R.id.btnGoogle).performClick();
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.SIGN_IN", request.getAction());
        // A cancelled result with no data must start nothing and leave login open.
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertNull(AppHost.next());
        assertFalse(login.isFinishing());

        // an account the backend doesn't know goes to sign-up with the form filled from it; its password is the user's own
        login.findViewById(R.id.btnGoogle).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        Activity phone = AppHost.await(3000);
        assertTrue(phone instanceof PhoneActivity);
        // No username is typed because the form is already filled from the Google account; a
        // successful sign-up opens the code screen.
        assertTrue(signUp(phone, "5550001771", null, "gosecret1", "") instanceof OTPActivity);

        // Relaunches the app; next brings up the screen the launch started, and await then waits
        // up to eight seconds for login.
        AppHost.launch();
        AppHost.next();
        login = AppHost.await(8000);
        login.findViewById(R.id.btnGoogle).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        // The backend now knows the same Google account, so it logs straight in; the stored
        // username is the part of the Google email before the @.
        assertTrue(AppHost.await(3000) instanceof MainActivity);
        assertEquals("google", pref("KEY_LOGIN_TYPE"));
        assertEquals("acgo", pref("KEY_USERNAME"));
        assertEquals("Goo Gler", pref("KEY_FULL_NAME"));
    }

    @Test
    public void facebookSignInSignsUpOnceThenLogsIn() {
        Activity login = AppHost.toLogin();
        Intent answer = new Intent().putExtra(LoginManager.EXTRA_PREFIX + "id", "fb-9021").putExtra(LoginManager.EXTRA_PREFIX + "name", "Face Booker")
                .putExtra(LoginManager.EXTRA_PREFIX + "email", "acfacebook1@fb.test");
        login.findViewById(R.id.btnFb).performClick();
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        // The Facebook login request is matched by its intent action, and a cancelled answer shows
        // the cancel toast without leaving login.
        assertEquals("com.facebook.LOGIN", request.getAction());
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertNull(AppHost.next());
        assertEquals(login.getString(R.string.cancel_login_from_facebook), ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.btnFb).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        Activity phone = AppHost.await(3000);
        assertTrue(phone instanceof PhoneActivity);
        assertTrue(signUp(phone, "5550009021", null, "fbsecret1", "") instanceof OTPActivity);

        AppHost.launch();
        AppHost.next();
        login = AppHost.await(8000);
        login.findViewById(R.id.btnFb).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        Activity main = AppHost.await(3000);
        assertTrue(main instanceof MainActivity);
        assertEquals("facebook", pref("KEY_LOGIN_TYPE"));
        assertEquals("acfacebook1@fb.test", pref("KEY_EMAIL"));
        // logout also ends the Facebook session
        assertTrue(logout(main) instanceof LoginActivity);
        // After logout the Facebook SDK holds no access token.
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void phoneSignUpWithReferralVerifiesTheCodeAndOpensMain() throws IOException {
        // The referrer must exist on the backend before sign-up names it in the referral field.
        AppHost.register("acreferrer", "");
        Activity login = AppHost.toLogin();
        login.findViewById(R.id.signUpTv).performClick();
        Activity otp = signUp(AppHost.next(), "5550004321", "acphone", "secret123", "acreferrer");
        assertTrue(otp instanceof OTPActivity);
        // Time for the app to send the code and write its log line before sentCode reads it.
        AppHost.pass(200);
        String code = sentCode();

        // a wrong code is refused
        otp.<PinView>findViewById(R.id.pin_view).setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.verify_tv).performClick();
        assertNull(AppHost.await(500));
        assertEquals(otp.getString(R.string.invalid_verification_code), ShadowToast.getTextOfLatestToast());

        otp.<PinView>findViewById(R.id.pin_view).setText(code);
        otp.findViewById(R.id.verify_tv).performClick();
        assertTrue(AppHost.await(3000) instanceof MainActivity);
        assertEquals("mobile", pref("KEY_LOGIN_TYPE"));
        assertEquals("acphone", pref("KEY_USERNAME"));
        // The new user has a sign-up bonus of 20 coins.
        assertTrue(AppHost.post("api/get-user-rewards", pref("KEY_TOKEN"), "").contains("\"bonus_coin\":20"));
        // A raw login as the referrer; the regular expression keeps only the hex token from the
        // JSON answer, and that token then shows 50 referral coins.
        String token = AppHost.post("api/login", "", "user_login=acreferrer&password=secret123&type=email").replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1");
        assertTrue(AppHost.post("api/get-refer-reward", token, "").contains("\"refer_coin\":50"));
    }

    @Test
    public void forgotPasswordForKnownAndUnknownEmail() {
        AppHost.register("acforgot", "");
        Activity login = AppHost.toLogin();
        login.findViewById(R.id.forgotTv).performClick();
        Activity forgot = AppHost.next();
        assertTrue(forgot instanceof ForgotPasswordActivity);
        EditText email = forgot.findViewById(R.id.email_et);
        // A malformed email is refused on the screen without a request.
        email.setText("not-an-email");
        forgot.findViewById(R.id.forgot_tv).performClick();
        assertEquals(forgot.getString(R.string.error_invalid_email), email.getError().toString());

        email.setText("acnoforgot@mail.test");
        forgot.findViewById(R.id.forgot_tv).performClick();
        // Lets the request go out and its answer come back before the toast is read.
        AppHost.pass(1000);
        assertEquals("We can't find a user with that email address.", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());

        email.setText("acforgot@mail.test");
        forgot.findViewById(R.id.forgot_tv).performClick();
        AppHost.pass(1000);
        assertEquals("We have emailed your password reset link!", ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void resetPasswordChecksTheOldOneAndChangesIt() throws IOException {
        // signIn registers the user with secret123, which is the right current password typed
        // second below.
        Activity main = AppHost.signIn("acreset");
        AppHost.tab(main, R.id.menu_profile).getView().findViewById(R.id.accountRl).performClick();
        Activity profile = AppHost.next();
        assertTrue(profile instanceof ProfileActivity);
        profile.findViewById(R.id.moreIv).performClick();
        // Chooses the change-password entry on the profile's popup menu by its item id, as a tap
        // on it would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.changePasswordTv, 0);
        Activity reset = AppHost.next();
        assertTrue(reset instanceof ResetPasswordActivity);

        EditText current = reset.findViewById(R.id.currPasswordEt);
        // A wrong current password gives a field error and opens no screen.
        current.setText("secret999");
        reset.<EditText>findViewById(R.id.newPasswordEt).setText("newsecret1");
        reset.<EditText>findViewById(R.id.confPasswordEt).setText("newsecret1");
        reset.findViewById(R.id.updateTv).performClick();
        assertEquals(reset.getString(R.string.invalid_current_password), current.getError().toString());
        assertNull(AppHost.next());

        current.setText("secret123");
        reset.findViewById(R.id.updateTv).performClick();
        assertTrue(AppHost.await(2000) instanceof MainActivity);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Besides the stored password, direct logins show that the backend changed it: the new
        // password answers 200 and the old one 401.
        assertEquals("newsecret1", pref("KEY_PASSWORD"));
        assertTrue(AppHost.post("api/login", "", "user_login=acreset&password=newsecret1&type=email").contains("\"status\":200"));
        assertTrue(AppHost.post("api/login", "", "user_login=acreset&password=secret123&type=email").contains("\"status\":401"));
    }

    @Test
    public void logoutClearsTheLoginAndTheServerRefusesTheOldToken() throws IOException {
        Activity main = AppHost.signIn("aclogout");
        // The token is kept before logout clears the stored copy, so it can still be sent to the
        // backend afterwards.
        String token = pref("KEY_TOKEN");
        assertTrue(logout(main) instanceof LoginActivity);
        assertEquals("", pref("KEY_IS_AUTO_LOGIN"));
        assertEquals("", pref("KEY_TOKEN"));
        // The backend refuses the old token with status 401 in the answer body.
        assertTrue(AppHost.post("api/get-user-rewards", token, "").contains("\"status\":401"));
    }
}
