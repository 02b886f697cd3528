/*
 * Shows a list of lucky-draw winners fetched from the server for the draw type and prize passed in
 * the launching intent. onCreate sets up insets and then calls initToolbar, initView and
 * initIntent. These fill the view fields and the type and prize values that getLuckyDrawWinner
 * needs, so they must run before it. getLuckyDrawWinner shows a shimmer placeholder and sends one
 * asynchronous request. Its callback then switches between the list and the content text depending
 * on the outcome. When there is no network connection, no request is made.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.LuckyDrawWinnerAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.WinnerModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LuckyDrawWinnerActivity extends AppCompatActivity {

    private static final String TAG = LuckyDrawWinnerActivity.class.getName();

    /**
     * Filled in initIntent from the intent extras ID, FEE, PRIZE and TYPE, each defaulting to 0
     * when the extra is absent; type and prize are sent as the request parameters.
     */
    public int id, prize, fee, type;
    private LuckyDrawWinnerAdapter adapter;
    private ApiCalling api;

    private RecyclerView recyclerView;
    private TextView contentTv;
    private TextView titleTv;
    /**
     * Placeholder animation shown while the winner request is in flight and hidden once a result
     * is applied to the views.
     */
    private ShimmerFrameLayout shimmerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_lucky_draw_winner);

        // Make status bar icons dark for better visibility
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);

        // Set up window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), this::applyInsetsToView);

        // Retrofit service built from the application-wide Retrofit instance; the winner request
        // on this screen goes through it.
        api = MyApplication.getRetrofit().create(ApiCalling.class);

        initToolbar();
        initView();
        initIntent();

        // Only the network check decides whether anything loads; when it fails, the list, content
        // text and shimmer keep the visibility the layout gives them.
        if (Function.checkNetworkConnection(this)) {
            getLuckyDrawWinner();
        }
    }

    /**
     * Hides the list and the content text and starts the shimmer before enqueueing, so only the
     * placeholder is visible until the callback runs.
     */
    private void getLuckyDrawWinner() {
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        api.getLuckyDrawWinner(type, prize)
                .enqueue(new Callback<WinnerModel>() {
                    @Override
                    public void onFailure(@NonNull Call<WinnerModel> call, @NonNull Throwable t) {
                        recyclerView.setVisibility(View.GONE);
                        contentTv.setVisibility(View.VISIBLE);
                        shimmerLayout.setVisibility(View.GONE);
                        shimmerLayout.stopShimmer();
                        Log.e(TAG, "error: " + t.getMessage());
                        Function.showToast(LuckyDrawWinnerActivity.this, t.getMessage());
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResponse(@NonNull Call<WinnerModel> call, @NonNull Response<WinnerModel> response) {
                        Log.e(TAG, "response=" + response);

                        // The HTTP response must be successful with a body, and the model's status
                        // field must also be 200; an unsuccessful response or any other status
                        // falls back to showing the content text.
                        if (response.isSuccessful() && response.body() != null) {
                            WinnerModel winnerModel = response.body();

                            if (winnerModel != null) {
                                if (winnerModel.getStatus() == 200) {

                                    // The result list sits two levels down, inside the data object
                                    // of the response model.
                                    List<WinnerModel.Data.Result> itemList = winnerModel.getData().getData();

                                    if (itemList != null) {
                                        // Divider drawn between rows from item_decoration_1;
                                        // requireNonNull throws if that drawable cannot be
                                        // resolved.
                                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                                        Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.item_decoration_1);
                                        dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));
                                        recyclerView.addItemDecoration(dividerItemDecoration);

                                        recyclerView.setHasFixedSize(true);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(LuckyDrawWinnerActivity.this));
                                        adapter = new LuckyDrawWinnerAdapter(LuckyDrawWinnerActivity.this, itemList);
                                        // When the adapter reports no items, the screen shows the
                                        // content text instead of an empty list; otherwise the
                                        // list replaces it.
                                        if (adapter.getItemCount() != 0) {
                                            adapter.notifyDataSetChanged();
                                            recyclerView.setAdapter(adapter);
                                            recyclerView.setVisibility(View.VISIBLE);
                                            contentTv.setVisibility(View.GONE);
                                        } else {
                                            recyclerView.setVisibility(View.GONE);
                                            contentTv.setVisibility(View.VISIBLE);
                                        }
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
                });
    }

    /**
     * Extras are read only when a bundle is present; otherwise id, fee, prize and type all stay 0,
     * so the request goes out with type 0 and prize 0.
     */
    private void initIntent() {
        if (getIntent().getExtras() != null) {
            id = getIntent().getIntExtra("ID", 0);
            fee = getIntent().getIntExtra("FEE", 0);
            prize = getIntent().getIntExtra("PRIZE", 0);
            type = getIntent().getIntExtra("TYPE", 0);
            titleTv.setText(getString(R.string.activity_title_lucky_draw_winner));
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // titleTv is kept as a field so initIntent can set it again later, which is why
        // initToolbar must run before initIntent.
        titleTv = toolbar.findViewById(R.id.toolbar_title);
        titleTv.setText(getString(R.string.activity_title_lucky_draw_winner));
        ImageView imageView = toolbar.findViewById(R.id.toolbar_back_arrow);
        imageView.setOnClickListener(this::onBackClicked);
    }

    private void initView() {
        contentTv = findViewById(R.id.content_tv);
        recyclerView = findViewById(R.id.recycler_view);
        shimmerLayout = findViewById(R.id.shimmer_layout);
    }

    /**
     * Sends the toolbar arrow through the back dispatcher so any registered back callbacks run
     * before the default finish.
     */
    void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Pads the root view on all four sides by the system bar insets and paints it theme_red_dark,
     * so the strips behind the status and navigation bars show that color; the insets are returned
     * unchanged.
     */
    WindowInsetsCompat applyInsetsToView(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_red_dark));
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
