/*
 * Shows the signed-in user's profile screen: name, username, avatar, coin and ticket counts, a
 * notification switch, and entries that open the wallet, account, feedback and web pages.
 * onCreateView inflates the layout, binds the views, then fills them from stored preferences and
 * static wallet totals; onResume repeats that refresh and registers a local broadcast receiver
 * that onPause removes again. A broadcast whose "IS_SHOW" extra matches one string resource starts
 * logout, and one matching another shows an interstitial ad. Logout asks the server first, then
 * clearData signs out of Google or Facebook, or only clears the stored session. The notification
 * choice lives in a private preferences file and is mirrored by subscribing to or unsubscribing
 * from the "Global" messaging topic.
 */
package com.ixlanor.newsapp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.activity.FeedbackActivity;
import com.ixlanor.newsapp.activity.ProfileActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.activity.WebviewActivity;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetLogout;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.progress.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most click handlers are static methods that take the fragment as a receiver and reach its
 * private state through it, so they must only run while the fragment is attached.
 */
public class ProfileFragment extends Fragment {

    private static final String TAG = ProfileFragment.class.getName();
    private View view;
    /**
     * Set in onAttach and null when the host context is not an Activity; intents, toasts, the
     * clipboard and the notification preferences all go through it.
     */
    private Activity activity;
    private RelativeLayout coinRl, ticketRl, feedbackRl, contactRl, accountRl, logoutRl, faqRl, aboutRl,
            termsRl, refundRl, privacyRl, rewardsRl;
    private SwitchCompat notificationSwitch;
    public TextView nameTv, usernameTv, coinTv, ticketTv, versionTv;
    private CircularImageView profileIv;
    /**
     * Filled by initSession from Preferences; strUsername is also the code in the invite text, and
     * strProfile picks how the avatar is loaded.
     */
    public String strName, strUsername, strProfile;
    /**
     * Holds a loaded ad ready to show; it is set on a successful load and cleared on load failure,
     * on dismissal and on a failed show, so showInterstitial can use null to mean "load first".
     */
    private InterstitialAd interstitialAd;
    /**
     * The "Notification" preferences file, opened in initNotification; onSubscribeComplete and
     * handleUnsubscribeResult write to it, so both need initNotification to have run first.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Either "true" or "false" as text; when nothing is stored it defaults to "true", so the
     * switch starts on.
     */
    public String isSubscribe;
    private ProgressBar progressBar;
    private ApiCalling api;
    /**
     * clearData takes the Google sign-out path only when this client is non-null and a signed-in
     * account exists.
     */
    public GoogleSignInClient googleApiClient;
    public CallbackManager callbackManager;
    /**
     * Action that someBroadcastReceiver filters on; a sender must use exactly this action for the
     * fragment to react.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";

    public ProfileFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the Activity only when the context really is one; otherwise later uses of activity
        // see null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = null;
        }
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        callbackManager = CallbackManager.Factory.create();
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(activity, false);
        // Order matters: initView binds every field the later steps use, and initNotification sets
        // the switch before initListener attaches the change listener, so that first setChecked
        // does not trigger the preference-writing handlers.
        initView();
        initNotification();
        initListener();
        initSession();
        initWallet();

        // The ad is requested only when Function reports a network connection; otherwise
        // interstitialAd stays null until showInterstitial asks for a load.
        if (Function.checkNetworkConnection(requireActivity())) loadInterstitialAd();

        return view;
    }

    @Override
    public void onPause() {
        // Stop receiving broadcasts while the fragment is not in the foreground.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(someBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Rereads name, avatar and totals each time the fragment returns to the foreground, so
        // edits made in ProfileActivity or WalletActivity appear without recreating the view.
        initSession();
        initWallet();
        // Register to receive messages.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(someBroadcastReceiver
                , new IntentFilter(SOME_INTENT_FILTER_NAME));
    }

    private final BroadcastReceiver someBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            if (intent != null) {

                // The extra is compared with string resources rather than literals; a missing
                // extra leaves showID null and nothing happens.
                String showID = intent.getStringExtra("IS_SHOW");

                // key_6 is tested first, so a value matching it logs out and never reaches the ad
                // check; any value matching neither key is ignored.
                if (showID != null && showID.equals(getString(R.string.key_6))) {
                    logoutUser();
                } else {
                    if (showID != null && showID.equals(getString(R.string.key_1))) {
                        showInterstitial();

                    }
                }
            }
        }
    };

    private void initWallet() {

        try {
            // Both totals come from static fields in AppConstant, shared with the rest of the app;
            // a NullPointerException here is logged and leaves the old text in place.
            coinTv.setText(String.valueOf(AppConstant.totCoin));
            ticketTv.setText(String.valueOf(AppConstant.totTicket));

        } catch (NullPointerException e) {

            e.printStackTrace();

        }
    }

    private void initSession() {

        strName = Preferences.getInstance(getActivity()).getString("KEY_FULL_NAME");
        strUsername = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        strProfile = Preferences.getInstance(getActivity()).getString("KEY_PROFILE_PHOTO");

        nameTv.setText(strName);
        usernameTv.setText(strUsername);

        // Facebook Graph and Google user-content URLs are loaded as they are; any other stored
        // value is treated as a server path and rebuilt against the storage base below.
        if (strProfile.startsWith("https://graph.facebook.com/")) {

            // Every branch uses the same options: a 120 by 120 target, ic_user as placeholder and
            // error image, and no disk or memory cache, so a changed photo is fetched fresh rather
            // than served from cache.
            Glide.with(requireActivity())
                    .load(strProfile)
                    .apply(new RequestOptions().override(120, 120))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_user).error(R.drawable.ic_user))
                    .apply(new RequestOptions().diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(new RequestOptions().skipMemoryCacheOf(true))
                    .into(profileIv);


        } else {

            if (strProfile.startsWith("https://lh3.googleusercontent.com/")) {

                Glide.with(requireActivity())
                        .load(strProfile)
                        .apply(new RequestOptions().override(120, 120))
                        .apply(new RequestOptions().placeholder(R.drawable.ic_user).error(R.drawable.ic_user))
                        .apply(new RequestOptions().diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .apply(new RequestOptions().skipMemoryCacheOf(true))
                        .into(profileIv);

            } else {

                try {

                    Glide.with(requireActivity())
                            .load("https://newsportal.example/storage//" + strProfile.substring(7))
                            .apply(new RequestOptions().override(120, 120))
                            .apply(new RequestOptions().placeholder(R.drawable.ic_user).error(R.drawable.ic_user))
                            .apply(new RequestOptions().diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .apply(new RequestOptions().skipMemoryCacheOf(true))
                            .into(profileIv);

                } catch (StringIndexOutOfBoundsException | NullPointerException e) {

                    e.printStackTrace();

                }
            }
        }
    }

    private void initView() {

        profileIv = view.findViewById(R.id.profileIv);
        coinRl = view.findViewById(R.id.coinRl);
        ticketRl = view.findViewById(R.id.ticketRl);
        notificationSwitch = view.findViewById(R.id.notificationSwitch);
        nameTv = view.findViewById(R.id.nameTv);
        usernameTv = view.findViewById(R.id.usernameTv);
        coinTv = view.findViewById(R.id.coinTv);
        ticketTv = view.findViewById(R.id.ticketTv);
        versionTv = view.findViewById(R.id.versionTv);
        accountRl = view.findViewById(R.id.accountRl);
        rewardsRl = view.findViewById(R.id.rewardsRl);
        aboutRl = view.findViewById(R.id.aboutRl);
        contactRl = view.findViewById(R.id.contactRl);
        feedbackRl = view.findViewById(R.id.feedbackRl);
        faqRl = view.findViewById(R.id.faqRl);
        termsRl = view.findViewById(R.id.termsRl);
        privacyRl = view.findViewById(R.id.privacyRl);
        refundRl = view.findViewById(R.id.refundRl);
        logoutRl = view.findViewById(R.id.logoutRl);
        // The label comes from resources but the number is the fixed text "1.4", not read from the
        // package.
        versionTv.setText(getString(R.string.version_text) + " " + "1.4");

    }

    private void initNotification() {

        sharedPreferences = activity.getSharedPreferences("Notification", Context.MODE_PRIVATE);

        isSubscribe = sharedPreferences.getString("KEY_SUBSCRIPTION", "true");

        // TextUtils.isEmpty also covers null, so the switch is off only for an empty value or the
        // exact text "false"; "true" or any other text turns it on.
        notificationSwitch.setChecked(!TextUtils.isEmpty(isSubscribe)&&!isSubscribe.equals("false"));

        if (notificationSwitch.isChecked()) {

            // Re-applies the stored choice to the topic on every view creation; the static
            // handlers used here only log and do not write preferences back.
            FirebaseMessaging.getInstance().subscribeToTopic("Global").addOnCompleteListener(
                    task -> handleSubscribeResultStatic(task));

        } else {

            FirebaseMessaging.getInstance().unsubscribeFromTopic("Global").addOnCompleteListener(
                    task -> handleUnsubscribeResultStatic(task));
        }
    }

    private void initListener() {

        coinRl.setOnClickListener(v -> openWalletFromCoin(ProfileFragment.this, v));

        ticketRl.setOnClickListener(v -> openWalletFromTicket(ProfileFragment.this, v));

        usernameTv.setOnClickListener(v -> copyInviteText(ProfileFragment.this, v));

        // The listener reads the switch's own state, which is the same as isChecked at this point.
        notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (notificationSwitch.isChecked()) {

                // onSubscribeComplete records "true" once the task completes, whether or not it
                // succeeded.
                FirebaseMessaging.getInstance().subscribeToTopic("Global").addOnCompleteListener(
                        task -> onSubscribeComplete(task));

            } else {

                FirebaseMessaging.getInstance().unsubscribeFromTopic("Global").addOnCompleteListener(
                        task -> handleUnsubscribeResult(task));

            }
        });

        accountRl.setOnClickListener(v -> openProfilePage(ProfileFragment.this, v));
        rewardsRl.setOnClickListener(v -> openWalletFromRewards(ProfileFragment.this, v));
        aboutRl.setOnClickListener(v -> openAboutPage(ProfileFragment.this, v));
        contactRl.setOnClickListener(v -> openContactPage(ProfileFragment.this, v));
        feedbackRl.setOnClickListener(v -> openFeedbackPage(ProfileFragment.this, v));
        faqRl.setOnClickListener(v -> openFaqPage(ProfileFragment.this, v));
        termsRl.setOnClickListener(v -> openTermsPage(ProfileFragment.this, v));
        privacyRl.setOnClickListener(v -> openPrivacyPage(ProfileFragment.this, v));
        refundRl.setOnClickListener(v -> openRefundPage(ProfileFragment.this, v));
        logoutRl.setOnClickListener(v -> showLogoutSheet(ProfileFragment.this, v));
    }

    /**
     * The stored choice follows the switch, not the task outcome; only the log message tells
     * success from failure.
     */
    public void onSubscribeComplete(@NonNull Task<Void> task) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("KEY_SUBSCRIPTION", "true");
        editor.apply();

