/*
 * Shows reward groups as rows with an icon, a title and a short description. The icon URL is built
 * from a fixed storage base plus the stored icon path, with that path's first seven characters
 * removed. A tap anywhere on a row is forwarded, with the group and its position, to the listener
 * registered through setOnItemClickListener. There is no exception handling here, so a bad item
 * makes the bind itself throw.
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

public class RewardGroupAdapter extends RecyclerView.Adapter<RewardGroupAdapter.ViewHolder> {
    private final List<GroupModel.Data>  dataArrayList;
    private final Context context;
    /**
     * Null until set; row taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logoIv ;
        TextView titleTv ;
        TextView subtitleTv ;

        public ViewHolder(@NonNull View view) {
            super(view);
            logoIv = view.findViewById(R.id.iv_brand_image_r_item);
            titleTv = view.findViewById(R.id.tv_np_sub_title);
            subtitleTv = view.findViewById(R.id.tv_subtitle_r_item);
        }
    }

    public RewardGroupAdapter(Context context, List<GroupModel.Data> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GroupModel.Data obj, int adapterPosition);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // substring(7) removes the first seven characters of the icon path before appending it to
        // the base URL. A null icon throws NullPointerException, and a path shorter than seven
        // characters throws StringIndexOutOfBoundsException. The placeholder drawable shows while
        // loading and when loading fails.
        Glide.with(context.getApplicationContext())
                .load("https://media.example/storage//"+dataArrayList.get(position).getIcon().substring(7))
                .apply(new RequestOptions().override(100, 100))
                .apply(new RequestOptions().placeholder(R.drawable.ic_vector_class).error(R.drawable.ic_vector_class))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.skipMemoryCacheOf(false))
                .into((holder.logoIv));

        holder.titleTv.setText(dataArrayList.get(position).getTitle());
        holder.subtitleTv.setText(dataArrayList.get(position).getShort_desc());

        // The whole row is clickable, and the lambda captures this bind's position for the lookup
        // done when the row is tapped.
        holder.itemView.setOnClickListener(view -> notifyItemClick(position,view));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_reward_group_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the group at the captured position and hands it to the listener; nothing happens
     * when no listener has been set.
     */
    void notifyItemClick(int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, dataArrayList.get(position), position);
        }
    }

}
