/*
 * Shows a list of deposit packages. Each row has a remote logo, a prize amount, and a coin value
 * whose colour and leading icon depend on the package type. The adapter keeps the caller's list
 * reference and reads it by position on every bind, so changes to the list only appear after the
 * owner notifies the adapter. Each row tap goes through handleItemClick to the last
 * OnItemClickListener set, along with the package object and its index.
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
import com.ixlanor.newsapp.model.PackageModel;

import java.util.List;

public class DepositPackageAdapter extends RecyclerView.Adapter<DepositPackageAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly.
     */
    private final List<PackageModel.Data> dataArrayList;
    /**
     * Null until setOnItemClickListener is called, so taps before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public DepositPackageAdapter(Context context, List<PackageModel.Data> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    /**
     * Looks up the item at the bound index and hands it to the listener; with no listener set the
     * tap does nothing.
     */
    void handleItemClick(int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, dataArrayList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    /**
     * Replaces any earlier listener; passing null turns off click forwarding.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The logo address is a fixed base followed by the icon path minus its first seven characters,
     * so an icon of "1234567logo.png" loads base + "logo.png". An icon shorter than seven
     * characters makes substring throw. The image is requested at 60 by 24 pixels, disk-cached in
     * all forms and kept in the memory cache. Using the application context keeps the load from
     * being tied to one activity.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // for particular position, we are setting data to our viewholder views
        Glide.with(context.getApplicationContext())
                .load("https://media.example/storage//" + dataArrayList.get(position).getIcon().substring(7))
                .apply(new RequestOptions().override(60, 24))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.skipMemoryCacheOf(false))
                .into(holder.logoIv);


        // The prize is shown with a fixed currency sign and no localization, which is why the lint
        // warning is suppressed on this method.
        holder.prizeTv.setText("₹" + dataArrayList.get(position).getPrize());
        holder.coinTv.setText(String.valueOf(dataArrayList.get(position).getValue()));

        // Type 1 and any unknown type both get the green coin style; only type 2 switches to pink
        // with the victory icon.
        if (dataArrayList.get(position).getType() == 1) {
            // Every branch sets both the colour and the drawable, so a recycled row never keeps
            // the previous row's style.
            holder.coinTv.setTextColor(ContextCompat.getColor(context, R.color.green_200));
            holder.coinTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_coins, 0, 0, 0);
        } else if (dataArrayList.get(position).getType() == 2) {
            holder.coinTv.setTextColor(ContextCompat.getColor(context, R.color.pink));
            holder.coinTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_victory, 0, 0, 0);
        } else {
            holder.coinTv.setTextColor(ContextCompat.getColor(context, R.color.green_200));
            holder.coinTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_coins, 0, 0, 0);

        }
        // Captures the position at bind time; the listener receives that index until this row is
        // bound again.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // below method is used to set the layout of our recycler view item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_package, parent, false);
        return new ViewHolder(view);
    }



    // View holder class for initializing of your views such as TextView and Imageview
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row, so binds skip findViewById.
         */
        ImageView logoIv;
        TextView coinTv, prizeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logoIv = itemView.findViewById(R.id.logo_iv);
            coinTv = itemView.findViewById(R.id.coin_tv);
            prizeTv = itemView.findViewById(R.id.prize_tv);
        }
    }


    /**
     * Callback that receives the tapped row view, its package and its index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, PackageModel.Data obj, int position);
    }
}
