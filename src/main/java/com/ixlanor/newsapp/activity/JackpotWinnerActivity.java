/*
 * Shows a list of jackpot winners fetched from the server. onCreate sets up edge-to-edge insets,
 * the toolbar, the views and the intent values, then makes the request only when a network
 * connection is available. While the request runs, a shimmer placeholder is shown. The Retrofit
 * callback then swaps in either the filled RecyclerView or the contentTv message.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.JackpotWinnerAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.WinnerModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JackpotWinnerActivity extends AppCompatActivity {
    /**
     * type and prize come from the launching intent and are passed to the winner request; every
     * field stays 0 when the intent carries no extras.
     */
    public int id, fee, prize, type;
    private TextView titleTv, contentTv;
    private RecyclerView recyclerView;
    private static final String TAG = JackpotWinnerActivity.class.getName();
    private ApiCalling api;
    private ShimmerFrameLayout shimmerLayout;
    private JackpotWinnerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_jackpot_winner);

        // Light status bars give dark icons, which stay readable over the white background applied
        // in onApplyWindowInsets.
        WindowInsetsControllerCompat windowTheme = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowTheme.setAppearanceLightStatusBars(true);

        View mainView = findViewById(R.id.coordinator);
        // With edge-to-edge enabled, content draws behind the system bars, so this listener pads
        // the root view by the bar sizes.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, this::onApplyWindowInsets);

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        initView();
        initIntent();

        // Without a connection no request is made, so the views keep the visibility they have in
        // the layout.
        if (Function.checkNetworkConnection(this)) {
            getJackpotWinner();
        }
    }

    /**
     * Returns the insets unconsumed, so child views can still receive them.
     */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_a);
        titleTv = toolbar.findViewById(R.id.toolbar_title);
        titleTv.setText(getString(R.string.jackpot_winner));
        ImageView backBtn = toolbar.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(view -> {
            onBackButtonClick(view);
        });
    }

    private void initView() {
        contentTv = findViewById(R.id.contentTv);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    private void initIntent() {
        // Each extra defaults to 0 when its key is absent, for example when the intent carries
        // extras but has no "PRIZE" key.
        if (getIntent().getExtras() != null) {
            id = getIntent().getIntExtra("ID", 0);
            fee = getIntent().getIntExtra("FEE", 0);
            prize = getIntent().getIntExtra("PRIZE", 0);
            type = getIntent().getIntExtra("TYPE", 0);
            titleTv.setText(getString(R.string.jackpot_winner));
        }
    }

    /**
     * Routing through the dispatcher lets any registered back callbacks run before the activity
     * finishes.
     */
    void onBackButtonClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void getJackpotWinner() {
        // Hides both result views and starts the placeholder until the callback decides which view
        // to show.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        // enqueue runs the call asynchronously, and Retrofit on Android delivers the callback on
        // the main thread, so the callbacks below may touch views directly.
        Call<WinnerModel> winner = api.getJackpotWinner(type, prize);
        winner.enqueue(new Callback<WinnerModel>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onResponse(@NonNull Call<WinnerModel> call, @NonNull Response<WinnerModel> response) {
                Log.d(TAG, "response=" + response);
                // An unsuccessful HTTP response or an empty body shows the message view; a null
                // result list changes no view, so the shimmer keeps running.
                if (response.isSuccessful() && response.body() != null) {
                    WinnerModel resModel = response.body();
                    if (resModel != null) {
                        // This is a status field inside the body, separate from the HTTP code
                        // checked above; any value other than 200 shows the message view.
                        if (resModel.getStatus() == 200) {
                            List<WinnerModel.Data.Result> categoryList = resModel.getData().getData();
                            if (categoryList != null) {
                                // getJackpotWinner runs once from onCreate, so only one divider
                                // decoration is added to the list.
                                DividerItemDecoration itemDecora = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                                Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.divider_pref);
                                // Throws if the divider drawable cannot be loaded, which would end
                                // the callback before any view changes.
                                Objects
                                        .requireNonNull(drawable);
                                itemDecora
                                        .setDrawable(drawable);
                                recyclerView
                                        .addItemDecoration(itemDecora);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(JackpotWinnerActivity.this));
                                adapter = new JackpotWinnerAdapter(JackpotWinnerActivity.this, categoryList);
                                // A list with zero items, for example an empty array in the
                                // response, shows contentTv instead of an empty RecyclerView.
                                if (adapter.getItemCount() != 0) {
                                    adapter.notifyDataSetChanged();
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    contentTv.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    contentTv.setVisibility(View.VISIBLE);
                                }

                                // Reached after either list branch, so the placeholder is removed
                                // whether or not there are rows.
                                shimmerLayout.setVisibility(View.GONE);
                                shimmerLayout.stopShimmer();
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);
                            shimmerLayout.setVisibility(View.GONE);
                            shimmerLayout.stopShimmer();
                        }
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    contentTv.setVisibility(View.VISIBLE);
                    shimmerLayout.setVisibility(View.GONE);
                    shimmerLayout.stopShimmer();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WinnerModel> call, @NonNull Throwable t) {
                // A network error or a parse failure ends here with the same message view as an
                // unsuccessful response, plus a toast with the error text.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.d(TAG, "error: " + t);
                Function.showToast(JackpotWinnerActivity.this, t.getMessage());
            }
        });
    }
}
