/*
 * Fills referral history rows with the referred user's profile picture, name, status text and
 * color, and the coin and ticket amounts. The picture is loaded by Glide from a fixed storage base
 * URL followed by the stored picture path. A NullPointerException while binding is logged, and the
 * rest of that row's setters are skipped.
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
import com.ixlanor.newsapp.model.HistoryModel;

import java.util.List;

public class ReferralHistoryAdapter extends RecyclerView.Adapter<ReferralHistoryAdapter.ViewHolder> {
    private final List<HistoryModel.Data.Result> dataArrayList;
    private final Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView profileIv ;
        TextView nameTv ;
        TextView statusTv;
        TextView coinTv;
        TextView ticketTv;

        public ViewHolder(@NonNull View view) {
            super(view);
            profileIv = view.findViewById(R.id.iv_r_dp);
            nameTv = view.findViewById(R.id.tv_r_name);
            statusTv = view.findViewById(R.id.tv_np_status);
            coinTv = view.findViewById(R.id.tv_r_coin_adj);
            ticketTv = view.findViewById(R.id.tv_r_ticket_adj);
        }
    }

    public ReferralHistoryAdapter(Context context, List<HistoryModel.Data.Result> dataArrayList) {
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
        try {

            // The request uses the application context, so it is not tied to an activity's
            // lifecycle. The image is decoded at 100x100, cached on disk in both original and
            // resized form, and kept in memory. The profile drawable shows while loading and when
            // loading fails; a null path becomes the text null in the URL and ends in that error
            // image.
            Glide.with(context.getApplicationContext())
                    .load("https://media.example/storage/" + dataArrayList.get(position).getProfile_picture())
                    .apply(new RequestOptions().override(100, 100))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .into((holder.profileIv));


            // Maps status "0" to incomplete, "1" to success and "2" to fail, each with its own
            // text color. Other values leave the text and color from the holder's previous bind.
            switch (dataArrayList.get(position).getStatus()) {
                case "0":
                    holder.statusTv.setText(context.getText(R.string.incomplete));
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.pendingTextColor));
                    break;
                case "1":
                    holder.statusTv.setText(context.getText(R.string.success));
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.SuccessTextColor));
                    break;
                case "2":
                    holder.statusTv.setText(context.getText(R.string.fail));
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                    break;
            }
            holder.nameTv.setText(dataArrayList.get(position).getName());
            holder.coinTv.setText(dataArrayList.get(position).getRefer_coin());
            // Appending "" turns the ticket value into a String, so setText shows it as text; an
            // int passed directly would be read as a string resource id.
            String ticket = dataArrayList.get(position).getRefer_ticket()+"";
            holder.ticketTv.setText(ticket);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_referral_h_list_item, parent, false);
        return new ViewHolder(view);
    }

}
