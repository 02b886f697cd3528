/*
 * Binds a list of number-prediction contests to rows. Each row shows the prize, the contest id, a
 * joined/limit count, a fill percentage with a matching progress bar, a fee or free label, and a
 * join control. The join control's text and enabled state depend on whether the user has joined
 * and whether every seat is taken. Tapping the winner text opens NumberPredictionWinnerActivity
 * for that contest. Tapping the join area is passed to the listener set through
 * setOnItemClickListener. The adapter keeps the caller's list by reference, so changes to that
 * list show only after the usual RecyclerView notify calls.
 */
package com.ixlanor.newsapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.activity.NumberPredictionWinnerActivity;
import com.ixlanor.newsapp.model.NumberPredictionModel;

import java.util.List;

public class NumberPredictionContestAdapter extends RecyclerView.Adapter<NumberPredictionContestAdapter.ViewHolder> {
    private final List<NumberPredictionModel.Data.Result> dataArrayList;
    private final Context context;
    /**
     * Stays null until setOnItemClickListener is called; until then, join taps are silently
     * dropped by forwardItemClick.
     */
    private OnItemClickListener mOnItemClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView contextTv;
        TextView sizeTv;
        TextView statusTv;
        TextView winnerTv;
        TextView feesTv;
        TextView joinTv;
        LinearLayout joinLl;
        ProgressBar progressBar;
        public ViewHolder(@NonNull View view) {
            super(view);
            titleTv = view.findViewById(R.id.tv_np_sub_title);
            contextTv = view.findViewById(R.id.tv_np_context);
            sizeTv = view.findViewById(R.id.tv_np_size);
            statusTv = view.findViewById(R.id.tv_np_status);
            winnerTv = view.findViewById(R.id.tv_w_details);
            feesTv = view.findViewById(R.id.tv_np_fee);
            joinTv = view.findViewById(R.id.tv_np_join_tv);
            joinLl = view.findViewById(R.id.ll_np_join);
            progressBar = view.findViewById(R.id.pb_number_prediction);
        }
    }

    public NumberPredictionContestAdapter(Context context, List<NumberPredictionModel.Data.Result> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }
    public interface OnItemClickListener {
        void onItemClick(View view, NumberPredictionModel.Data.Result obj, int adapterPosition);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If a NullPointerException is thrown while filling views, it is logged and the rest of
        // this block is skipped. Views not yet reached keep whatever a recycled holder last
        // showed, but the click listeners below are still attached.
        try {
            holder.titleTv.setText(String.valueOf(dataArrayList.get(position).getPrize()));
            holder.contextTv.setText("#"+dataArrayList.get(position).getId());

            String size = dataArrayList.get(position).getJoin_participants()+"/"+dataArrayList.get(position).getParticipant_limit();
            holder.sizeTv.setText(size);

            // Integer math, multiplied before dividing so the result is a whole percent: 37 joined
            // of 50 gives 3700/50 = 74. A participant limit of 0 shows 0 percent instead of
            // dividing by zero.
            int percentage = dataArrayList.get(position).getParticipant_limit() == 0 ? 0 : 100*dataArrayList.get(position).getJoin_participants()/dataArrayList.get(position).getParticipant_limit();
            holder.statusTv.setText(percentage+"% "+context.getText(R.string.fill));
            // The bar's max is the participant limit and its progress is the joined count, so it
            // shows the same ratio as the percent text. For example, 37 of 50 fills 37/50 of the
            // bar.
            holder.progressBar.setMax(dataArrayList.get(position).getParticipant_limit());
            holder.progressBar.setProgress(dataArrayList.get(position).getJoin_participants());

            // A fees_type of 0 hides the fee and labels the button as free; any other value shows
            // the fee amount. The next block runs afterwards and can override both the fee
            // visibility and the join text.
            if(dataArrayList.get(position).getFees_type()==0){
                holder.feesTv.setVisibility(View.GONE);
                holder.joinTv.setText(context.getText(R.string.joinFree));
            }else {
                holder.feesTv.setVisibility(View.VISIBLE);
                holder.joinTv.setText(context.getText(R.string.joiNForPrize));
                holder.feesTv.setText(String.valueOf(dataArrayList.get(position).getFees()));
            }

            // Both branches set the enabled state explicitly because holders are recycled. For a
            // row not yet joined, a joined count at or above the limit (for example 50 of 50)
            // hides the fee, disables joining and shows the filled text. A row already joined is
            // always disabled and shows the joined text, whatever the seat count.
            if (dataArrayList.get(position).getJoined_status() == 0){
                if(dataArrayList.get(position).getJoin_participants()>=dataArrayList.get(position).getParticipant_limit()){
                    holder.feesTv.setVisibility(View.GONE);
                    holder.joinLl.setEnabled(false);
                    holder.joinTv.setText(context.getText(R.string.filled));
                }else {
                    holder.joinLl.setEnabled(true);
                }
            }else {
                holder.feesTv.setVisibility(View.GONE);
                holder.joinLl.setEnabled(false);
                holder.joinTv.setText(context.getText(R.string.joined));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The lambdas capture the position from this bind, so a tap reads whichever item is at
        // that index in the list when it happens.
        holder.winnerTv.setOnClickListener(view -> openWinnerScreen(position,view));
        holder.joinLl.setOnClickListener(view -> forwardItemClick(position, view));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_number_prediction_list_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Sends the contest id, fee, prize and prize type as extras under the keys ID, FEE, PRIZE and
     * TYPE; the winner screen must read the same keys.
     */
    void openWinnerScreen(int position, View view) {
        Intent i = new Intent(context, NumberPredictionWinnerActivity.class);
        i.putExtra("ID",dataArrayList.get(position).getId());
        i.putExtra("FEE",dataArrayList.get(position).getFees());
        i.putExtra("PRIZE",dataArrayList.get(position).getPrize());
        i.putExtra("TYPE",dataArrayList.get(position).getPrize_type());
        context.startActivity(i);
    }

    /**
     * Passes the tapped view, the item at the captured position and that position to the
     * registered listener, if there is one.
     */
    void forwardItemClick(int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, dataArrayList.get(position), position);
        }
    }
}
