/*
 * Fetches a list of web games from a remote API and shows them in a three-column grid, with a
 * shimmer placeholder while the request runs and a text view for the empty or error state. Tapping
 * a game opens a confirmation dialog that starts GameZopActivity with the game URL plus the stored
 * user id. If the ad flag in AppConstant is 1, an interstitial ad is loaded at startup and kept in
 * a field; the load callbacks set it and the dismissal or failure callbacks clear it. A local
 * broadcast receiver, registered only between onResume and onPause, either shows that interstitial
 * or refreshes the reward balances held in AppConstant's static fields.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.GameAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetClaim;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.GameModel;
import com.ixlanor.newsapp.model.RulesModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.model.WatchTicketModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameActivity extends AppCompatActivity {

    private static final String TAG = GameActivity.class.getName();
    /**
     * Action string the local receiver filters on; any sender must use exactly this action, and
     * its broadcasts only arrive while this activity is resumed.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    private ApiCalling api;
    public Toolbar toolbar;
    public TextView titleTv;
    public TextView contentTv;

    private ShimmerFrameLayout shimmerLayout;
    private RecyclerView recyclerView;
    private GameAdapter adapter;

    /**
     * Holds an interstitial only after a successful load. It is reset to null after dismissal or a
     * failed show, so one loaded ad is shown at most once. showInterstitial uses the null check to
     * choose between showing and loading.
     */
    private InterstitialAd interstitialAd;
    /**
     * Filled from the first entry returned by getRules; they stay null until that request
     * succeeds.
     */
    private String title, rules;

    /**
     * Pads the header by the system bar insets because edge-to-edge mode draws content behind the
     * bars. Returning the insets unchanged leaves them available to other views rather than
     * consuming them.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(GameActivity.this, R.color.appBgColor));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_game);

        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Asks for dark status bar icons so they stay readable over the light header drawn behind
        // them.
        windowInsetsController.setAppearanceLightStatusBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.headerLayout), (v, insets) -> {
            return applyWindowInsets(v, insets);
        });

        // The API must exist and initView must have run before getGames, because getGames uses the
        // api, the recycler view, the content text and the shimmer.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        initAds();
        initView();

        // With no connection no request is made, so the views keep whatever visibility the layout
        // gives them.
        if (Function.checkNetworkConnection(GameActivity.this)) {
            getGames();
        }

        if (AppConstant.interstitialAds == 1) {
            loadInterstitialAd();
        }
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.mtoolbar);
        titleTv = toolbar.findViewById(R.id.mtoolbarTitle);
        titleTv.setText(getString(R.string.text_games));
        ImageView backIv = toolbar.findViewById(R.id.backIv);
        // Routing back through the dispatcher means any registered back callbacks run, just as
        // with the system back gesture.
        backIv.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void initAds() {
        // The completion callback does nothing, and the ad load in onCreate does not wait for
        // initialization to finish.
        MobileAds.initialize(GameActivity.this, GameActivity::onAdsInitialized);
    }

    static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void initView() {
        contentTv = findViewById(R.id.contentTv);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerLayout = findViewById(R.id.shimmerLayout);

        recyclerView.setHasFixedSize(true);
        // Three columns per row, so for example 7 games fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(GameActivity.this, 3));
    }

    private void getGames() {
        // Hides both the list and the message so that only the shimmer placeholder is visible
        // while the request is pending.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        // The query combines the configured property id with a fixed English language parameter.
        // Retrofit on Android delivers both callbacks on the main thread, so they can touch views
        // directly.
        api.games("https://pub.gamezop.com/v3/games?id=" + AppConstant.gamePropertyId + "&lang=en").enqueue(new Callback<>() {

            @Override
            public void onFailure(@NonNull Call<GameModel> call, @NonNull Throwable t) {
                // On a network or parsing failure, the message view is shown instead of the list,
                // and the error text is also shown in a toast.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(GameActivity.this, t.getMessage());
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<GameModel> call, @NonNull Response<GameModel> response) {
                Log.e(TAG, "response=" + response);

                // An unsuccessful HTTP code, a null body, a null game list or an empty list each
                // end in the same state: list hidden and message view shown.
                if (response.isSuccessful()) {
                    GameModel model = response.body();
                    if (model != null) {
                        List<GameModel.Games> games = model.getGames();
                        if (games != null) {
                            // A new adapter is built on every response, replacing any earlier one.
                            adapter = new GameAdapter(GameActivity.this, games);

                            if (adapter.getItemCount() != 0) {
                                adapter.notifyDataSetChanged();
                                recyclerView.setAdapter(adapter);
                                recyclerView.setVisibility(View.VISIBLE);
                                contentTv.setVisibility(View.GONE);

                                // A tap opens the confirmation dialog with only the tapped game's
                                // URL; the position and view are not used.
                                adapter.setOnItemClickListener((viewItem, gamesModel, position) ->
                                        showAlertDialog("gamezop", gamesModel.getUrl())
                                );
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                contentTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        contentTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    contentTv.setVisibility(View.VISIBLE);
                }

                // Runs after every branch, so the placeholder is removed whatever the outcome.
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
            }
        });
    }

    private void getRules() {
        // Only stores values when the HTTP call succeeds and the body's own status field is 200;
        // it reads the first element of the data list. On failure the previous title and rules
        // stay as they were.
        api.getRules(6).enqueue(new Callback<>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<RulesModel> call, @NonNull Response<RulesModel> response) {
                if (response.isSuccessful()) {
                    RulesModel model = response.body();
                    if (model != null && model.getStatus() == 200) {
                        List<RulesModel.Data> data = model.getData();
                        title = data.get(0).getTitle();
                        rules = data.get(0).getRules();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RulesModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
            }
        });
    }

    private void getUserRewards() {
        // Writes the balances into AppConstant's static fields, so any other code reading those
        // fields sees the refreshed values. It is triggered by the reward broadcast below.
        api.getUserReward().enqueue(new Callback<>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                if (response.isSuccessful()) {
                    UserRewardModel model = response.body();
                    if (model != null && model.getStatus() == 200) {
                        UserRewardModel.Data data = model.getData();
                        try {
                            AppConstant.depositCoin = data.getDeposit_coin();
                            AppConstant.wonCoin = data.getWon_coin();
                            AppConstant.bonusCoin = data.getBonus_coin();
                            // Totals are plain sums of the three parts; for example deposit 10,
                            // won 5 and bonus 2 give a total of 17.
                            AppConstant.totCoin = (AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin);
                            AppConstant.depositTicket = data.getDeposit_ticket();
                            AppConstant.wonTicket = data.getWon_ticket();
                            AppConstant.bonusTicket = data.getBonus_ticket();
                            AppConstant.totTicket = (AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket);
                            AppConstant.checkInCounter = data.getCheckin_counter();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
            }
        });
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource; the result arrives asynchronously in one of
        // the two callbacks below.
        InterstitialAd.load(GameActivity.this, getString(R.string.ad_MobInterstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // Clearing the field on failure makes the next showInterstitial call start a new
                // load rather than trying to show nothing.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");

                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared after dismissal so the same ad object is never shown twice; the
                        // next request triggers a fresh load.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * When no ad is ready, nothing is shown now; a load starts instead, and a later broadcast can
     * show the result.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(GameActivity.this);
        } else {
            loadInterstitialAd();
        }
    }

    private void watchReward(String title, int id, int coin) {
        // Sends the current time in milliseconds as a string along with a fixed value. A 200
        // status opens the claim bottom sheet with the given title, the given id and the server's
        // prize, and any other status shows the server's message. An unsuccessful HTTP code or a
        // null body shows nothing.
        api.watchTicketReward(String.valueOf(System.currentTimeMillis()), 3).enqueue(new Callback<>() {
            @Override
            public void onFailure(@NonNull Call<WatchTicketModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(GameActivity.this, t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<WatchTicketModel> call, @NonNull Response<WatchTicketModel> response) {
                if (response.isSuccessful()) {
                    WatchTicketModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            BottomSheetClaim bottomSheet = new BottomSheetClaim(title, id, model.getPrize());
                            bottomSheet.show(getSupportFragmentManager(), "BottomSheet");
                        } else if (model.getStatus() == 401) {
                            Function.showToast(GameActivity.this, model.getMessage());
                        } else {
                            Function.showToast(GameActivity.this, model.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the IS_SHOW extra and compares it with two string resources. The interstitial value
     * shows an ad only if the ad flag is 1, and the reward value refreshes balances only when
     * online. A missing extra or any other value is ignored.
     */
    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String isShow = intent.getStringExtra("IS_SHOW");

                if (isShow != null && isShow.equals(getString(R.string.ad_interstitial))) {
                    if (AppConstant.interstitialAds == 1) {
                        showInterstitial();
                    }
                } else if (isShow != null && isShow.equals(getString(R.string.ads_reward))) {
                    if (Function.checkNetworkConnection(GameActivity.this)) {
                        getUserRewards();
                    }
                }
            }
        }
    };

    @Override
    public void onPause() {
        // Paired with the registration in onResume so the receiver is never registered twice, and
        // broadcasts sent while paused are not delivered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(someBroadcastReceiver, new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    /**
     * Builds a fresh untitled dialog on each call. Confirming dismisses it and launches
     * GameZopActivity, passing the fixed title key value and the URL with a sub query parameter
     * holding the user id from preferences.
     */
    public void showAlertDialog(String title, String Url) {
        final Dialog dialog = new Dialog(GameActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alert_conformation_game);
        ImageView cancelIv = dialog.findViewById(R.id.cancelIv); // init the item view
        cancelIv.setOnClickListener(v -> dialog.dismiss());
        TextView submitTv = dialog.findViewById(R.id.submitTv);
        submitTv.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                Intent intent = new Intent(GameActivity.this, GameZopActivity.class);
                intent.putExtra("TITLE_KEY", "gamezop");
                // The user id is appended directly after a question mark, so for example a URL
                // ending in /play and id 42 becomes /play?sub=42.
                intent.putExtra("URL_KEY", Url + "?sub=" + Preferences.getInstance(GameActivity.this).getString("KEY_USER_ID"));
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The dialog can be closed with back or by touching outside, just as with the cancel icon.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
