/*
 * End-to-end Robolectric tests that drive the app's contest screens against a backend reached
 * through AppHost, checking balances, dialogs, toasts and winner lists. Each test signs in a fresh
 * user with home, which buys coins and tickets through deposit before Home is shown. Extra
 * participants come from player and join through call straight to the API, so contests fill and
 * are drawn while the user's screens are watched. Screens are read through row, text, success and
 * dialogView. The main looper is moved on in simulated steps (AppHost.pass) or in step with the
 * real clock (live) for the color rounds the backend times.
 */
package com.ixlanor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlanor.newsapp.activity.JackpotWinnerActivity;
import com.ixlanor.newsapp.activity.LuckyDrawWinnerActivity;
import com.ixlanor.newsapp.activity.MainActivity;
import com.ixlanor.newsapp.activity.NumberPredictionWinnerActivity;
import com.ixlanor.newsapp.activity.GameZopActivity;
import com.ixlanor.newsapp.activity.QuizActivity;
import com.ixlanor.newsapp.activity.SpinnerActivity;
import com.ixlanor.newsapp.bottomsheet.BottomSheetColorBet;
import com.ixlanor.newsapp.bottomsheet.BottomSheetQuizBet;
import com.ixlanor.newsapp.fragment.QuizFragment;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSuccessful;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** Lucky draw, jackpot, number prediction, color prediction, quiz, games and web sections. */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {
    /**
     * Incremented by every home and player call and appended to the generated names, so two users
     * created at the same nanoTime remainder still get distinct names; player also uses it in the
     * phone number.
     */
    private static int seq;

    /** A fresh user signed in on the app, with the coins and tickets it bought, shown on Home. */
    private static Activity home(String name, int coins, int tickets) {
        // The name is prefix, then nanoTime modulo 100000, then seq, e.g. "ld" + 42137 + 0 gives
        // "ld421370".
        Activity main = AppHost.signIn(name + System.nanoTime() % 100000 + seq++);
        String token = Preferences.getInstance(main).getString("KEY_TOKEN");
        deposit(token, coins, tickets);
        // Switching to Earn and back selects Home again after the deposit has been made, so Home
        // is built after the purchase rather than before it.
        MainActivity.navigationView.setSelectedItemId(R.id.menu_earn);
        MainActivity.navigationView.setSelectedItemId(R.id.menu_home);
        AppHost.pass(1500);
        return main;
    }

    /** Another player: registered on the backend, with its token, buying coins and tickets. */
    private static String player(int coins, int tickets) {
        String name = "p" + System.nanoTime() % 1000000 + seq++;
        // The email's %40 is a URL-encoded '@'. The phone is string concatenation: with seq at 3
        // after the increment and a name of length 8, it reads 700000003 followed by 8, i.e.
        // "7000000038".
        String token = call(null, "api/register", "name=" + name + "&email=" + name + "%40mail.test&username=" + name
                + "&password=secret123&phone=" + (700000000 + seq) + name.length()).get("token").getAsString();
        deposit(token, coins, tickets);
        return token;
    }

    /**
     * filter=1 buys coins and filter=2 buys tickets; an amount of zero or less sends no request,
     * and each order id carries its own nanoTime so two deposits never share one.
     */
    private static void deposit(String token, int coins, int tickets) {
        if (coins > 0) call(token, "api/deposit-request", "filter=1&coin=" + coins + "&order_id=c" + System.nanoTime());
        if (tickets > 0) call(token, "api/deposit-request", "filter=2&ticket=" + tickets + "&order_id=t" + System.nanoTime());
    }

    /**
     * The token may be null for unauthenticated calls such as registration; a response that is not
     * a JSON object makes Gson throw an IllegalStateException.
     */
    private static JsonObject call(String token, String path, String form) {
        return JsonParser.parseString(AppHost.post(path, token, form)).getAsJsonObject();
    }

    /** The list row whose view textId shows text. */
    private static View row(Activity activity, int listId, int textId, String text) {
        // Only the list's current child views are searched and the first match wins, so a row must
        // be laid out to be found.
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(textId);
            if (tv != null && tv.getText().toString().equals(text)) return list.getChildAt(i);
        }
        // The failure message lists every text on screen to show what was there instead.
        throw new AssertionError(text + " not in " + AppHost.texts(activity));
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static BottomSheetSuccessful success(Activity activity) {
        // The lucky draw, jackpot and spinner screens' success sheets, the color bet sheet and the
        // quiz bet sheet are all looked up under the tag "BottomSheet", so this cast holds only
        // while a success sheet is the one shown.
        return (BottomSheetSuccessful) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag("BottomSheet");
    }

    @Test
    public void luckyDrawJoinedWithCoinsIsDrawnAndItsWinnerListed() {
        Activity main = home("ld", 100, 0);
        main.findViewById(R.id.drawRl).performClick();
        Activity draw = AppHost.next();
        AppHost.pass(1000);
        View row = row(draw, R.id.recycler_view, R.id.title_tv, "100");
        // The contest label reads "#<id>"; dropping the '#' leaves the id the API expects.
        String contest = text(row, R.id.context_tv).substring(1);
        row.findViewById(R.id.join_ll).performClick();
        AppHost.pass(1000);
        assertTrue(AppHost.texts(draw).contains(draw.getString(R.string.join_success_message)));
        success(draw).closeBt.performClick();
        AppHost.pass(1000);
        // The 100 bought coins drop to 90, so joining this draw costs 10.
        assertEquals(90, AppConstant.totCoin);
        // The row is looked up again by its contest id because the list can rebind after the sheet
        // closes, leaving the old row view stale.
        row = row(draw, R.id.recycler_view, R.id.context_tv, "#" + contest);
        assertEquals(draw.getString(R.string.claim), text(row, R.id.join_tx));
        assertTrue(!row.findViewById(R.id.join_ll).isEnabled());

        // a second player fills the draw: it is drawn and its winner is listed
        assertEquals(200, call(player(100, 0), "api/join-contest", "contest_id=" + contest).get("status").getAsInt());
        row.findViewById(R.id.winners_tv).performClick();
        Activity winners = AppHost.next();
        assertTrue(winners instanceof LuckyDrawWinnerActivity);
        AppHost.pass(1000);
        assertTrue(AppHost.texts(winners).toString(), AppHost.texts(winners).contains(winners.getString(R.string.ixlanor_contest) + contest));
    }

    @Test
    public void jackpotJoinedWithTicketsIsDrawnAndItsWinnerListed() {
        Activity main = home("jp", 0, 10);
        main.findViewById(R.id.jackpotRl).performClick();
        Activity jackpot = AppHost.next();
        AppHost.pass(1000);
        View row = row(jackpot, R.id.recyclerView, R.id.title_tv, "500");
        String contest = text(row, R.id.context_tv).substring(1);
        row.findViewById(R.id.join_ll).performClick();
        AppHost.pass(1000);
        assertTrue(AppHost.texts(jackpot).contains(jackpot.getString(R.string.contest_join_message)));
        success(jackpot).closeBt.performClick();
        AppHost.pass(1000);
        // The 10 bought tickets drop to 5, so the jackpot costs 5; the two players below each join
        // with 10 tickets to fill it.
        assertEquals(5, AppConstant.totTicket);
        row = row(jackpot, R.id.recyclerView, R.id.context_tv, "#" + contest);
        assertTrue(!row.findViewById(R.id.join_ll).isEnabled());

        call(player(0, 10), "api/join-contest", "contest_id=" + contest);
        call(player(0, 10), "api/join-contest", "contest_id=" + contest);
        row.findViewById(R.id.winners_tv).performClick();
        Activity winners = AppHost.next();
        assertTrue(winners instanceof JackpotWinnerActivity);
        AppHost.pass(1000);
        assertTrue(AppHost.texts(winners).toString(), AppHost.texts(winners).contains(winners.getString(R.string.ixlanor_contest) + contest));
    }

    @Test
    public void numberPredictionPicksItsNumberOnTheWheelAndJoins() {
        Activity main = home("np", 100, 0);
        main.findViewById(R.id.numberRl).performClick();
        Activity numbers = AppHost.next();
        AppHost.pass(1000);
        View row = row(numbers, R.id.recycler_view, R.id.tv_np_sub_title, "200");
        String contest = text(row, R.id.tv_np_context).substring(1);
        row.findViewById(R.id.ll_np_join).performClick();
        Activity spinner = AppHost.next();
        assertTrue(spinner instanceof SpinnerActivity);
        // The slot button stays disabled before the spin and right after it starts, so a number
        // can only be confirmed once the wheel stops.
        assertTrue(!spinner.findViewById(R.id.slotBtId).isEnabled());
        spinner.findViewById(R.id.btnPlayId).performClick();
        assertTrue(!spinner.findViewById(R.id.slotBtId).isEnabled());
        // 5.5 s of looper time lets the wheel finish, after which numberTvId holds a single digit.
        AppHost.pass(5500);
        String number = ((TextView) spinner.findViewById(R.id.numberTvId)).getText().toString();
        assertTrue(number, number.matches("\\d"));
        spinner.findViewById(R.id.slotBtId).performClick();
        AppHost.pass(1000);
        assertTrue(AppHost.texts(spinner).contains(spinner.getString(R.string.you_have_successfully_joined)));
        success(spinner).closeBt.performClick();
        AppHost.pass(1000);
        assertEquals(90, AppConstant.totCoin);
        // Closing the success sheet also finishes the spinner, returning to the number list.
        assertTrue(spinner.isFinishing());

        // another player picks the same number and fills the contest: that number is drawn
        call(player(100, 0), "api/join-contest", "contest_id=" + contest + "&lucky_number=" + number);
        // The number list row is found afresh, since the spinner screen sat over it while the join
        // happened.
        row = row(numbers, R.id.recycler_view, R.id.tv_np_sub_title, "200");
        row.findViewById(R.id.tv_w_details).performClick();
        Activity winners = AppHost.next();
        assertTrue(winners instanceof NumberPredictionWinnerActivity);
        AppHost.pass(1000);
        List<String> texts = AppHost.texts(winners);
        assertTrue(texts.toString(), texts.contains(winners.getString(R.string.srl) + " " + contest));
        assertTrue(texts.toString(), texts.contains(winners.getString(R.string.luckyNum) + " " + number));
    }

    /** Lets time pass on the looper in step with the real clock (the backend's rounds run on it). */
    private static void live(long millis) {
        // In 20 ms sleeps, the looper is idled by exactly the real time elapsed, so countdowns on
        // screen keep pace with rounds the backend runs on the wall clock. An interrupt re-sets
        // the flag, after which each sleep returns at once and the loop spins until the end time.
        long last = System.currentTimeMillis(), end = last + millis;
        while (last < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** Waits for an open round with at least two seconds left; returns its id. */
    private static String openRound(Activity color) {
        // Up to 100 polls of 100 ms, about 10 s, before giving up.
        for (int t = 0; t < 100; t++) {
            live(100);
            View screen = color.getWindow().getDecorView();
            // An enabled orange card means bets are open; thirdTv and fourthTv are the seconds
            // digits, e.g. "0" and "7" join to 7, so at least 2 s remain to place a bet.
            if (screen.findViewById(R.id.orangeCv).isEnabled() && Integer.parseInt(text(screen, R.id.thirdTv) + text(screen, R.id.fourthTv)) >= 2) {
                return text(screen, R.id.roundIdTv).substring(1);
            }
        }
        throw new AssertionError("no open round");
    }

    /** Taps a color card, picks the first stake on the bet sheet and confirms. */
    private static void bet(Activity color, int card) {
        color.findViewById(card).performClick();
        // 300 ms lets the bet sheet appear before it is looked up; the second wait lets the
        // confirmation run.
        AppHost.pass(300);
        BottomSheetColorBet sheet = (BottomSheetColorBet) ((AppCompatActivity) color).getSupportFragmentManager().findFragmentByTag("BottomSheet");
        sheet.firstBt.performClick();
        sheet.confirmBt.performClick();
        AppHost.pass(300);
    }

    @Test
    public void colorPredictionBetsOnTheRoundAndListsWonAndLostRounds() {
        Activity main = home("cp", 100, 0);
        main.findViewById(R.id.colorRl).performClick();
        Activity color = AppHost.next();

        // the least staked color wins: others stake more on white and green than the user on orange
        String first = openRound(color);
        assertEquals(color.getString(R.string.ends_in), text(color.getWindow().getDecorView(), R.id.countDownTv));
        // Two other players stake 20 each on two colors in this round, each more than the user's
        // stake.
        call(player(100, 0), "api/join-contest", "contest_id=" + first + "&pred_color=9&fees=20");
        call(player(100, 0), "api/join-contest", "contest_id=" + first + "&pred_color=10&fees=20");
        bet(color, R.id.orangeCv);
        assertTrue(AppHost.texts(color).contains(color.getString(R.string.bet_placed)));
        assertEquals(color.getString(R.string.orange_selected), text(color.getWindow().getDecorView(), R.id.orangeTv));
        // Once a bet is placed, the other cards are disabled for the rest of the round.
        assertTrue(!color.findViewById(R.id.greenCv).isEnabled());
        AppHost.pass(1000);
        // 100 coins minus the first stake of 10.
        assertEquals(90, AppConstant.totCoin);

        // alone on green in the next round: an unstaked color wins
        String second = openRound(color);
        // The second round must be a new one, or the bet would land in the round already staked.
        assertTrue(!first.equals(second));
        bet(color, R.id.greenCv);
        // Polls up to 40 times at 250 ms, about 10 s of real time, until the results list shows a
        // lost round.
        for (int t = 0; t < 40 && !AppHost.texts(color).contains("Loss: "); t++) live(250);
        List<String> texts = AppHost.texts(color);
        assertTrue(texts.toString(), texts.contains("Won: ") && texts.contains("30"));
        assertTrue(texts.toString(), texts.contains("Loss: ") && texts.contains("10"));
        // 110 matches 100 minus two stakes of 10 plus the 30 won.
        assertEquals(110, AppConstant.totCoin);
    }

    /** The right option of the seed's questions. */
    private static final List<String> RIGHT = List.of("Mars", "366", "100", "Pacific");

    private static TextView option(Activity quiz, boolean right) {
        for (int id : new int[]{R.id.optOneTv, R.id.optTwoTv, R.id.optThirdTv, R.id.optFourTv}) {
            TextView tv = quiz.findViewById(id);
            // Returns the first of the four options whose text is, or is not, one of the right
            // answers; that works only while no wrong option's text equals a right answer.
            if (RIGHT.contains(tv.getText().toString()) == right) return tv;
        }
        throw new AssertionError();
    }

    @Test
    public void quizFromTheCaptchaTabPaysTheFeeAndWinsLosesOrTimesOut() {
        Activity main = home("qz", 100, 0);
        MainActivity.navigationView.setSelectedItemId(R.id.menu_captcha);
        AppHost.pass(1000);
        main.findViewById(R.id.playBt).performClick();
        AppHost.pass(300);
        // The quiz lobby is a child fragment inside the fragment in the main container, so its bet
        // sheet is reached through two child fragment managers.
        QuizFragment lobby = (QuizFragment) ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentById(R.id.quizFragment);
        BottomSheetQuizBet sheet = (BottomSheetQuizBet) lobby.getChildFragmentManager().findFragmentByTag("BottomSheet");
        sheet.confirmBt.performClick();
        Activity quiz = AppHost.await(1000);
        assertTrue(quiz instanceof QuizActivity);
        // Confirming the bet starts only one activity.
        assertNull(AppHost.next());
        AppHost.pass(1000);
        assertEquals("20", text(quiz.getWindow().getDecorView(), R.id.amountTv));
        // answered as the time runs out: the clock stops, so no time-out comes while the server answers
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28));
        // The looper moves 28 s but the system clock moves 3 s more, so the answer is tapped after
        // the clock is past the limit while no time-out has been posted yet.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        option(quiz, true).performClick();
        AppHost.pass(1000);
        // With a lost round costing 10 (110 to 100 below), the win reads as 100 minus the fee of
        // 10 plus the 20 prize.
        assertEquals(110, AppConstant.totCoin);
        assertEquals("20", ((TextView) dialogView(R.id.amountTv)).getText().toString());
        // Exactly one plain Dialog, the result dialog, is showing.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass() == Dialog.class && d.isShowing()).count());

        // play again: a wrong answer shows the right one
        dialogView(R.id.retryTv).performClick();
        AppHost.pass(1000);
        String right = option(quiz, true).getText().toString();
        option(quiz, false).performClick();
        AppHost.pass(1000);
        // After a wrong answer, the result dialog names the right option read just before the tap.
        assertEquals(right, ((TextView) dialogView(R.id.ansTv)).getText().toString());
        assertEquals(100, AppConstant.totCoin);

        // play again and let the time run out: the timeout dialog
        dialogView(R.id.retryTv).performClick();
        AppHost.pass(1000);
        // 31 s with no answer outlasts the quiz timer, so the time-out dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNotNull(dialogView(R.id.retryTv));
        // The time-out dialog has a retry button but neither the answer nor the prize views of the
        // result dialogs.
        assertNull(dialogView(R.id.ansTv));
        assertNull(dialogView(R.id.amountTv));

        // leaving a new round: confirming the exit closes the quiz
        dialogView(R.id.retryTv).performClick();
        AppHost.pass(1000);
        ((AppCompatActivity) quiz).getOnBackPressedDispatcher().onBackPressed();
        dialogView(R.id.yesTv).performClick();
        assertTrue(quiz.isFinishing());
    }

    private static View dialogView(int id) {
        // Returns null when the latest dialog has no view with this id, which the time-out checks
        // rely on.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void gamesOpenWithTheUserIdAndWebSectionsOpenTheirPages() {
        Activity main = home("gm", 0, 0);
        main.findViewById(R.id.gameRl).performClick();
        Activity games = AppHost.next();
        AppHost.pass(1000);
        View game = row(games, R.id.recyclerView, R.id.tv_title, "Ludo Classic");
        game.performClick();
        // Tapping a game opens a dialog; its submit view starts the game page.
        dialogView(R.id.submitTv).performClick();
        Activity page = AppHost.next();
        assertTrue(page instanceof GameZopActivity);
        String url = page.getIntent().getStringExtra("URL_KEY");
        // The game's URL is served by the local test host and must end with sub set to the
        // signed-in user's id.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/g/HkTQJhTXqRS\\?sub=" + Preferences.getInstance(main).getString("KEY_USER_ID")));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        String[][] sections = {{"quizRl", "quizzop", "https://qz100.play.quizzop.com"}, {"newsRl", "newszop", "https://nz100.read.newszop.com"},
                {"sportsRl", "sportszop", "https://cz100.sports.quizzop.com"}, {"astrologyRl", "astrozop", "https://az100.read.astrozop.com"}};
        for (String[] s : sections) {
            // The section cards are resolved by resource name, so each tuple holds the view id
            // name, the expected page title and the expected URL.
            main.findViewById(main.getResources().getIdentifier(s[0], "id", main.getPackageName())).performClick();
            // Each section opens a dialog whose topTv starts the page.
            dialogView(R.id.topTv).performClick();
            page = AppHost.next();
            assertEquals(s[1], page.getIntent().getStringExtra("TITLE_KEY"));
            assertEquals(s[2], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void joinsAreRefusedWithoutBalanceWhenJoinedElsewhereAndWhenFull() {
        Activity main = home("rf", 0, 0);
        MainActivity.navigationView.setSelectedItemId(R.id.menu_captcha);
        AppHost.pass(1000);
        main.findViewById(R.id.playBt).performClick();
        AppHost.pass(300);
        dialogView(R.id.confirm_bt).performClick();
        // With no coins, confirming the quiz bet is refused with a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You don't have enough"));
        MainActivity.navigationView.setSelectedItemId(R.id.menu_home);
        AppHost.pass(1000);
        main.findViewById(R.id.drawRl).performClick();
        Activity draw = AppHost.next();
        AppHost.pass(1000);
        row(draw, R.id.recycler_view, R.id.title_tv, "20").findViewById(R.id.join_ll).performClick();
        // A zero-balance user is refused the lucky draw row titled "20" with the
        // insufficient-ticket toast.
        assertEquals(draw.getString(R.string.you_don_t_have_insufficient_ticket), ShadowToast.getTextOfLatestToast());

        // the free jackpot: joined meanwhile from elsewhere, then filled by another player
        main.findViewById(R.id.jackpotRl).performClick();
        Activity jackpot = AppHost.next();
        AppHost.pass(1000);
        View row = row(jackpot, R.id.recyclerView, R.id.title_tv, "10");
        String contest = "contest_id=" + text(row, R.id.context_tv).substring(1);
        // The user joins the free jackpot through the API, so the list row still shows it as
        // joinable when tapped.
        call(Preferences.getInstance(main).getString("KEY_TOKEN"), "api/join-contest", contest);
        row.findViewById(R.id.join_ll).performClick();
        AppHost.pass(1000);
        assertEquals("You already joined this contest", ShadowToast.getTextOfLatestToast());
        // Another player's join fills the contest, so the user's next tap gets the closed message.
        call(player(0, 0), "api/join-contest", contest);
        row.findViewById(R.id.join_ll).performClick();
        AppHost.pass(1000);
        assertEquals("Contest is closed", ShadowToast.getTextOfLatestToast());
    }
}
