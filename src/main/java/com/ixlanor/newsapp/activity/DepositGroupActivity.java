/*
 * Shows a list of deposit groups fetched from the server. onCreate sets up edge-to-edge insets,
 * the toolbar and the views, then, if a network connection is found, getDepositGroup shows a
 * shimmer placeholder and enqueues the request. A separate DepositGroupCallback receives the
 * result and updates this activity's list, empty text and shimmer through the static accessors
 * below, so those fields are state shared between the two classes.
 */
package com.ixlanor.newsapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.DepositGroupAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;

public class DepositGroupActivity extends AppCompatActivity {

    /**
     * DepositGroupCallback also uses this as its log tag, through getLogTag.
     */
    private static final String TAG = DepositGroupActivity.class.getName();
    private ApiCalling api;
    private DepositGroupAdapter adapter;
    private TextView contentTv;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;


    /**
     * Hides the list and the empty text and starts the shimmer before the request; the callback
     * later stops the shimmer and picks which of the other two views to show. initView must have
     * run first, or the view fields are null.
     */
    private void getDepositGroup() {
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        api.getDepositGroup().enqueue(new DepositGroupCallback(this));
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.includedToolbar);
        ((TextView) toolbar.findViewById(R.id.toolbarTitleTV)).setText(getString(R.string.deposit_group));
        ((ImageView) toolbar.findViewById(R.id.backIV)).setOnClickListener(new MultiActivityClickListener(this, 1));
    }

    private void initView() {
        contentTv = findViewById(R.id.contentTv);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    /**
     * Uses the back-press dispatcher, so any registered back callbacks run first and the activity
     * finishes only if none of them handles the press.
     */
    public static void onToolbarBackClick(DepositGroupActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Pads the root view by the system bar insets so content is not drawn under the status or
     * navigation bars once edge-to-edge is on. The insets are returned unconsumed, so child views
     * still receive them.
     */
    public static WindowInsetsCompat onApplyInsets(View insetView, WindowInsetsCompat insets) {
        final Insets systemBarsInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        insetView.setPadding(systemBarsInset.left, systemBarsInset.top, systemBarsInset.right, systemBarsInset.bottom);
        return insets;
    }

    /**
     * These static accessors let DepositGroupCallback, a separate class, read and replace the
     * private view and adapter fields.
     */
    public static DepositGroupAdapter getAdapter(DepositGroupActivity activity) {
        return activity.adapter;
    }

    public static TextView getContentTv(DepositGroupActivity activity) {
        return activity.contentTv;
    }

    public static RecyclerView getRecyclerView(DepositGroupActivity activity) {
        return activity.recyclerView;
    }

    public static ShimmerFrameLayout getShimmerLayout(DepositGroupActivity activity) {
        return activity.shimmerLayout;
    }

    public static void setAdapter(DepositGroupActivity activity, DepositGroupAdapter value) {
        activity.adapter = value;
    }

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_deposit_group);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), (v, insets) -> onApplyInsets(v, insets));

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        initToolbar();
        initView();

        // With no connection no request is made, so the list, the empty text and the shimmer keep
        // the visibility set in the layout.
        if (Function.checkNetworkConnection(this))
            getDepositGroup();
    }
}
