/*
 * Lists featured games, showing each game's English name, a square poster with a placeholder, a
 * shortened play count and a background tinted from the game's muted colour. The backing list is
 * read by position on each bind. Row taps go through handleItemClick to the listener set by
 * setOnItemClickListener.
 */
package com.ixlanor.newsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.model.GameModel;

import java.text.DecimalFormat;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {

    Context context;
    List<GameModel.Games> dataArrayList;
    /**
     * Null until set; taps are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener;

    public GameAdapter(Context context, List<GameModel.Games> dataArrayList){
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    /**
     * Forwards the game at the bound index to the listener, or does nothing if none is set.
     */
    void handleItemClick(int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, dataArrayList.get(position), position);
        }
    }

    @NonNull
    @Override
    public GameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // below line is to inflate our layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameAdapter.ViewHolder holder, int position) {
        GameModel.Games gameModel = dataArrayList.get(position);
        holder.tvTitle.setText(gameModel.getName().getEn());
        // The placeholder drawable shows in the poster view while the square asset is loading.
        Glide.with(context).load(gameModel.getAssets().getSquare()).placeholder(R.drawable.place_holder_square).into(holder.ivPoster);

        // The play count is scaled to millions or thousands with at most one decimal digit. For
        // example, 2,340,000 gives 2.34, shown as "2.3M Plays", and 45,600 gives "45.6K Plays".
        // The "#.#" pattern drops a trailing zero, so 3,000,000 shows "3M Plays".
        DecimalFormat df = new DecimalFormat("#.#");
        double gamePlays = gameModel.getGamePlays();
        double millions = gamePlays / 1_000_000d;
        String plays = "";
        // Math.abs lets negative counts pick a unit by size just as positive ones do.
        if (Math.abs(millions) >= 1) {
            plays = df.format(millions) + "M Plays";
        } else {
            double thousands = gamePlays / 1_000d;
            if (Math.abs(thousands) >= 1) {
                plays = df.format(thousands) + "K Plays";
            } else {
                // Below one thousand the raw double is concatenated, so 750 plays shows as "750.0
                // Plays".
                plays = gamePlays + " Plays";
            }
        }

        holder.tvPlays.setText(plays);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // and that stops the bind here.
        holder.layoutDes.setBackgroundColor(Color.parseColor(gameModel.getColorMuted()));
        // Captures the bind-time position for the listener.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row, so binds skip findViewById.
         */
        TextView tvTitle, tvPlays;
        ImageView ivPoster;
        LinearLayout layoutDes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPoster = itemView.findViewById(R.id.iv_poster);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPlays = itemView.findViewById(R.id.tv_plays);
            layoutDes = itemView.findViewById(R.id.layout_des);
        }
    }

    /**
     * Callback that receives the tapped row view, its game and its index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, GameModel.Games obj, int position);
    }
}
