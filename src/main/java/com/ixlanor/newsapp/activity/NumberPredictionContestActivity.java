/*
 * Shows a list of number prediction contests fetched from the server, and on a tap decides whether
 * the user may open a contest in SpinnerActivity. onCreate wires the views and starts two Retrofit
 * requests. One fetches the rules text, which is kept in title and rules for the tutorial sheet;
 * the other fetches the contest list. onResume and a single delayed handler callback fetch the
 * list again. Each list fetch swaps a shimmer placeholder for either the list or an empty-content
 * text view, and gives the new adapter a click listener that routes back into onItemClick, which
 * checks capacity and balance against counts held in AppConstant.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.NumberPredictionContestAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.bottomsheet.BottomSheetTutorial;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.NumberPredictionModel;
import com.ixlanor.newsapp.model.RulesModel;
import com.ixlanor.newsapp.progress.ProgressBar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumberPredictionContestActivity extends AppCompatActivity {

    private static final String TAG = NumberPredictionContestActivity.class.getName();

    private NumberPredictionContestAdapter adapter;
    private RelativeLayout tutorialTv;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;
    private TextView contentTv;
    private ApiCalling api;
    /**
     * Bound to the main looper, so the delayed reload runs on the UI thread and may touch views
     * directly; onDestroy clears it.
     */
    private final Handler reloadHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled by the rules request and read when the tutorial sheet opens; both stay null if that
     * request fails, returns an empty list or has not finished yet.
     */
    private String title;
    private String rules;
    public ProgressBar progressBar;

    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    private int id;

    /**
     * The participant check comes first, so a full contest is refused whatever its fee: a limit of
     * 10 with 10 joined shows the limit toast. Otherwise fees_type 0 opens SpinnerActivity with no
     * balance check, 1 compares the fee with AppConstant.totCoin, and any other value compares it
     * with AppConstant.totTicket. A fee equal to the balance, such as 50 against 50, is allowed.
     */
    void onItemClick(View view, NumberPredictionModel.Data.Result obj, int position) {
        if (obj.getJoin_participants() >= obj.getParticipant_limit()) {
            Function.showToast(NumberPredictionContestActivity.this, getString(R.string.maximum_limit_context));
        } else if (obj.getFees_type() == 0) {
            Intent intent = new Intent(NumberPredictionContestActivity.this, SpinnerActivity.class);
            // SpinnerActivity receives only the contest id under the "ID" key; each branch that
            // opens it passes this same extra.
            intent.putExtra("ID", obj.getId());
            startActivity(intent);
        } else if (obj.getFees_type() == 1) {
            if (obj.getFees() <= AppConstant.totCoin) {
                Intent intent = new Intent(NumberPredictionContestActivity.this, SpinnerActivity.class);
                intent.putExtra("ID", obj.getId());
                startActivity(intent);
            } else {
                Function.showToast(NumberPredictionContestActivity.this, getString(R.string.not_enough_coin));
            }
        } else {
            if (obj.getFees() <= AppConstant.totTicket) {
                Intent intent = new Intent(NumberPredictionContestActivity.this, SpinnerActivity.class);
                intent.putExtra("ID", obj.getId());
                startActivity(intent);
            } else {
                Function.showToast(NumberPredictionContestActivity.this, getString(R.string.not_enough_ticket));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_number_prediction_contest);
        WindowInsetsControllerCompat windowInsets = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsets.setAppearanceLightStatusBars(true);
        // Edge-to-edge drawing puts content under the system bars, so applyInsets pads the root
        // layout by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.lyt_main), this::applyInsets);


        api = MyApplication.getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(this, false);

        initToolbar();
        initView();
        initListener();

        // With no connection neither request is sent, and the rules are not requested again later;
        // only the list is retried, by onResume and the delayed reload.
        if (Function.checkNetworkConnection(this)) {
            getRules();
            getLuckyNumber();
        }
        // reload the list once after a minute
        // Fires once, 60000 ms after creation, not repeatedly; it is removed in onDestroy.
        reloadHandler.postDelayed(this::reloadIfConnected, 60000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending callback and message on this handler, so the one-minute
        // reload cannot run against a destroyed activity.
        reloadHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onResume() {
        // On first start this runs right after onCreate, so the list request is sent from both.
        super.onResume();
        if (Function.checkNetworkConnection(NumberPredictionContestActivity.this)) {
            getLuckyNumber();
        }
    }

    private void getRules() {
        // Only the first entry of the returned list is used. A non-200 body status, an
        // unsuccessful HTTP response or a null body leaves title and rules unchanged and shows no
        // message.
        api.getRules(3).enqueue(new Callback<RulesModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(@NonNull Call<RulesModel> call, @NonNull Response<RulesModel> response) {
                if (response.isSuccessful()) {
                    RulesModel rulesModel = response.body();
                    if (rulesModel != null) {
                        if (rulesModel.getStatus() == 200) {
                            List<RulesModel.Data> data = rulesModel.getData();
                            // An empty data list throws here and the exception is caught, leaving
                            // the earlier values in place.
                            try {
                                title = data.get(0).getTitle();
                                rules = data.get(0).getRules();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RulesModel> call, @NonNull Throwable t) {
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(NumberPredictionContestActivity.this, t.getMessage());
            }
        });
    }

    private void getLuckyNumber() {
        // Shows the shimmer placeholder until the request ends; every response or failure below
        // hides it again.
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        api.getLuckyNumber().enqueue(new Callback<NumberPredictionModel>() {


            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<NumberPredictionModel> call, @NonNull Response<NumberPredictionModel> response) {
                Log.e(TAG, "response=" + response);
                // Starts from the empty state: list hidden, content text shown, shimmer stopped.
                // Only a non-empty list below switches to the recycler, so every other outcome
                // ends in this state.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                if (response.isSuccessful()) {
                    NumberPredictionModel numberPredictionModel = response.body();
                    if (numberPredictionModel != null) {
                        // Status 200 is a field of the parsed body, checked separately from the
                        // HTTP success test above.
                        if (numberPredictionModel.getStatus() == 200) {
                            List<NumberPredictionModel.Data.Result> data = numberPredictionModel.getData().getData();
                            // A null result list leaves the content text view shown, as set
                            // at the top of this callback.
                            if (data != null) {
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(NumberPredictionContestActivity.this);
                                recyclerView.setLayoutManager(mLayoutManager);
                                // A new adapter and layout manager are built on every response,
                                // replacing whatever the last fetch showed. notifyDataSetChanged
                                // runs before setAdapter, while this adapter is not yet attached.
                                adapter = new NumberPredictionContestAdapter(NumberPredictionContestActivity.this, data);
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
                                // The listener is set even when the list is empty; the method
                                // reference sends taps back to this activity's capacity and
                                // balance checks.
                                adapter.setOnItemClickListener(NumberPredictionContestActivity.this::onItemClick);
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
            public void onFailure(@NonNull Call<NumberPredictionModel> call, @NonNull Throwable t) {
                // Restores the same empty state as an unsuccessful response and shows the
                // throwable's message as a toast.
                recyclerView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                Log.e(TAG, "error: " + t.getMessage());
                Function.showToast(NumberPredictionContestActivity.this, t.getMessage());
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTv = toolbar.findViewById(R.id.tv_toolbar_title);
        titleTv.setText(getString(R.string.lucky_number_contest));
        ImageView backImg = toolbar.findViewById(R.id.image_back);
        backImg.setOnClickListener(view -> navigateBack());
    }

    private void initListener() {
        tutorialTv.setOnClickListener(view -> showTutorialSheet());
    }

    private void initView() {
        tutorialTv = findViewById(R.id.rlt_tutorial);
        contentTv = findViewById(R.id.tv_content);
        shimmerLayout = findViewById(R.id.shimmer_view_container);
        recyclerView = findViewById(R.id.recycler_view);
    }

    void showTutorialSheet() {
        // title and rules are passed as they stand, so opening the sheet before the rules response
        // arrives, or after it failed, passes null for both.
        final BottomSheetTutorial tutorialBottomSheet = new BottomSheetTutorial(title, rules);
        tutorialBottomSheet.show(getSupportFragmentManager(), "BottomSheet");
    }

    void navigateBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Returns the insets unconsumed so child views can still apply them; the background colour is
     * set again on each inset pass.
     */
    WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.body_background));
        v.setPadding(mInsets.left, mInsets.top, mInsets.right, mInsets.bottom);
        return insets;
    }

    /**
     * Called once by the delayed handler; it repeats the connection check because the network may
     * have changed during that minute.
     */
    void reloadIfConnected() {
        if (Function.checkNetworkConnection(NumberPredictionContestActivity.this))
            getLuckyNumber();
    }
}
