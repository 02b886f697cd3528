/*
 * Binds coin history entries to list rows showing a signed amount, a remark and the entry id, with
 * a day header above the first row of each calendar day. For each row, onBindViewHolder reduces
 * the previous entry's timestamp and its own to day strings and shows the header only when they
 * differ. The list therefore needs same-day entries next to each other. The shared PrevDate field
 * is rewritten on every bind and only holds a value for the row being bound.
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

public class CoinHistoryAdapter extends RecyclerView.Adapter<CoinHistoryAdapter.ViewHolder> {
    private final Context context;
    @SuppressLint("SimpleDateFormat")
    private final List<HistoryModel.Data.Result> dataArrayList;
    /**
     * Scratch value for the bind in progress; it is public but is overwritten at the start of each
     * onBindViewHolder call.
     */
    public String PrevDate;

    public CoinHistoryAdapter(Context context, List<HistoryModel.Data.Result> dataArrayList) {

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

        // The first row has no predecessor, so a sentinel that differs from any yyyy-MM-dd string
        // forces its header to show.
        if (position == 0) {
            PrevDate = "empty";
        } else {
            PrevDate = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'",
                    "yyyy-MM-dd", dataArrayList.get(position - 1).getCreated_at());
        }

        try {
            String CurrentDate = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'",
                    "yyyy-MM-dd", dataArrayList.get(position).getCreated_at());

            // Example: two neighbouring entries stamped on the same day at different times both
            // reduce to the same yyyy-MM-dd string, so the second row hides its header, and the
            // first row of the next day shows one again. Visibility is set in both branches
            // because rows are recycled.
            if (!CurrentDate.intern().equals(PrevDate.intern())) {
                holder.dateTv.setText(ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'",
                        "dd MMM yyyy", dataArrayList.get(position).getCreated_at()));
                holder.dateTv.setVisibility(View.VISIBLE);
            } else {
                holder.dateTv.setVisibility(View.GONE);
            }

            holder.prizeIv.setImageResource(R.drawable.ic_baseline_monetization_on_24);

            // Type "1" shows a green credit and "0" a red debit. Any other type sets neither text
            // nor color, so the amount keeps what the recycled row last showed; a null type throws
            // and is caught below.
            if (dataArrayList.get(position).getType().equals("1")) {
                holder.prizeTv.setText("+ " + dataArrayList.get(position).getCoin());
                holder.prizeTv.setTextColor(ContextCompat.getColor(context, R.color.green));
            } else if (dataArrayList.get(position).getType().equals("0")) {
                holder.prizeTv.setText("- " + dataArrayList.get(position).getCoin());
                holder.prizeTv.setTextColor(ContextCompat.getColor(context, R.color.red));
            }

            holder.titleTv.setText(dataArrayList.get(position).getRemark());
            holder.tnxTv.setText(context.getString(R.string.transition_id)
                    + " " + dataArrayList.get(position).getId());

        } catch (NullPointerException e) {
            // A null field stops binding at that point, and the views not yet reached keep their
            // earlier content.
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_history, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only writes values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateTv, titleTv, tnxTv, prizeTv;
        ImageView prizeIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            dateTv = itemView.findViewById(R.id.date_tv);
            titleTv = itemView.findViewById(R.id.title_tv);
            tnxTv = itemView.findViewById(R.id.tnx_tv);
            prizeTv = itemView.findViewById(R.id.prize_tv);
            prizeIv = itemView.findViewById(R.id.prize_iv);

        }
    }


}
