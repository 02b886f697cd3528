/*
 * Robolectric tests for the wallet, deposit, redeem, account-history and reward-history screens.
 * Each test first sets up balances by posting forms straight to the backend replacement as the
 * signed-in user, then opens the screens by clicking and checks the numbers and rows they show.
 * RecyclerView rows are read through their view holders, and bottom sheets are found under the
 * fragment tag "BottomSheet". deliver reaches into Backend's private fields through reflection to
 * mark a redeem as delivered.
 */
package com.ixlanor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlanor.newsapp.activity.AccountHistoryActivity;
import com.ixlanor.newsapp.activity.DepositGroupActivity;
import com.ixlanor.newsapp.activity.EarnActivity;
import com.ixlanor.newsapp.activity.MainActivity;
import com.ixlanor.newsapp.activity.RedeemActivity;
import com.ixlanor.newsapp.activity.RewardGroupActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.billing.PaymentGateway;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Backend;

/** Wallet, deposit, redeem, account history, reward history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Posts a form to the backend replacement as the signed-in user (the run's own input). */
    private static String post(String path, String form) {
        // Uses the token the sign-in stored in preferences, so it must be called after
        // AppHost.signIn.
        return AppHost.post("api/" + path, Preferences.getInstance(RuntimeEnvironment.getApplication()).getString("KEY_TOKEN"), form);
    }

    private static String startedName() {
        Intent intent = AppHost.started();
        // Returns null when nothing was started, so tests can assert that no screen opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Activity tap(Activity activity, int list, int position) {
        // The row must already be laid out at that adapter position, or the view holder is null.
        // The result is null when the click starts no activity.
        activity.<RecyclerView>findViewById(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppHost.next();
    }

    private static List<String> row(View screen, int list, int position) {
        return AppHost.texts(screen.<RecyclerView>findViewById(list).findViewHolderForAdapterPosition(position).itemView);
    }

    /** A view of the bottom sheet the activity shows. */
    private static View sheet(Activity activity, int id) {
        // Fails if no fragment with the tag "BottomSheet" is showing or if its view has not been
        // created yet.
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag("BottomSheet").requireView().findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void walletShowsBalancesTooltipAndLinks() {
        Activity main = AppHost.signIn("wallet1");
        // A deposit of 100 coins and then a slot-machine spin with a 10-coin fee and a 100-coin
        // prize. This leaves 100 - 10 = 90 deposit coins, 100 won coins and a total of 190.
        post("deposit-request", "order_id=w1&coin=100&ticket=0&filter=1&wallet=UPI&remark=r");
        post("slot-machine", "fees=10&fees_type=1&prize=100&prize_type=1");
        post("post-watch-coin", "order_id=w1");
        main.findViewById(R.id.coinRl).performClick();
        Activity wallet = AppHost.next();
        assertTrue(wallet instanceof WalletActivity);
        AppHost.pass(500);
        assertEquals("90", text(wallet, R.id.depositCoinTv));
        assertEquals("100", text(wallet, R.id.winningCoinTv));
        assertEquals("190", text(wallet, R.id.coinTv));
        assertEquals("3", text(wallet, R.id.bonusTicketTv));
        // The only ticket source set up here is post-watch-coin, so both the bonus count and the
        // total count come from it.
        assertEquals("3", text(wallet, R.id.ticketTv));

        wallet.findViewById(R.id.depositInfoIv).performClick();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals(wallet.getString(R.string.dialog_msg_deposit_group), ((TextView) tip.getContentView()).getText().toString());

        wallet.findViewById(R.id.depositTv).performClick();
        assertEquals(DepositGroupActivity.class.getName(), startedName());
        wallet.findViewById(R.id.winningTv).performClick();
        assertEquals(RewardGroupActivity.class.getName(), startedName());
        wallet.findViewById(R.id.bonusTv).performClick();
        assertEquals(EarnActivity.class.getName(), startedName());
        wallet.findViewById(R.id.transactionRl).performClick();
        assertEquals(AccountHistoryActivity.class.getName(), startedName());
    }

    @Test
    public void depositIsCreditedOnlyAfterAPaidAnswer() {
        Activity main = AppHost.signIn("deposit1");
        main.findViewById(R.id.coinRl).performClick();
        Activity wallet = AppHost.next();
        wallet.findViewById(R.id.depositTv).performClick();
        Activity groups = AppHost.next();
        AppHost.pass(500);
        // Group position 1 is the ticket group, whose first package costs ₹20.
        Activity packages = tap(groups, R.id.recyclerView, 1);
        assertEquals("Tickets", text(packages, R.id.toolbarTitleTV));
        AppHost.pass(500);
        Activity deposit = tap(packages, R.id.recyclerView, 0);
        assertEquals("₹20", text(deposit, R.id.amountTv));

        // The gateway is not marked paid yet, so this attempt fails and the deposit history stays
        // empty.
        deposit.findViewById(R.id.firstBt).performClick();
        AppHost.pass(300);
        assertEquals(deposit.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertTrue(post("deposit-history", "").contains("\"data\":[]"));

        // Only payments made while setPaid(true) holds are answered as paid. The finally block
        // resets it so that later tests pay nothing.
        PaymentGateway.setPaid(true);
        try {
            deposit.findViewById(R.id.fourBt).performClick();
            AppHost.pass(500);
        } finally {
            PaymentGateway.setPaid(false);
        }
        assertTrue(AppHost.texts(deposit).contains("Deposit successful"));
        AppHost.back(wallet);
        // Back on the wallet, the ticket balance shows the 10 tickets credited by the paid
        // deposit.
        assertEquals("10", text(wallet, R.id.ticketTv));

        wallet.findViewById(R.id.transactionRl).performClick();
        AccountHistoryActivity history = (AccountHistoryActivity) AppHost.next();
        AppHost.pass(500);
        assertEquals("10", text(history, R.id.ticket_tv));
        history.viewPager.setCurrentItem(2);
        AppHost.pass(100);
        // Paging to item 2 first makes sure its fragment view exists before the row is read.
        List<String> row = row(history.adapter.getItem(2).requireView(), R.id.recyclerView, 0);
        assertTrue(row.toString(), row.contains("₹20 Tickets"));
        assertTrue(row.contains(history.getString(R.string.success)));
    }

    @Test
    public void redeemFromTheRewardTabRecordsTheRequestAndReducesTheBalance() {
        MainActivity main = (MainActivity) AppHost.signIn("redeem1");
        // A deposit of 100 coins and a spin with a 1-coin fee and a 100-coin prize leave 100 won
        // coins to redeem.
        post("deposit-request", "order_id=r1&coin=100&ticket=0&filter=1&wallet=UPI&remark=r");
        post("slot-machine", "fees=1&fees_type=1&prize=100&prize_type=1");
        main.findViewById(R.id.coinRl).performClick();
        // Opening the wallet loads the balances, which the reward tab then shows.
        AppHost.next();
        AppHost.pass(500);
        MainActivity.navigationView.setSelectedItemId(R.id.menu_reward);
        AppHost.pass(500);
        assertEquals("100", text(main, R.id.coin_won_tv));
        Activity packages = tap(main, R.id.reward_rv, 0);
        AppHost.pass(500);
        RedeemActivity redeem = (RedeemActivity) tap(packages, R.id.recyclerView, 0);
        assertEquals(View.VISIBLE, redeem.findViewById(R.id.accountLl).getVisibility());
        assertTrue(redeem.findViewById(R.id.accountNameEt).isShown() && redeem.findViewById(R.id.accountIdEt).isShown());

        // With both account fields empty, the first missing field shown is the holder name.
        redeem.findViewById(R.id.submitBt).performClick();
        assertEquals(redeem.getString(R.string.field_required), redeem.<EditText>findViewById(R.id.accountNameEt).getError().toString());
        redeem.<EditText>findViewById(R.id.accountNameEt).setText("Ann Holder");
        redeem.<EditText>findViewById(R.id.accountIdEt).setText("9876543210");
        redeem.findViewById(R.id.submitBt).performClick();
        AppHost.pass(100);
        // The confirmation sheet repeats the account id that was entered.
        assertTrue(AppHost.texts(redeem).contains("9876543210"));
        sheet(redeem, R.id.confirmBt).performClick();
        AppHost.pass(500);
        assertTrue(AppHost.texts(redeem).contains("Paytm Cash\nwill be sent within 48 hours."));
        sheet(redeem, R.id.bottom_sheet_successful_close_bt).performClick();
        AppHost.pass(500);
        assertEquals(MainActivity.class.getName(), startedName());
        // Redeeming all 100 won coins leaves AppConstant.wonCoin at zero.
        assertEquals(0, AppConstant.wonCoin);
        assertTrue(post("reward-history", "").contains("\"account_holder_name\":\"Ann Holder\""));
    }

    @Test
    public void redeemChecksWonBalancesBeforeAndAfterConfirming() {
        Activity main = AppHost.signIn("redeem2");
        main.findViewById(R.id.coinRl).performClick();
        AppHost.next().findViewById(R.id.winningTv).performClick();
        Activity groups = AppHost.next();
        AppHost.pass(500);
        Activity packages = tap(groups, R.id.rootView, 1);
        AppHost.pass(500);
        // With no won tickets, the tap starts no activity and shows a sheet instead.
        assertNull(tap(packages, R.id.recyclerView, 0));
        AppHost.pass(100);
        assertEquals("You need total 50 won tickets to redeem.", text(sheet(packages, R.id.subtitle_tv)));
        sheet(packages, R.id.okay_bt).performClick();

        // won tickets for the voucher; the wallet brings the balances in
        post("post-watch-coin", "order_id=r2");
        // A 1-ticket fee, paid from the watch-video tickets, and a prize of 50 won tickets, which
        // is exactly what the voucher needs.
        post("slot-machine", "fees=1&fees_type=2&prize=50&prize_type=2");
        main.findViewById(R.id.coinRl).performClick();
        AppHost.next();
        AppHost.pass(500);
        // The voucher redeem hides the account fields, because the code is sent to the user's
        // email, which the sheet then shows.
        Activity redeem = tap(packages, R.id.recyclerView, 0);
        assertEquals(View.GONE, redeem.findViewById(R.id.accountLl).getVisibility());
        assertFalse(redeem.findViewById(R.id.accountNameEt).isShown() || redeem.findViewById(R.id.accountIdEt).isShown());
        redeem.findViewById(R.id.submitBt).performClick();
        AppHost.pass(100);
        assertEquals("redeem2@mail.test", text(sheet(redeem, R.id.subtitleTv)));

        // spent elsewhere meanwhile: the server's answer decides
        post("redeem-request", "order_id=x&coin=0&ticket=50&filter=2&wallet=Google+Play&remark=x&reward_type=2");
        // The 50 won tickets were already spent by the direct request above, so the server rejects
        // this confirm and the sheet switches to the insufficient-ticket message.
        sheet(redeem, R.id.confirmBt).performClick();
        AppHost.pass(500);
        assertEquals(redeem.getString(R.string.insufficient_ticket), text(sheet(redeem, R.id.title_tv)));
        assertEquals("You need total 50 won tickets to redeem.", text(sheet(redeem, R.id.subtitle_tv)));
    }

    @Test
    public void accountHistoryTabsListTheLedgersNewestFirstWithDates() {
        Activity main = AppHost.signIn("history1");
        // Remarks are form-encoded, so the rows show them decoded.
        post("deposit-request", "order_id=h1&coin=100&ticket=0&filter=1&wallet=UPI&remark=%E2%82%B910+Coins");
        post("slot-machine", "fees=10&fees_type=1&prize=100&prize_type=1");
        post("post-watch-coin", "order_id=h1");
        // A coin redeem of 100 coins to account 98765. It is the newest coin entry and stays
        // pending.
        post("redeem-request", "order_id=h2&coin=100&ticket=0&filter=1&wallet=Paytm+Cash&remark=%E2%82%B910+Paytm+Cash&reward_type=1&account_holder_id=98765");
        main.findViewById(R.id.coinRl).performClick();
        AppHost.next().findViewById(R.id.transactionRl).performClick();
        AccountHistoryActivity history = (AccountHistoryActivity) AppHost.next();
        AppHost.pass(500);
        TabLayout tabs = history.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // Tab 3 is the redeem ledger, and its label sits in a custom tab view.
        assertEquals("Redeem", text(tabs.getTabAt(3).getCustomView()));
        assertEquals("90", text(history, R.id.coin_tv));
        assertEquals("3", text(history, R.id.ticket_tv));

        String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        View coins = history.adapter.getItem(0).requireView();
        // Coins, newest first: the redeem at row 0 shows its date, its title and then the amount
        // "- 100" at index 3.
        assertEquals(List.of(today, "Redeem ₹10 Paytm Cash"), row(coins, R.id.recyclerView, 0).subList(0, 2));
        assertEquals("- 100", row(coins, R.id.recyclerView, 0).get(3));
        // The older slot row starts with its title and no date, so its amount is at index 2.
        assertEquals(List.of("Slot machine win"), row(coins, R.id.recyclerView, 1).subList(0, 1));
        assertEquals("+ 100", row(coins, R.id.recyclerView, 1).get(2));
        assertEquals(List.of(today, "Watch video reward"), row(history.adapter.getItem(1).requireView(), R.id.reward_rv, 0).subList(0, 2));
        // Moving to page 3 makes the ViewPager create pages 2 and 3, so both views exist before
        // they are read.
        history.viewPager.setCurrentItem(3);
        AppHost.pass(100);
        assertEquals("₹10 Coins", row(history.adapter.getItem(2).requireView(), R.id.recyclerView, 0).get(1));
        assertEquals(List.of(today, "₹10 Paytm Cash", "Account: 98765", "Pending"), row(history.adapter.getItem(3).requireView(), R.id.recyclerView, 0));
    }

    @Test
    public void rewardHistoryShowsStatusesAndCopiesADeliveredCode() throws ReflectiveOperationException {
        MainActivity main = (MainActivity) AppHost.signIn("rhist1");
        post("post-watch-coin", "order_id=g1");
        post("slot-machine", "fees=2&fees_type=2&prize=100&prize_type=2");
        // Two ticket redeems of 50 each use up the 100 won tickets. deliver then marks only the
        // newest one.
        for (String order : new String[]{"g1", "g2"}) {
            post("redeem-request", "order_id=" + order + "&coin=0&ticket=50&filter=2&wallet=Google+Play&remark=%E2%82%B910+Google+Play&reward_type=2");
        }
        // The delivered redeem shows the code where the account id is shown and turns to
        // "Success". The other one keeps "Voucher code" and "Pending".
        deliver("rhist1", "GPLAY-7781");
        MainActivity.navigationView.setSelectedItemId(R.id.menu_reward);
        AppHost.pass(300);
        main.findViewById(R.id.rewards_history_tv).performClick();
        Activity rewards = AppHost.next();
        AppHost.pass(500);
        View screen = rewards.getWindow().getDecorView();
        assertEquals(List.of("₹10 Google Play", "GPLAY-7781", "Success"), row(screen, R.id.recyclerView, 0).subList(1, 4));
        assertEquals(List.of("₹10 Google Play", "Voucher code", "Pending"), row(screen, R.id.recyclerView, 1));
        rewards.findViewById(R.id.tv_h_tnx_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) rewards.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GPLAY-7781", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(rewards.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    /** Marks the user's newest redeem delivered with a voucher code, as the server's operator would. */
    private static void deliver(String username, String code) throws ReflectiveOperationException {
        // users, username and redeems are private, so they are opened with setAccessible before
        // being read.
        Field users = Backend.class.getDeclaredField("users");
        users.setAccessible(true);
        for (Object user : (List<?>) users.get(AppHost.backend())) {
            Field name = user.getClass().getDeclaredField("username"), redeems = user.getClass().getDeclaredField("redeems");
            name.setAccessible(true);
            redeems.setAccessible(true);
            // Every user with a matching name is updated, and for each one only the redeem at
            // index 0 changes.
            if (username.equals(name.get(user))) {
                @SuppressWarnings("unchecked") Map<String, Object> redeem = ((List<Map<String, Object>>) redeems.get(user)).get(0);
                // Status "1" is what the history screen shows as "Success". The code is stored in
                // account_holder_id, which is the field that row displays.
                redeem.put("status", "1");
                redeem.put("account_holder_id", code);
            }
        }
    }
}
