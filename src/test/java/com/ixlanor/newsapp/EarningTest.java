/*
 * Exercises the earning features end to end under Robolectric: tab navigation and the exit prompt,
 * the home balances and tiles, the daily check-in, video tickets, captcha rounds, slots and each
 * game's rules sheet. Every test signs in its own user through AppHost, drives real views by
 * performClick, and calls AppHost.pass after each action so that network replies and delayed UI
 * work can land before the assertions run. Bottom sheets are found by the shared "BottomSheet" tag
 * in the hosting fragment manager. Activities started by a tap are picked up through AppHost.next
 * or AppHost.intent, one per call, in the order they were started.
 */
package com.ixlanor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlanor.newsapp.activity.CaptchaEntryActivity;
import com.ixlanor.newsapp.activity.ColorPredictionActivity;
import com.ixlanor.newsapp.activity.EarnActivity;
import com.ixlanor.newsapp.activity.GameActivity;
import com.ixlanor.newsapp.activity.GameZopActivity;
import com.ixlanor.newsapp.activity.JackpotContestActivity;
import com.ixlanor.newsapp.activity.LuckyDrawContestActivity;
import com.ixlanor.newsapp.activity.MainActivity;
import com.ixlanor.newsapp.activity.NumberPredictionContestActivity;
import com.ixlanor.newsapp.activity.SlotsActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.bottomsheet.BottomSheetClaim;
import com.ixlanor.newsapp.bottomsheet.BottomSheetExit;
import com.ixlanor.newsapp.bottomsheet.BottomSheetPopup;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSpinBet;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTutorial;
import com.ixlanor.newsapp.fragment.CaptchaEntryFragment;
import com.ixlanor.newsapp.fragment.EarnFragment;
import com.ixlanor.newsapp.fragment.HomeFragment;
import com.ixlanor.newsapp.fragment.ProfileFragment;
import com.ixlanor.newsapp.fragment.RewardFragment;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.utility.CaptchaImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Main screen, home, daily check-in, watch video, captcha work, slots, rules sheets. */
@RunWith(RobolectricTestRunner.class)
public class EarningTest {

    /** Signs in a user made with another user's referral code: the sign-up bonus gives 20 coins and 2 tickets. */
    private static Activity referred(String user) {
        // The referrer has to be registered first, with an empty referral code, so that its code
        // already exists when the second user names it at sign-up.
        AppHost.register(user + "r", "");
        AppHost.register(user, user + "r");
        return AppHost.logIn(user);
    }

    /**
     * Every bottom sheet in the app is added under the same tag, so the caller's variable type
     * picks the cast. If no sheet is showing the result is null, and a sheet of another class
     * fails with ClassCastException at the assignment, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T sheet(FragmentManager fm) {
        return (T) fm.findFragmentByTag("BottomSheet");
    }

    private static FragmentManager fm(Activity a) {
        return ((AppCompatActivity) a).getSupportFragmentManager();
    }

    /**
     * The generic findViewById call casts to TextView, so this also works for buttons and other
     * TextView subclasses; an id missing from root gives a NullPointerException.
     */
    private static String text(View root, int id) {
        return root.<TextView>findViewById(id).getText().toString();
    }

