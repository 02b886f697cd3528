/*
 * Supplies pages for a ViewPager from a list of banner entries, each page showing the entry's
 * title and a remote poster image loaded with Glide. instantiateItem builds a page view, attaches
 * it to the container and returns that same view as the page key. isViewFromObject matches keys by
 * identity and destroyItem detaches the view again. Taps on a poster go through handleItemClick to
 * the listener set by setOnItemClickListener, if one is set.
 */
package com.ixlanor.newsapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.model.BannerModel;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    /**
     * Backs the page count and each page's title, image and click payload, all looked up by
     * position on every call.
     */
    public List<BannerModel.Data> dataArrayList;


    public Context context;


    public BannerAdapter(Context context, List<BannerModel.Data> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;

    }

    @Override
    public int getCount() {
        return dataArrayList.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The layout is inflated with no parent and attached to the container further down, so its
        // root layout parameters are not taken from the container.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("inflateParams")
        View view = layoutInflater.inflate(R.layout.item_banner, null);

        ImageView imageView = view.findViewById(R.id.poster_iv);
        TextView titleTv = view.findViewById(R.id.news_title_tv);
        titleTv.setText(dataArrayList.get(position).getTitle());

        // The image path drops its first seven characters before being joined to the storage base.
        // A null path or one shorter than seven characters throws before any request is made; it
        // is caught below, and the image view keeps what the layout gives it.
        try {
            Glide.with(context)
                    .load("https://newsapp.example/storage//" + dataArrayList.get(position).getImage().substring(7))
                    .apply(new RequestOptions()
                            .override(720, 512))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_news)
                            .error(R.drawable.ic_news))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .into(imageView);
        } catch (NullPointerException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // The lambda captures this page's position, so a tap reports the entry at that index.
        imageView.setOnClickListener(view1 -> handleItemClick(position, view1));

        ((ViewPager) container).addView(view, 0);
        // The inflated view itself is the page key, which is why isViewFromObject can compare by
        // identity and destroyItem can cast the key to a View.
        return view;
    }

    /**
     * Does nothing when no listener has been set.
     */
    void handleItemClick(int position, View view1) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view1, dataArrayList.get(position), position);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BannerModel.Data obj, int position);
    }

}
