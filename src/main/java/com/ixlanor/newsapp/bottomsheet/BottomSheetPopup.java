/*
 * Shows a check-in prompt sheet. The check-in button broadcasts IS_SHOW = "Check In" under
 * SOME_INTENT_FILTER_NAME and then dismisses; the close icon only dismisses. titleTv and
 * subtitleTv are looked up but given no text here, so they show what the layout holds unless
 * someone sets the public fields after the view exists.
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
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;

public class BottomSheetPopup extends BottomSheetDialogFragment {
    /**
     * Shared with BottomSheetLogout and BottomSheetNote; the receiver separates this sheet's
     * broadcast by its "Check In" value.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    private Activity activity;
    public ImageView closeIv;
    /**
     * Public and assigned only in onCreateView, so they are null before the view is created.
     */
    public TextView titleTv, subtitleTv;

    public AppCompatButton checkInBt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottomsheet_popup, container,false);
        closeIv = view.findViewById(R.id.closeIv);
        titleTv = view.findViewById(R.id.titleTv);
        subtitleTv = view.findViewById(R.id.subtitleTv);
        checkInBt = view.findViewById(R.id.checkInBt);
        closeIv.setOnClickListener(v -> dismissSheet(v));
        checkInBt.setOnClickListener(v -> sendCheckInAndDismiss(v));

        return view;
    }

    void dismissSheet(View v) {
        dismiss();
    }

    void sendCheckInAndDismiss(View v) {
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        intent.putExtra("IS_SHOW", "Check In");
        // Uses the activity cached in onAttach rather than requireActivity, so this path depends
        // on the host having been an Activity.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the transparent bottom sheet theme before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeTransparent);
    }
}
