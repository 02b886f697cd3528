/*
 * Binds a list of package entries to reward rows in a RecyclerView. Each row gets an icon loaded
 * with Glide, a value whose colour and icon depend on type, and a prize label chosen by prize
 * type. A click on a row goes through an ItemClickDispatcher built with kind 6, which calls
 * dispatchItemClick and then onItemClicked. That passes the view, the entry and its position to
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.model.PackageModel;

import java.util.List;

public class RewardPackageAdapter extends RecyclerView.Adapter<RewardPackageAdapter.ViewHolder> {

    private final Context context;
    /**
     * The list is kept by reference, so changes its owner makes show up on the next bind or count.
     */
    private final List<PackageModel.Data> dataArrayList;

    public RewardPackageAdapter(Context context, List<PackageModel.Data> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Drops the first seven characters of the icon path and appends the rest to a fixed base;
        // an icon value shorter than seven characters throws StringIndexOutOfBoundsException. The
        // image is resized to 60 by 24 pixels and may be cached both on disk and in memory.
        Glide.with(context.getApplicationContext()).load("https://media.example/storage//" + dataArrayList.get(position).getIcon().substring(7)).
                apply(new RequestOptions().override(60, 24))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.skipMemoryCacheOf(false))
                .into(holder.logoIv);

        holder.prizeTv.setText(String.valueOf(dataArrayList.get(position).getValue()));
        // Type 1 and every type other than 2 get the green coin look; only type 2 gets the dark
        // blue ticket icon.
        if (dataArrayList.get(position).getType() == 1) {
            holder.prizeTv.setTextColor(ContextCompat.getColor(context, R.color.green_color));
            holder.prizeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_coin, 0, 0, 0);
        } else if (dataArrayList.get(position).getType() == 2) {
            holder.prizeTv.setTextColor(ContextCompat.getColor(context, R.color.dark_blue_color));
            holder.prizeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_local_activity_24, 0, 0, 0);
        } else {
            holder.prizeTv.setTextColor(ContextCompat.getColor(context, R.color.green_color));
            holder.prizeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_coin, 0, 0, 0);
        }

        // Only the four listed prize types set coinTv; any other type leaves the text the holder
        // already had.
        switch (dataArrayList.get(position).getPrize_type()) {
            case "Voucher", "Cash" ->
                    holder.coinTv.setText(AppConstant.currencySign + dataArrayList.get(position).getPrize());
            case "Diamond-blue", "Diamond-gold" ->
                    holder.coinTv.setText("💎" + dataArrayList.get(position).getPrize());
        }

        // The position is captured when the row is bound, so the click reports that bound index.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, position, 6));

    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logoIv;
        TextView prizeTv, coinTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logoIv = itemView.findViewById(R.id.logo_iv);
            coinTv = itemView.findViewById(R.id.coin_tv);
            prizeTv = itemView.findViewById(R.id.prize_tv);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    // Entry point used by ItemClickDispatcher when an item view is clicked.
    public static void dispatchItemClick(RewardPackageAdapter adapter, int position, View view) {
        adapter.onItemClicked(position, view);
    }

    private void onItemClicked(int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, dataArrayList.get(position), position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PackageModel.Data obj, int position);
    }
}