        String msg = "Subscribed";
        if (!task.isSuccessful()) {
            msg = "Subscribe failed";
        }
        Log.d(TAG, msg);
    }

    /**
     * Mirror of onSubscribeComplete: stores "false" whatever the task result and logs which way it
     * went.
     */
    public void handleUnsubscribeResult(@NonNull Task<Void> task) {

        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("KEY_SUBSCRIPTION", "false");
        editor.apply();

        String msg = "Unsubscribed";
        if (!task.isSuccessful()) {
            msg = "Unsubscribed failed";
        }
        Log.d(TAG, msg);
    }

    /**
     * Static and free of preference writes, so it can run from initNotification without changing
     * the stored choice.
     */
    public static void handleSubscribeResultStatic(@NonNull Task<Void> task) {
        String msg = "Subscribed";
        if (!task.isSuccessful()) {
            msg = "Subscribe failed";
        }
        Log.d(TAG, msg);
    }

    public static void handleUnsubscribeResultStatic(@NonNull Task<Void> task) {
        String msg = "Unsubscribed";
        if (!task.isSuccessful()) {
            msg = "Unsubscribed failed";
        }
        Log.d(TAG, msg);
    }

    /**
     * Coin, ticket and rewards entries all open WalletActivity the same way, with no extras.
     */
    public static void openWalletFromCoin(ProfileFragment receiver, View view) {
        receiver.startActivity(new Intent(receiver.activity, WalletActivity.class));
    }

    public static void copyInviteText(ProfileFragment receiver, View view) {
        // The invite text carries strUsername as the referral code, the app name from resources
        // and a Play Store link built from this package name.
        receiver.copyToClipBoard("Win Cash and Prize by playing Free games and complete task.\n\nEarn Real Money and Gift Cards\n\nInput my code and get bonus \n\nCode:"
                + receiver.strUsername + "\n\nInstall " + receiver.activity.getText(R.string.app_name)
                + " Android App - https://play.google.com/store/apps/details?id=" + receiver.activity.getPackageName());
    }

    public static void openWalletFromTicket(ProfileFragment receiver, View view) {
        receiver.startActivity(new Intent(receiver.activity, WalletActivity.class));
    }

    private void copyToClipBoard(String reference) {

        // The clipboard service is fetched through the host Activity, so this needs activity to be
        // non-null.
        ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("label", reference);

        // The toast is shown only when the clipboard service was found and the clip was set.
        if (clipboard != null) {

            clipboard.setPrimaryClip(clip);

            Toast.makeText(activity, getString(R.string.copied_clipboard), Toast.LENGTH_SHORT).show();

        }
    }

    public static void openProfilePage(ProfileFragment receiver, View view) {
        receiver.startActivity(new Intent(receiver.activity, ProfileActivity.class));
    }

    public static void openWalletFromRewards(ProfileFragment receiver, View view) {
        receiver.startActivity(new Intent(receiver.activity, WalletActivity.class));
    }

    public static void openAboutPage(ProfileFragment receiver, View view) {
        // Each web entry passes a title from string resources and a fixed URL to redirectWeb.
        receiver.redirectWeb(receiver.getString(R.string.about_key), "https://newsportal.example/app/about");
    }

    public static void openContactPage(ProfileFragment receiver, View view) {
        receiver.redirectWeb(receiver.getString(R.string.contact_key), "https://newsportal.example/app/contact");
    }

    public static void openFeedbackPage(ProfileFragment receiver, View view) {
        receiver.startActivity(new Intent(receiver.activity, FeedbackActivity.class));
    }

    public static void openFaqPage(ProfileFragment receiver, View view) {
        receiver.redirectWeb(receiver.getString(R.string.faq_key), "https://newsportal.example/app/faq");
    }

    public static void openTermsPage(ProfileFragment receiver, View view) {
        receiver.redirectWeb(receiver.getString(R.string.term_key), "https://newsportal.example/app/terms-and-conditions");
    }

    public static void openPrivacyPage(ProfileFragment receiver, View view) {
        receiver.redirectWeb(receiver.getString(R.string.privacy_key), "https://newsportal.example/app/privacy-policy");
    }

    public static void openRefundPage(ProfileFragment receiver, View view) {
        receiver.redirectWeb(receiver.getString(R.string.refund_key), "https://newsportal.example/app/refund-policy");
    }

    public static void showLogoutSheet(ProfileFragment receiver, View view) {

        BottomSheetLogout bottomSheetLogout = new BottomSheetLogout();
        // Shown through the child fragment manager with the tag "BottomSheet", so the sheet
        // belongs to this fragment rather than to the Activity.
        bottomSheetLogout.show(receiver.getChildFragmentManager(), "BottomSheet");

    }

    /**
     * The progress dialog is hidden on a non-200 status, an unsuccessful or empty response, or a
     * request failure. On success it stays up while the sign-out finishes.
     */
    public void logoutUser() {

        // The dialog goes up before the request; every path except a 200 status hides it again.
        progressBar.showProgressDialog();

        // The request sends only the stored user id; the reply is a UserModel whose status field
        // decides the outcome.
        api.logoutUser(Preferences.getInstance(getActivity()).getString("KEY_USER_ID")).enqueue(new Callback<UserModel>() {

            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {

                if (response.isSuccessful() && response.body() != null) {

                    UserModel model = response.body();

                    // A null body or an unsuccessful HTTP response is handled in the else branch
                    // below, which hides the dialog and clears the local session.
                    if (model != null) {

                        // After a 200 status, clearData clears the local session.
                        if (model.getStatus() == 200) {

                            clearData();

                        } else {

                            // On a non-200 status the server's message is shown and the local
                            // session is kept, so the user stays signed in.
                            progressBar.hideProgressDialog();
                            Function.showToast(activity, model.getMessage());

                        }

                    }

                } else {

                    // An unsuccessful HTTP response or empty body still signs the user out
                    // locally.
                    progressBar.hideProgressDialog();

                    clearData();

                }

            }

            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                // A network or parsing failure shows the error text and also clears the local
                // session, so the device logs out even when the server was not reached.
                progressBar.hideProgressDialog();
                Function.showToast(activity, t.getMessage());

                clearData();
            }
        });

    }

    /**
     * Clears the local session: Google when a client is set and an account exists, Facebook when
     * a token is present, otherwise only the stored preferences.
     */
    private void clearData() {
        // Google is checked first; when both a Google account and a Facebook token exist, only the
        // Google path runs.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(requireActivity());

        if (googleApiClient != null && account != null) {
            signOutGoogle();
        } else {
            if (AccessToken.getCurrentAccessToken() != null) {
                signOutFacebook();
            } else {
                Preferences.getInstance(getActivity()).setLogout();
            }
        }
    }

    public void signOutGoogle() {
        // signOut returns a Task that is not awaited, so the stored session is cleared at once,
        // before Google finishes.
        googleApiClient.signOut();
        Preferences.getInstance(getActivity()).setLogout();
    }

    public void signOutFacebook() {
        // The DELETE on "/me/permissions/" revokes the app's Facebook permissions; the stored
        // session is cleared only once the response arrives.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
                HttpMethod.DELETE, graphResponse -> onFacebookLogoutResponse(ProfileFragment.this, graphResponse)).executeAsync();
    }

    /**
     * The response is not inspected, so local logout and preference clearing happen whether the
     * revoke succeeded or failed.
     */
    public static void onFacebookLogoutResponse(ProfileFragment receiver, @NonNull GraphResponse response) {
        LoginManager.getInstance().logOut();
        Preferences.getInstance(receiver.getActivity()).setLogout();
    }

    // Requests an interstitial ad.
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource; the result arrives asynchronously in the
        // callback below, not as a return value.
        InterstitialAd.load(activity, getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
                        interstitialAd = loadedInterstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // Attached as soon as the ad loads, so every later show, dismissal or show
                        // failure updates interstitialAd.
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Leaves the field null, so the next showInterstitial call starts a new
                        // load instead of showing.
                        interstitialAd = null;

                    }
                });

    }

    /**
     * Passes the page title and URL as "PAGE_KEY" and "URL_KEY" extras, and starts WebviewActivity
     * with FLAG_ACTIVITY_NEW_TASK.
     */
    private void redirectWeb(String title, String url) {
        Intent i = new Intent(getActivity(), WebviewActivity.class);
        i.putExtra("PAGE_KEY", title);
        i.putExtra("URL_KEY", url);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void showInterstitial() {
        // With no loaded ad the request only starts a load, so nothing is shown now; after a
        // dismissal the field is null again, so requests alternate between loading and showing.
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        } else {
            loadInterstitialAd();
        }
    }
}
