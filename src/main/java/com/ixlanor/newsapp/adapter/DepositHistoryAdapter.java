/*
 * Binds wallet deposit history entries to list rows showing a remark, a payment id and a status
 * badge, with a day header above the first row of each calendar day. onBindViewHolder reduces the
 * previous entry's timestamp and the current one to day strings through
 * ExtraOperations.changeDateFormat and shows the header only when they differ. The previous day is
 * kept in the shared PrevDate field, which is overwritten on every bind. The status code picks the
 * badge background, label and text color.
 */
package com.ixlanor.newsapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.model.HistoryModel;
import com.ixlanor.newsapp.utility.ExtraOperations;

import java.util.List;

public class DepositHistoryAdapter extends RecyclerView.Adapter<DepositHistoryAdapter.ViewHolder> {
    private final Context context;
    private final List<HistoryModel.Data.Result> dataArrayList;
    /**
     * Holds only the previous row's day for the bind in progress; after a bind it means nothing to
     * other rows.
     */
    public String PrevDate;

    public DepositHistoryAdapter(Context context, List<HistoryModel.Data.Result> dataArrayList) {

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

        // Row 0 gets a sentinel unlike any yyyy-MM-dd string, so the first row always shows a
        // header; every later row reformats the entry just above it.
        if (position == 0) {
            PrevDate = "empty";
        } else {
            PrevDate = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'",
                    "yyyy-MM-dd", dataArrayList.get(position - 1).getCreated_at());
        }

        try {
            String CurrentDate = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'",
                    "yyyy-MM-dd", dataArrayList.get(position).getCreated_at());

            // Same-day neighbours give equal day strings, so the later row hides its header. Both
            // branches set visibility because a recycled row may carry the other state.
            if (!CurrentDate.intern().equals(PrevDate.intern())) {
                holder.dateTv.setText(ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'",
                        "dd MMM yyyy", dataArrayList.get(position).getCreated_at()));
                holder.dateTv.setVisibility(View.VISIBLE);
            } else {
                holder.dateTv.setVisibility(View.GONE);
            }

            // Status codes are strings: "0" is on hold on cadet blue, "1" success on sea green,
            // "2" failed on old rose. A null status throws in the switch and is caught below. Any
            // other value matches no case, and the badge keeps what the recycled row showed.
            switch (dataArrayList.get(position).getStatus()) {
                case "0":
                    holder.statusTv.setBackgroundResource(R.drawable.ic_cadet_blue_bg);
                    holder.statusTv.setText(context.getText(R.string.on_hold));
                    // White text is used only for the on-hold badge; the other two states take
                    // green or red text.
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    break;
                case "1":
                    holder.statusTv.setBackgroundResource(R.drawable.ic_sea_green_bg);
                    holder.statusTv.setText(context.getText(R.string.success));
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.green));
                    break;
                case "2":
                    holder.statusTv.setBackgroundResource(R.drawable.ic_old_rose_bg);
                    holder.statusTv.setText(context.getText(R.string.failed));
                    holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.red));
                    break;
            }

            holder.titleTv.setText(dataArrayList.get(position).getRemark());
            // Shows the payment id, not the entry id that the coin history rows show.
            holder.tnxTv.setText(context.getString(R.string.transition_id)
                    + " " + dataArrayList.get(position).getPayment_id());

        } catch (NullPointerException e) {
            // A null field ends binding there, and the row's later views keep their earlier
            // content.
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without attaching, so they take the RecyclerView's
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_history, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds the row's date, title, id and status views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateTv, titleTv, tnxTv, statusTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            dateTv = itemView.findViewById(R.id.date_tv);
            titleTv = itemView.findViewById(R.id.title_tv);
            tnxTv = itemView.findViewById(R.id.tnx_tv);
            statusTv = itemView.findViewById(R.id.status_tv);

        }
    }


}
