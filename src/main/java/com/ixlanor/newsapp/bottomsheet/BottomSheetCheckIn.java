/*
 * Shows a check-in bottom sheet whose title, subtitle and card image depend on the streak day
 * given at construction. Remark and day are stored in fields, saved in onSaveInstanceState and
 * read back in onCreate, so a recreated sheet shows the same card. Closing or confirming sends the
 * same local broadcast carrying the remark, then dismisses the sheet.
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

public class BottomSheetCheckIn extends BottomSheetDialogFragment {

    /**
     * Same action string as in BottomSheetClaim, so one receiver registered for it gets the
     * broadcasts of both sheets.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";

    public ImageView cardIv, closeIv;
    public TextView titleTv, subtitleTv;
    private String remark;
    public AppCompatButton claimBt;

    public Activity activity;
    /**
     * Streak day that picks the card variant in onCreateView.
     */
    private int day;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stays null when the host context is not an Activity. The click handlers do not read it;
        // they use requireActivity.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The framework uses this no-arg constructor when it recreates the fragment. Remark and day
     * are plain fields, not arguments, so they are kept in the saved state and restored in onCreate.
     */
    public BottomSheetCheckIn() {
        // Required empty public constructor
    }

    public BottomSheetCheckIn(String remark, int day) {
        this.remark = remark;
        this.day = day;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, where the constructor has already set the fields.
        if (savedInstanceState != null) {
            remark = savedInstanceState.getString("remark");
            day = savedInstanceState.getInt("day");
        }
        // Set before the dialog is built, since the style is applied when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("remark", remark);
        outState.putInt("day", day);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_checkin_layout, container, false);

        closeIv = root.findViewById(R.id.close_iv);
        cardIv = root.findViewById(R.id.card_iv);
        titleTv = root.findViewById(R.id.title_tv);
        subtitleTv = root.findViewById(R.id.subtitle_tv);
        claimBt = root.findViewById(R.id.claim_bt);


        // Days 7, 14, 21 and 28 show the weekly card, and day 30 has its own card. Any other
        // value, such as 3, 29 or 35, gets the default bonus card.
        if (day == 7 || day == 14 || day == 21 || day == 28) {
            titleTv.setText(getText(R.string.weekly_reward));
            subtitleTv.setText(getText(R.string.very_good));
            cardIv.setImageResource(R.drawable.bg_day_7);
        } else if (day == 30){
            titleTv.setText(getText(R.string.heyyyy));
            subtitleTv.setText(getText(R.string.so_good));
            cardIv.setImageResource(R.drawable.bg_day_30);
        } else {
            titleTv.setText(getText(R.string.nice));
            subtitleTv.setText(getText(R.string.well_done));
            cardIv.setImageResource(R.drawable.bg_bonus);
        }

        claimBt.setText(getText(R.string.great));

        closeIv.setOnClickListener(this::onCloseClick);
        claimBt.setOnClickListener(this::onClaimClick);

        return root;
    }

    void onCloseClick(View v) {
        // The receiver gets the remark under "IS_SHOW". The extra is null if no remark was given.
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        intent.putExtra("IS_SHOW", remark);
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

        dismiss();
    }

    /**
     * Sends exactly what onCloseClick sends, so receivers cannot tell a close from a confirm.
     */
    void onClaimClick(View v) {
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        intent.putExtra("IS_SHOW", remark);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

        dismiss();
    }
}
