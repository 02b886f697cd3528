/*
 * Shows ticket history entries as rows, each with a signed ticket count, a remark, a transaction
 * id and a date header. The header appears only when the row's day differs from the day of the row
 * above. onBindViewHolder stores the previous entry's day in the public PrevDate field and then
 * compares it with the current entry's day.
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

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.model.HistoryModel;
import com.ixlanor.newsapp.utility.ExtraOperations;

import java.util.List;

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.ViewHolder> {

    private final Context context;
    private final List<HistoryModel.Data.Result> dataArrayList;
    /**
     * Rewritten on every bind; it holds the day of the entry just above the bound one, or "empty"
     * for the first row.
     */
    public String PrevDate;

    public TicketHistoryAdapter(Context context, List<HistoryModel.Data.Result> dataArrayList) {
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

        // Computed outside the try block, so an exception from reading or converting the previous
        // entry's date is not caught by the handler below.
        if (position == 0) PrevDate = "empty";
        else {
            PrevDate = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "yyyy-MM-dd", dataArrayList.get(position - 1).getCreated_at());
        }

        try {

            String Date = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "yyyy-MM-dd", dataArrayList.get(position).getCreated_at());
            // Example: if entries 3 and 4 were created on the same day, binding 4 hides its
            // header, while 3 shows its date as day, month name and year. Because only neighbours
            // are compared, a header marks the start of each run of same-day rows.
            if (Date.intern().equals(PrevDate.intern()))
                holder.dateTv.setVisibility(View.GONE);
            else {
                holder.dateTv.setText(ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "dd MMM yyyy", dataArrayList.get(position).getCreated_at()));
                holder.dateTv.setVisibility(View.VISIBLE);
            }

            holder.prizeIv.setImageResource(R.drawable.ic_ticket_18);

            // Type "1" shows a green plus count and type "0" a red minus count; any other type
            // leaves prizeTv as the holder had it.
            if (dataArrayList.get(position).getType().equals("1")) {
                holder.prizeTv.setText("+ " + dataArrayList.get(position).getTicket());
                holder.prizeTv.setTextColor(ContextCompat.getColor(context, R.color.color_green));
            } else if (dataArrayList.get(position).getType().equals("0")) {
                holder.prizeTv.setText("- " + dataArrayList.get(position).getTicket());
                holder.prizeTv.setTextColor(ContextCompat.getColor(context, R.color.color_red));
            }

            holder.titleTv.setText(dataArrayList.get(position).getRemark());
            holder.tnxTv.setText(context.getText(R.string.transaction_id) + " " + dataArrayList.get(position).getId());

        } catch (NullPointerException ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_history, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv, titleTv, tnxTv, prizeTv;
        ImageView prizeIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date_tv);
            titleTv = itemView.findViewById(R.id.title_tv);
            tnxTv = itemView.findViewById(R.id.tx_id);
            prizeTv = itemView.findViewById(R.id.prize_tv);
            prizeIv = itemView.findViewById(R.id.prize_iv);
        }
    }
}
