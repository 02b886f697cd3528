/*
 * Shows coin and ticket balances above a tabbed pager of history fragments. onCreate sets up
 * edge-to-edge insets, then builds the toolbar, binds the views, reads the TYPE extra and builds
 * the pager, in that order. The AppConstant flags depositActivity and rewardActivity decide
 * whether Deposit and Redeem tabs join the fixed Coins and Tickets tabs, and TYPE picks the
 * opening tab. Balances come from an asynchronous Retrofit call made in onCreate and again in
 * onResume when Function.checkNetworkConnection passes. The response's deposit, won and bonus
 * parts are stored in fields, summed into totals and written to two text views. Static methods
 * that take the instance let other classes read and overwrite those fields and views, and reach
 * the private insets and back handlers.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.fragment.CoinsFragment;
import com.ixlanor.newsapp.fragment.DepositFragment;
import com.ixlanor.newsapp.fragment.RedeemFragment;
import com.ixlanor.newsapp.fragment.TicketsFragment;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.UserRewardModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountHistoryActivity extends AppCompatActivity {
    /**
     * Fully qualified class name, used as the log tag and returned by getTag.
     */
    private static final String TAG = AccountHistoryActivity.class.getName();

    public RelativeLayout coinRl, ticketRl;
    private TextView coinTv, ticketTv;

    private ApiCalling api;
    /**
     * Balance parts from the last reward response with body status 200. Each total is the sum of
     * its three parts and is set only in getUserRewards or by the static setters. All stay 0 until
     * then.
     */
    private int totCoin, depositCoin, wonCoin, bonusCoin;
    private int totTicket, depositTicket, wonTicket, bonusTicket;

    private TabLayout tabLayout;
    public ViewPager viewPager;
    public ViewPagerAdapter adapter;
    /**
     * Selects the starting tab. initIntent may overwrite it, and createViewPager compares it with
     * the localized tab titles. A value that matches none of them opens the first page.
     */
    private String type = "COIN";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window draws behind the system bars. applyInsets
        // then pads the root so content stays clear of them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_history);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // false asks for light status-bar icons, which suit the colored background that
        // applyInsets paints behind the bar.
        insetsController.setAppearanceLightStatusBars(false);
        final View rootView = findViewById(R.id.my_account_coordinator);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new ActivityCallbackDispatcher(this, 9));
        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // Order matters here. initView binds the balance views that getUserRewards writes to, and
        // initIntent must set type before initViewPager chooses the starting page.
        initToolbar();
        initView();
        initIntent();
        initViewPager();
        // When offline the fetch is skipped, and the balance views keep whatever text the layout
        // gives them.
        if (Function.checkNetworkConnection(this)) {
            getUserRewards();
        }
    }

    @Override
    public void onResume() {
        // onResume runs after every onCreate as well as on each return to the foreground, so
        // balances are refetched each time the activity resumes.
        super.onResume();
        if (Function.checkNetworkConnection(this)) {
            getUserRewards();
        }
    }

    private void initIntent() {
        if (getIntent().getExtras() != null) {
            // If extras exist but lack TYPE, type keeps its default value.
            type = getIntent().getExtras().getString("TYPE", type);
        }
    }


    @SuppressLint("SetTextI18n")
    private void createTabIcons() {
        // Gives each page a custom inflated tab view. This must run after setupWithViewPager,
        // which creates the tabs from the adapter. The branch conditions and order mirror
        // createViewPager, and every index used must exist: a missing tab makes getTabAt return
        // null and requireNonNull throw.
        if (AppConstant.depositActivity == 1 && AppConstant.rewardActivity == 1) {
            TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabOne.setText(getString(R.string.coins));
            Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabOne);

            TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabTwo.setText(getString(R.string.tickets));
            Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabTwo);

            TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabThree.setText(getString(R.string.deposit));
            Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(tabThree);

            TextView tabFour = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabFour.setText(getString(R.string.redeem));
            Objects.requireNonNull(tabLayout.getTabAt(3)).setCustomView(tabFour);
        } else if (AppConstant.depositActivity == 1) {
            TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabOne.setText(getString(R.string.coins));
            Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabOne);

            TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabTwo.setText(getString(R.string.tickets));
            Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabTwo);

            TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabThree.setText(getString(R.string.deposit));
            Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(tabThree);
        } else if (AppConstant.rewardActivity == 1) {
            TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabOne.setText(getString(R.string.coins));
            Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabOne);

            TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabTwo.setText(getString(R.string.tickets));
            Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabTwo);

            TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabThree.setText(getString(R.string.redeem));
            Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(tabThree);
        } else {
            TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabOne.setText(getString(R.string.coins));
            Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabOne);

            TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.item_category_tab, null);
            tabTwo.setText(getString(R.string.tickets));
            Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabTwo);
        }
    }

    /**
     * Builds the adapter from the feature flags. Both flags at 1 give Coins, Tickets, Deposit,
     * Redeem. Only depositActivity gives the first three. Only rewardActivity puts Redeem at index
     * 2. Neither flag gives Coins and Tickets. Pages are added before setAdapter so the pager
     * reads the final count.
     */
    private void createViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        if (AppConstant.depositActivity == 1 && AppConstant.rewardActivity == 1) {
            adapter.addFrag(new CoinsFragment(), getString(R.string.coins));
            adapter.addFrag(new TicketsFragment(), getString(R.string.tickets));
            adapter.addFrag(new DepositFragment(), getString(R.string.deposit));
            adapter.addFrag(new RedeemFragment(), getString(R.string.redeem));
            viewPager.setAdapter(adapter);
            // Example: with four pages and type equal to the redeem title, the pager opens on
            // index 3. In the two-page branch the same value falls through to index 0.
            if (type.equals(getString(R.string.coins))) {
                viewPager.setCurrentItem(0);
            } else if (type.equals(getString(R.string.tickets))) {
                viewPager.setCurrentItem(1);
            } else if (type.equals(getString(R.string.deposit))) {
                viewPager.setCurrentItem(2);
            } else if (type.equals(getString(R.string.redeem))) {
                viewPager.setCurrentItem(3);
            } else {
                viewPager.setCurrentItem(0);
            }
        } else if (AppConstant.depositActivity == 1) {
            adapter.addFrag(new CoinsFragment(), getString(R.string.coins));
            adapter.addFrag(new TicketsFragment(), getString(R.string.tickets));
            adapter.addFrag(new DepositFragment(), getString(R.string.deposit));
            viewPager.setAdapter(adapter);
            if (type.equals(getString(R.string.coins))) {
                viewPager.setCurrentItem(0);
            } else if (type.equals(getString(R.string.tickets))) {
                viewPager.setCurrentItem(1);
            } else if (type.equals(getString(R.string.deposit))) {
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(0);
            }
        } else if (AppConstant.rewardActivity == 1) {
            adapter.addFrag(new CoinsFragment(), getString(R.string.coins));
            adapter.addFrag(new TicketsFragment(), getString(R.string.tickets));
            adapter.addFrag(new RedeemFragment(), getString(R.string.redeem));
            viewPager.setAdapter(adapter);
            if (type.equals(getString(R.string.coins))) {
                viewPager.setCurrentItem(0);
            } else if (type.equals(getString(R.string.tickets))) {
                viewPager.setCurrentItem(1);
            } else if (type.equals(getString(R.string.redeem))) {
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(0);
            }
        } else {
            adapter.addFrag(new CoinsFragment(), getString(R.string.coins));
            adapter.addFrag(new TicketsFragment(), getString(R.string.tickets));
            viewPager.setAdapter(adapter);
            if (type.equals(getString(R.string.coins))) {
                viewPager.setCurrentItem(0);
            } else if (type.equals(getString(R.string.tickets))) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Pager adapter over two parallel lists. addFrag keeps them aligned, so a page's fragment and
     * its title share an index.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // Only the visible page is moved to RESUMED; the other pages the pager keeps stay
            // STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment is already attached for the
            // position. After a restore, the existing fragment is reused and the instance in the
            // list is not.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.viewPager);
        // Keeps up to two pages on each side of the current one. With four tabs on page 0, pages 1
        // and 2 are created, and page 3 is created only once the user is within two pages of it.
        viewPager.setOffscreenPageLimit(2);
        createViewPager(viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        // Rebuilds the tabs from the adapter's page titles and replaces any existing tabs, which
        // is why createTabIcons runs afterwards.
        tabLayout.setupWithViewPager(viewPager);
        createTabIcons();
    }

    /**
     * Fetches reward balances asynchronously. Retrofit on Android delivers the callback on the
     * main thread, so the views can be set directly.
     */
    private void getUserRewards() {
        Call<UserRewardModel> call = api.getUserReward();
        call.enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel data = response.body();
                    if (data != null) {
                        // The HTTP status and the status inside the body are checked separately. A
                        // non-2xx response or a null body leaves fields and views unchanged. A
                        // body status other than 200 shows 0 without touching the fields.
                        if (data.getStatus() == 200) {
                            UserRewardModel.Data item = data.getData();
                            depositCoin = item.getDeposit_coin();
                            wonCoin = item.getWon_coin();
                            bonusCoin = item.getBonus_coin();
                            // Example: deposit 10, won 5 and bonus 2 give totCoin 17. Tickets are
                            // summed the same way.
                            totCoin = depositCoin + wonCoin + bonusCoin;
                            depositTicket = item.getDeposit_ticket();
                            wonTicket = item.getWon_ticket();
                            bonusTicket = item.getBonus_ticket();
                            totTicket = depositTicket + wonTicket + bonusTicket;
                            coinTv.setText(String.valueOf(totCoin));
                            ticketTv.setText(String.valueOf(totTicket));
                        } else {
                            coinTv.setText("0");
                            ticketTv.setText("0");
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of throwing.
                Toast.makeText(AccountHistoryActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarMyAccount);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.my_account));
        ImageView back = toolbar.findViewById(R.id.back);
        back.setOnClickListener(new MultiActivityClickListener(this, 0));
    }

    private void initView() {
        coinRl = findViewById(R.id.coin_rl);
        ticketRl = findViewById(R.id.ticket_rl);
        coinTv = findViewById(R.id.coin_tv);
        ticketTv = findViewById(R.id.ticket_tv);
    }

    /**
     * These static accessors take the instance explicitly and give other classes direct access to
     * its views and private balance fields.
     */
    public static TextView getCoinTv(AccountHistoryActivity account) {
        return account.coinTv;
    }

    public static TextView getTicketTv(AccountHistoryActivity account) {
        return account.ticketTv;
    }

    /**
     * Static bridge to the private applyInsets, for an insets listener outside the class.
     */
    public static WindowInsetsCompat onApplyInsets(AccountHistoryActivity account, View view, WindowInsetsCompat windowInsets) {
        return account.applyInsets(view, windowInsets);
    }

    /**
     * view is ignored. Back goes through the OnBackPressedDispatcher, so any registered back
     * callbacks run before the default finish.
     */
    public static void onBackClick(AccountHistoryActivity account, View view) {
        account.navigateBack();
    }

    private void navigateBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets) {
        Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The color fills the padding area, so it shows behind the system bars.
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.pink));
        view.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
        // The insets are returned unconsumed, so dispatch to child views continues with the same
        // insets.
        return windowInsets;
    }

    public static int getDepositCoin(AccountHistoryActivity account) {
        return account.depositCoin;
    }

    /**
     * Each setter changes only its one field. Totals are not recomputed, the text views are not
     * refreshed, and the next status-200 fetch overwrites every value.
     */
    public static void setDepositCoin(AccountHistoryActivity account, int coins) {
        account.depositCoin = coins;
    }

    public static int getWonCoin(AccountHistoryActivity account) {
        return account.wonCoin;
    }

    public static void setWonCoin(AccountHistoryActivity account, int coins) {
        account.wonCoin = coins;
    }

    public static int getBonusCoin(AccountHistoryActivity account) {
        return account.bonusCoin;
    }

    public static void setBonusCoin(AccountHistoryActivity account, int coins) {
        account.bonusCoin = coins;
    }

    public static int getTotCoin(AccountHistoryActivity account) {
        return account.totCoin;
    }

    public static void setTotCoin(AccountHistoryActivity account, int coins) {
        account.totCoin = coins;
    }

    public static int getDepositTicket(AccountHistoryActivity account) {
        return account.depositTicket;
    }

    public static void setDepositTicket(AccountHistoryActivity account, int tickets) {
        account.depositTicket = tickets;
    }

    public static int getWonTicket(AccountHistoryActivity account) {
        return account.wonTicket;
    }

    public static void setWonTicket(AccountHistoryActivity account, int tickets) {
        account.wonTicket = tickets;
    }

    public static int getBonusTicket(AccountHistoryActivity account) {
        return account.bonusTicket;
    }

    public static void setBonusTicket(AccountHistoryActivity account, int tickets) {
        account.bonusTicket = tickets;
    }

    public static int getTotTicket(AccountHistoryActivity account) {
        return account.totTicket;
    }

    public static void setTotTicket(AccountHistoryActivity account, int tickets) {
        account.totTicket = tickets;
    }

    public static String getTag() {
        return TAG;
    }
}
