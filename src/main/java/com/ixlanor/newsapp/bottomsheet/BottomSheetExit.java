/*
 * Shows an exit confirmation sheet. The close icon and the close button only dismiss it, while the
 * exit button finishes the host activity. onAttach stores that host so the exit handler can reach
 * it.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;

public class BottomSheetExit extends BottomSheetDialogFragment {
    private Activity activity;
    public ImageView closeIv;

    public AppCompatButton closeBt,exitBt;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottomsheet_exit, container, false);
        closeIv = view.findViewById(R.id.closeIv);
        closeBt = view.findViewById(R.id.closeBt);
        exitBt = view.findViewById(R.id.exitBt);
        closeIv.setOnClickListener(v->dismissFromIcon(v));
        closeBt.setOnClickListener(v->dismissFromClose(v));
        exitBt.setOnClickListener(v->finishActivity(v));
        return view;
    }

    /**
     * Dismissing removes only the sheet; the host activity keeps running.
     */
    void dismissFromIcon(View v) {
        dismiss();
    }

    void dismissFromClose(View v) {
        dismiss();
    }

    void finishActivity(View v) {
        // Finishing the host also destroys its fragments, so this sheet goes away without a
        // separate dismiss call.
        activity.finish();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null when the host context is not an Activity.
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which happens after onCreate and before
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeTransparent);
    }
}
