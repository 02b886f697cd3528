/*
 * Binds color-prediction contest results to list rows: contest id, number of winners, update time,
 * winning and predicted color, and a win or loss line. Colors arrive as integer codes from 1 to
 * 10, which onBindViewHolder maps to color resources and applies as tint filters on two image
 * views. The status code decides whether the prediction and result sections show at all, and
 * whether the result line carries the prize or the fees. Any null field met while binding is
 * caught and logged, leaving the rest of that row as it was.
 */
package com.ixlanor.newsapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.model.WinnerModel;
import com.ixlanor.newsapp.utility.ExtraOperations;

import java.util.List;

public class ColorPredictionWinnerAdapter extends RecyclerView.Adapter<ColorPredictionWinnerAdapter.ViewHolder> {
    private final Context context;
    /**
     * Entries are read by position on every bind; the adapter keeps the list it is given.
     */
    private final List<WinnerModel.Data.Result> dataArrayList;

    public ColorPredictionWinnerAdapter(Context context, List<WinnerModel.Data.Result> dataArrayList) {

        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ColorPredictionWinnerAdapter.ViewHolder holder, int position) {

        try {
            // The contest line joins the localized label, a hash sign and the contest id.
            holder.contestTv.setText(context.getString(R.string.contest_id)+" #" + dataArrayList.get(position).getContest_id());
            // String.valueOf turns the count into text; if the count is an int, passing it to
            // setText directly would look it up as a string resource id instead.
            holder.winnerTv.setText(String.valueOf(dataArrayList.get(position).getTotal_winner()));
            // The timestamp is reshaped to weekday, month, day and time of day, with no year
            // shown.
            holder.dateTv.setText(ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "EEE MMM dd HH:mm:ss",
                    dataArrayList.get(position).getUpdated_at()));

            // Codes map to tints as 1 top_label, 2 purple, 3 trending, 4 dark_green, 5 blue, 6
            // saffron, 7 dark_red, 8 purple, 9 pink and 10 dark_green, so codes 2 and 8 look
            // alike, as do 4 and 10. A code outside 1 to 10 sets no filter, and the recycled image
            // keeps whatever tint it already had.
            if (dataArrayList.get(position).getWon_color() == 1) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.top_label));
            } else if (dataArrayList.get(position).getWon_color() == 2) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.purple));
            } else if (dataArrayList.get(position).getWon_color() == 3) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.trending));
            } else if (dataArrayList.get(position).getWon_color() == 4) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.dark_green));
            } else if (dataArrayList.get(position).getWon_color() == 5) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.blue));
            } else if (dataArrayList.get(position).getWon_color() == 6) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.saffron));
            } else if (dataArrayList.get(position).getWon_color() == 7) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.dark_red));
            } else if (dataArrayList.get(position).getWon_color() == 8) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.purple));
            } else if (dataArrayList.get(position).getWon_color() == 9) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.pink));
            } else if (dataArrayList.get(position).getWon_color() == 10) {
                holder.winColorIv.setColorFilter(ContextCompat.getColor(context, R.color.dark_green));
            }

            // The predicted color uses the same code-to-tint table as the winning color. A change
            // to one chain must be repeated in the other for the two icons to show the same code
            // the same way.
            if (dataArrayList.get(position).getPred_color() == 1) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.top_label));
            } else if (dataArrayList.get(position).getPred_color() == 2) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.purple));
            } else if (dataArrayList.get(position).getPred_color() == 3) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.trending));
            } else if (dataArrayList.get(position).getPred_color() == 4) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.dark_green));
            } else if (dataArrayList.get(position).getPred_color() == 5) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.blue));
            } else if (dataArrayList.get(position).getPred_color() == 6) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.saffron));
            } else if (dataArrayList.get(position).getPred_color() == 7) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.dark_red));
            } else if (dataArrayList.get(position).getPred_color() == 8) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.purple));
            } else if (dataArrayList.get(position).getPred_color() == 9) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.pink));
            } else if (dataArrayList.get(position).getPred_color() == 10) {
                holder.preColorIv.setColorFilter(ContextCompat.getColor(context, R.color.dark_green));
            }


            // Status 1 is a win: both sections show and the result line gives the prize in dark
            // green. Status 2 is a loss: both sections show and the result line gives the fees in
            // the top_label color. Any other status hides both sections, and their contents stay
            // as last bound but unseen.
            if (dataArrayList.get(position).getStatus() == 1) {
                holder.preColorRl.setVisibility(View.VISIBLE);
                holder.statusRl.setVisibility(View.VISIBLE);
                // The win and loss labels are literal text, unlike the localized contest label
                // above.
                holder.statusTv.setText("Won: ");
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.dark_green));
                holder.resultTv.setText(String.valueOf(dataArrayList.get(position).getPrize()));
                holder.resultTv.setTextColor(ContextCompat.getColor(context, R.color.dark_green));

            } else if (dataArrayList.get(position).getStatus() == 2) {
                holder.preColorRl.setVisibility(View.VISIBLE);
                holder.statusRl.setVisibility(View.VISIBLE);
                holder.statusTv.setText("Loss: ");
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.top_label));
                // On a loss the amount shown is the fees field, not the prize.
                holder.resultTv.setText(String.valueOf(dataArrayList.get(position).getFees()));
                holder.resultTv.setTextColor(ContextCompat.getColor(context, R.color.top_label));

            } else {
                // Hiding with GONE lets the row collapse to the contest, winner, date and winning
                // color only.
                holder.preColorRl.setVisibility(View.GONE);
                holder.statusRl.setVisibility(View.GONE);
            }


        } catch (NullPointerException e) {
            // A null getter result stops binding mid-row; views not yet reached keep the values
            // from the row this holder showed before.
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    public ColorPredictionWinnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout parameters from the
        // RecyclerView, while RecyclerView itself attaches it.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_winner, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds the row's views once when a row is inflated, so each bind only writes values into
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView contestTv, dateTv, winnerTv, preColorTv, statusTv, resultTv, winColorTv;
        ImageView preColorIv, winColorIv;
        RelativeLayout preColorRl, statusRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            contestTv = itemView.findViewById(R.id.contest_id_tv);
            winnerTv = itemView.findViewById(R.id.winner_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            preColorTv = itemView.findViewById(R.id.pre_resul_tv);
            preColorIv = itemView.findViewById(R.id.pre_resul_iv);
            winColorTv = itemView.findViewById(R.id.win_result_tv);
            winColorIv = itemView.findViewById(R.id.win_result_iv);
            statusTv = itemView.findViewById(R.id.status_tv);
            resultTv = itemView.findViewById(R.id.result_tv);
            // These two layouts are the sections that the status code shows or hides as a whole.
            preColorRl = itemView.findViewById(R.id.pre_results_rl);
            statusRl = itemView.findViewById(R.id.status_rl);


        }
    }


}
