/*
 * Shows the user's coin and ticket balances, split into deposit, winnings and bonus. It links to
 * the deposit, reward, earn and transaction-history screens, and each info icon shows a tooltip.
 * Balances live in static AppConstant fields. initWallet copies them into the views on each
 * resume. getUserRewards refreshes them from the server once per creation and then updates the
 * views directly. Row visibility follows the flags that SplashActivity stored from the remote
 * config.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.UserRewardModel;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {

    private static final String TAG = WalletActivity.class.getName();

    private ApiCalling api;

    /**
     * Public row containers whose visibility initView sets from the config flags.
     */
    public LinearLayout depositCoinRl, winningCoinRl, bonusCoinRl;
    private TextView coinTv, ticketTv, depositCoinTv, winningCoinTv, bonusCoinTv, depositTicketTv, winningTicketTv,
            bonusTicketTv, depositTv, winningTv, bonusTv;
    private ImageView depositInfoIv, winningInfoIv, bonusInfoIv;
    private RelativeLayout transactionRl;

    /**
     * Same inset handling as the splash, but painted with the bg_color resource.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(WalletActivity.this, R.color.bg_color));
        v.setPadding(inset.left, inset.top, inset.right, inset.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the splash, edge-to-edge is turned on after super.onCreate, still before the
        // layout is set.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_wallet);

        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // True asks for dark status-bar icons, suited to a light background.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> applyWindowInsets(v, insets));

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // The order matters: initView must bind the views before initListener attaches click
        // handlers to them. Both run before onPostResume calls initWallet, which writes into the
        // same views.
        initToolbar();
        initView();
        initListener();

        // Without a connection no request is made, and the screen shows only the cached
        // AppConstant balances.
        if (Function.checkNetworkConnection(WalletActivity.this)) {
            getUserRewards();
        }
    }

    /**
     * Runs after every resume, so balances changed by another screen and stored in AppConstant
     * appear when the user comes back here.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        initWallet();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_layout);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.title_my_wallet));

        ImageView back = toolbar.findViewById(R.id.back);
        back.setOnClickListener(this::navigateBack);
    }

    private void initView() {
        depositInfoIv = findViewById(R.id.depositInfoIv);
        winningInfoIv = findViewById(R.id.winningInfoIv);
        bonusInfoIv = findViewById(R.id.bonusInfoIv);
        coinTv = findViewById(R.id.coinTv);
        ticketTv = findViewById(R.id.ticketTv);
        depositCoinTv = findViewById(R.id.depositCoinTv);
        winningCoinTv = findViewById(R.id.winningCoinTv);
        bonusCoinTv = findViewById(R.id.bonusCoinTv);
        depositTicketTv = findViewById(R.id.depositTicketTv);
        winningTicketTv = findViewById(R.id.winningTicketTv);
        bonusTicketTv = findViewById(R.id.bonusTicketTv);
        depositTv = findViewById(R.id.depositTv);
        winningTv = findViewById(R.id.winningTv);
        bonusTv = findViewById(R.id.bonusTv);
        depositCoinRl = findViewById(R.id.depositCoinRl);
        winningCoinRl = findViewById(R.id.winningCoinRl);
        bonusCoinRl = findViewById(R.id.bonusCoinRl);
        transactionRl = findViewById(R.id.transactionRl);

        // Any flag value other than 1, including a flag the config never set, hides the row.
        if (AppConstant.depositActivity == 1) {
            depositCoinRl.setVisibility(View.VISIBLE);
        } else {
            depositCoinRl.setVisibility(View.GONE);
        }

        if (AppConstant.rewardActivity == 1) {
            winningCoinRl.setVisibility(View.VISIBLE);
        } else {
            winningCoinRl.setVisibility(View.GONE);
        }

        if (AppConstant.transactionActivity == 1) {
            transactionRl.setVisibility(View.VISIBLE);
        } else {
            transactionRl.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        depositTv.setOnClickListener(this::startDepositGroup);
        winningTv.setOnClickListener(this::startRewardGroup);
        bonusTv.setOnClickListener(this::startEarn);
        transactionRl.setOnClickListener(this::startAccountHistory);
        depositInfoIv.setOnClickListener(this::showDepositInfoTooltip);
        winningInfoIv.setOnClickListener(this::showWinningInfoTooltip);
        bonusInfoIv.setOnClickListener(this::showBonusInfoTooltip);
    }

    /**
     * Fills the views only from the cached statics, without a network call.
     */
    private void initWallet() {
        depositCoinTv.setText(String.valueOf(AppConstant.depositCoin));
        winningCoinTv.setText(String.valueOf(AppConstant.wonCoin));
        bonusCoinTv.setText(String.valueOf(AppConstant.bonusCoin));

        depositTicketTv.setText(String.valueOf(AppConstant.depositTicket));
        winningTicketTv.setText(String.valueOf(AppConstant.wonTicket));
        bonusTicketTv.setText(String.valueOf(AppConstant.bonusTicket));
        coinTv.setText(String.valueOf(AppConstant.totCoin));
        ticketTv.setText(String.valueOf(AppConstant.totTicket));
    }

    private void navigateBack(View view) {
        // Sends the toolbar arrow through the back dispatcher, so it behaves the same as the
        // system back action.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Asynchronous fetch; on success it replaces the cached balances and then repaints the views
     * from those values.
     */
    private void getUserRewards() {
        Call<UserRewardModel> call = api.getUserReward();
        call.enqueue(new Callback<UserRewardModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            UserRewardModel.Data data = model.getData();
                            try {
                                AppConstant.depositCoin = data.getDeposit_coin();
                                AppConstant.wonCoin = data.getWon_coin();
                                AppConstant.bonusCoin = data.getBonus_coin();
                                // The total is the sum of the three coin buckets; for example,
                                // deposit 10, won 5 and bonus 3 give a total of 18. Tickets are
                                // totalled the same way below.
                                AppConstant.totCoin = (AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin);
                                AppConstant.depositTicket = data.getDeposit_ticket();
                                AppConstant.wonTicket = data.getWon_ticket();
                                AppConstant.bonusTicket = data.getBonus_ticket();
                                AppConstant.totTicket = (AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket);

                                depositCoinTv.setText(String.valueOf(AppConstant.depositCoin));
                                winningCoinTv.setText(String.valueOf(AppConstant.wonCoin));
                                bonusCoinTv.setText(String.valueOf(AppConstant.bonusCoin));

                                depositTicketTv.setText(String.valueOf(AppConstant.depositTicket));
                                winningTicketTv.setText(String.valueOf(AppConstant.wonTicket));
                                bonusTicketTv.setText(String.valueOf(AppConstant.bonusTicket));
                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));
                            } catch (NullPointerException e) {
                                depositCoinTv.setText(String.valueOf(AppConstant.depositCoin));
                                winningCoinTv.setText(String.valueOf(AppConstant.wonCoin));
                                bonusCoinTv.setText(String.valueOf(AppConstant.bonusCoin));

                                depositTicketTv.setText(String.valueOf(AppConstant.depositTicket));
                                winningTicketTv.setText(String.valueOf(AppConstant.wonTicket));
                                bonusTicketTv.setText(String.valueOf(AppConstant.bonusTicket));
                                coinTv.setText(String.valueOf(AppConstant.totCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));
                            }
                        } else {
                            depositCoinTv.setText(String.valueOf(AppConstant.depositCoin));
                            winningCoinTv.setText(String.valueOf(AppConstant.wonCoin));
                            bonusCoinTv.setText(String.valueOf(AppConstant.bonusCoin));

                            depositTicketTv.setText(String.valueOf(AppConstant.depositTicket));
                            winningTicketTv.setText(String.valueOf(AppConstant.wonTicket));
                            bonusTicketTv.setText(String.valueOf(AppConstant.bonusTicket));
                            coinTv.setText(String.valueOf(AppConstant.totCoin));
                            ticketTv.setText(String.valueOf(AppConstant.totTicket));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                // Logs the error and shows its message as a toast; the views keep the values
                // initWallet already set.
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(WalletActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Each navigation handler takes the clicked View only to fit the method-reference listener
     * signature; none of them reads it.
     */
    private void startDepositGroup(View view) {
        Intent deposit = new Intent(WalletActivity.this, DepositGroupActivity.class);
        startActivity(deposit);
    }

    private void startRewardGroup(View view) {
        Intent reward = new Intent(WalletActivity.this, RewardGroupActivity.class);
        startActivity(reward);
    }

    private void startEarn(View view) {
        Intent earn = new Intent(WalletActivity.this, EarnActivity.class);
        startActivity(earn);
    }

    private void startAccountHistory(View view) {
        Intent intent = new Intent(WalletActivity.this, AccountHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * The tooltip is anchored to the info icon above it and uses a transparent overlay. A new
     * tooltip is built on each tap rather than reused.
     */
    private void showDepositInfoTooltip(View view) {
        SimpleTooltip tooltip = new SimpleTooltip.Builder(this)
                .anchorView(depositInfoIv)
                .text(getString(R.string.dialog_msg_deposit_group))
                .textColor(Color.WHITE)
                .cornerRadius(20)
                .gravity(Gravity.TOP)
                .animated(true)
                .transparentOverlay(true)
                .build();

        tooltip.show();
    }

    /**
     * Same tooltip setup as the deposit one, with the reward-group message and the winnings icon
     * as anchor.
     */
    private void showWinningInfoTooltip(View view) {
        SimpleTooltip tooltip = new SimpleTooltip.Builder(this)
                .anchorView(winningInfoIv)
                .text(getString(R.string.dialog_msg_reward_group))
                .textColor(Color.WHITE)
                .gravity(Gravity.TOP)
                .cornerRadius(20)
                .animated(true)
                .transparentOverlay(true)
                .build();

        tooltip.show();
    }

    /**
     * Same tooltip setup again, anchored to the bonus icon and showing the earn message.
     */
    private void showBonusInfoTooltip(View view) {
        SimpleTooltip tooltip = new SimpleTooltip.Builder(this)
                .anchorView(bonusInfoIv)
                .text(getString(R.string.dialog_msg_earn))
                .textColor(Color.WHITE)
                .gravity(Gravity.TOP)
                .animated(true)
                .cornerRadius(20)
                .transparentOverlay(true)
                .build();

        tooltip.show();
    }

}
