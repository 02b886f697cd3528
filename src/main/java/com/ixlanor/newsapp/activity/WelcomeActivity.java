/*
 * First-launch intro: a three-slide ViewPager with dot indicators and Skip and Next buttons, after
 * which the first-launch flag is cleared and SplashActivity starts. Returning users are sent on at
 * once. The layouts array drives the adapter's page count, the dot row and the last-page check.
 * The page-change listener keeps the dots and button labels in step with the visible slide.
 */
package com.ixlanor.newsapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.utility.PrefManager;

public class WelcomeActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    /**
     * Slide layout ids in display order; filled in onCreate before anything reads their length.
     */
    private int[] layouts;
    private TextView txtSkip;
    private TextView txtNext;
    private PrefManager prefManager;
    /**
     * On the last slide, Next becomes Start and Skip is hidden. With three slides, position 2 is
     * last, while positions 0 and 1 show Next with Skip visible.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            if (position == layouts.length - 1) {
                txtNext.setText(getString(R.string.start));
                txtSkip.setVisibility(View.GONE);
            } else {
                txtNext.setText(getString(R.string.next));
                txtSkip.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };
    /**
     * Rebuilds the whole dot row on each call. Both color arrays are indexed by currentPage, so
     * each needs an entry per slide. For currentPage 1, every dot is first tinted
     * colorsInactive[1], then dot 1 gets colorsActive[1].
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8259;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }
        // Guards the empty case, where there is no dot to highlight.
        if (dots.length > 0) dots[currentPage].setTextColor(colorsActive[currentPage]);
    }
    private void changeStatusBarColor() {
        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws its own system-bar
        // backgrounds, so the flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * Index of the slide after the current one, e.g. 1 while slide 0 is shown.
     */
    private int getItem() {
        return viewPager.getCurrentItem() + 1;
    }
    public class MyViewPagerAdapter extends PagerAdapter {
        @Override
        public boolean isViewFromObject(@NonNull View v, @NonNull Object obj) {
            // Each page's key object is its own inflated view, so identity decides the match.
            return v == obj;
        }        @Override
        public int getCount() {
            return layouts.length;
        }        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, so the view can be added to the container by hand and
            // returned as its key.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
    /**
     * Clears the first-launch flag so later starts skip the slides, then opens SplashActivity and
     * closes this screen.
     */
    private void launchHomeScreen() {
        prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_welcome);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        View root = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(root, new WindowInsetsDispatcher(this, 7));
        prefManager = new PrefManager(this);
        // Returning users are sent straight on to SplashActivity.
        if (!prefManager.isFirstTimeLaunch()) {
            launchHomeScreen();
            finish();
        }
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        txtSkip = findViewById(R.id.txt_skip);
        txtNext = findViewById(R.id.txt_next);

        // Must be set before addBottomDots and the adapter, which both read layouts.length.
        layouts = new int[]{R.layout.welcome_slide1,R.layout.welcome_slide2,R.layout.welcome_slide3};
        // Draws the dots for the first slide here, since the page-change listener reacts only to
        // later page selections.
        addBottomDots(0);
        changeStatusBarColor();
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        txtSkip.setOnClickListener(new WelcomeClickListener(this, 0));
        txtNext.setOnClickListener(new WelcomeClickListener(this, 1));
    }
    /**
     * Pads the root by the system-bar insets on the welcome background color, returning the insets
     * unconsumed.
     */
    private WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWelcomeBackground));
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }
    private void onSkipClick(View v) {
        launchHomeScreen();
    }
    /**
     * With three slides, Next on slide 1 gives current 2, which is below 3, so the pager moves to
     * slide 2; on slide 2, current is 3, so the intro ends.
     */
    private void onNextClick(View v) {
        int current = getItem();
        if (current < layouts.length) {
            viewPager.setCurrentItem(current);
        } else {
            launchHomeScreen();
        }
    }

    // Entry points used by the shared listener classes of this package
    public static void dispatchNextClick(WelcomeActivity activity, View v) {
        activity.onNextClick(v);
    }
    public static WindowInsetsCompat applyWindowInsets(WelcomeActivity activity, View v, WindowInsetsCompat windowInsets) {
        return activity.onApplyInsets(v, windowInsets);
    }
    public static void dispatchSkipClick(WelcomeActivity activity, View v) {
        activity.onSkipClick(v);
    }
}
