/*
 * Shows a bottom sheet with a title and an HTML body rendered in a WebView. Both come from the
 * two-argument constructor and are kept in the saved bundle across recreation. onCreateView sets
 * up the WebView with a client that shows a progress indicator while pages load, toasts load
 * errors and keeps followed links inside the WebView, then loads the HTML string. A back-key
 * release while the WebView has history posts message 1 to a main-looper Handler, which steps the
 * WebView back. An exception during loading dismisses the sheet.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.progress.ProgressBar;

public class BottomSheetTutorial extends BottomSheetDialogFragment {

    private WebView webView;
    /**
     * Built in onCreateView from the activity captured in onAttach, which runs earlier in the
     * lifecycle.
     */
    private ProgressBar progressBar;
    private Activity activity;

    /**
     * title fills the header; rules holds HTML markup to render, not a URL.
     */
    private String title, rules;

    public ImageView closeIv;
    public TextView titleTv;

    public BottomSheetTutorial() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (context instanceof Activity) ? (Activity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreation has a bundle; there the no-argument constructor ran, so these keys are
        // the only source of both strings.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            rules = savedInstanceState.getString("rules");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("rules", rules);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_popup_layout, container, false);

        progressBar = new ProgressBar(activity, false);
        closeIv = view.findViewById(R.id.close_btn_iv);
        titleTv = view.findViewById(R.id.ticket_info_title_tv);
        webView = view.findViewById(R.id.webview);

        // Renders the WebView without hardware acceleration.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Reacts only to ACTION_UP so one press steps back once, although both key-down and key-up
        // arrive. With no history it returns false, so the dialog handles back as usual.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                handler.sendEmptyMessage(1);
                return true;
            }
            return false;
        });

        try {
            titleTv.setText(title);
            // With a null base URL the document loads against about:blank.
            webView.loadDataWithBaseURL(null, rules, "text/html", "UTF-8", null);
        } catch (Exception e) {
            dismiss();
        }

        closeIv.setOnClickListener(v -> closeDialog(v));

        return view;
    }

    private void closeDialog(View v) {
        dismiss();
    }

    public BottomSheetTutorial(String title, String data) {
        this.title = title;
        this.rules = data;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Fires for the initial HTML and for every followed link, so each load shows the
            // indicator until onPageFinished.
            progressBar.showProgressDialog();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Toast.makeText(activity, "Error:" + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in the same view and returning true keeps navigation inside the
            // sheet and builds the history that the back key walks.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.hideProgressDialog();
        }
    }

    /**
     * Runs on the main thread; only what == 1 steps back, and every message, including unknown
     * ones, is reported as handled.
     */
    Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case 1:
                webViewGoBack();
        }
        return true;
    });

    private void webViewGoBack() {
        webView.goBack();
    }
}
