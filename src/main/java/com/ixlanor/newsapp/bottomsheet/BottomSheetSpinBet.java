/*
 * A bottom sheet where the user picks a bet amount with a seek bar and four preset buttons that
 * stay in step, and on confirm the amount and a remark are broadcast through
 * LocalBroadcastManager. onCreateView inflates the layout, sets the starting labels and wires the
 * listeners. The shared fee field changes only in the seek bar listener or in a preset handler,
 * and each preset handler ends by moving the seek bar, which can run the listener again. remark,
 * feeType and prizeType come from the constructor and survive recreation through
 * onSaveInstanceState and onCreate. The close button dismisses without sending anything.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.helper.AppConstant;

public class BottomSheetSpinBet extends BottomSheetDialogFragment {

    /**
     * Same action string as BottomSheetSuccessful, so one receiver registered for it gets
     * broadcasts from both sheets; only this sheet adds FEE.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    
    /**
     * Set in onAttach, before onCreateView builds the win label from it; null when the attached
     * context is not an Activity.
     */
    private Activity activity;
    
    private String remark;
    /**
     * Within this class these are only set, saved and restored; being public, other code can read
     * them once the sheet is built.
     */
    public int feeType, prizeType;
    /**
     * The amount sent on confirm; the seek bar listener and the four select handlers each
     * overwrite it, so the last one to run wins.
     */
    public int fee;
    
    public AppCompatButton firstBt, secondBt, thirdBt, fourBt;
    public TextView titleTv, subtitleTv, bidTv, winTv;
    private AppCompatSeekBar seekBar;
    public AppCompatButton closeBt, confirmBt;

    /**
     * The framework uses this constructor when it recreates the fragment; the fields then come
     * from the saved state, or stay null and 0 if there is none.
     */
    public BottomSheetSpinBet() {}

    /**
     * Values passed here live in fields, not in arguments. If the system recreates the fragment
     * through the empty constructor, they come back from the saved state.
     */
    public BottomSheetSpinBet(String remark, int feeType, int prizeType) {
        this.remark = remark;
        this.feeType = feeType;
        this.prizeType = prizeType;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // instanceof is false for null as well as for non-Activity contexts, so both cases leave
        // activity null instead of throwing ClassCastException.
        activity = (context instanceof Activity)? (Activity) context: null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so the constructor values stand; getInt returns 0 for a key that
        // is missing.
        if (savedInstanceState != null) {
            remark = savedInstanceState.getString("remark");
            feeType = savedInstanceState.getInt("feeType");
            prizeType = savedInstanceState.getInt("prizeType");
        }

        // DialogFragment reads the style when it builds its dialog, which happens after onCreate,
        // so this call has to stay here.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_CustomDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("remark", remark);
        outState.putInt("feeType", feeType);
        outState.putInt("prizeType", prizeType);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_spin_bet, container, false);

        titleTv = view.findViewById(R.id.bottom_sheet_spin_bet_title);
        subtitleTv = view.findViewById(R.id.bottom_sheet_spin_bet_subtitle);

        bidTv = view.findViewById(R.id.bottom_sheet_spin_bid);
        winTv = view.findViewById(R.id.bottom_sheet_spin_win);
        seekBar = view.findViewById(R.id.bottom_sheet_spin_bet_seek_bar);

        firstBt = view.findViewById(R.id.bottom_sheet_spin_bid_ten);
        secondBt = view.findViewById(R.id.bottom_sheet_spin_bid_twenty);
        thirdBt = view.findViewById(R.id.bottom_sheet_spin_bid_fifty);
        fourBt = view.findViewById(R.id.bottom_sheet_spin_bid_hundred_fifty);

        closeBt = view.findViewById(R.id.bottom_sheet_spin_bet_close_bt);
        confirmBt = view.findViewById(R.id.bottom_sheet_spin_bet_confirm_bt);

        // The labels start from slotFeesMin; the layout starts the seek bar at the same bet, 1.
        fee = AppConstant.slotFeesMin;
        bidTv.setText(String.valueOf(fee));
        // The label joins the win text, a space, the number and the credits text; for fee 5 it
        // reads "<win text> 5<credits text>", so any space before the credits word must come from
        // that string resource.
        winTv.setText(activity.getText(R.string.bottomsheetspin_you_will_win) + " " + fee + getText(R.string.common_credits));


        // SeekBar clamps progress to its range, so a later setProgress above slotFeesMax ends at
        // the maximum.
        seekBar.setMax(AppConstant.slotFeesMax);
        // fee takes the bar's starting progress, the bet the labels show; confirming without
        // touching anything sends it.
        fee = seekBar.getProgress();
        // Runs for user drags and for programmatic setProgress calls alike, since fromUser is
        // ignored, as long as the progress actually changes.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                
                try {
                    // fee follows the bar on every change, so a drag replaces any amount chosen
                    // with a preset button.
                    fee = progress;
                    bidTv.setText(String.valueOf(fee));
                    winTv.setText(activity.getText(R.string.bottomsheetspin_you_will_win) + " " + fee + getText(R.string.common_credits));


                    // Only 1, 2, 5 and 10 light a button (first, second, third and fourth in that
                    // order); any other value, such as 3, turns all four grey.
                    if (fee == 1) {

                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_darker));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_yellow_darker_stroke_blue_darker));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));
                    } else if (fee == 2) {

                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_darker));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_yellow_darker_stroke_blue_darker));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));
                    } else if (fee == 5) {

                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_darker));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_yellow_darker_stroke_blue_darker));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));
                    } else if (fee == 10) {

                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_darker));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_yellow_darker_stroke_blue_darker));
                    } else {

                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));
                    }

                } catch (Exception e) {
                    // Catches errors like requireActivity throwing IllegalStateException once the
                    // fragment is detached; the stack trace is logged and the labels keep whatever
                    // was set before the failure.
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


        // Each preset handler reads its amount from its button's text, so the numbers on the
        // buttons decide the bets.
        firstBt.setOnClickListener(this::selectFirstBid);
        secondBt.setOnClickListener(this::selectSecondBid);
        thirdBt.setOnClickListener(this::selectThirdBid);
        fourBt.setOnClickListener(this::selectFourBid);

        closeBt.setOnClickListener(this::dismissSheet);
        // Confirm sends the broadcast and then dismisses.
        confirmBt.setOnClickListener(this::confirmBid);

        return view;
    }

    @SuppressLint("SetTextI18n")
    void selectFirstBid(View view) {
        // parseInt needs the label to be a plain decimal integer; a NumberFormatException is not
        // caught here.
        fee = Integer.parseInt(firstBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.bottomsheetspin_you_will_win) + " " + fee + getText(R.string.common_credits));

        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_darker));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_yellow_darker_stroke_blue_darker));

        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));
        // Moving the bar keeps it in step with the button; if the progress changes, the listener
        // runs, sets fee to the bar's value and highlights again. With label 5 and the bar at 1,
        // the listener gets 5 and lights the third button.
        seekBar.setProgress(fee);
    }

    @SuppressLint("SetTextI18n")
    void selectSecondBid(View view) {
        // Same steps as selectFirstBid, but reading the second button's label and lighting that
        // button.
        fee = Integer.parseInt(secondBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.bottomsheetspin_you_will_win) + " " + fee + getText(R.string.common_credits));

        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_darker));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_yellow_darker_stroke_blue_darker));

        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));
        seekBar.setProgress(fee);
    }

    @SuppressLint("SetTextI18n")
    void selectThirdBid(View view) {
        // Same steps, reading and lighting the third button.
        fee = Integer.parseInt(thirdBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.bottomsheetspin_you_will_win) + " " + fee + getText(R.string.common_credits));

        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_darker));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_yellow_darker_stroke_blue_darker));

        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));
        seekBar.setProgress(fee);
    }

    @SuppressLint("SetTextI18n")
    void selectFourBid(View view) {
        // Same steps, reading and lighting the fourth button.
        fee = Integer.parseInt(fourBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.bottomsheetspin_you_will_win) + " " + fee + getText(R.string.common_credits));

        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_gray));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_white_stroke_gray));

        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.altinn_darker));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.fill_yellow_darker_stroke_blue_darker));
        seekBar.setProgress(fee);
    }

    void dismissSheet(View view) {
        // Closes the sheet with no broadcast, so receivers never see a fee for this sheet.
        dismiss();
    }

    void confirmBid(View view) {
        // The action must match what receivers register for with LocalBroadcastManager.
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        
        // The IS_SHOW extra carries the remark string. Receivers read it as a String.
        intent.putExtra("IS_SHOW", remark);
        // Sends fee as it is when the button is pressed, including the value set in onCreateView
        // if nothing was touched.
        intent.putExtra("FEE", fee);

        // Reaches only receivers registered with LocalBroadcastManager in this process. It runs
        // before dismiss, while requireActivity still has an attached activity.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
        dismiss();
    }

    private void redirectWeb(String url) {
        // Opens the URL in a Custom Tab over the host activity; Uri.parse does no validation, so a
        // malformed string still gets launched.
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.launchUrl(requireActivity(), Uri.parse(url));
    }

}
