/*
 * Shows a bottom sheet where the user picks a wager for a chosen colour, then returns the choice
 * through a local broadcast. The caller supplies a remark, colour code, fee type, prize multiplier
 * and prize type, and these survive recreation through the saved-state bundle. onCreateView binds
 * the views, styles the title by colour code and the currency icons by fee and prize type, and
 * wires the seek bar and four preset buttons. Both the bar and the buttons write the shared fee
 * field and keep the bid and win labels in step. Confirm broadcasts the fee with the other inputs
 * under SOME_INTENT_FILTER_NAME and closes the sheet; close only closes it.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;

public class BottomSheetColorBet extends BottomSheetDialogFragment {
    /**
     * Action string of the broadcast sent on confirm; a receiver must register with
     * LocalBroadcastManager for this same action to get the wager.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    /**
     * Set in onAttach, and left null when the host context is not an Activity; the view code calls
     * activity.getText, so it expects an Activity host.
     */
    private Activity activity;
    /**
     * Not read by this class except to pass it, unchanged, into the confirm broadcast under the
     * IS_SHOW extra.
     */
    private String remark;
    /**
     * Selects the title text and tint in onCreateView: 2 and 8 share red, 4 and 10 share purple,
     * and 1, 3, 5, 6, 7 and 9 each have their own colour. Any other value, including the default
     * 0, leaves the title as the layout defines it.
     */
    private int colorCode = 0;
    /**
     * 1 always puts the coin icon on the bid label; any other value defers to prizeType, where 2
     * gives the rubis icon.
     */
    private int feeType;

    /**
     * These view fields are bound in onCreateView and stay null until it has run.
     */
    public TextView titleTv;
    public TextView subtitleTv;
    public TextView bidTv;
    public TextView winTv;
    private AppCompatSeekBar seekBar;

    /**
     * Preset wager buttons; each click parses its own label text as the fee, so the labels must
     * hold plain integers or Integer.parseInt throws NumberFormatException.
     */
    public AppCompatButton firstBt;
    public AppCompatButton secondBt;
    public AppCompatButton thirdBt;
    public AppCompatButton fourBt;
    public AppCompatButton closeBt;
    public AppCompatButton confirmBt;

    /**
     * Current wager, shared by the seek bar listener, the preset handlers and confirmSelection,
     * which sends whatever value it holds at the moment of the click.
     */
    private int fee;
    /**
     * Multiplier for the potential win: the win label shows fee * prize, so a fee of 20 with a
     * prize of 3 reads the congratulations text followed by 60.
     */
    private int prize;
    /**
     * 2 selects the rubis subtitle and win icon; 1 and every other value use the standard subtitle
     * and the coin icon.
     */
    private int prizeType;

    // Empty constructor used when the fragment is recreated by the system
    public BottomSheetColorBet() {
    }

    /**
     * The fields are not written to the fragment arguments; they are kept in the saved state, so
     * a sheet the system recreates through the empty constructor gets them back in onCreate.
     */
    public BottomSheetColorBet(String remark, int colorCode, int feeType, int prize, int prizeType) {
        this.remark = remark;
        this.colorCode = colorCode;
        this.feeType = feeType;
        this.prize = prize;
        this.prizeType = prizeType;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The conditional cast keeps a non-Activity context from throwing here; the null then
        // surfaces only when the view code uses activity.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment gets a bundle here; the stored values replace the defaults
        // left by the empty constructor, read under the same keys that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            remark = savedInstanceState.getString("remark");
            colorCode = savedInstanceState.getInt("colorCode");
            feeType = savedInstanceState.getInt("feeType");
            prize = savedInstanceState.getInt("prize");
            prizeType = savedInstanceState.getInt("prizeType");
        }
        // Set in onCreate, before the dialog is built, so the sheet is created with
        // BottomSheetTheme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate. fee is not stored, because
        // onCreateView assigns it again from the seek bar.
        outState.putString("remark", remark);
        outState.putInt("colorCode", colorCode);
        outState.putInt("feeType", feeType);
        outState.putInt("prize", prize);
        outState.putInt("prizeType", prizeType);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle args) {
        // attachToRoot is false because the fragment returns the view and the dialog attaches it
        // itself.
        View v = layoutInflater.inflate(R.layout.bottom_sheet_color_bet, viewGroup, false);
        titleTv = v.findViewById(R.id.bottom_sheet_title_tv);
        subtitleTv = v.findViewById(R.id.bottom_sheet_subtitle_tv);
        bidTv = v.findViewById(R.id.bottom_sheet_bid_tv);
        winTv = v.findViewById(R.id.bottom_sheet_win_tv);
        seekBar = v.findViewById(R.id.bottom_sheet_seek_bar);
        firstBt = v.findViewById(R.id.first_bt);
        secondBt = v.findViewById(R.id.second_bt);
        thirdBt = v.findViewById(R.id.third_bt);
        fourBt = v.findViewById(R.id.four_bt);
        closeBt = v.findViewById(R.id.bottom_sheet_close_bt);
        confirmBt = v.findViewById(R.id.bottom_sheet_confirm_bt);

        // Starting fee of 10 feeds the first bid and win labels; for example with prize 2 the win
        // label reads the congratulations text followed by 20.
        this.fee = 10;
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.congratulations) + " " + fee * prize);

        // Bid icon: fee type 1 forces coins; otherwise prize type 2 switches it to rubis, so fee
        // type 0 with prize type 2 shows rubis and fee type 0 with prize type 1 shows coins.
        if (feeType == 1) {
            bidTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0);
        } else {
            if (this.prizeType == 2) {
                bidTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rubis, 0);
            } else {
                bidTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0);
            }
        }

        // The final else repeats the type 1 branch, so any prize type other than 2 falls back to
        // the standard subtitle and coins.
        if (prizeType == 1) {
            subtitleTv.setText(getText(R.string.title_select_wager));
            winTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0);
        } else if (prizeType == 2) {
            subtitleTv.setText(getText(R.string.title_rubis_select_wager));
            winTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rubis, 0);
        } else {
            subtitleTv.setText(getText(R.string.title_select_wager));
            winTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0);
        }

        // Each branch sets text, text colour and background tint together; blue is the only one
        // that uses black text, the rest use white.
        if (colorCode == 2 || colorCode == 8) {
            titleTv.setText(activity.getText(R.string.red));
            titleTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            titleTv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.red)));
        } else if (colorCode == 4 || colorCode == 10) {
            titleTv.setText(activity.getText(R.string.purple));
            titleTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            titleTv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.purple)));
        } else if (colorCode == 1) {
            titleTv.setText(activity.getText(R.string.green));
            titleTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            titleTv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.green)));
        } else if (colorCode == 3) {
            titleTv.setText(activity.getText(R.string.blue));
            titleTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            titleTv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.blue)));
        } else if (colorCode == 5) {
            titleTv.setText(activity.getText(R.string.orange));
            titleTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            titleTv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.orange)));
        } else if (colorCode == 6) {
            titleTv.setText(activity.getText(R.string.pink));
            titleTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            titleTv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.pink)));
        } else if (colorCode == 7) {
            titleTv.setText(activity.getText(R.string.yellow));
            titleTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            titleTv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.yellow)));
        } else if (colorCode == 9) {
            titleTv.setText(activity.getText(R.string.gray));
            titleTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            titleTv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.gray)));
        }

        // From here fee holds the bar's starting progress, which is what confirm sends if the user
        // touches nothing; the two labels keep the values written above until the listener first
        // fires.
        fee = seekBar.getProgress();

        // The listener runs for user drags and also for setProgress calls made by the preset
        // handlers, so this is where the labels and the button highlight follow the bar.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Progress is used as the fee as is, so the bar's range is the range of wagers
                    // the user can choose by dragging.
                    fee = progress;
                    bidTv.setText(String.valueOf(fee));
                    winTv.setText(activity.getText(R.string.congratulations) + " " + fee * prize);

                    // Only the exact values 10, 20, 50 and 100 light a preset button, and these
                    // must match the button labels for a button to stay lit after a drag. Any
                    // other value, such as 35, clears all four.
                    if (fee == 10) {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_blink_radius));
                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                    } else if (fee == 20) {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_blink_radius));
                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                    } else if (fee == 50) {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_blink_radius));
                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                    } else if (fee == 100) {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_blink_radius));
                    } else {
                        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Only progress changes matter here; the start and end of a touch need no handling.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Method references bind each control to the handlers below; they capture this fragment,
        // so the handlers read and write its fields.
        firstBt.setOnClickListener(this::selectFirstBid);

        secondBt.setOnClickListener(this::selectSecondBid);

        thirdBt.setOnClickListener(this::selectThirdBid);

        fourBt.setOnClickListener(this::selectFourthBid);

        closeBt.setOnClickListener(this::dismissSheet);

        confirmBt.setOnClickListener(this::confirmSelection);

        return v;
    }

    /**
     * Sets fee from the label, refreshes both labels, lights this button alone, then moves the
     * bar. setProgress calls onProgressChanged again when the progress changes, and that repeats
     * the same update for a preset value. If the label exceeded the bar's maximum, say 500 with a
     * maximum of 100, the bar clamps to 100 and the listener resets fee to 100.
     */
    void selectFirstBid(View v) {
        fee = Integer.parseInt(firstBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.congratulations) + " " + fee * prize);
        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_blink_radius));
        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        seekBar.setProgress(fee);
    }

    /**
     * Same sequence as selectFirstBid, reading the second button's label and lighting only that
     * button before moving the bar.
     */
    void selectSecondBid(View v) {
        fee = Integer.parseInt(secondBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.congratulations) + " " + fee * prize);
        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_blink_radius));
        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        seekBar.setProgress(fee);
    }

    /**
     * Same sequence as selectFirstBid, reading the third button's label and lighting only that
     * button before moving the bar.
     */
    void selectThirdBid(View v) {
        fee = Integer.parseInt(thirdBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.congratulations) + " " + fee * prize);
        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_blink_radius));
        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        seekBar.setProgress(fee);
    }

    /**
     * Same sequence as selectFirstBid, reading the fourth button's label and lighting only that
     * button before moving the bar.
     */
    void selectFourthBid(View v) {
        fee = Integer.parseInt(fourBt.getText().toString());
        bidTv.setText(String.valueOf(fee));
        winTv.setText(activity.getText(R.string.congratulations) + " " + fee * prize);
        firstBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        firstBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        secondBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        secondBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        thirdBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        thirdBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_stroke));
        fourBt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        fourBt.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_blink_radius));
        seekBar.setProgress(fee);
    }

    /**
     * Closes the sheet without sending a broadcast, so receivers hear nothing and no fee leaves
     * the sheet.
     */
    void dismissSheet(View v) {
        dismiss();
    }

    /**
     * Extras carry remark, fee, fee type and colour code; prize and prizeType are not included, so
     * a receiver that needs the payout must get those values some other way.
     */
    void confirmSelection(View v) {
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        intent.putExtra("IS_SHOW", remark);
        intent.putExtra("FEE", fee);
        intent.putExtra("FEE_TYPE", feeType);
        intent.putExtra("COLOR_CODE", colorCode);
        // LocalBroadcastManager delivers only to receivers registered with it in this app process;
        // requireActivity throws if the fragment is no longer attached when this runs.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

        dismiss();
    }

    /**
     * Builds a Custom Tabs intent with default settings and launches the parsed address, using the
     * host activity as the context; requireActivity throws if the fragment is not attached.
     */
    private void redirectWeb(String urlAddress) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(requireActivity(), Uri.parse(urlAddress));
    }
}
