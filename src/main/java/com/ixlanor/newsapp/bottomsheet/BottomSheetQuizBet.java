/*
 * Bottom sheet where the user sets a quiz stake with a seek bar or one of four preset buttons,
 * sees the stake and its payout (stake times prize) update live, and confirms it. The stake lives
 * in fee, which the seek bar listener and the four click handlers all share. Each handler writes
 * fee, refreshes the two amount labels, highlights its own button and then moves the seek bar.
 * Moving the bar calls the listener again when the progress actually changes. On confirm, if
 * AppConstant.totCoin covers fee, the sheet closes and a local broadcast carries remark, fee and
 * prize to receivers of SOME_INTENT_FILTER_NAME; otherwise a toast is shown.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.helper.AppConstant;

public class BottomSheetQuizBet extends BottomSheetDialogFragment {

    /**
     * Host activity captured in onAttach, or null when the context is not an Activity; it serves
     * as the toast context on a failed confirm.
     */
    private Activity activity;

    public TextView titleTv;
    public TextView subtitleTv;
    public TextView bidTv;
    public TextView winTv;

    /**
     * The bar's progress is the stake: every change to it is copied into fee by the listener set
     * in onCreateView.
     */
    private AppCompatSeekBar seekBar;

    public AppCompatButton firstBt;
    public AppCompatButton secondBt;
    public AppCompatButton thirdBt;
    public AppCompatButton fourBt;

    public AppCompatButton closeBt;
    public AppCompatButton confirmBt;

    /**
     * Passed on unchanged as the IS_SHOW extra of the confirm broadcast.
     */
    private String remark;
    public int feeType;
    /**
     * Current stake, written by the seek bar listener and by each preset handler, and compared
     * with the coin balance on confirm.
     */
    public int fee;
    public int prizeType;
    /**
     * Payout multiplier. Every label update shows fee * prize, so a stake of 50 shows 100 with the
     * default of 2.
     */
    public int prize = 2;

    public BottomSheetQuizBet() {
    }

    /**
     * Only this constructor sets remark, feeType and prizeType. The no-arg constructor leaves
     * remark null and both types 0; a recreated fragment gets them back from the saved state.
     */
    public BottomSheetQuizBet(String remark, int feeType, int prizeType) {
        this.remark = remark;
        this.feeType = feeType;
        this.prizeType = prizeType;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps activity null for a non-Activity context instead of failing the cast.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only on recreation, and its keys must match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            remark = savedInstanceState.getString("remark");
            feeType = savedInstanceState.getInt("feeType");
            prizeType = savedInstanceState.getInt("prizeType");
        }
        // The style is set here, before the dialog is created, so the sheet uses the app's bottom
        // sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // fee and prize are not saved, so a recreated sheet takes fee from the seek bar in
        // onCreateView and prize from its field default.
        outState.putString("remark", remark);
        outState.putInt("feeType", feeType);
        outState.putInt("prizeType", prizeType);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog, not this call, adds the view to its window.
        View view = inflater.inflate(R.layout.layout_bottom_sheet_quiz_bet, container, false);

        titleTv = view.findViewById(R.id.title_tv);
        subtitleTv = view.findViewById(R.id.subtitle_tv);
        bidTv = view.findViewById(R.id.bid_tv);
        winTv = view.findViewById(R.id.win_tv);

        seekBar = view.findViewById(R.id.seekbar_sb);

        firstBt = view.findViewById(R.id.first_bt);
        secondBt = view.findViewById(R.id.second_bt);
        thirdBt = view.findViewById(R.id.third_bt);
        fourBt = view.findViewById(R.id.fourth_bt);

        closeBt = view.findViewById(R.id.close_bt);
        confirmBt = view.findViewById(R.id.confirm_bt);

        // Labels start from a stake of 10, so bid shows 10 and win shows 10 * 2 = 20 with the
        // default prize.
        fee = 10;
        bidTv.setText(String.valueOf(fee));
        winTv.setText(String.valueOf(fee * prize));

        // fee then takes the bar's current progress, and confirm uses that value until the user
        // drags the bar or taps a preset.
        fee = seekBar.getProgress();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any exception while restyling is printed and dropped, not passed on. For
                // example, requireActivity() throws once the fragment is detached.
                try {
                    fee = progress;
                    bidTv.setText(String.valueOf(fee));
                    winTv.setText(String.valueOf(fee * prize));

                    // Highlighting tests the exact progress. 10, 20, 50 and 100 light firstBt to
                    // fourBt in that order, whatever their labels say, using grey_950 text on
                    // bg_quiz_bet6. Any other value, such as 35, falls to the last branch.
                    if (fee == 10) {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_950));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet6));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));
                    } else if (fee == 20) {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_950));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet6));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));
                    } else if (fee == 50) {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_950));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet6));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));
                    } else if (fee == 100) {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_950));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet6));
                    } else {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each preset handler takes its stake from its own button text rather than from a fixed
        // number.
        firstBt.setOnClickListener(v -> onFirstBidClick(v));
        secondBt.setOnClickListener(v -> onSecondBidClick(v));
        thirdBt.setOnClickListener(v -> onThirdBidClick(v));
        fourBt.setOnClickListener(v -> onFourthBidClick(v));

        closeBt.setOnClickListener(v -> onDismissClick(v));
        confirmBt.setOnClickListener(v -> onConfirmBetClick(v));

        return view;
    }

    void onFirstBidClick(View v) {
        // parseInt needs the label to be a plain integer, or it throws NumberFormatException here,
        // outside any catch.
        fee = Integer.parseInt(firstBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(String.valueOf(fee * prize));

        // Only this button gets the selected look; the other three are reset so that exactly one
        // preset shows as chosen.
        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_950));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet6));

        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        // Setting the bar last keeps it in step with fee. If the value differs, onProgressChanged
        // runs and recomputes the same labels and highlight. A value above the bar's max is
        // clamped, and the clamped progress then becomes fee.
        seekBar.setProgress(fee);
    }

    void onSecondBidClick(View v) {
        // Same steps as onFirstBidClick, with secondBt's label as the stake and secondBt
        // highlighted.
        fee = Integer.parseInt(secondBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(String.valueOf(fee * prize));

        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_950));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet6));

        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        seekBar.setProgress(fee);
    }

    void onThirdBidClick(View v) {
        // Same steps as onFirstBidClick, with thirdBt's label as the stake and thirdBt
        // highlighted.
        fee = Integer.parseInt(thirdBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(String.valueOf(fee * prize));


        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_950));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet6));

        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        seekBar.setProgress(fee);
    }

    void onFourthBidClick(View v) {
        // Same steps as onFirstBidClick, with fourBt's label as the stake and fourBt highlighted.
        fee = Integer.parseInt(fourBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(String.valueOf(fee * prize));

        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_850));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet4));

        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent_white_grey_950));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_quiz_bet6));

        seekBar.setProgress(fee);
    }

    /**
     * Closes the sheet without sending any broadcast, so no stake is placed.
     */
    void onDismissClick(View v) {
        dismiss();
    }

    void onConfirmBetClick(View v) {
        // The check is inclusive: with a balance of 50, a stake of 50 passes and 51 shows the
        // toast. No coins are deducted here.
        if (AppConstant.totCoin >= fee) {
            dismiss();

            // Only receivers registered with LocalBroadcastManager for this action get the extras,
            // and delivery stays in the app's own process.
            Intent it = new Intent(SOME_INTENT_FILTER_NAME);
            it.putExtra("IS_SHOW", remark);
            it.putExtra("FEES_KEY", fee);
            it.putExtra("PRIZE_KEY", prize);
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(it);
        } else {
            // The sheet stays open, so the user can pick a lower stake and confirm again.
            Toast.makeText(activity, "You don't have enough deposit or bonus coins in your wallet to play quiz, please add balance in your wallet.", Toast.LENGTH_SHORT).show();
        }
    }

    private void redirectWeb(String url) {
        new CustomTabsIntent.Builder().build().launchUrl(requireActivity(), Uri.parse(url));
    }

    /**
     * Action string of the confirm broadcast; a receiver must register for this exact value to get
     * the stake.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
}
