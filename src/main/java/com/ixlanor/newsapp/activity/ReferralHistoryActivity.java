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
import com.ixlanor.newsapp.adapter.ReferralHistoryAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.HistoryModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the friends the user referred, as EarningFragment does, with a shimmer placeholder while
 * loading and the content text when there are none or the request fails.
 */
public class ReferralHistoryActivity extends AppCompatActivity {

    private static final String TAG = ReferralHistoryActivity.class.getName();
    private ApiCalling api;

    private TextView contentTv;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;

    private ReferralHistoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_referral_history);
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), new ActivityCallbackDispatcher(this, 26));

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        initView();

        if (Function.checkNetworkConnection(ReferralHistoryActivity.this)) {
            getReferralHistory();
        }
    }

    private void getReferralHistory() {
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        api.getReferralHistory().enqueue(new Callback<>() {
            @Override
            public void onFailure(@NonNull Call<HistoryModel> call, @NonNull Throwable t) {
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(ReferralHistoryActivity.this, t.getMessage());
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<HistoryModel> call, @NonNull Response<HistoryModel> response) {
                Log.e(TAG, "response=" + response);
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                if (response.isSuccessful()) {
                    HistoryModel model = response.body();
                    if (model != null) {
                        if (model.getStatus() == 200) {
                            List<HistoryModel.Data.Result> arrayList = model.getData().getData();
                            if (arrayList != null) {
                                DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                                itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ReferralHistoryActivity.this, R.drawable.item_decoration)));
                                recyclerView.addItemDecoration(itemDecoration);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(ReferralHistoryActivity.this));
                                adapter = new ReferralHistoryAdapter(ReferralHistoryActivity.this, arrayList);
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
        });
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTv = toolbar.findViewById(R.id.toolbarTitle);
        titleTv.setText(getString(R.string.title_referral_history));
        ImageView backBtn = toolbar.findViewById(R.id.toolbarBack);
        backBtn.setOnClickListener(new MultiActivityClickListener(this, 11));
    }

    private void initView() {
        contentTv = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    // Entry points used by the shared listener classes of this package
    public static void handleToolbarBack(ReferralHistoryActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static WindowInsetsCompat handleWindowInsets(ReferralHistoryActivity activity, View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(activity, R.color.bgColor));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
