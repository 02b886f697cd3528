/*
 * Shows a bottom sheet that explains ticket rewards in one of two modes, chosen by a remark
 * string. The one-argument constructor stores the remark, and onSaveInstanceState and onCreate
 * carry it across recreation. onCreateView compares the remark with the isDailyTask string
 * resource to pick the title and the visible ticket cards. It then fills every card's description
 * from the static bonus counts in AppConstant. The remark must be set, through the constructor or
 * the saved bundle, before onCreateView reads it.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.helper.AppConstant;

import java.text.MessageFormat;

public class BottomSheetTicketInfo extends BottomSheetDialogFragment {

    /**
     * Captured in onAttach; null when the attaching context is not an Activity.
     */
    public Activity activity;
    /**
     * Mode key, stored under "remark" so that a recreated fragment shows the same cards.
     */
    private String remark;

    public TextView titleTv, subtitleBlueTv, subtitleYellowTv, subtitleGreenTv, subtitlePinkTv;
    public ImageView closeIv;
    public CardView blueTicketLyt, yellowTicketLyt, greenTicketLyt, pinkTicketLyt;

    /**
     * The framework uses this constructor when it recreates the fragment, so remark then comes
     * only from the saved bundle.
     */
    public BottomSheetTicketInfo() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (context instanceof Activity) ? (Activity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and remark keeps the constructor value.
        if (savedInstanceState != null) {
            remark = savedInstanceState.getString("remark");
        }
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("remark", remark);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.bs_ticket_info, container, false);

        closeIv = view.findViewById(R.id.close_btn_iv);

        titleTv = view.findViewById(R.id.ticket_info_title_tv);
        subtitleBlueTv = view.findViewById(R.id.blue_ticket_desc_tv);
        subtitleYellowTv = view.findViewById(R.id.yellow_ticket_tv);
        subtitleGreenTv = view.findViewById(R.id.green_ticket_desc_tv);
        subtitlePinkTv = view.findViewById(R.id.pink_ticket_desc_tv);

        blueTicketLyt = view.findViewById(R.id.blue_ticket_parent_layout);
        yellowTicketLyt = view.findViewById(R.id.yellow_ticket_parent_layout);
        greenTicketLyt = view.findViewById(R.id.green_ticket_parent_layout);
        pinkTicketLyt = view.findViewById(R.id.pink_ticket_parent_layout);

        // remark is set by the one-argument constructor, and after a recreation from the saved
        // state.
        if (remark.equals(getString(R.string.isDailyTask))) {
            // Daily mode shows the blue, yellow and green cards and hides pink; any other remark
            // shows only the pink card.
            titleTv.setText(getString(R.string.deposit_ticket_info));
            blueTicketLyt.setVisibility(View.VISIBLE);
            yellowTicketLyt.setVisibility(View.VISIBLE);
            greenTicketLyt.setVisibility(View.VISIBLE);
            pinkTicketLyt.setVisibility(View.GONE);
        } else {
            titleTv.setText(getString(R.string.watch_ticket_info));
            blueTicketLyt.setVisibility(View.GONE);
            yellowTicketLyt.setVisibility(View.GONE);
            greenTicketLyt.setVisibility(View.GONE);
            pinkTicketLyt.setVisibility(View.VISIBLE);
        }

        // Picks the plural word when the count is above 1, so 3 gives "<daily> 3 <spins>." while 1
        // and 0 both use the singular word. MessageFormat renders a numeric argument with locale
        // grouping, so 1200 shows as 1,200 in an English locale.
        if (AppConstant.dailyMaxBonus > 1)
            subtitleBlueTv.setText(MessageFormat.format("{0} {1} {2}.", getString(R.string.daily),
                    AppConstant.dailyMaxBonus, getString(R.string.spins)));
        else
            subtitleBlueTv.setText(MessageFormat.format("{0} {1} {2}.", getString(R.string.daily),
                    AppConstant.dailyMaxBonus, getString(R.string.spin)));

        // Same pluralization for the weekly count. All four texts are set even when their card is
        // hidden.
        if (AppConstant.weeklyMaxBonus > 1)
            subtitleYellowTv.setText(MessageFormat.format("{0} {1} {2}.", getString(R.string.weekly),
                    AppConstant.weeklyMaxBonus, getString(R.string.spins)));
        else
            subtitleYellowTv.setText(MessageFormat.format("{0} {1} {2}.", getString(R.string.weekly),
                    AppConstant.weeklyMaxBonus, getString(R.string.spin)));

        // Same pluralization for the monthly count.
        if (AppConstant.monthlyMaxBonus > 1)
            subtitleGreenTv.setText(MessageFormat.format("{0} {1} {2}.", getString(R.string.monthly),
                    AppConstant.monthlyMaxBonus, getString(R.string.spins)));
        else
            subtitleGreenTv.setText(MessageFormat.format("{0} {1} {2}.", getString(R.string.monthly),
                    AppConstant.monthlyMaxBonus, getString(R.string.spin)));

        // Same pluralization for the watch-in-a-row count, which only the pink card shows.
        if (AppConstant.watchCoinBonus > 1)
            subtitlePinkTv.setText(MessageFormat.format("{0} {1} {2}.", getString(R.string.watch_in_a_row),
                    AppConstant.watchCoinBonus, getString(R.string.spins)));
        else
            subtitlePinkTv.setText(MessageFormat.format("{0} {1} {2}.", getString(R.string.watch_in_a_row),
                    AppConstant.watchCoinBonus, getString(R.string.spin)));

        // The close icon is the sheet's own dismiss control, besides the usual ways to dismiss a
        // bottom sheet.
        closeIv.setOnClickListener(v -> closeDialog(v));

        return view;
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * The caller passes a string that is compared with R.string.isDailyTask; any value that does
     * not match selects watch mode.
     */
    public BottomSheetTicketInfo(String isDailyTask) {
        this.remark = isDailyTask;
    }
}
