/*
 * Fills one row per winner record: a serial label with the contest id, the total number of
 * winners, a lucky-number label with its value, and the record's update time. The time is
 * converted from the server timestamp pattern into a weekday, month, day and time display. The
 * adapter only displays data; it has no click handling, and a NullPointerException while binding
 * is logged and stops the remaining setters for that row.
 */
package com.ixlanor.newsapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.model.WinnerModel;
import com.ixlanor.newsapp.utility.ExtraOperations;

import java.util.List;

public class NumberPredictionWinnerAdapter extends RecyclerView.Adapter<NumberPredictionWinnerAdapter.ViewHolder> {
    private final List<WinnerModel.Data.Result> dataArrayList;
    private final Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView contestTv ;
        TextView winnerTv ;
        TextView dateTv ;
        TextView numberTv ;
        public ViewHolder(@NonNull View view) {
            super(view);
            contestTv = view.findViewById(R.id.tv_s_id);
            winnerTv = view.findViewById(R.id.tv_w_details);
            dateTv = view.findViewById(R.id.tv_date);
            numberTv = view.findViewById(R.id.tv_lucky);
        }
    }

    public NumberPredictionWinnerAdapter(Context context, List<WinnerModel.Data.Result> dataArrayList) {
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
            holder.contestTv.setText(context.getText(R.string.srl)+" "+dataArrayList.get(position).getContest_id());
            holder.winnerTv.setText(String.valueOf(dataArrayList.get(position).getTotal_winner()));
            holder.numberTv.setText(context.getText(R.string.luckyNum)+" "+dataArrayList.get(position).getLucky_number());
            // The raw timestamp is set first and then replaced by the converted string. The input
            // pattern written to ExtraOperations.changeDateFormat has to match how updated_at is
            // written.
            holder.dateTv.setText(dataArrayList.get(position).getUpdated_at());
            String date = ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "EEE MMM dd HH:mm:ss", dataArrayList.get(position).getUpdated_at());
            holder.dateTv.setText(date);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_win_details_list_item, parent, false);
        return new ViewHolder(view);
    }

}
