/*
 * Shows a reward-result bottom sheet chosen by three values from the caller: a remark string, a
 * prize type and a prize amount. These fields are saved in onSaveInstanceState and restored in
 * onCreate, so a recreated sheet renders the same result. onCreateView picks the icon from the
 * type, then the texts and visibility from the remark, type and prize together. Both buttons send
 * the same local broadcast carrying the remark, then dismiss.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;

public class BottomSheetClaim extends BottomSheetDialogFragment {

    /**
     * Shares its value with BottomSheetCheckIn's action, so both sheets reach the same receivers.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";

    public ImageView cardIv, closeIv, prizeIv;
    public TextView titleTv, subtitleTv;
    private String remark;
    public AppCompatButton claimBt;

    public Activity activity;
    /**
     * Type 2 shows a ticket icon; 1 and every other value show a gift icon.
     */
    private int type;
    /**
     * Amount shown as the subtitle text; 0 and 1 get special handling below.
     */
    private int prize;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Used when the framework recreates the fragment. Remark, type and prize are then restored
     * from the saved state in onCreate.
     */
    public BottomSheetClaim() {
        // Required empty public constructor
    }

    public BottomSheetClaim(String remark, int type, int prize) {
        this.remark = remark;
        this.type = type;
        this.prize = prize;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the fields are restored, which is fine because the fields are first read
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        if (savedInstanceState != null) {
            remark = savedInstanceState.getString("remark");
            type = savedInstanceState.getInt("type");
            prize = savedInstanceState.getInt("prize");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("remark", remark);
        outState.putInt("type", type);
        outState.putInt("prize", prize);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_claim_layout, container, false);

        cardIv = root.findViewById(R.id.card_iv);
        closeIv = root.findViewById(R.id.close_iv);
        prizeIv = root.findViewById(R.id.prize_iv);
        titleTv = root.findViewById(R.id.title_tv);
        subtitleTv = root.findViewById(R.id.subtitle_tv);
        claimBt = root.findViewById(R.id.claim_bt);

        // Only the icon image is chosen here; whether it is visible is set by the branches below.
        if (type == 1) {
            prizeIv.setImageResource(R.drawable.ic_gift);
        } else if (type == 2) {
            prizeIv.setImageResource(R.drawable.ic_ticket);
        } else {
            prizeIv.setImageResource(R.drawable.ic_gift);
        }

        // Remark "Video Task" with type 1 shows the error card and hides the icon, whatever the
        // prize. The button keeps the layout's own text, since this branch never sets it.
        if (remark.equals("Video Task") && type == 1) {
            prizeIv.setVisibility(View.GONE);
            titleTv.setText(getText(R.string.oops));
            subtitleTv.setText(getText(R.string.try_again_later));
            cardIv.setImageResource(R.drawable.bg_error);
        } else {
            // Remark "Daily Bonus" with type 1 always shows the amount, even when prize is 0, so
            // it skips the "better luck" case.
            if (remark.equals("Daily Bonus") && type == 1) {
                titleTv.setText(getText(R.string.congratulations));
                subtitleTv.setText(String.valueOf(prize));
                claimBt.setText(getText(R.string.great));
                prizeIv.setVisibility(View.VISIBLE);
            } else {
                // For any other remark or type, the prize decides. 0 hides the icon and shows
                // "better luck". 1 shows "1" with the "great" button. Any other value, such as 5
                // or a negative, shows the number with the "claim" button.
                if (prize == 0) {
                    titleTv.setText(getText(R.string.better_luck_next));
                    subtitleTv.setText(getText(R.string.try_again));
                    claimBt.setText(getText(R.string.great));
                    prizeIv.setVisibility(View.GONE);
                } else if (prize == 1) {
                    titleTv.setText(getText(R.string.congratulations));
                    subtitleTv.setText(String.valueOf(prize));
                    claimBt.setText(getText(R.string.great));
                    prizeIv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setText(getText(R.string.congratulations));
                    subtitleTv.setText(String.valueOf(prize));
                    claimBt.setText(getText(R.string.claim));
                    prizeIv.setVisibility(View.VISIBLE);
                }
            }
        }

        closeIv.setOnClickListener(this::onCloseClick);
        claimBt.setOnClickListener(this::onClaimClick);

        return root;
    }

    /**
     * requireActivity throws if the sheet has been detached before the click is handled.
     */
    void onCloseClick(View v) {
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        intent.putExtra("IS_SHOW", remark);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

        dismiss();
    }

    /**
     * Identical to onCloseClick: both send the remark and dismiss, so the button label alone tells
     * the two apart.
     */
    void onClaimClick(View v) {
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        intent.putExtra("IS_SHOW", remark);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

        dismiss();
    }
}