    /**
     * Acts only on the most recently shown dialog, so a dialog must already be open and hold the
     * id.
     */
    private static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Opens a tutorial sheet with the given control and returns its title and rules. */
    private static String tutorial(FragmentManager fm, View control) {
        // The sheet opens after a delay, so the 500 ms pass is needed before the tag lookup can
        // find it.
        control.performClick();
        AppHost.pass(500);
        BottomSheetTutorial t = sheet(fm);
        // The rules come from the HTML that the sheet loaded into its WebView, read back from the
        // Robolectric shadow, joined to the title as "Title: rules".
        return t.titleTv.getText() + ": " + shadowOf(t.requireView().<WebView>findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void mainScreenShowsEachTabAndAsksBeforeExit() {
        // The log is cleared so that the "Subscribed" check below can only match a message written
        // during this sign-in.
        ShadowLog.clear();
        Activity main = AppHost.signIn("earnmain");
        AppHost.pass(500);
        assertTrue(fm(main).findFragmentById(R.id.container) instanceof HomeFragment);
        // The menu ids and expected fragment classes are parallel arrays. Home is visited last, so
        // the container ends on the fragment it started with.
        int[] items = {R.id.menu_captcha, R.id.menu_earn, R.id.menu_reward, R.id.menu_profile, R.id.menu_home};
        Class<?>[] shown = {CaptchaEntryFragment.class, EarnFragment.class, RewardFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(shown[i], AppHost.tab(main, items[i]).getClass());
        }
        // Passes if any log line under MainActivity's class name equals "Subscribed" exactly.
        assertTrue(ShadowLog.getLogsForTag(MainActivity.class.getName()).stream().anyMatch(l -> l.msg.equals("Subscribed")));

        ((AppCompatActivity) main).getOnBackPressedDispatcher().onBackPressed();
        AppHost.pass(300);
        BottomSheetExit exit = sheet(fm(main));
        // Closing the exit sheet must leave the activity running; only the exitBt button of a
        // second sheet finishes it.
        exit.closeBt.performClick();
        AppHost.pass(300);
        assertFalse(main.isFinishing());
        ((AppCompatActivity) main).getOnBackPressedDispatcher().onBackPressed();
        AppHost.pass(300);
        ((BottomSheetExit) sheet(fm(main))).exitBt.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsBalancesBannersAndOpensEachTile() {
        Activity main = referred("earnhome");
        AppHost.pass(1500);
        View home = fm(main).findFragmentById(R.id.container).requireView();
        // deposit 0 + won 0 + bonus 20 coins; bonus 2 tickets
        assertEquals("20", text(home, R.id.coinTv));
        assertEquals("2", text(home, R.id.ticketTv));

        ViewPager pager = home.findViewById(R.id.bannerViewPager);
        // Two banners. Both poster images are tapped, but only one opens the dialog whose topTv
        // confirms the link.
        assertEquals(2, pager.getAdapter().getCount());
        // Robolectric's record of started activities is cleared before the banner taps, so that
        // earlier launches are not read back as banner results.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).findViewById(R.id.poster_iv).performClick();
        }
        tapInDialog(R.id.topTv);
        Intent link = AppHost.intent();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://newsportal.example/app/about", link.getDataString());
        assertEquals("com.android.chrome", link.getPackage());
        assertNull(AppHost.intent()); // the banner without a link opens nothing

        // The tiles and the screens they should start are parallel arrays. The coin and ticket
        // tiles both lead to WalletActivity.
        int[] tiles = {R.id.coinRl, R.id.ticketRl, R.id.drawRl, R.id.numberRl, R.id.jackpotRl, R.id.colorRl, R.id.gameRl};
        Class<?>[] screens = {WalletActivity.class, WalletActivity.class, LuckyDrawContestActivity.class, NumberPredictionContestActivity.class,
                JackpotContestActivity.class, ColorPredictionActivity.class, GameActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), AppHost.intent().getComponent().getClassName());
        }
        // The news tile asks for confirmation in a dialog first, and only then starts
        // GameZopActivity with the page passed as the URL_KEY extra.
        home.findViewById(R.id.newsRl).performClick();
        tapInDialog(R.id.topTv);
        Intent news = AppHost.intent();
        assertEquals(GameZopActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("https://nz100.read.newszop.com", news.getStringExtra("URL_KEY"));
    }

    @Test
    public void dailyCheckInClaimsOnceADay() {
        Activity main = AppHost.signIn("earncheck");
        Fragment earn = AppHost.tab(main, R.id.menu_earn);
        // On the first visit of the day, the earn tab shows the check-in popup by itself, in its
        // child fragment manager.
        BottomSheetPopup popup = sheet(earn.getChildFragmentManager());
        popup.checkInBt.performClick();
        AppHost.pass(1000);
        BottomSheetClaim claim = sheet(earn.getChildFragmentManager());
        // The claim sheet shows the check-in reward, 2 tickets; after it is claimed the home tab's
        // ticket count reads 2 as well.
        assertEquals("2", claim.subtitleTv.getText().toString());
        claim.claimBt.performClick();
        AppHost.pass(500);
        // checkInCounter is static state in AppConstant, so its value of 1 here reflects the
        // single claim made by this user.
        assertEquals(1, AppConstant.checkInCounter);
        // The first day's image changes to the scratch_card_one drawable once the claim is made.
        assertEquals(R.drawable.scratch_card_one, shadowOf(earn.requireView().<ImageView>findViewById(R.id.dayOneIv).getDrawable()).getCreatedFromResId());
        assertEquals("2", text(AppHost.tab(main, R.id.menu_home).requireView(), R.id.ticketTv));

        // the same day: no popup, the countdown to the next check-in instead
        earn = AppHost.tab(main, R.id.menu_earn);
        assertNull(earn.getChildFragmentManager().findFragmentByTag("BottomSheet"));
        assertTrue(text(earn.requireView(), R.id.bonusTv).matches("\\d\\d:\\d\\d:\\d\\d"));
        earn.requireView().findViewById(R.id.bonusTv).performClick();
        AppHost.pass(1000);
        // A tap on the countdown opens no sheet, and the home count stays at 2, so a second claim
        // on the same day adds nothing.
        assertNull(earn.getChildFragmentManager().findFragmentByTag("BottomSheet"));
        assertEquals("2", text(AppHost.tab(main, R.id.menu_home).requireView(), R.id.ticketTv));
    }

    @Test
    public void earnScreensPopupClaimsTheCheckIn() {
        Activity main = AppHost.signIn("earnpopup");
        main.findViewById(R.id.coinRl).performClick();
        // The coin tile opens the wallet, and its bonusTv opens EarnActivity, which shows the same
        // popup as the earn tab.
        AppHost.next().findViewById(R.id.bonusTv).performClick();
        Activity earn = AppHost.next();
        assertTrue(earn instanceof EarnActivity);
        AppHost.pass(1000);
        ((BottomSheetPopup) sheet(fm(earn))).checkInBt.performClick();
        AppHost.pass(1000);
        assertEquals("2", ((BottomSheetClaim) sheet(fm(earn))).subtitleTv.getText().toString());
        // After the claim, the server's check-in endpoint, called with the token stored in
        // Preferences, answers with status 101.
        assertTrue(AppHost.post("api/is-check-in", Preferences.getInstance(earn).getString("KEY_TOKEN"), "").contains("\"status\":101"));
    }

    @Test
    public void watchingAVideoAddsTickets() {
        Activity main = AppHost.signIn("earnwatch");
        Fragment earn = AppHost.tab(main, R.id.menu_earn);
        earn.requireView().findViewById(R.id.watchTicketRl).performClick();
        AppHost.pass(1000);
        BottomSheetClaim claim = sheet(earn.getChildFragmentManager());
        // A watched video is worth 3 tickets. Closing the sheet with closeIv still credits them,
        // as the ticket count of 3 shows.
        assertEquals("3", claim.subtitleTv.getText().toString());
        claim.closeIv.performClick();
        AppHost.pass(1000);
        assertEquals("3", text(earn.requireView(), R.id.ticketTv));
    }

    @Test
    public void captchaWorkCreditsDebitsAndStopsAtTheDailyLimit() {
        Activity main = referred("earncaptcha");
        Fragment captcha = AppHost.tab(main, R.id.menu_captcha);
        View cap = captcha.requireView();
        EditText input = cap.findViewById(R.id.captchaInput);
        CaptchaImageView code = cap.findViewById(R.id.captchaImg);
        View submit = cap.findViewById(R.id.captchaBt);
        // tv_count holds the submissions left for today, starting at 10.
        assertEquals("10", text(cap, R.id.tv_count));

        // Empty input is caught on the device with a toast and uses up no round.
        submit.performClick();
        assertEquals("Please enter valid captcha code.", ShadowToast.getTextOfLatestToast());

        input.setText(code.getCaptchaCode());
        submit.performClick();
        AppHost.pass(1000);
        assertTrue(AppHost.texts(main).contains("Coins Successfully Received."));
        // The referral bonus of 20 coins plus the 5 coins for a correct code gives 25, and the
        // count drops from 10 to 9.
        assertEquals("25", text(cap, R.id.txtCoinSliding));
        assertEquals("5", text(cap, R.id.tv_coins));
        assertEquals("9", text(cap, R.id.tv_count));

        input.setText("WRONG1");
        submit.performClick();
        AppHost.pass(1000);
        assertTrue(AppHost.texts(main).contains("Better Luck Next Time."));
        // A wrong code costs 2 coins, so 25 becomes 23, and it still uses a round: 9 becomes 8.
        assertEquals("23", text(cap, R.id.txtCoinSliding));
        assertEquals("8", text(cap, R.id.tv_count));

        // Eight more correct codes use up the last eight rounds.
        for (int i = 0; i < 8; i++) {
            input.setText(code.getCaptchaCode());
            submit.performClick();
            AppHost.pass(300);
        }
        assertEquals("0", text(cap, R.id.tv_count));
        input.setText(code.getCaptchaCode());
        submit.performClick();
        AppHost.pass(1500);
        assertTrue(AppHost.texts(main).contains("You Have Done Your Task Today."));
        assertTrue(AppHost.texts(main).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d")));
        // Eight wins at 5 coins each take 23 to 63. The submission past the limit is refused with
        // a countdown and leaves the balance at 63.
        assertEquals("63", text(cap, R.id.txtCoinSliding));
        assertEquals("Captcha and Games: Type the captcha correctly to earn coins; a wrong answer costs coins. There is a daily limit.",
                tutorial(captcha.getChildFragmentManager(), cap.findViewById(R.id.tutorial_rl)));
    }

    @Test
    public void captchaNeedsCoinsAndTheEntryScreenRunsTimedRounds() {
        // Without the referral bonus this user has too few coins, so even a non-empty answer is
        // refused with a toast.
        Activity main = AppHost.signIn("earnpoor");
        View cap = AppHost.tab(main, R.id.menu_captcha).requireView();
        cap.<EditText>findViewById(R.id.captchaInput).setText("ABC123");
        cap.findViewById(R.id.captchaBt).performClick();
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());

        // The entry screen takes its fee and prize from the FEES_KEY and PRIZE_KEY extras. Here it
        // is free, with a prize of 5, and opens at round 1.
        Activity entry = AppHost.start(new Intent(main, CaptchaEntryActivity.class).putExtra("FEES_KEY", 0).putExtra("PRIZE_KEY", 5));
        assertEquals("1", text(entry.getWindow().getDecorView(), R.id.counterTv));
        assertEquals("5", text(entry.getWindow().getDecorView(), R.id.amountTv));
        entry.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter valid captcha code.", ShadowToast.getTextOfLatestToast());
        // The empty submit is refused, and leaving the round unanswered for 11 seconds opens the
        // retry dialog; retrying moves the counter to round 2.
        AppHost.pass(11000);
        tapInDialog(R.id.btn_retry);
        assertEquals("2", text(entry.getWindow().getDecorView(), R.id.counterTv));

        // the right code wins and stops the clock; the next round takes a wrong one, which loses
        String code = entry.<CaptchaImageView>findViewById(R.id.captcha_image).getCaptchaCode();
        entry.<EditText>findViewById(R.id.edt_captcha_input).setText(code);
        entry.findViewById(R.id.btn_submit).performClick();
        // A correct code stops the clock, and the win dialog shows the prize of 5 from the intent
        // extra.
        AppHost.pass(11000);
        assertEquals("5", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_win_amount));
        tapInDialog(R.id.btn_retry);
        entry.<EditText>findViewById(R.id.edt_captcha_input).setText("WRONG1");
        entry.findViewById(R.id.btn_submit).performClick();
        // A wrong code is judged at once, without waiting for the timer, and the loss dialog
        // echoes the typed answer.
        assertEquals("WRONG1", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_answer));
        tapInDialog(R.id.btn_retry);
        // Retrying after a loss enables submit again for the next round.
        assertTrue(entry.findViewById(R.id.btn_submit).isEnabled());

