/*
 * Shows a two-tab referral screen, with an invite page and an earnings page, in a ViewPager linked
 * to a TabLayout. onCreate sets up edge-to-edge insets and the toolbar, then builds the adapter,
 * attaches the tabs and finally replaces each tab's default label with an inflated custom view.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.fragment.EarningFragment;
import com.ixlanor.newsapp.fragment.InviteFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReferActivity extends AppCompatActivity {

    /**
     * Holds fragments and their titles in two parallel lists filled only by addFrag, so index i of
     * one pairs with index i of the other. The page count is the fragment list size.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Must be called before setAdapter; pages appear in the order they are added.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    private TabLayout tabLayout;
    public ViewPager viewPager;
    public ViewPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_refer);
        WindowCompat.getInsetsController(
                        getWindow(),
                        getWindow().getDecorView()
                )
                .setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent_view), this::applyWindowInsets);
        initToolbar();
        initViewPager();
    }

    private void initToolbar() {
        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTv = toolbar.findViewById(R.id.titleTv);
        titleTv.setText(getString(R.string.refer_a_friend));
        ImageView backImg = toolbar.findViewById(R.id.backImg);
        backImg.setOnClickListener(this::onBackClick);
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.viewPager);
        // A limit of 2 covers the neighbours of every page in a two-page pager, so both fragments
        // stay alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        createViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page titled by getPageTitle.
        // createTabIcons must run after it because it reads tabs 0 and 1.
        tabLayout.setupWithViewPager(viewPager);
        createTabIcons();
    }

    @SuppressLint("SetTextI18n")
    private void createTabIcons() {
        // Inflated without a parent and attached by setCustomView. The requireNonNull calls throw
        // if the adapter holds fewer than two pages.
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        tabOne.setText(getString(R.string.invite));
        Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabOne);
        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        tabTwo.setText(getString(R.string.earnings));
        Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabTwo);
    }

    private void createViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new InviteFragment(), getString(R.string.invite));
        adapter.addFrag(new EarningFragment(), getString(R.string.earnings));
        viewPager.setAdapter(adapter);
    }

    void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Pads the root by the system bar sizes and fills it with mainColor behind the bars, returning
     * the insets unconsumed.
     */
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this,R.color.mainColor));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
