/*
 * Shows the user's reward redemption history from the server as a vertical divided list, with a
 * shimmer placeholder while the request runs. onCreate sets up edge-to-edge drawing and the inset
 * listener, builds the Retrofit service, and binds the toolbar and views. initView must run before
 * getRewardHistory, because both callbacks use the view fields it assigns. The callbacks switch
 * visibility among the list, the content text and the shimmer. The list is shown only when a 200
 * status returns a non-empty result list.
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
import com.ixlanor.newsapp.adapter.RedeemHistoryAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.HistoryModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardHistoryActivity extends AppCompatActivity {

    /**
     * getName gives the fully qualified class name, so log lines carry the package path.
     */
    private static final String TAG = RewardHistoryActivity.class.getName();
    private ApiCalling api;

    // View
    private TextView contentTv;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;

    private RedeemHistoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reward_history);
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);

        // Only the root layout receives system bar insets; it pads itself so its children stay out
        // from under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), this::applyWindowInsets);

        // A new service proxy is built from the application's shared Retrofit instance on each
        // creation of this screen.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        initView();

        // Without a connection nothing is requested and the shimmer is never started, so the views
        // keep the visibility the layout gives them.
        if (Function.checkNetworkConnection(RewardHistoryActivity.this)) {
            getRewardHistory();
        }
    }

    private void getRewardHistory() {
        // Hides both result views before starting the shimmer, so only the placeholder shows while
        // the call is in flight.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        api.getRewardHistory().enqueue(new Callback<>() {
            @Override
            public void onFailure(@NonNull Call<HistoryModel> call, @NonNull Throwable t) {
                // On a network or conversion failure the content text is left visible and the
                // throwable's message is logged and shown as a toast.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(RewardHistoryActivity.this, t.getMessage());
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<HistoryModel> call, @NonNull Response<HistoryModel> response) {
                Log.e(TAG, "response=" + response);
                // The shimmer is stopped and the content text shown first, so an unsuccessful HTTP
                // code, a null body or a null data list leaves the content text visible.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                if (response.isSuccessful()) {
                    HistoryModel model = response.body();
                    if (model != null) {
                        // The body carries its own status code, checked separately from the HTTP
                        // success of the response.
                        if (model.getStatus() == 200) {
                            List<HistoryModel.Data.Result> arrayList = model.getData().getData();
                            if (arrayList != null) {
                                DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                                itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(RewardHistoryActivity.this, R.drawable.item_decoration)));
                                recyclerView.addItemDecoration(itemDecoration);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(RewardHistoryActivity.this));
                                adapter = new RedeemHistoryAdapter(RewardHistoryActivity.this, arrayList);
                                // An empty result list keeps the content text visible and the list
                                // hidden, so an empty history looks the same as a failed load.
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
                            // A body status other than 200 falls back to the same content-text
                            // state as a failure, with no toast.
                            recyclerView.setVisibility(View.GONE);
                            contentTv.setVisibility(View.VISIBLE);
                            shimmerLayout.setVisibility(View.GONE);
                            shimmerLayout.stopShimmer();
                        }
                    }
                }
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTv = toolbar.findViewById(R.id.toolbarTitle);
        titleTv.setText(getString(R.string.apply_history));
        ImageView backBtn = toolbar.findViewById(R.id.toolbarBack);
        // The toolbar back arrow goes through the back dispatcher, so it behaves the same as the
        // system back action.
        backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void initView() {
        contentTv = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    /**
     * Pads the view by the system bar insets and paints the background colour so the padded strips
     * match the screen. It returns the insets unchanged, so they are not consumed.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.bgColor));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

}
