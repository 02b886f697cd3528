/*
 * Robolectric tests that drive the refer-and-earn, profile, edit-profile, feedback and web-page
 * screens against the backend replacement that AppHost serves. Each test signs in a fresh user,
 * moves through screens by clicking views, then checks what the next started activity, the visible
 * texts, toasts, the clipboard and stored preferences hold. AppHost.pass advances time so that
 * requests and their callbacks finish before the assertions run. The Gallery provider supplies the
 * image file that the edit-profile test picks, so Gallery.file must be set before the provider is
 * queried.
 */
package com.ixlanor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlanor.newsapp.activity.FeedbackActivity;
import com.ixlanor.newsapp.activity.ProfileActivity;
import com.ixlanor.newsapp.activity.ReferActivity;
import com.ixlanor.newsapp.activity.ReferralHistoryActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.activity.WebviewActivity;
import com.ixlanor.newsapp.helper.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

/** Refer and earn, profile, edit profile, feedback, web pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** A picked gallery image: the media "_data" column names a file made for the run. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the edit-profile test before it registers the provider; query reads it on every
         * call, so it must not be null when the pick result arrives.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the uri, projection or selection, the cursor has exactly one row whose only
            // column, "_data", holds the temp file's path. A caller that resolves the picked uri
            // through that column therefore always reads this file.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Tells a resolver that the picked content is a PNG, which matches the bytes the test
            // writes into the file.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A fresh username of letters only (the feedback form takes letters only in the name). */
    private static String user(String prefix) {
        // Appends nanoTime in base 26, least significant digit first, as the letters a to z. For
        // example, the prefix "rf" with n = 27 gives 27 % 26 = 1, so 'b', then n = 1 gives 'b'
        // again, then n = 0 stops, which yields "rfbb". Each call therefore yields a new name, so
        // the tests share no accounts.
        StringBuilder name = new StringBuilder(prefix);
        for (long n = System.nanoTime(); n > 0; n /= 26) {
            name.append((char) ('a' + n % 26));
        }
        return name.toString();
    }

    private static String config(String key) {
        // Reads a value from the backend's live configuration, so the assertions follow whatever
        // the backend is set to.
        return AppHost.backend().config().get(key).getAsString();
    }

    @Test
    public void referAndEarnSharesTheCodeAndListsReferredFriends() {
        String me = user("rf");
        Activity main = AppHost.signIn(me);
        // The friend is registered with this user as referrer, which is what makes the friend
        // appear in the refer screen and in the history.
        String friend = AppHost.register(user("fr"), me);
        AppHost.tab(main, R.id.menu_earn).requireView().findViewById(R.id.inviteRl).performClick();
        Activity refer = AppHost.next();
        assertTrue(refer instanceof ReferActivity);
        // Gives the screen's requests time to answer before any text is read.
        AppHost.pass(1000);

        refer.findViewById(R.id.iv_share).performClick();
        // The share click starts a chooser, and the intent that actually carries the text is
        // wrapped inside it as EXTRA_INTENT.
        Intent share = AppHost.intent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Code:" + me + "\n"));
        // The spaces around the coin value make sure the whole number appears as a separate word
        // in the sentence, not as part of a longer number.
        assertTrue(refer.<TextView>findViewById(R.id.tv_refer).getText().toString().contains(" " + config("referer_coin") + " "));

        assertEquals(config("referer_coin"), refer.<TextView>findViewById(R.id.coin_tv).getText().toString());
        assertEquals(config("referer_ticket"), refer.<TextView>findViewById(R.id.ticket_tv).getText().toString());
        // The friend's display name is the username plus " Tester", the same form the profile test
        // checks for the user.
        assertTrue(AppHost.texts(refer).contains(friend + " Tester"));

        refer.findViewById(R.id.view_tv).performClick();
        Activity history = AppHost.next();
        assertTrue(history instanceof ReferralHistoryActivity);
        AppHost.pass(1000);
        List<String> texts = AppHost.texts(history);
        assertTrue(texts.toString(), texts.contains(friend + " Tester"));
        assertTrue(texts.contains(history.getString(R.string.success)));
    }

    @Test
    public void withoutReferralsEarningsAreZeroAndTheHistoryIsEmpty() {
        Activity main = AppHost.signIn(user("nr"));
        AppHost.tab(main, R.id.menu_earn).requireView().findViewById(R.id.inviteRl).performClick();
        Activity refer = AppHost.next();
        AppHost.pass(1000);
        // A user with no referrals has earned nothing, so the coin count is "0" and the
        // empty-state view is shown.
        assertEquals("0", refer.<TextView>findViewById(R.id.coin_tv).getText().toString());
        assertEquals(View.VISIBLE, refer.findViewById(R.id.content_tv).getVisibility());
        refer.findViewById(R.id.coin_rl).performClick();
        assertEquals(WalletActivity.class.getName(), AppHost.intent().getComponent().getClassName());
        // Tapping the code copies it, and the only visible sign of that is the toast.
        refer.<TextView>findViewById(R.id.tv_refer_code).performClick();
        assertTrue(ShadowToast.showedToast(refer.getString(R.string.txt_code_copied)));
        refer.findViewById(R.id.claim_tv).performClick();
        // The claim click shows its message after a short delay, so time is advanced before the
        // texts are read.
        AppHost.pass(300);
        assertTrue(AppHost.texts(refer).contains(refer.getString(R.string.redeem_your_refer)));

        refer.findViewById(R.id.view_tv).performClick();
        Activity history = AppHost.next();
        AppHost.pass(1000);
        assertTrue(AppHost.texts(history).contains(history.getString(R.string.empty_referral_history)));
    }

    @Test
    public void profileShowsTheUserLinksItsPagesAndRemembersNotifications() {
        String me = user("pf");
        Activity main = AppHost.signIn(me);
        View profile = AppHost.tab(main, R.id.menu_profile).requireView();
        assertEquals(me + " Tester", profile.<TextView>findViewById(R.id.nameTv).getText().toString());
        assertEquals(me, profile.<TextView>findViewById(R.id.usernameTv).getText().toString());
        profile.findViewById(R.id.usernameTv).performClick();
        // The username click copies the same "Code:" text that the refer screen shares, so the
        // clipboard is checked for the same fragment.
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Code:" + me + "\n"));

        // rows and opens are parallel arrays, so the row at index i must start the activity class
        // at index i.
        int[] rows = {R.id.coinRl, R.id.ticketRl, R.id.rewardsRl, R.id.accountRl, R.id.feedbackRl, R.id.contactRl};
        Class<?>[] opens = {WalletActivity.class, WalletActivity.class, WalletActivity.class, ProfileActivity.class, FeedbackActivity.class, WebviewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            profile.findViewById(rows[i]).performClick();
            assertEquals(opens[i].getName(), AppHost.intent().getComponent().getClassName());
        }

        SwitchCompat notifications = profile.findViewById(R.id.notificationSwitch);
        // A new user starts subscribed. Each toggle writes the choice as the string "true" or
        // "false" under KEY_SUBSCRIPTION.
        assertTrue(notifications.isChecked());
        notifications.performClick();
        AppHost.pass(100);
        assertEquals("false", main.getSharedPreferences("Notification", 0).getString("KEY_SUBSCRIPTION", null));
        // Leaving for home and coming back rebuilds the profile tab, which shows that the switch
        // state is read back from the stored preference.
        AppHost.tab(main, R.id.menu_home);
        notifications = AppHost.tab(main, R.id.menu_profile).requireView().findViewById(R.id.notificationSwitch);
        assertFalse(notifications.isChecked());
        notifications.performClick();
        AppHost.pass(100);
        assertEquals("true", main.getSharedPreferences("Notification", 0).getString("KEY_SUBSCRIPTION", null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileSavesWithAndWithoutAPhotoAndShowsItAgain() throws Exception {
        String me = user("ep");
        Activity main = AppHost.signIn(me);
        AppHost.tab(main, R.id.menu_profile).requireView().findViewById(R.id.accountRl).performClick();
        Activity edit = AppHost.next();
        EditText name = edit.findViewById(R.id.nameEt);
        assertEquals(me + " Tester", name.getText().toString());

        // All three fields change before a single update, so one request has to save the name, the
        // date and the gender together.
        name.setText("Edited Name");
        edit.findViewById(R.id.dobEt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (1995, 4, 17) is 17 May and is shown as "17-5-1995",
        // with no zero padding.
        picker.updateDate(1995, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.pass(100);
        assertEquals("17-5-1995", edit.<EditText>findViewById(R.id.dobEt).getText().toString());
        edit.<RadioButton>findViewById(R.id.femaleRb).setChecked(true);
        edit.findViewById(R.id.updateTv).performClick();
        AppHost.pass(1000);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        Preferences prefs = Preferences.getInstance(edit);
        assertEquals("Edited Name", prefs.getString("KEY_FULL_NAME"));
        assertEquals("17-5-1995", prefs.getString("KEY_DOB"));
        // Checking the female button stores the gender as "2".
        assertEquals("2", prefs.getString("KEY_GENDER"));

        // a photo picked from the gallery goes up as a multipart part
        Gallery.file = File.createTempFile("photo", ".png");
        // The temp file holds an 8 by 8 all-red PNG, so any pixel of the image shown later must
        // read back as Color.RED.
        Gallery.file.deleteOnExit();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = Files.newOutputStream(Gallery.file.toPath())) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority "media.test" matches the content uri returned as the pick result, so
        // resolving that uri reaches Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media.test");
        // With the read permission already granted, the photo click starts the picker at once
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        edit.findViewById(R.id.profileIv).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result is delivered straight to the activity, just as the system gallery would
        // return a chosen image.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.test/images/1")));
        edit.findViewById(R.id.updateTv).performClick();
        AppHost.pass(1000);
        String photo = prefs.getString("KEY_PROFILE_PHOTO");
        // The backend stores the upload under public/profile/ and keeps the .png extension, so the
        // preference holds that path, not the local file.
        assertTrue(photo, photo.startsWith("public/profile/") && photo.endsWith(".png"));

        // shown again: the reopened screen and the profile tab
        Activity again = AppHost.start(new Intent(main, ProfileActivity.class));
        // A fresh ProfileActivity shows the saved values, so the edit form fills itself from the
        // saved profile.
        assertEquals("Edited Name", again.<EditText>findViewById(R.id.nameEt).getText().toString());
        assertTrue(again.<RadioButton>findViewById(R.id.femaleRb).isChecked());
        AppHost.tab(main, R.id.menu_home);
        View profile = AppHost.tab(main, R.id.menu_profile).requireView();
        assertEquals("Edited Name", profile.<TextView>findViewById(R.id.nameTv).getText().toString());
        // The photo loads asynchronously, so two seconds pass before the image view's drawable is
        // read.
        AppHost.pass(2000);
        Drawable shown = profile.<ImageView>findViewById(R.id.profileIv).getDrawable();
        // The centre pixel (4, 4) of the 8 by 8 image has to be red, which shows that the uploaded
        // file itself was loaded back.
        assertEquals(Color.RED, ((BitmapDrawable) shown).getBitmap().getPixel(4, 4));
    }

    @Test
    public void editProfileRefusesAnEmptyNameOrDateAndAnEmptyPick() {
        // No one is signed in here, so the form opens empty and validation is the only thing that
        // runs.
        Activity edit = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        edit.findViewById(R.id.updateTv).performClick();
        // The checks run in order and stop at the first empty field, so the date error appears
        // only after a name has been set.
        assertEquals(edit.getString(R.string.empty_name_txt), edit.<EditText>findViewById(R.id.nameEt).getError().toString());
        edit.<EditText>findViewById(R.id.nameEt).setText("Some Name");
        edit.findViewById(R.id.updateTv).performClick();
        assertEquals(edit.getString(R.string.empty_dob_txt), edit.<EditText>findViewById(R.id.dobEt).getError().toString());
        // No dialog opened, so the refused update showed no progress dialog and sent no request.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        edit.findViewById(R.id.profileIv).performClick();
        // A cancelled pick with no data produces only a toast, and the current photo is left as it
        // was.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(edit.getString(R.string.pick_image_txt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentAndCleared() {
        String me = user("fb");
        Activity main = AppHost.signIn(me);
        AppHost.tab(main, R.id.menu_profile).requireView().findViewById(R.id.feedbackRl).performClick();
        Activity feedback = AppHost.next();
        assertEquals(me + "@mail.test", feedback.<EditText>findViewById(R.id.edt_email_id).getText().toString());
        EditText subject = feedback.findViewById(R.id.edt_subject);
        EditText message = feedback.findViewById(R.id.edt_message);
        subject.setText("Quiz");
        message.setText("The quiz page shows no questions today.");
        feedback.findViewById(R.id.btn_send).performClick();
        AppHost.pass(1000);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // After a successful send, only the subject and message are cleared.
        assertEquals("", subject.getText().toString());
        assertEquals("", message.getText().toString());
    }

    @Test
    public void feedbackRefusesEachEmptyOrInvalidField() {
        Activity feedback = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        // fields, good and messages are parallel arrays. In round i only field i is bad, so the
        // error shown must be messages[i].
        int[] fields = {R.id.edt_name, R.id.edt_email_id, R.id.edt_phone_no, R.id.edt_subject, R.id.edt_message};
        String[] good = {"Ann Lee", "ann@mail.test", "+91 98765 43210", "Quiz", "The quiz page shows no questions."};
        int[] messages = {R.string.enter_valid_name, R.string.error_invalid_email, R.string.error_invalid_mobile,
                R.string.error_field_required, R.string.error_invalid_message};
        for (int i = 0; i < fields.length; i++) {
            for (int j = 0; j < fields.length; j++) {
                // A bad field is made empty, except the message at index 4, which gets "Too
                // short", so the message check is a length check and not only an emptiness check.
                feedback.<EditText>findViewById(fields[j]).setText(j == i ? (i == 4 ? "Too short" : "") : good[j]);
            }
            feedback.findViewById(R.id.btn_send).performClick();
            // Gives the error snackbar time to appear before the screen's texts are read.
            AppHost.pass(600);
            assertTrue(AppHost.texts(feedback).contains(feedback.getString(messages[i])));
            AppHost.pass(2600); // the snackbar times out before the next one is queued
        }
        // No round ever passes validation, so no success toast is ever shown.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void eachWebPageLoadsItsAddress() {
        Activity main = AppHost.signIn(user("wp"));
        View profile = AppHost.tab(main, R.id.menu_profile).requireView();
        int[] rows = {R.id.aboutRl, R.id.faqRl, R.id.termsRl, R.id.privacyRl, R.id.refundRl, R.id.contactRl};
        String[] pages = {"about", "faq", "terms-and-conditions", "privacy-policy", "refund-policy", "contact"};
        for (int i = 0; i < rows.length; i++) {
            profile.findViewById(rows[i]).performClick();
            Activity web = AppHost.next();
            assertTrue(web instanceof WebviewActivity);
            // rows and pages are parallel arrays. Each row opens the web view on the fixed base
            // address plus its own page path.
            assertEquals("https://newsportal.example/app/" + pages[i], shadowOf(web.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
            // The toolbar title is the PAGE_KEY extra that the row put into the intent.
            assertEquals(web.getIntent().getStringExtra("PAGE_KEY"), web.<TextView>findViewById(R.id.toolbar_title).getText().toString());
        }
    }
}
