/*
 * Lists jackpot winners. Each row shows the winner's name in two views, a contest label with the
 * contest id, a ticket label with the ticket id and a reformatted creation time. The list is read
 * by position on each bind, and rows have no click handling.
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

public class JackpotWinnerAdapter  extends RecyclerView.Adapter<JackpotWinnerAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; binds read its current contents.
     */
    private final List<WinnerModel.Data.Result> dataArrayList;

    public JackpotWinnerAdapter(Context context, List<WinnerModel.Data.Result> dataArrayList) {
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
        // If a getter throws NullPointerException, the views after it keep the text a recycled
        // holder last showed.
        try {
            // for particular position, we are setting data to our viewholder views
            holder.profileTv.setText(dataArrayList.get(position).getName());
            // The same name fills both the profile view and the name view.
            holder.nameTv.setText(dataArrayList.get(position).getName());
            // The leading empty string is needed because getText returns a CharSequence, which
            // cannot be joined to a number with + on its own. The label and contest id end up with
            // no space between them.
            holder.contestTv.setText("" + context.getText(R.string.ixlanor_contest) + dataArrayList.get(position).getContest_id());
            // Here the " " literal is a String, so concatenation works without the empty-string
            // prefix.
            holder.ticketTv.setText(context.getText(R.string.ticket) + " " + dataArrayList.get(position).getTicket_id());
            // The stored time must match the input pattern: a literal 'T', six literal zeros after
            // the seconds and a literal 'Z'. The output shows weekday, month, day and 24-hour
            // time.
            holder.dateTv.setText(ExtraOperations.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", "EEE MMM dd HH:mm:ss", dataArrayList.get(position).getCreated_at()));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // below method is used to set the layout of our recycler view item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jackpot_winners, parent, false);
        return new ViewHolder(view);
    }


    // View holder class for initializing the item views
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row, so binds skip findViewById.
         */
        TextView profileTv, nameTv, contestTv, ticketTv, dateTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            profileTv = itemView.findViewById(R.id.profile_tv);
            nameTv = itemView.findViewById(R.id.name_txt);
            contestTv = itemView.findViewById(R.id.contest_tv);
            ticketTv = itemView.findViewById(R.id.ticket_id_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
        }
    }
}
