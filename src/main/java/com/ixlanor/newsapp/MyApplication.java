package com.ixlanor.newsapp;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Preferences;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application: the shared Retrofit client, Glide's client and the app-open ad shown after the
 * splash.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private static Retrofit retrofit;
    /** Sends requests where newsapp.backend points; Glide's loads use it as is, Retrofit adds the token. */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(MyApplication::redirect).build();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, initializationStatus -> {});
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    /**
     * Built once. Callbacks run on the main thread, as Retrofit does on a device.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstant.BASE_URL)
                    .client(client.newBuilder().addInterceptor(MyApplication::authorize).build())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Sends the stored token as a Bearer header.
     */
    private static Response authorize(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = Preferences.getInstance(instance).getString("KEY_TOKEN");
        return chain.proceed(token.isEmpty() ? request : request.newBuilder().header("Authorization", "Bearer " + token).build());
    }

    /**
     * When the system property newsapp.backend is set (e.g. "http://127.0.0.1:8089/"), every
     * request goes to that scheme, host and port instead, keeping its path and query.
     */
    private static Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty("newsapp.backend");
        if (backend == null) {
            return chain.proceed(request);
        }
        HttpUrl to = HttpUrl.get(backend);
        return chain.proceed(request.newBuilder().url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
    }

    /**
     * Loads and shows the app-open ad; the listener is called once the ad is closed, fails to
     * show or fails to load.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener listener) {
        AppOpenAd.load(this, getString(R.string.start_app_ad_unit_id), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onShowAdComplete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        listener.onShowAdComplete();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                listener.onShowAdComplete();
            }
        });
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
