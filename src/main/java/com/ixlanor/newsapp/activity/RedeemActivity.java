/*
 * Shows one redeemable reward passed in through intent extras, asks for payout account details
 * when the prize is cash, and submits a redeem request to the backend. onCreate binds the views,
 * reads the extras into fields and wires the clicks. The submit button only opens a confirmation
 * bottom sheet; the request itself runs when a local broadcast with a matching IS_SHOW value
 * arrives. A 200 reply shows a success sheet, and the follow-up broadcast refreshes the wallet
 * totals in AppConstant and restarts MainActivity with a cleared task. The receiver is registered
 * only between onResume and onPause.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetNote;
import com.ixlanor.newsapp.bottomsheet.BottomSheetRedeem;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSuccessful;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.model.UserRewardModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemActivity extends AppCompatActivity {

    /**
     * Action string for the IntentFilter registered in onResume; broadcasts sent under this name
     * through LocalBroadcastManager reach someBroadcastReceiver.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    /**
     * initIntent fills these from intent extras, except accountName and accountId, which
     * onSubmitClick copies from the edit fields before any request can be sent.
     */
    public String name, logo, note, hint, prizeType, accountName, accountId;
    /**
     * type picks the cost currency: 1 is coins, 2 is tickets going by the 402 messages, and any
     * other value is treated as free. rewardType is derived from prizeType in initIntent and stays
     * 0 when prizeType matches no case.
     */
    public int type, id, value, prize, rewardType;
    public TextView titleTv;
    private ApiCalling api;
    private String TAG = RedeemActivity.class.getName();
    public TextView coinTv, ticketTv, nameTv, redeemAmountTv, redeemCoinTv, noteTv;
    private ImageView logoIv;
    /**
     * Text sent with the request, built in initIntent from a fixed symbol prefix, the prize amount
     * and the reward name.
     */
    public String remark;
    private LinearLayout accountLl;
    private RelativeLayout coinRl, ticketRl, accountNameRl, accountIdRl;
    private EditText accountNameEt, accountIdEt;
    private AppCompatButton submitBt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_redeem);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);
        // Edge-to-edge drawing puts content under the system bars, so applyWindowInsets pads the
        // parent view by their sizes.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent_view), this::applyWindowInsets);
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        // initView must run before initIntent, initListener and initWallet, because all three use
        // the view fields it assigns.
        initView();
        initIntent();
        initListener();
        // Shows the last cached totals at once; only getUserRewards refreshes them.
        initWallet();
    }

    /**
     * The coin label shows won coins only, while the ticket label shows the sum of all ticket
     * kinds. Both values are static AppConstant fields set elsewhere or by getUserRewards.
     */
    private void initWallet() {
        try {
            coinTv.setText(String.valueOf(AppConstant.wonCoin));
            ticketTv.setText(String.valueOf(AppConstant.totTicket));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        coinRl.setOnClickListener(this::openWalletFromCoin);
        ticketRl.setOnClickListener(this::openWalletFromTicket);
        submitBt.setOnClickListener(this::onSubmitClick);
    }

    @SuppressLint("SetTextI18n")
    private void initIntent() {
        // With no extras, every field keeps its default, no logo is loaded and the submit button
        // keeps its layout state.
        if (getIntent().getExtras() != null) {
            name = getIntent().getStringExtra("NAME");
            logo = getIntent().getStringExtra("ICON");
            note = getIntent().getStringExtra("NOTE");
            id = getIntent().getIntExtra("ID", 0);
            type = getIntent().getIntExtra("TYPE", 1);
            value = getIntent().getIntExtra("VALUE", 0);
            prize = getIntent().getIntExtra("PRIZE", 0);
            prizeType = getIntent().getStringExtra("PRIZE_TYPE");
            hint = getIntent().getStringExtra("HINT");
            final String baseUrl = "https://app-backend.example/storage//";
            // The first seven characters of the stored logo path are dropped and the rest is
            // appended to the storage base. For example, the path "abcdefgimg/x.png" becomes base
            // + "img/x.png".
            String finalUrl = baseUrl + logo.substring(7);
            // Glide loads the image at 100x100, shows the app logo while loading and on error, and
            // caches every source on disk.
            Glide.with(this.getApplicationContext())
                    .load(finalUrl)
                    .apply(new RequestOptions().override(100, 100))
                    .apply(new RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .into(logoIv);
            nameTv.setText(name);
            noteTv.setText(note);
            // Type 1 shows the cost with a coin icon, type 2 with the location icon, and any other
            // type shows the free string instead of a number.
            if (type == 1) {
                redeemCoinTv.setText(String.valueOf(value));
                redeemCoinTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.coin, 0);
            } else if (type == 2) {
                redeemCoinTv.setText(String.valueOf(value));
                redeemCoinTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_location, 0);
            } else {
                redeemCoinTv.setText(getString(R.string.free));
            }
            // Only these four prizeType values set rewardType and the amount text. Voucher and
            // Cash use AppConstant.currencySign in the label but a fixed symbol in remark. Both
            // diamond kinds share one prefix. For example, "Cash" with prize 100 gives rewardType
            // 1 and remark = symbol + "100 " + name.
            switch (prizeType) {
                case "Voucher":
                    rewardType = 2;
                    redeemAmountTv.setText(getString(R.string.redeem_amount) + ": " + AppConstant.currencySign + prize);
                    remark = "\u20B9" + prize + " " + name;
                    break;
                case "Cash":
                    rewardType = 1;
                    redeemAmountTv.setText(getString(R.string.redeem_amount) + ": " + AppConstant.currencySign + prize);
                    remark = "\u20B9" + prize + " " + name;
                    break;
                case "Diamond-blue":
                    rewardType = 3;
                    redeemAmountTv.setText(getString(R.string.redeem_amount) + ": \uD83D\uDC8E" + prize);
                    remark = "\uD83D\uDC8E" + prize + " " + name;
                    break;
                case "Diamond-gold":
                    rewardType = 4;
                    redeemAmountTv.setText(getString(R.string.redeem_amount) + ": \uD83D\uDC8E" + prize);
                    remark = "\uD83D\uDC8E" + prize + " " + name;
                    break;
            }
            // The test uses contains rather than equals, so any prizeType containing "Cash" shows
            // the account fields; onSubmitClick uses the same test.
            if (prizeType.contains("Cash")) {
                accountNameRl.setVisibility(View.VISIBLE);
                accountIdRl.setVisibility(View.VISIBLE);
                accountLl.setVisibility(View.VISIBLE);
                accountIdEt.setHint(hint);
                // The watcher sits on the ID field only, so submit is enabled after an ID edit
                // once both fields are non-blank. It never disables the button here, which is why
                // onSubmitClick checks both fields again.
                accountIdEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String name = accountNameEt.getText().toString().trim();
                        String id = accountIdEt.getText().toString().trim();
                        if (!name.isEmpty() && !id.isEmpty()) {
                            submitBt.setEnabled(true);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            } else {
                // Non-cash prizes need no account details, so submit is enabled at once and the
                // request later carries whatever the hidden fields hold.
                accountNameRl.setVisibility(View.GONE);
                accountIdRl.setVisibility(View.GONE);
                accountLl.setVisibility(View.GONE);
                submitBt.setEnabled(true);
            }
        }
    }

    private void initView() {
        coinRl = findViewById(R.id.coinRl);
        coinTv = findViewById(R.id.coinTv);
        logoIv = findViewById(R.id.logoIv);
        coinTv = findViewById(R.id.coinTv);
        nameTv = findViewById(R.id.nameTv);
        redeemAmountTv = findViewById(R.id.redeemAmountTv);
        redeemCoinTv = findViewById(R.id.redeemCoinTv);
        accountLl = findViewById(R.id.accountLl);
        accountNameRl = findViewById(R.id.accountNameRl);
        accountIdRl = findViewById(R.id.accountIdRl);
        accountNameEt = findViewById(R.id.accountNameEt);
        accountIdEt = findViewById(R.id.accountIdEt);
        noteTv = findViewById(R.id.noteTv);
        submitBt = findViewById(R.id.submitBt);
        ticketRl = findViewById(R.id.ticketRl);
        ticketTv = findViewById(R.id.ticketTv);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title and back views are looked up inside the toolbar rather than the whole layout.
        titleTv = toolbar.findViewById(R.id.titleTv);
        titleTv.setText(getString(R.string.redeem_amount));
        ImageView backImg = toolbar.findViewById(R.id.backImg);
        backImg.setOnClickListener(this::onBackClick);
    }

    /**
     * Fetches the user's balances. On status 200 it stores each coin and ticket kind in
     * AppConstant and recomputes the totals as sums; for example, deposit 10, won 5 and bonus 3
     * give totCoin 18. It then updates the labels and starts MainActivity with CLEAR_TOP, NEW_TASK
     * and CLEAR_TASK, which drops this screen and the back stack.
     */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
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
                                AppConstant.totCoin = (AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin);
                                AppConstant.depositTicket = data.getDeposit_ticket();
                                AppConstant.wonTicket = data.getWon_ticket();
                                AppConstant.bonusTicket = data.getBonus_ticket();
                                AppConstant.totTicket = (AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket);
                                coinTv.setText(String.valueOf(AppConstant.wonCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));
                            } catch (NullPointerException e) {
                                coinTv.setText(String.valueOf(AppConstant.wonCoin));
                                ticketTv.setText(String.valueOf(AppConstant.totTicket));
                            }
                            try {
                                Intent intent = new Intent(RedeemActivity.this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-200 status leaves AppConstant untouched and does not navigate.
                            // An unsuccessful HTTP response or a null body does nothing at all.
                            coinTv.setText(String.valueOf(AppConstant.wonCoin));
                            ticketTv.setText(String.valueOf(AppConstant.totTicket));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(RedeemActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Both balance rows open the same wallet screen.
     */
    void openWalletFromTicket(View view) {
        startActivity(new Intent(RedeemActivity.this, WalletActivity.class));
    }

    void openWalletFromCoin(View view) {
        startActivity(new Intent(RedeemActivity.this, WalletActivity.class));
    }


    /**
     * For cash prizes, the name is checked before the ID, so each tap shows at most one error.
     * When both are filled, a confirmation sheet opens with the reward name and the account ID.
     * Other prizes show the stored KEY_EMAIL value instead. Nothing is sent here; the request
     * waits for someBroadcastReceiver.
     */
    void onSubmitClick(View v) {
        accountName = accountNameEt.getText().toString().trim();
        accountId = accountIdEt.getText().toString().trim();
        if (prizeType.contains("Cash")) {
            if (accountName.isEmpty()) {
                accountNameEt.setError(getString(R.string.field_required));
            } else if (accountId.isEmpty()) {
                accountIdEt.setError(getString(R.string.field_required));
            } else {
                BottomSheetNote sheetNote = new BottomSheetNote(name, accountId, "Confirm Redeem");
                sheetNote.show(getSupportFragmentManager(), "BottomSheet");
            }
        } else {
            BottomSheetNote sheetNote = new BottomSheetNote(name, Preferences.getInstance(this).getString("KEY_EMAIL"), "Confirm Redeem");
            sheetNote.show(getSupportFragmentManager(), "BottomSheet");

        }
    }

    void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The first argument is the current time in milliseconds as a string. The amount goes into one
     * of two slots by type: type 2 sends 0 and then value, every other type sends value and then
     * 0. For example, type 2 with value 50 gives (…, 0, 50, 2, …).
     */
    private void redeemRequest() {
        Call<UserModel> call;
        if (type == 1) {
            call = api.redeemRequest(String.valueOf(System.currentTimeMillis()), accountName, accountId, value, 0, type, name, remark, rewardType);
        } else if (type == 2) {
            call = api.redeemRequest(String.valueOf(System.currentTimeMillis()), accountName, accountId, 0, value, type, name, remark, rewardType);
        } else {
            call = api.redeemRequest(String.valueOf(System.currentTimeMillis()), accountName, accountId, value, 0, type, name, remark, rewardType);
        }

        call.enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                if (response.isSuccessful()) {
                    UserModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            // The third argument is the same congratulations string that
                            // someBroadcastReceiver compares IS_SHOW against to refresh the
                            // wallet.
                            BottomSheetSuccessful sheetSuccessful = new BottomSheetSuccessful(getString(R.string.congratulations), name + "\nwill be sent within 48 hours.", getString(R.string.congratulations));
                            sheetSuccessful.show(getSupportFragmentManager(), "BottomSheet");
                        } else if (model.getStatus() == 401) {
                            Function.showToast(RedeemActivity.this, model.getMessage());
                        } else if (model.getStatus() == 402) {
                            if (type == 1) {
                                BottomSheetRedeem sheetRedeem = new BottomSheetRedeem(getString(R.string.insufficient_coin), "You need total " + value + " won coins to redeem.");
                                sheetRedeem.show(getSupportFragmentManager(), "BottomSheet");
                            } else if (type == 2) {
                                BottomSheetRedeem sheetRedeem = new BottomSheetRedeem(getString(R.string.insufficient_ticket), "You need total " + value + " won tickets to redeem.");
                                sheetRedeem.show(getSupportFragmentManager(), "BottomSheet");
                            } else {
                                BottomSheetRedeem sheetRedeem = new BottomSheetRedeem(getString(R.string.insufficient_coin), "You need total " + value + " won coins to redeem.");
                                sheetRedeem.show(getSupportFragmentManager(), "BottomSheet");
                            }
                        } else if (model.getStatus() == 403) {
                            Function.showToast(RedeemActivity.this, model.getMessage());
                        } else {
                            Function.showToast(RedeemActivity.this, model.getMessage());
                        }
                    }

                }

            }

            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(RedeemActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Pads the root by the system bar insets and paints it mainColor, so the area behind the bars
     * matches. The insets are returned unconsumed, so child views still receive them.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this,R.color.mainColor));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Routes on the IS_SHOW extra. A value equal to the confirm_redeem string sends the request,
     * and one equal to congratulations refreshes balances, but only when checkNetworkConnection
     * returns true. A null intent, a missing extra or any other value calls onBackPressed and
     * leaves the screen.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String isShow = intent.getStringExtra("IS_SHOW");
                if (isShow != null && isShow.equals(getString(R.string.confirm_redeem))) {
                    redeemRequest();
                } else if (isShow != null && isShow.equals(getString(R.string.congratulations))) {
                    if (Function.checkNetworkConnection(RedeemActivity.this)) {
                        getUserRewards();
                    }
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        }
    };

    @Override
    public void onPause() {
        // The receiver is unregistered before super.onPause, so broadcasts sent while the screen
        // is not in front are not handled. onResume registers it again, which keeps the pair
        // balanced.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(someBroadcastReceiver, new IntentFilter(SOME_INTENT_FILTER_NAME));
    }
}
