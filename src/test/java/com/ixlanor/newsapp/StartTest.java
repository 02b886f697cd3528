/*
 * Tests the app's start-up path: the intro pager, then the splash that loads the backend
 * configuration into AppConstant, then the disclosure sheet, and then routing to login or to the
 * main screen. The state that later launches depend on stays in shared preferences: the intro
 * seen, the disclosure accepted and the auto-login flag. That is why the first test runs its three
 * launches in one method and in this order. The maintenance test sets a config flag and always
 * resets it.
 */
package com.ixlanor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixlanor.newsapp.activity.LoginActivity;
import com.ixlanor.newsapp.activity.MainActivity;
import com.ixlanor.newsapp.activity.SplashActivity;
import com.ixlanor.newsapp.activity.WebviewActivity;
import com.ixlanor.newsapp.activity.WelcomeActivity;
import com.ixlanor.newsapp.bottomsheet.BottomSheetDisclosure;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Intro, splash with the backend's configuration, disclosure, routing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchGoesThroughIntroSplashAndDisclosureToLogin() {
        Activity welcome = AppHost.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        TextView next = welcome.findViewById(R.id.txt_next);
        // Two clicks on next move the pager from page 0 to page 2. Skip is hidden on that last
        // page, and the third click leaves the intro.
        next.performClick();
        next.performClick();
        assertEquals(2, welcome.<ViewPager>findViewById(R.id.view_pager).getCurrentItem());
        assertEquals(View.GONE, welcome.findViewById(R.id.txt_skip).getVisibility());
        next.performClick();

        Activity splash = AppHost.next();
        assertTrue(splash instanceof SplashActivity);
        // The splash finishes its config request and timer within seven seconds. By then the
        // config has been copied into AppConstant's static fields.
        AppHost.pass(7000);
        assertEquals(10, AppConstant.dailyLimit);
        assertEquals("gz100", AppConstant.gamePropertyId);
        // No activity starts yet, because the splash waits for the disclosure sheet to be accepted
        // first.
        assertNull(AppHost.next());
        BottomSheetDisclosure sheet = (BottomSheetDisclosure) ((AppCompatActivity) splash).getSupportFragmentManager().findFragmentByTag("BottomSheet");
        assertTrue(sheet.getDialog().isShowing());

        sheet.privacyRl.performClick();
        Intent web = AppHost.intent();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL_KEY").startsWith("https://"));

        // Accepting the sheet is what lets the splash go on to login when no login is stored.
        sheet.agreeBt.performClick();
        assertTrue(AppHost.next() instanceof LoginActivity);

        // a later launch skips the intro and the accepted disclosure
        assertTrue(AppHost.launch().isFinishing());
        // Because the intro has been seen, the welcome screen finishes at once and starts the
        // splash. Because the disclosure is already accepted, the splash goes on to login by
        // itself.
        assertTrue(AppHost.next() instanceof SplashActivity);
        assertTrue(AppHost.await(8000) instanceof LoginActivity);

        // with a stored login, the splash goes to the main screen
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setString("KEY_IS_AUTO_LOGIN", "1");
        // KEY_IS_AUTO_LOGIN set to "1" makes the same splash route to MainActivity instead of
        // LoginActivity.
        AppHost.launch();
        AppHost.next();
        AppHost.pass(7000);
        Intent main = AppHost.intent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void maintenanceModeStopsOnTheSplashWithItsMessage() {
        // The flag is set before launch so that the splash's config request already sees
        // maintenance on.
        AppHost.backend().config().addProperty("maintenance_mode", 1);
        try {
            // Accepting the disclosure beforehand keeps the sheet from being the reason the splash
            // stops.
            RuntimeEnvironment.getApplication().getSharedPreferences("Disclosure", 0).edit().putBoolean("IS_ACCEPT", true).commit();
            AppHost.launch().findViewById(R.id.txt_skip).performClick();
            Activity splash = AppHost.next();
            // Within eight seconds nothing is started, so the splash stays on maintenance and
            // shows its error text instead.
            assertNull(AppHost.await(8000));
            TextView error = splash.findViewById(R.id.errorTv);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(splash.getString(R.string.msg_no_internet), error.getText().toString());
        } finally {
            // Runs even when an assertion fails, so that later tests on the same backend see
            // maintenance off.
            AppHost.backend().config().addProperty("maintenance_mode", 0);
        }
    }
}
