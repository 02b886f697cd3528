/*
 * Shows one web page in an in-app WebView, with its title in a custom toolbar and an optional
 * banner ad below. onCreate sets up edge-to-edge insets, then builds the toolbar, the WebView and
 * the ad in that order. The page title and URL come from the launching intent. The device back key
 * first walks the WebView history through a main-thread Handler, and the toolbar arrow leaves the
 * screen through the back-press dispatcher.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.progress.ProgressBar;

public class WebviewActivity extends AppCompatActivity {

    private WebView webView;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    private TextView titleTv;
    /**
     * Main-looper handler whose messages go to an ActivityMessageHandler of kind 1; onWebViewKey
     * posts message 1 here, so goBack runs in a later main-thread turn, outside the key callback.
     */
    Handler handler = new Handler(Looper.getMainLooper(), new ActivityMessageHandler(this, 1));
    /**
     * Read from the PAGE_KEY and URL_KEY intent extras; both stay null when the intent has no
     * extras.
     */
    public String pageSt, urlSt;
    /**
     * Adds a banner only when AppConstant.bannerAds is 1; any other value leaves adContainer
     * empty.
     */
    private void initAdmob() {
        if (AppConstant.bannerAds == 1){
            MobileAds.initialize(WebviewActivity.this, new AdInitializationListener(7));
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.admob_banner_id));
            LinearLayout adContainer = findViewById(R.id.adContainer);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
    /**
     * Must run before initWebView, which writes the page title into the titleTv set here.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        titleTv = toolbar.findViewById(R.id.toolbar_title);
        ImageView backIv = toolbar.findViewById(R.id.toolbar_back);
        // Kind 15 falls to the default branch of MultiActivityClickListener, which calls
        // onToolbarBackClick and so onToolbarBack.
        backIv.setOnClickListener(new MultiActivityClickListener(this, 15));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = findViewById(R.id.webView);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnKeyListener(new ActivityKeyListener(this, 1));
        // With no extras, nothing is loaded and the title is not set.
        if (getIntent().getExtras() != null) {
            pageSt = getIntent().getExtras().getString("PAGE_KEY");
            urlSt = getIntent().getExtras().getString("URL_KEY");
            titleTv.setText(pageSt);
            loadPage(urlSt);
        }
    }
    public class MyWebViewClient extends WebViewClient {        @Override
        public void onPageFinished(WebView view, String url) {
        }        @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }        @Override
        public void onReceivedError(WebView view, int errorCode, String
                description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Shows the error description in a short toast after the default handling.
            Toast.makeText(WebviewActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Acts only on message 1, but returns true for every message so the Handler treats each one as
     * handled.
     */
    private boolean onHandlerMessage(final Message msg) {
        if (msg.what == 1) webViewGoBack();
        return true;
    }
    /**
     * Consumes only a back-key release while the WebView has history, posting the goBack to the
     * handler. On the first page, for example, canGoBack is false, so this returns false and the
     * activity's normal back handling runs.
     */
    private boolean onWebViewKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK &&event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
            handler.sendEmptyMessage(1);
            return true;
        }
        return false;
    }
    private void onToolbarBack(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }
    /**
     * Pads the root by the system-bar insets, since the edge-to-edge layout draws under the bars,
     * and returns the insets unconsumed so child views still receive them.
     */
    private WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground));
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }
    // Nothing to do once the ads SDK has finished initializing
    private static void onAdsInitialized(InitializationStatus status) {
    }

    // Entry points used by the shared listener classes of this package
    public static boolean dispatchHandlerMessage(WebviewActivity activity, Message msg) {
        return activity.onHandlerMessage(msg);
    }
    public static void dispatchAdsInitialized(InitializationStatus status) {
        onAdsInitialized(status);
    }
    public static void onToolbarBackClick(WebviewActivity activity, View v) {
        activity.onToolbarBack(v);
    }
    public static boolean dispatchWebViewKey(WebviewActivity activity, View v, int keyCode, KeyEvent event) {
        return activity.onWebViewKey(v, keyCode, event);
    }
    public static WindowInsetsCompat applyWindowInsets(WebviewActivity activity, View v, WindowInsetsCompat windowInsets) {
        return activity.onApplyInsets(v, windowInsets);
    }
    private void loadPage(String url) {
        webView.loadUrl(url);
    }
    private void webViewGoBack() {
        webView.goBack();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the layout is set, and the insets listener below gives
        // the padding back.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_webview);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Asks for dark status-bar icons.
        windowInsetsController.setAppearanceLightStatusBars(true);

        View root = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(root, new WindowInsetsDispatcher(this, 6));
        progressBar = new ProgressBar(this, false);
        initToolbar();
        initWebView();
        initAdmob();
    }
}
