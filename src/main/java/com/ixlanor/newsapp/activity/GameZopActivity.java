/*
 * Shows a web page full-screen inside a WebView, with the system-bar area styled according to the
 * "TITLE_KEY" extra. onCreate lays out the screen, then initIntent stores the title and URL in the
 * static fields, sets the status-bar icon appearance and installs an insets listener, and finally
 * initWebView configures the WebView and loads urlSt. That order matters: initWebView reads the
 * urlSt that initIntent sets, and both need setContentView to have run first. A back press goes
 * from the key listener through handleBackKeyPress, which posts message 1 to the main-thread
 * handler; handleGoBackMessage then steps the WebView back one page.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.progress.ProgressBar;

import java.util.List;

public class GameZopActivity extends AppCompatActivity {
    public static final String TAG = GameZopActivity.class.getCanonicalName();
    /**
     * Static, so one value is shared by every instance; each onCreate that has extras overwrites
     * it.
     */
    public static String urlSt;
    public static String titleSt;
    /**
     * Bound to the main looper, so messages posted here are processed on the UI thread, where
     * WebView calls must run.
     */
    Handler handler = new Handler(Looper.getMainLooper(), new ActivityMessageHandler(this, 0));
    public ProgressBar progressBar;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_game_zop);

        progressBar = new ProgressBar(this, false);
        // Must run after setContentView, because it looks up R.id.main, and before initWebView,
        // which loads the urlSt that it sets.
        initIntent();
        initWebView();
    }


    private void initIntent() {
        // An intent with no extras takes the else branch, which sets only a default URL, with no
        // status-bar style and no insets listener.
        if (getIntent().getExtras() != null) {
            titleSt = getIntent().getStringExtra("TITLE_KEY");
            urlSt = getIntent().getStringExtra("URL_KEY");
            // A switch on a null String throws NullPointerException, so a missing "TITLE_KEY" is
            // switched on as an empty string; it and any unknown title fall through to default.
            switch (titleSt == null ? "" : titleSt) {
                // Each case differs only in the listener index it passes and in the status-bar
                // appearance.
                case "quizzop":
                    WindowInsetsControllerCompat controllerStyle = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    controllerStyle.setAppearanceLightStatusBars(false);
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new GameZopInsetsListener(this, 1));
                    break;
                case "gamezop":
                    WindowInsetsControllerCompat controllerStyle2 = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    controllerStyle2.setAppearanceLightStatusBars(false);
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new GameZopInsetsListener(this, 0));
                    break;
                case "sportszop":
                    WindowInsetsControllerCompat controllerStyle3 = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    controllerStyle3.setAppearanceLightStatusBars(false);
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new GameZopInsetsListener(this, 3));
                    break;
                case "astrozop":
                    WindowInsetsControllerCompat controllerStyle5 = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    controllerStyle5.setAppearanceLightStatusBars(false);
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new GameZopInsetsListener(this, 4));
                    break;
                // Only this case passes true, which asks for dark status-bar icons suited to a
                // light background; every other case uses light icons.
                case "newszop":
                    WindowInsetsControllerCompat controllerStyle6 = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    controllerStyle6.setAppearanceLightStatusBars(true);
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new GameZopInsetsListener(this, 2));
                    break;
                default:
                    WindowInsetsControllerCompat controllerStyle7 = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    controllerStyle7.setAppearanceLightStatusBars(false);
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new GameZopInsetsListener(this, 5));
                    break;
            }
        } else {
            urlSt = "https://" + AppConstant.quizPropertyId + ".play.quizzop.com";
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new CustomWebViewClient());
        webView.setSoundEffectsEnabled(true);
        // Pages can run scripts, open windows without a user gesture, and keep DOM storage and
        // databases; cookies are accepted app-wide through the shared CookieManager.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Alpha 1 out of 255 gives an almost fully transparent black, so whatever is behind the
        // WebView shows through until the page paints.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Uses cached resources even when they have expired, and goes to the network only when
        // nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSaveFormData(true);
        // The back key is intercepted here, so navigation history stays inside the WebView while
        // it has pages to go back to.
        webView.setOnKeyListener(new ActivityKeyListener(this, 0));
        loadPage(urlSt);
    }

    // Entry points used by the listener and handler callback classes.
    public static WindowInsetsCompat applyInsetsTheme6(GameZopActivity activity, View view, WindowInsetsCompat compat) {
        return activity.insetsTheme6(view, compat);
    }

    public static WindowInsetsCompat applyInsetsTheme2(GameZopActivity activity, View view, WindowInsetsCompat compat) {
        return activity.insetsTheme2(view, compat);
    }

    public static WindowInsetsCompat applyInsetsTheme5(GameZopActivity activity, View view, WindowInsetsCompat compat) {
        return activity.insetsTheme5(view, compat);
    }

    public static WindowInsetsCompat applyInsetsTheme3(GameZopActivity activity, View view, WindowInsetsCompat compat) {
        return activity.insetsTheme3(view, compat);
    }

    public static boolean dispatchGoBackMessage(GameZopActivity activity, Message message) {
        return activity.handleGoBackMessage(message);
    }

    public static WindowInsetsCompat applyInsetsTheme1(GameZopActivity activity, View view, WindowInsetsCompat compat) {
        return activity.insetsTheme1(view, compat);
    }

    public static WindowInsetsCompat applyInsetsTheme4(GameZopActivity activity, View view, WindowInsetsCompat compat) {
        return activity.insetsTheme4(view, compat);
    }

    public static boolean dispatchBackKeyPress(GameZopActivity activity, View view, int keyCode, KeyEvent event) {
        return activity.handleBackKeyPress(view, keyCode, event);
    }


    /**
     * With edge-to-edge enabled, each insetsTheme method pads the view by the system-bar insets so
     * content is not drawn under the bars, and fills that padding with a color. They return the
     * insets unconsumed so child views still receive them, and they differ only in the color
     * resource.
     */
    private WindowInsetsCompat insetsTheme1(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.back));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private WindowInsetsCompat insetsTheme2(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.back_800));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private WindowInsetsCompat insetsTheme3(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.back_600));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private WindowInsetsCompat insetsTheme4(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.back_900));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private WindowInsetsCompat insetsTheme5(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.back_500));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Uses the same R.color.back as insetsTheme1.
     */
    private WindowInsetsCompat insetsTheme6(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.back));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Acts only on the key-up of Back while the WebView has history, so one press sends one
     * message. In every other case it returns false, and the event goes on to the activity's
     * normal handling.
     */
    private boolean handleBackKeyPress(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
            handler.sendEmptyMessage(1);
            return true;
        }
        return false;
    }

    /**
     * Returns true for every message, so any what value counts as handled, but only what == 1
     * triggers a goBack.
     */
    private boolean handleGoBackMessage(Message msg) {
        if (msg.what == 1) {
            webViewGoBack();
        }
        return true;
    }

    private void webViewGoBack() {
        webView.goBack();
    }

    private void loadPage(String url) {
        webView.loadUrl(url);
    }
    /**
     * Static, so it keeps no reference to the activity and logs under the outer class's TAG.
     */
    public static class CustomWebViewClient extends WebViewClient {
        final String NO_APPLICATION_ERROR = "You do not have an application to run this.";

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(TAG, "domain: " + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d(TAG, "domain: " + url);
        }

        /**
         * Every link is loaded in the same WebView and true is returned, so no navigation leaves
         * the app through this path.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);
            Log.d(TAG, "domain: " + url);
            view.loadUrl(url);
            return true;
        }

        /**
         * Opens the URL with ACTION_VIEW in another app when one can handle it, otherwise shows a
         * long toast.
         */
        private void loadOutsideWebView(WebView view, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            List<ResolveInfo> allHandlingActivities = view.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Checking for a matching activity first avoids the ActivityNotFoundException that
            // startActivity throws when no app can handle the intent.
            if (allHandlingActivities.size() > 0) {
                view.getContext().startActivity(intent);
            } else {
                Toast.makeText(view.getContext(), NO_APPLICATION_ERROR, Toast.LENGTH_LONG).show();
            }
        }

    }
}
