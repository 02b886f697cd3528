/*
 * A bottom sheet shows a title and subtitle given to its constructor, and when closed with either
 * the icon or the button it broadcasts the stored remark under IS_SHOW before dismissing. All
 * three strings are kept in fields and written to and read back from the saved state, so a
 * recreated sheet shows and sends the same values. Both close paths send an identical intent with
 * the same action string as BottomSheetSpinBet but no FEE extra.
 */
package com.ixlanor.newsapp.bottomsheet;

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

public class BottomSheetSuccessful extends BottomSheetDialogFragment {

    /**
     * Same value as the spin sheet's action, so a receiver registered for it also gets this
     * sheet's closes.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";

    private String title, subtitle, remark;

    public Activity activity;

    public ImageView closeIv;
    public TextView titleTv, subtitleTv;
    public AppCompatButton closeBt;

    public BottomSheetSuccessful() {}

    /**
     * Arguments are kept in fields and in the saved state, so a sheet the system recreates shows
     * the same text and sends the same IS_SHOW.
     */
    public BottomSheetSuccessful(String title, String subtitle, String remark) {
        this.title = title;
        this.subtitle = subtitle;
        this.remark = remark;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Null when the context is not an Activity.
        activity = (context instanceof Activity)? (Activity) context: null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation; on recreation the three strings replace the empty constructor's
        // nulls.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            subtitle = savedInstanceState.getString("subtitle");
            remark = savedInstanceState.getString("remark");
        }

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_CustomDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("subtitle", subtitle);
        outState.putString("remark", remark);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_successful, container, false);

        closeIv = view.findViewById(R.id.bottom_sheet_successful_close_iv);

        titleTv = view.findViewById(R.id.bottom_sheet_successful_title);
        subtitleTv = view.findViewById(R.id.bottom_sheet_successful_subtitle);

        closeBt = view.findViewById(R.id.bottom_sheet_successful_close_bt);


        // TextView shows null as empty text, so a sheet with no title or subtitle still opens.
        titleTv.setText(title);
        subtitleTv.setText(subtitle);

        closeIv.setOnClickListener(this::onCloseIconClicked);
        closeBt.setOnClickListener(this::onCloseButtonClicked);

        return view;
    }

    void onCloseIconClicked(View view) {
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        
        // remark is null if the sheet was built with the empty constructor and has no saved state,
        // and the extra then holds null.
        intent.putExtra("IS_SHOW", remark);

        // Sent before dismiss, while requireActivity still returns an attached activity.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

        dismiss();
    }

    void onCloseButtonClicked(View view) {
        // Does the same as onCloseIconClicked, so either way of closing gives receivers the same
        // broadcast.
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        
        intent.putExtra("IS_SHOW", remark);

        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

        dismiss();
    }
}
