/*
 * Binds group entries to list rows that show an icon loaded with Glide, a title and a short
 * description, and reports row taps to an optional listener. onBindViewHolder builds the icon
 * address from the entry's icon path, fills in the text and installs a click handler. The handler
 * routes through handleItemClick to the listener set by setOnItemClickListener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.model.GroupModel;

import java.util.List;

public class DepositGroupAdapter extends RecyclerView.Adapter<DepositGroupAdapter.ViewHolder> {
    private final Context context;
    /**
     * Read by position on every bind and every tap, so the clicked entry is looked up when the tap
     * arrives.
     */
    private final List<GroupModel.Data> dataArrayList;

    public DepositGroupAdapter(Context context, List<GroupModel.Data> dataArrayList) {

        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Uses the application context, so the image request follows the app's lifecycle rather
        // than a screen's. The icon path loses its first seven characters before being joined to
        // the storage base. A null path or one shorter than seven characters throws here, since
        // this bind has no catch.
        Glide.with(context.getApplicationContext())
                .load("https://newsapp.example/storage//" + dataArrayList.get(position).getIcon().substring(7))
                .apply(new RequestOptions()
                        .override(100, 100))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.amb_group_icon)
                        .error(R.drawable.amb_group_icon))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.skipMemoryCacheOf(false))
                .into(holder.logoIv);

        holder.titleTv.setText(dataArrayList.get(position).getTitle());
        holder.subtitleTv.setText(dataArrayList.get(position).getShort_desc());

        // Rows are recycled, so each bind replaces the handler with one that captures the current
        // position; the tap reports the entry at that index.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_odds_group, parent, false);
        return new ViewHolder(view);

    }

    public interface OnItemClickListener {
        void onItemClick(View view, GroupModel.Data obj, int position);
    }


    /**
     * Taps are ignored while no listener is set.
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


    /**
     * Holds the row's icon and two text views, found once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView subtitleTv, titleTv;
        ImageView logoIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            logoIv = itemView.findViewById(R.id.logo_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
            subtitleTv = itemView.findViewById(R.id.sub_title_tv);


        }
    }


}
