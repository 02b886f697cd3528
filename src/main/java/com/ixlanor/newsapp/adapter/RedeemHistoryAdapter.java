/*
 * Shows redeem history rows with a date header only where the calendar day differs from the
 * previous row's day. Each row also shows a colored status badge, the remark as its title, and a
 * transaction line whose content depends on the reward type and status. For successful rewards of
 * type 2, 3 or 4, the transaction line shows the account holder id with a copy icon, and tapping
 * it copies that id to the clipboard. The day comparison reads the neighbouring list entry
 * directly.
 */
package com.ixlanor.newsapp.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.model.HistoryModel;
import com.ixlanor.newsapp.utility.ExtraOperations;

import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RedeemHistoryAdapter.ViewHolder> {
    private final List<HistoryModel.Data.Result> dataArrayList;
    private final Context context;
    /**
     * Overwritten on every bind with the previous row's day as yyyy-MM-dd, so it is only
     * meaningful during the current onBindViewHolder call.
     */
    public String PrevDate;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv;
        TextView titleTv;
        TextView tnxTv;
        TextView statusTv;

        public ViewHolder(@NonNull View view) {
            super(view);
            dateTv = view.findViewById(R.id.tv_date);
            titleTv = view.findViewById(R.id.tv_np_sub_title);
            tnxTv = view.findViewById(R.id.tv_h_tnx_id);
            statusTv = view.findViewById(R.id.tv_np_status);
        }
    }

    public RedeemHistoryAdapter(Context context, List<HistoryModel.Data.Result> dataArrayList) {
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
        // Row 0 compares against the marker "empty", which no yyyy-MM-dd string equals, so the
        // first row always shows its date. Rows on the same day share a header only when they sit
        // next to each other: for days 2 Mar, 2 Mar, 1 Mar, headers appear on rows 0 and 2.
        if(position==0){
            PrevDate = "empty";
        }else {
            PrevDate = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "yyyy-MM-dd", dataArrayList.get(position-1).getCreated_at());
        }
        try {
            String String_date;
            String_date = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "yyyy-MM-dd", dataArrayList.get(position).getCreated_at());
            if(String_date.intern().equals(PrevDate.intern())){
                holder.dateTv.setVisibility(View.GONE);
            }else {
                // The same timestamp is formatted again as dd MMM yyyy for display. Visibility is
                // set back to VISIBLE because a recycled holder may have been hidden by an earlier
                // bind.
                String_date = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "dd MMM yyyy", dataArrayList.get(position).getCreated_at());
                holder.dateTv.setText(String_date);
                holder.dateTv.setVisibility(View.VISIBLE);
            }

            // Only the status values "0", "1" and "2" restyle the badge. Any other value leaves
            // the badge as this holder last showed it, and a null status makes the switch throw a
            // NullPointerException, which the catch below handles.
            switch (dataArrayList.get(position).getStatus()) {
                case "0":
                    holder.statusTv.setBackgroundResource(R.drawable.bg_status_data_pending);
                    holder.statusTv.setText(context.getText(R.string.pending));
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.pendingTextColor));
                    break;
                case "1":
                    holder.statusTv.setBackgroundResource(R.drawable.bg_status_dark_green);
                    holder.statusTv.setText(context.getText(R.string.success));
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.SuccessTextColor));
                    break;
                case "2":
                    holder.statusTv.setBackgroundResource(R.drawable.bg_status_dark_red);
                    holder.statusTv.setText(context.getText(R.string.fail));
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                    break;
            }
            holder.titleTv.setText(dataArrayList.get(position).getRemark());
            // Reward type 1 always shows the reference-id label with the account holder id,
            // whatever the status. Types 2 to 4 show the bare id with a copy icon only when the
            // status is "1". Every other row shows the fallback string.
            if(dataArrayList.get(position).getReward_type()==1){
                holder.tnxTv.setText(context.getText(R.string.bKashRefId)+" "+dataArrayList.get(position).getAccount_holder_id());
            }else if(dataArrayList.get(position).getStatus().equals("1") && (dataArrayList.get(position).getReward_type()==2 || dataArrayList.get(position).getReward_type()==3|| dataArrayList.get(position).getReward_type()==4)){
                holder.tnxTv.setText(""+dataArrayList.get(position).getAccount_holder_id());
                holder.tnxTv.setCompoundDrawablesWithIntrinsicBounds(0 , 0, R.drawable.ic_copy, 0);
            }else{
                holder.tnxTv.setText(context.getText(R.string.classCodue));
            }
            holder.tnxTv.setOnClickListener(view -> onCopyClick(position,view));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_redeem_h_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Uses the same condition as the copy branch in onBindViewHolder, so a tap copies only on rows
     * that show the id with the copy icon; on other rows it does nothing.
     */
    void onCopyClick(int position, View view) {
        if(dataArrayList.get(position).getStatus().equals("1") && (dataArrayList.get(position).getReward_type()==2 || dataArrayList.get(position).getReward_type()==3|| dataArrayList.get(position).getReward_type()==4)){
            copyToClipBoard(dataArrayList.get(position).getAccount_holder_id());
        }
    }
    private void copyToClipBoard(String num) {
        // When the clipboard service is unavailable, the method returns before the clip is set,
        // and no toast is shown.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", num);
        if(clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(clip);

        //copied to clipboard
        Toast.makeText(context, context.getText(R.string.copied), Toast.LENGTH_SHORT).show();
    }
}
