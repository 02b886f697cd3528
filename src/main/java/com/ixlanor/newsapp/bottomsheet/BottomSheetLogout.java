/*
 * Shows a logout confirmation sheet that does not log out by itself. The logout button sends a
 * local broadcast with IS_SHOW = "Logout" and then dismisses the sheet. The close icon and the
 * close button only dismiss. Any actual logout is left to whatever receiver listens for
 * SOME_INTENT_FILTER_NAME.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;

public class BottomSheetLogout extends BottomSheetDialogFragment {
    /**
     * BottomSheetNote and BottomSheetPopup use the same action string, so one receiver gets the
     * broadcasts of all three sheets and tells them apart by the IS_SHOW extra.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    /**
     * Public and set in onAttach; null when the host context is not an Activity.
     */
    public Activity activity;
    public ImageView closeIv;

    public AppCompatButton closeBt,logoutBt;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottomsheet_logout, container,false);
        closeIv = view.findViewById(R.id.closeIv);
        closeBt = view.findViewById(R.id.closeBt);
        logoutBt = view.findViewById(R.id.logoutBt);
        closeIv.setOnClickListener(v->dismissFromIcon(v));
        closeBt.setOnClickListener(v->dismissFromClose(v));
        logoutBt.setOnClickListener(v->logoutAndDismiss(v));
        return view;
    }

    void dismissFromIcon(View v) {
        dismiss();
    }

    void dismissFromClose(View v) {
        dismiss();
    }

    void logoutAndDismiss(View v) {
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        intent.putExtra("IS_SHOW", "Logout");
        // LocalBroadcastManager delivers only to receivers inside this app's process;
        // requireActivity throws if the sheet is no longer attached.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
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
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeTransparent);
    }
}
