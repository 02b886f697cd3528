/*
 * Hosts the app's bottom-navigation shell. It swaps one fragment at a time into the container,
 * sliding left or right according to the tab's position, and on back it opens an exit bottom
 * sheet. onCreate also starts the ads SDK, preloads a rewarded ad, syncs the Global topic
 * subscription with a stored preference and asks for runtime permissions. On API 33 and later the
 * notification and image permissions are requested one after the other, the second from the first
 * one's result callback. getUserRewards copies the server's coin and ticket balances into static
 * AppConstant fields.
 */
package com.ixlanor.newsapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetExit;
import com.ixlanor.newsapp.fragment.CaptchaEntryFragment;
import com.ixlanor.newsapp.fragment.EarnFragment;
import com.ixlanor.newsapp.fragment.HomeFragment;
import com.ixlanor.newsapp.fragment.ProfileFragment;
import com.ixlanor.newsapp.fragment.RewardFragment;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.UserRewardModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getName();
    /**
     * Request code sent with the legacy three-permission request used below API 33.
     */
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 218;
    /**
     * Legacy set checked below API 33; holding any one of these marks image storage as permitted.
     */
    public static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Only read on API 33 and later; index 0 is the notification permission and index 1 the
     * media-image permission.
     */
    @SuppressLint("InlinedApi")
    public static String[] permissions_33 = {
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_IMAGES
    };
    public static BottomNavigationView navigationView;
    public SharedPreferences sharedPreferences;
    public String isSubscribe;
    private ApiCalling api;
    private FloatingActionButton fab;
    /**
     * Position of the tab whose fragment is showing, from 1 for captcha to 5 for profile. It
     * starts at 0, below every tab, so the first load slides in from the right.
     */
    private int startingPosition = 0;
    private RewardedAd rewardedAd;
    /**
     * True between starting a rewarded-ad load and its callback, so no second load starts while
     * one is pending.
     */
    private boolean isLoading;
    boolean isNotificationPermitted = false, isStorageImagePermitted = false;

    // Register permission launcher to handle the result
    private final ActivityResultLauncher<String> request_permission_launcher_notification =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onNotificationPermissionResult);

    private final ActivityResultLauncher<String> request_permission_launcher_storage_image =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onImagePermissionResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Make status bar icons dark for better visibility
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(true);

        // Set up window insets for top and bottom bars
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), this::applyTopInsetsInternal);
        // The navigation view gets its own listener so that only it is padded for the navigation
        // bar, while the root takes only top and side padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.navigation_view), MainActivity::applyBottomInsetsInternal);

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        initAds();
        initListener();
        initNavigation();
        initNotification();
        // Ad loading starts right after MobileAds.initialize is called, without waiting for its
        // completion callback.
        loadRewardedVideoAd();

        // Check and request necessary permissions based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // isNotificationPermitted is still false here, so on API 33 and later the notification
            // check always runs. The image check below runs only if notification permission was
            // already held; otherwise onNotificationPermissionResult continues the chain.
            if (!isNotificationPermitted) {
                requestPermissionNotification33();
            }
            if (isNotificationPermitted && !isStorageImagePermitted) {
                requestPermissionImage33();
            }
        } else {
            // Holding any one of the three legacy permissions is enough; all three are requested
            // together only when none is held.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, permissions[0] + " Granted");
                isStorageImagePermitted = true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permissions[0], permissions[1], permissions[2]}, PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    static void initAdsCompleted(InitializationStatus initializationStatus) {

    }

    /**
     * Pads the root by the system bar insets on the top and sides but not the bottom, leaving the
     * bottom to the navigation view; theme_red_dark shows behind the status bar.
     */
    WindowInsetsCompat applyTopInsetsInternal(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_red_dark));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
        return insets;
    }

    /**
     * Maps each menu item to a new fragment and a position ordered from left to right. An
     * unmatched id leaves fragment null, so loadFragment returns false and the navigation view
     * does not select the item.
     */
    boolean selectNavigationItem(MenuItem menuItem) {
        Fragment fragment = null;
        int position = 0;
        switch (menuItem.getItemId()) {
            case R.id.menu_captcha:
                fragment = new CaptchaEntryFragment();
                position = 1;
                break;

            case R.id.menu_earn:
                fragment = new EarnFragment();
                position = 2;
                break;

            case R.id.menu_home:
                fragment = new HomeFragment();
                position = 3;
                break;

            case R.id.menu_reward:
                fragment = new RewardFragment();
                position = 4;
                break;

            case R.id.menu_profile:
                fragment = new ProfileFragment();
                position = 5;
                break;
        }
        return loadFragment(fragment, position);
    }

    /**
     * Slide direction comes from comparing positions: going from Home (3) to Captcha (1) gives 3 >
     * 1 and slides in from the left, while Home to Profile (5) slides in from the right. Equal
     * positions commit no transaction, so reselecting the current tab keeps the existing fragment,
     * yet the method still returns true.
     */
    private boolean loadFragment(Fragment fragment, int position) {
        if (fragment != null) {
            if (startingPosition > position) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(R.id.container, fragment);
                transaction.commit();
            }
            if (startingPosition < position) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(R.id.container, fragment);
                transaction.commit();
            }
            startingPosition = position;
            return true;
        }
        return false;
    }

    private void initListener() {
        // The callback is created enabled, so back presses that reach it show the exit bottom
        // sheet instead of finishing the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BottomSheetExit bottomSheetExit = new BottomSheetExit();
                bottomSheetExit.show(getSupportFragmentManager(), "BottomSheet");
            }
        });
    }

    private void initAds() {
        MobileAds.initialize(this, MainActivity::initAdsCompleted);
    }

    @SuppressLint("NonConstantResourceId")
    private void initNavigation() {
        // Home is loaded directly at position 3. setSelectedItemId runs before the listener is
        // attached, so it only highlights the item and does not load Home a second time.
        loadFragment(new HomeFragment(), 3);
        fab = findViewById(R.id.fab);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setBackground(null);
        navigationView.setSelectedItemId(R.id.menu_home);
        navigationView.setOnItemSelectedListener(this::selectNavigationItem);
        fab.setOnClickListener(this::onFabClicked);
    }

    /**
     * Shows Home at position 3 and tints the fab icon theme_white. If the navigation view's
     * listener has already moved startingPosition to 3, the positions match and this loadFragment
     * call commits nothing.
     */
    void onFabClicked(View view) {
        Fragment fragment = new HomeFragment();
        navigationView.setSelectedItemId(R.id.menu_home);
        fab.setColorFilter(ContextCompat.getColor(this, R.color.theme_white));
        loadFragment(fragment, 3);
    }

    /**
     * Uses only the navigation bar insets and drops the bottom inset, so the bar's bottom edge
     * gets no padding.
     */
    private static WindowInsetsCompat applyBottomInsetsInternal(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
        return insets;
    }

    private void initNotification() {
        // When nothing is stored under KEY_SUBSCRIPTION, the value counts as "true" and the app
        // subscribes to the Global topic; any other stored string unsubscribes. The call is
        // repeated on each onCreate, and its outcome is only logged.
        sharedPreferences = getSharedPreferences("Notification", Context.MODE_PRIVATE);
        isSubscribe = sharedPreferences.getString("KEY_SUBSCRIPTION", "true");

        if (isSubscribe.equals("true")) {
            FirebaseMessaging.getInstance().subscribeToTopic("Global").addOnCompleteListener(MainActivity::logSubscribeResult);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("Global").addOnCompleteListener(MainActivity::logUnsubscribeResult);
        }
    }

    private static void logSubscribeResult(Task<?> task) {
        String msg = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
        Log.d(TAG, msg);
    }

    private static void logUnsubscribeResult(Task<?> task) {
        String msg = task.isSuccessful() ? "Unsubscribed" : "Unsubscribed failed";
        Log.d(TAG, msg);
    }

    /**
     * Records the grant at once if the permission is already held; otherwise it opens the system
     * prompt, and the answer arrives in onNotificationPermissionResult.
     */
    public void requestPermissionNotification33() {
        if (ContextCompat.checkSelfPermission(this, permissions_33[0]) == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, permissions_33[0] + " Granted");
            isNotificationPermitted = true;
        } else {
            // User has not granted permission yet, request permission using the ActivityResultLauncher
            request_permission_launcher_notification.launch(permissions_33[0]);
        }
    }

    /**
     * Whether the permission is granted or denied, this moves on to the image permission unless
     * that is already marked permitted, so a denial does not stop the chain.
     */
    void onNotificationPermissionResult(Boolean isGranted) {
        if (isGranted) {
            Log.d(TAG, permissions_33[0] + " Granted");
            isNotificationPermitted = true;
        } else {
            Log.d(TAG, permissions_33[0] + " Not Granted");
            isNotificationPermitted = false;
        }

        // Optionally proceed to the next permission check (READ_MEDIA_IMAGES)
        if (!isStorageImagePermitted) {
            requestPermissionImage33();
        }
    }

    /**
     * Same pattern as the notification request, for READ_MEDIA_IMAGES; the answer arrives in
     * onImagePermissionResult, which ends the chain.
     */
    public void requestPermissionImage33() {
        if (ContextCompat.checkSelfPermission(this, permissions_33[1]) == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, permissions_33[1] + " Granted");
            isStorageImagePermitted = true;
        } else {
            // User has not granted permission yet, request permission using the ActivityResultLauncher
            request_permission_launcher_storage_image.launch(permissions_33[1]);
        }
    }

    void onImagePermissionResult(Boolean isGranted) {
        if (isGranted) {
            Log.d(TAG, permissions_33[1] + " Granted");
            isStorageImagePermitted = true;
        } else {
            Log.d(TAG, permissions_33[1] + " Not Granted");
            isStorageImagePermitted = false;
        }
    }

    private void loadRewardedVideoAd() {
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
    }

    private void loadRewardedAd() {
        if (rewardedAd == null) {
            // isLoading is set before the asynchronous load and cleared in both callbacks, so it
            // is true exactly while a request is outstanding.
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, getString(R.string.admob_rewarded_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            // On failure the field is cleared so that a later loadRewardedVideoAd
                            // call can retry.
                            rewardedAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * On an HTTP success with status 200, copies the six balance fields into AppConstant and
     * derives the totals; for example, deposit 10, won 5 and bonus 2 coins give totCoin 17, and
     * tickets are summed the same way. Failures only log and show a toast, and other statuses
     * leave AppConstant untouched.
     */
    private void getUserRewards() {
        api.getUserReward()
                .enqueue(new Callback<>() {
                    @Override
                    public void onFailure(@NonNull Call<UserRewardModel> call, @NonNull Throwable t) {
                        Log.e(TAG, "error: " + t.getMessage());
                        Function.showToast(MainActivity.this, t.getMessage());
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onResponse(@NonNull Call<UserRewardModel> call, @NonNull Response<UserRewardModel> response) {
                        if (response.isSuccessful()) {
                            UserRewardModel userRewardModel = response.body();
                            if (userRewardModel != null && userRewardModel.getStatus() == 200) {
                                UserRewardModel.Data userReward = userRewardModel.getData();

                                try {
                                    AppConstant.depositCoin = userReward.getDeposit_coin();
                                    AppConstant.wonCoin = userReward.getWon_coin();
                                    AppConstant.bonusCoin = userReward.getBonus_coin();

                                    AppConstant.totCoin = AppConstant.depositCoin + AppConstant.wonCoin + AppConstant.bonusCoin;

                                    AppConstant.depositTicket = userReward.getDeposit_ticket();
                                    AppConstant.wonTicket = userReward.getWon_ticket();
                                    AppConstant.bonusTicket = userReward.getBonus_ticket();

                                    AppConstant.totTicket = AppConstant.depositTicket + AppConstant.wonTicket + AppConstant.bonusTicket;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }
}
