/*
 * Shows the deposit packages of one group as a two-column grid. onCreate enables edge-to-edge with
 * dark status bar icons, sets up the toolbar and views, then reads the group's id, name, icon and
 * note from the launching intent. With a network connection, getDepositPackage shows the shimmer
 * and requests the packages for that id. DepositPackageCallback handles the reply and reaches this
 * activity's private state through the static accessors, including the group details it forwards
 * to the next screen.
 */
package com.ixlanor.newsapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.DepositPackageAdapter;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;

public class DepositPackageActivity extends AppCompatActivity {

    private static final String TAG = DepositPackageActivity.class.getName();
    private ApiCalling api;
    /**
     * Group id sent to getDepositPackage; it stays 0 when the intent has no extras.
     */
    private int id;
    /**
     * Group details read back by DepositPackageCallback when it opens DepositActivity.
     */
    private String name, icon, note;
    private DepositPackageAdapter adapter;
    private TextView contentTv;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;

    /**
     * Kept so that initIntent can replace the placeholder title with the group name.
     */
    private TextView titleTv;

    private void getDepositPackage() {
        recyclerView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        api.getDepositPackage(id).enqueue(new DepositPackageCallback(this));
    }

    /**
     * Runs after initToolbar because it writes to titleTv. Without extras the fields stay unset
     * and the title keeps the placeholder string; a null NAME extra leaves the title empty.
     */
    private void initIntent() {
        if (getIntent().getExtras() != null) {
            id = getIntent().getIntExtra("ID", 0);
            name = getIntent().getStringExtra("NAME");
            icon = getIntent().getStringExtra("ICON");
            note = getIntent().getStringExtra("NOTE");
            titleTv.setText(name);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.includedToolbar);
        titleTv = toolbar.findViewById(R.id.toolbarTitleTV);
        titleTv.setText(getString(R.string.deposit_group));
        ((ImageView) toolbar.findViewById(R.id.backIV)).setOnClickListener(new MultiActivityClickListener(this, 2));
    }

    private void initView() {
        contentTv = findViewById(R.id.contentTv);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    /**
     * Besides padding the root view by the system bar insets, this paints it with the bg color, so
     * the padded strips under the bars show that color. The insets are returned unconsumed for
     * child views.
     */
    public static WindowInsetsCompat onApplyInsets(DepositPackageActivity activity, View insetView, WindowInsetsCompat insets) {
        final Insets systemBarsInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        insetView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg));
        insetView.setPadding(systemBarsInset.left, systemBarsInset.top, systemBarsInset.right, systemBarsInset.bottom);
        return insets;
    }

    public static void onToolbarBackClick(DepositPackageActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static DepositPackageAdapter getAdapter(DepositPackageActivity activity) {
        return activity.adapter;
    }

    public static TextView getContentTv(DepositPackageActivity activity) {
        return activity.contentTv;
    }

    public static String getIcon(DepositPackageActivity activity) {
        return activity.icon;
    }

    public static String getName(DepositPackageActivity activity) {
        return activity.name;
    }

    public static String getNote(DepositPackageActivity activity) {
        return activity.note;
    }

    public static RecyclerView getRecyclerView(DepositPackageActivity activity) {
        return activity.recyclerView;
    }

    public static ShimmerFrameLayout getShimmerLayout(DepositPackageActivity activity) {
        return activity.shimmerLayout;
    }

    public static void setAdapter(DepositPackageActivity activity, DepositPackageAdapter value) {
        activity.adapter = value;
    }

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_deposit_package);
        // Light status bars make the status bar icons dark, to suit a light background behind
        // them.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), new ActivityCallbackDispatcher(this, 12));

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        // Order matters here: initToolbar sets titleTv before initIntent uses it, and initView
        // sets the view fields before getDepositPackage touches them.
        initToolbar();
        initView();
        initIntent();

        // Without a connection no request is made, and the views keep their layout visibility.
        if (Function.checkNetworkConnection(this))
            getDepositPackage();
    }
}
