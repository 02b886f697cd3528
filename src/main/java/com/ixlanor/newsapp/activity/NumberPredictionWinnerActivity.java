/*
 * Shows the winner list for a number prediction contest, loaded with the type and prize passed in
 * the launching intent. onCreate wires the toolbar and views, reads the extras and, when
 * connected, requests the list; onResume requests it again. Each request shows a shimmer
 * placeholder and ends on either the populated list or the empty-content text view.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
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
import com.ixlanor.newsapp.adapter.NumberPredictionWinnerAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.WinnerModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumberPredictionWinnerActivity extends AppCompatActivity {

    private static final String TAG = NumberPredictionWinnerActivity.class.getName();
    private ApiCalling api;
    private RecyclerView recyclerView;
    private NumberPredictionWinnerAdapter adapter;
    private ShimmerFrameLayout shimmerLayout;
    private TextView contentTv;

    /**
     * Copied from the intent extras in initIntent, and each defaults to 0 when its key is absent.
     * Only type and prize are sent with the winner request.
     */
    public int prize;
    public int fee;
    public int type;
    public int id;

    private TextView titleTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_number_prediction_winner);
        WindowInsetsControllerCompat windowInsets = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsets.setAppearanceLightStatusBars(true);
        // Edge-to-edge drawing puts content under the system bars, so applyInsets pads the root
        // layout by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.lyt_main), this::applyInsets);


        api = MyApplication.getRetrofit().create(ApiCalling.class);

        // Order matters here. initToolbar assigns titleTv before initIntent writes to it, and
        // initIntent sets type and prize before the request reads them. A missing extras bundle
        // leaves both at 0, so the request is then sent with 0 and 0.
        initToolbar();
        initView();
        initIntent();
        if (Function.checkNetworkConnection(NumberPredictionWinnerActivity.this))
            getLuckyNumberWinner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start this runs right after onCreate, so the winner request is sent from both.
        if (Function.checkNetworkConnection(NumberPredictionWinnerActivity.this))
            getLuckyNumberWinner();
    }


    private void getLuckyNumberWinner() {
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        api.getLuckyNumberWinner(type, prize).enqueue(new Callback<WinnerModel>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<WinnerModel> call, @NonNull Response<WinnerModel> response) {
                Log.e(TAG, "response=" + response);
                // Begins from the empty state with the shimmer stopped; only a non-empty list
                // below switches to the recycler.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                if (response.isSuccessful()) {
                    WinnerModel winnerModel = response.body();
                    if (winnerModel != null) {
                        // The body status is checked apart from the HTTP success test. Any value
                        // other than 200 shows the empty state explicitly, while a failed HTTP
                        // response or null body keeps the state set above.
                        if (winnerModel.getStatus() == 200) {
                            List<WinnerModel.Data.Result> data = winnerModel.getData().getData();
                            // A null list leaves the content text view shown, as do a
                            // non-successful response and a null body.
                            if (data != null) {
                                // A divider decoration is added on each successful load that has
                                // data. requireNonNull throws NullPointerException if the divider
                                // drawable cannot be resolved.
                                DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(),
                                        DividerItemDecoration.VERTICAL);
                                itemDecorator.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getBaseContext(), R.drawable.recycler_line_header_divider)));
                                recyclerView.addItemDecoration(itemDecorator);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(NumberPredictionWinnerActivity.this));
                                // The adapter is rebuilt from each response, replacing the
                                // previous list; no item click listener is attached to it.
                                adapter = new NumberPredictionWinnerAdapter(NumberPredictionWinnerActivity.this, data);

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
                }
            }

            @Override
            public void onFailure(@NonNull Call<WinnerModel> call, @NonNull Throwable t) {
                // A failed call restores the empty state and shows the throwable's message as a
                // toast.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(NumberPredictionWinnerActivity.this, t.getMessage());
            }
        });
    }

    private void initIntent() {
        // Without extras the four fields keep their int default of 0, and the title is left as
        // initToolbar set it.
        if (getIntent().getExtras() != null) {
            id = getIntent().getIntExtra("ID", 0);
            fee = getIntent().getIntExtra("FEE", 0);
            prize = getIntent().getIntExtra("PRIZE", 0);
            type = getIntent().getIntExtra("TYPE", 0);
            titleTv.setText(getString(R.string.lucky_number_winner));
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleTv = toolbar.findViewById(R.id.tv_toolbar_title);
        titleTv.setText(getString(R.string.lucky_number_winner));
        ImageView backImg = toolbar.findViewById(R.id.image_back);
        backImg.setOnClickListener(v -> navigateBack());
    }

    private void initView() {
        contentTv = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.recycler_view);
        shimmerLayout = findViewById(R.id.shimmer_view_container);
    }

    void navigateBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Pads the root by the system bar insets so content drawn edge to edge stays clear of them.
     * The insets are returned unconsumed, so child views still receive them.
     */
    WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.body_background));
        v.setPadding(mInsets.left, mInsets.top, mInsets.right, mInsets.bottom);
        return insets;
    }
}