        ((AppCompatActivity) entry).getOnBackPressedDispatcher().onBackPressed();
        // The first back press is dismissed with btn_close and keeps the screen; the second is
        // confirmed with btn_exit, which finishes it.
        tapInDialog(R.id.btn_close);
        assertFalse(entry.isFinishing());
        ((AppCompatActivity) entry).getOnBackPressedDispatcher().onBackPressed();
        tapInDialog(R.id.btn_exit);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void slotsBetSpinAndPayOut() {
        Activity main = AppHost.signIn("earnslots");
        Fragment earn = AppHost.tab(main, R.id.menu_earn);
        // The video reward is collected first, so that the slots screen opens with 3 tickets.
        earn.requireView().findViewById(R.id.watchTicketRl).performClick();
        AppHost.pass(1000);
        ((BottomSheetClaim) sheet(earn.getChildFragmentManager())).closeIv.performClick();
        AppHost.pass(1000);
        earn.requireView().findViewById(R.id.spinRl).performClick();
        Activity slots = AppHost.next();
        assertTrue(slots instanceof SlotsActivity);
        AppHost.pass(1000);
        assertEquals("3", text(slots.getWindow().getDecorView(), R.id.ticketTv));

        // a bet of 10 with 3 tickets
        slots.findViewById(R.id.addBt).performClick();
        AppHost.pass(300);
        BottomSheetSpinBet bet = sheet(fm(slots));
        // The fourBt choice sets a bet of 10, as countTv shows after confirming.
        bet.fourBt.performClick();
        bet.confirmBt.performClick();
        AppHost.pass(300);
        assertEquals("10", text(slots.getWindow().getDecorView(), R.id.countTv));
        slots.findViewById(R.id.slotLyt).performClick();
        // A bet of 10 with only 3 tickets is refused with a toast, and no spin starts.
        assertEquals(slots.getString(R.string.please_add_ticket), ShadowToast.getTextOfLatestToast());

        // the untouched sheet bets what it shows, 1
        slots.findViewById(R.id.addBt).performClick();
        AppHost.pass(300);
        ((BottomSheetSpinBet) sheet(fm(slots))).confirmBt.performClick();
        AppHost.pass(300);
        // Confirming without picking a button bets the value the sheet shows, 1.
        assertEquals("1", text(slots.getWindow().getDecorView(), R.id.countTv));
        slots.findViewById(R.id.slotLyt).performClick();
        // The 4 seconds let the spin end and the result sheet appear.
        AppHost.pass(4000);
        // the result sheet stays as it was when the phone is turned
        slots = AppHost.recreate(slots);
        AppHost.pass(1000);
        // After recreate, the result sheet is found again in the new activity's fragment manager.
        BottomSheetClaim claim = sheet(fm(slots));
        String won = claim.subtitleTv.getText().toString();
        // The subtitle is read as a prize only when it is all digits; any other text counts as a
        // prize of 0.
        int prize = won.matches("\\d+") ? Integer.parseInt(won) : 0;
        claim.claimBt.performClick();
        AppHost.pass(1000);
        assertFalse(slots.isFinishing());
        // Final tickets are 3, minus the 1 bet, plus the prize; a prize of 0 leaves 2.
        assertEquals(String.valueOf(3 - 1 + prize), text(slots.getWindow().getDecorView(), R.id.ticketTv));
        assertEquals("Slots: Bet tickets and spin three reels. Matching symbols multiply your bet.", tutorial(fm(slots), slots.findViewById(R.id.tutorialRl)));
    }

    @Test
    public void eachGameShowsItsOwnRules() {
        Activity main = AppHost.signIn("earnrules");
        AppHost.pass(500);
        View home = fm(main).findFragmentById(R.id.container).requireView();
        int[] tiles = {R.id.drawRl, R.id.jackpotRl, R.id.numberRl, R.id.colorRl};
        // Each game screen puts its rules control under a different id, so the controls array runs
        // parallel to tiles and titles.
        int[] controls = {R.id.tv_tutorial, R.id.tutorialTv, R.id.rlt_tutorial, R.id.tutorialLayout};
        String[] titles = {"Lucky Draw", "Jackpot", "Number Prediction", "Tri Color"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Activity game = AppHost.next();
            AppHost.pass(1000);
            // Only the title prefix is checked, because the rules text differs from game to game.
            assertTrue(tutorial(fm(game), game.findViewById(controls[i])).startsWith(titles[i] + ": "));
        }
    }
}
