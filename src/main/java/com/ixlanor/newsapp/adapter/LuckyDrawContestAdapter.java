/*
 * Lists lucky draw contests with the prize, the contest id, a joined-over-limit count and progress
 * bar, the number of winners and a join control. The join control's label, fee badge and enabled
 * state are chosen from the fee type, joined status and capacity. Tapping the winners label starts
 * LuckyDrawWinnerActivity with the contest's id, fee, prize and prize type. Tapping the join area
 * is passed to the listener from setOnItemClickListener. Every bind reads the list by position.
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
import com.ixlanor.newsapp.activity.LuckyDrawWinnerActivity;
import com.ixlanor.newsapp.model.LuckyDrawModel;

import java.util.List;

public class LuckyDrawContestAdapter extends RecyclerView.Adapter<LuckyDrawContestAdapter.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, so item count and binds follow the caller's current list.
     */
    private final List<LuckyDrawModel.Data.Result> dataArrayList;
    private OnItemClickListener mOnItemClickListener;

    public LuckyDrawContestAdapter(Context context, List<LuckyDrawModel.Data.Result> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    /**
     * Extras use the keys "ID", "FEE", "PRIZE" and "TYPE", which LuckyDrawWinnerActivity must read
     * with the same keys and types. The view argument is not used.
     */
    void openWinnerActivity(int position, View view) {
        Intent jackpotWinnerIntent = new Intent(context, LuckyDrawWinnerActivity.class);
        jackpotWinnerIntent.putExtra("ID", dataArrayList.get(position).getId());
        jackpotWinnerIntent.putExtra("FEE", dataArrayList.get(position).getFees());
        jackpotWinnerIntent.putExtra("PRIZE", dataArrayList.get(position).getPrize());
        jackpotWinnerIntent.putExtra("TYPE", dataArrayList.get(position).getPrize_type());
        context.startActivity(jackpotWinnerIntent);
    }

    /**
     * Passes the contest at the bound index to the listener; without a listener the tap is
     * ignored.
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

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A NullPointerException from any getter skips the rest of the view updates, so those
        // views keep what a recycled holder showed before.
        try {
            // for particular position, we are setting data to our viewholder views
            holder.titleTv.setText(String.valueOf(dataArrayList.get(position).getPrize()));
            holder.contextTv.setText("#" + dataArrayList.get(position).getId());

            // For instance, 15 joined with a limit of 50 reads "15/50".
            holder.sizeTv.setText(dataArrayList.get(position).getJoin_participants() + "/" + dataArrayList.get(position).getParticipant_limit());
            if (dataArrayList.get(position).getNo_of_winners() == 1) {
                // The status text is the winner label, a space and the number of winners.
                holder.statusTv.setText(context.getText(R.string.winner) + " " + dataArrayList.get(position).getNo_of_winners());
            } else {
                holder.statusTv.setText(context.getText(R.string.winner) + " " + dataArrayList.get(position).getNo_of_winners());
            }

            // The max must be set first because ProgressBar clamps progress to the existing max. A
            // recycled bar with max 10 would otherwise cut a progress of 15 down to 10.
            holder.progressBar.setMax(dataArrayList.get(position).getParticipant_limit());
            holder.progressBar.setProgress(dataArrayList.get(position).getJoin_participants());


            // Fee type 0 means free: the fee badge is hidden and the control reads free. Other fee
            // types show the amount and the join label.
            if (dataArrayList.get(position).getFees_type() == 0) {
                holder.feesTv.setVisibility(View.GONE);
                holder.joinTv.setText(context.getText(R.string.free));
            } else {
                holder.feesTv.setVisibility(View.VISIBLE);
                holder.joinTv.setText(context.getText(R.string.join));
                holder.feesTv.setText(String.valueOf(dataArrayList.get(position).getFees()));
            }

            // Applied after the fee step and takes priority. Once joined, the fee is hidden, the
            // join area is disabled and the label becomes claim, regardless of fee type.
            if (dataArrayList.get(position).getJoined_status() != 0) {
                holder.feesTv.setVisibility(View.GONE);
                holder.joinLl.setEnabled(false);
                holder.joinTv.setText(context.getText(R.string.claim));
            } else {
                // A full contest, such as 50/50 or more, hides the fee and blocks joining too.
                if (dataArrayList.get(position).getJoin_participants() >= dataArrayList.get(position).getParticipant_limit()) {
                    holder.feesTv.setVisibility(View.GONE);
                    holder.joinLl.setEnabled(false);
                    holder.joinTv.setText(context.getText(R.string.contest_full));
                } else {
                    // Set explicitly so a holder recycled from a joined or full row becomes
                    // tappable again. Fee visibility stays as the fee step left it.
                    holder.joinLl.setEnabled(true);
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Outside the try, so both taps still work after a getter threw; each captures the
        // bind-time position.
        holder.winnerTv.setOnClickListener(view -> openWinnerActivity(position, view));
        // Taps on a disabled join area are not delivered, so only enabled rows reach the listener.
        holder.joinLl.setOnClickListener(view -> handleItemClick(position, view));

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // below method is used to set the layout of our recycler view item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lucky_draw_contest, parent, false);
        return new ViewHolder(view);
    }


    // View holder class for initializing the item views
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row, so binds skip findViewById.
         */
        TextView titleTv, contextTv, statusTv, sizeTv, winnerTv, joinTv, feesTv;
        LinearLayout joinLl;
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            contextTv = itemView.findViewById(R.id.context_tv);
            sizeTv = itemView.findViewById(R.id.size_tv);
            statusTv = itemView.findViewById(R.id.status_tv);

            winnerTv = itemView.findViewById(R.id.winners_tv);
            joinTv = itemView.findViewById(R.id.join_tx);
            feesTv = itemView.findViewById(R.id.fees_txt);
            joinLl = itemView.findViewById(R.id.join_ll);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Callback that receives the tapped join view, its contest and its index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, LuckyDrawModel.Data.Result obj, int position);
    }
}
