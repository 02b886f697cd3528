/*
 * Lists jackpot contests. Each row shows the prize, the contest id, a joined-over-limit count with
 * a matching progress bar and the number of winners. It also has a join control whose label, fee
 * badge and enabled state come from the fee type, joined status and capacity. Tapping the winners
 * label starts JackpotWinnerActivity with the contest's id, fee, prize and prize type. Tapping the
 * join area is forwarded to the listener from setOnItemClickListener. The list is read by position
 * on every bind.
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
import com.ixlanor.newsapp.activity.JackpotWinnerActivity;
import com.ixlanor.newsapp.model.JackpotModel;

import java.util.List;

public class JackpotContestAdapter  extends RecyclerView.Adapter<JackpotContestAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; item count and binds reflect its current contents.
     */
    private final List<JackpotModel.Data.Result> dataArrayList;
    private OnItemClickListener mOnItemClickListener;

    public JackpotContestAdapter(Context context, List<JackpotModel.Data.Result> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    /**
     * Extras go under the keys "ID", "FEE", "PRIZE" and "TYPE", which the winner screen must read
     * with the same keys and types. The view argument is not used.
     */
    void openWinnerActivity(int position, View view) {
        Intent jackpotWinnerIntent = new Intent(context, JackpotWinnerActivity.class);
        jackpotWinnerIntent.putExtra("ID", dataArrayList.get(position).getId());
        jackpotWinnerIntent.putExtra("FEE", dataArrayList.get(position).getFees());
        jackpotWinnerIntent.putExtra("PRIZE", dataArrayList.get(position).getPrize());
        jackpotWinnerIntent.putExtra("TYPE", dataArrayList.get(position).getPrize_type());
        context.startActivity(jackpotWinnerIntent);
    }

    /**
     * Forwards the contest at the bound index, or does nothing if no listener has been set.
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
        // A NullPointerException from any getter stops the remaining view updates for this row.
        // Views after that point keep whatever a recycled holder last showed.
        try {
            // for particular position, we are setting data to our viewholder views
            holder.titleTv.setText(String.valueOf(dataArrayList.get(position).getPrize()));
            holder.contextTv.setText("#" + dataArrayList.get(position).getId());

            // For example, 40 joined against a limit of 100 shows "40/100".
            holder.sizeTv.setText(dataArrayList.get(position).getJoin_participants() + "/" + dataArrayList.get(position).getParticipant_limit());
            if (dataArrayList.get(position).getNo_of_winners() == 1) {
                // The text is the winner label, a space and the winner count.
                holder.statusTv.setText(context.getText(R.string.winner) + " " + dataArrayList.get(position).getNo_of_winners());
            } else {
                holder.statusTv.setText(context.getText(R.string.winner) + " " + dataArrayList.get(position).getNo_of_winners());
            }

            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With the order reversed, a recycled bar with max 20 would clamp 40 down to 20.
            holder.progressBar.setMax(dataArrayList.get(position).getParticipant_limit());
            holder.progressBar.setProgress(dataArrayList.get(position).getJoin_participants());


            // Fee type 0 hides the fee badge and labels the control as free; any other fee type
            // shows the fee amount and the join label.
            if (dataArrayList.get(position).getFees_type() == 0) {
                holder.feesTv.setVisibility(View.GONE);
                holder.joinTv.setText(context.getText(R.string.free));
            } else {
                holder.feesTv.setVisibility(View.VISIBLE);
                holder.joinTv.setText(context.getText(R.string.join));
                holder.feesTv.setText(String.valueOf(dataArrayList.get(position).getFees()));
            }

            // Runs after the fee step and overrides it. A joined contest hides the fee, disables
            // the join area and shows the claim text, whatever its fee type.
            if (dataArrayList.get(position).getJoined_status() != 0) {
                holder.feesTv.setVisibility(View.GONE);
                holder.joinLl.setEnabled(false);
                holder.joinTv.setText(context.getText(R.string.claim));
            } else {
                // Reaching or passing capacity, such as 100/100 or 101/100, also hides the fee and
                // disables joining.
                if (dataArrayList.get(position).getJoin_participants() >= dataArrayList.get(position).getParticipant_limit()) {
                    holder.feesTv.setVisibility(View.GONE);
                    holder.joinLl.setEnabled(false);
                    holder.joinTv.setText(context.getText(R.string.contest_full));
                } else {
                    // Re-enabled explicitly because holders are recycled. Without this, a row
                    // reused from a full or joined contest would stay disabled. Fee visibility
                    // keeps the value set by the fee step.
                    holder.joinLl.setEnabled(true);
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Attached outside the try, so taps still work when a getter threw; both listeners capture
        // the bind-time position.
        holder.winnerTv.setOnClickListener(view -> openWinnerActivity(position, view));
        // A disabled join area delivers no clicks, so the listener only hears taps from rows left
        // enabled above.
        holder.joinLl.setOnClickListener(view -> handleItemClick(position, view));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // below method is used to set the layout of our recycler view item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jackpot_contest, parent, false);
        return new ViewHolder(view);
    }


    // View holder class for initializing the item views
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row, so binds skip findViewById.
         */
        TextView titleTv, contextTv, statusTv, sizeTv, feesTv, winnerTv, joinTv;
        ProgressBar progressBar;
        LinearLayout joinLl;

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
        void onItemClick(View view, JackpotModel.Data.Result obj, int position);
    }
}
