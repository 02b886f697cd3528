package com.ixlanor.newsapp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

import com.ixlanor.billing.PaymentGateway;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetSuccessful;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.model.UserRewardModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for buying one deposit package, passed in as intent extras. The deposit request is sent
 * only after the payment gateway answers paid.
 */
public class DepositActivity extends AppCompatActivity {

    private static final String TAG = DepositActivity.class.getName();
    private ApiCalling api;
    private String name, note, wallet, orderId;
    private int type, value, prize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_deposit);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DepositResponseListener(this));

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        initIntent();
        findViewById(R.id.firstBt).setOnClickListener(new DepositClickListener(this, 0));
        findViewById(R.id.secondBt).setOnClickListener(new DepositClickListener(this, 1));
        findViewById(R.id.thirdBt).setOnClickListener(new DepositClickListener(this, 2));
        findViewById(R.id.fourBt).setOnClickListener(new DepositClickListener(this, 3));
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(getString(R.string.deposit));
        ((ImageView) toolbar.findViewById(R.id.toolbarBack)).setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void initIntent() {
        name = getIntent().getStringExtra("NAME");
        note = getIntent().getStringExtra("NOTE");
        // Type 1 packages give coins and type 2 tickets; the price is prize.
        type = getIntent().getIntExtra("TYPE", 1);
        value = getIntent().getIntExtra("VALUE", 0);
        prize = getIntent().getIntExtra("PRIZE", 0);
        ((TextView) findViewById(R.id.nameTv)).setText(name);
        ((TextView) findViewById(R.id.noteTv)).setText(note);
        TextView valueTv = findViewById(R.id.valueTv);
        valueTv.setText(String.valueOf(value));
        valueTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, type == 2 ? R.drawable.ic_ticket : R.drawable.coin, 0);
        ((TextView) findViewById(R.id.amountTv)).setText(AppConstant.currencySign + prize);
    }

    private void pay(String wallet) {
        this.wallet = wallet;
        orderId = String.valueOf(System.currentTimeMillis());
        PaymentGateway.pay(wallet, orderId, prize, new DepositResponseListener(this));
    }

    private void depositRequest() {
        api.depositRequest(orderId, type == 2 ? 0 : value, type == 2 ? value : 0, type, wallet,
                AppConstant.currencySign + prize + " " + name).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                if (response.isSuccessful()) {
                    UserModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            getUserRewards();
                            new BottomSheetSuccessful(getString(R.string.congratulations), model.getMessage(), getString(R.string.deposit))
                                    .show(getSupportFragmentManager(), "BottomSheet");
                        } else {
                            Function.showToast(DepositActivity.this, model.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(DepositActivity.this, t.getMessage());
            }
        });
    }

    /** Reads the new balances into AppConstant, which every screen shows on return. */
    private void getUserRewards() {
        api.getUserReward().enqueue(new Callback<UserRewardModel>() {
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                UserRewardModel model = response.body();
                if (model != null && model.getStatus() == 200 && model.getData() != null) {
                    UserRewardModel.Data data = model.getData();
                    AppConstant.depositCoin = data.getDeposit_coin();
                    AppConstant.wonCoin = data.getWon_coin();
                    AppConstant.bonusCoin = data.getBonus_coin();
                    AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;
                    AppConstant.depositTicket = data.getDeposit_ticket();
                    AppConstant.wonTicket = data.getWon_ticket();
                    AppConstant.bonusTicket = data.getBonus_ticket();
                    AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
            }
        });
    }

    // Entry points used by the shared listener classes of this package
    public static void onPrimaryClick(DepositActivity activity, View view) {
        activity.pay("UPI");
    }

    public static void onSecondaryClick(DepositActivity activity, View view) {
        activity.pay("PhonePe");
    }

    public static void onTertiaryClick(DepositActivity activity, View view) {
        activity.pay("Paytm");
    }

    public static void onQuaternaryClick(DepositActivity activity, View view) {
        activity.pay("Razorpay");
    }

    // Only a paid answer posts the deposit; anything else shows the failure message.
    public static void handleResponse(DepositActivity activity, String response) {
        if (PaymentGateway.PAID.equals(response)) {
            activity.depositRequest();
        } else {
            Function.showToast(activity, activity.getString(R.string.failed));
        }
    }

    public static WindowInsetsCompat applyWindowInsets(DepositActivity activity, View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(activity, R.color.mainColor));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
