/*
 * Bottom sheet that shows a title and a subtitle and offers a close icon and an okay button, both
 * of which only dismiss it. The two strings come from the constructor, are put on screen in
 * onCreateView, and are carried across recreation in the saved-instance bundle.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;

public class BottomSheetRedeem extends BottomSheetDialogFragment {

    public Activity activity;

    public ImageView closeIv;

    public TextView titleTv;
    public TextView subtitleTv;

    public AppCompatButton okayBt;

    private String title;
    private String subtitle;

    public BottomSheetRedeem() {
    }

    /**
     * Title and subtitle live in fields, not in arguments; a sheet recreated by the system
     * through the no-arg constructor gets them back from the saved state.
     */
    public BottomSheetRedeem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A non-Activity context leaves activity null instead of failing the cast.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only on recreation, and it is read with the same keys that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            subtitle = savedInstanceState.getString("subtitle");
        }
        // The theme is set before the dialog is created, so the sheet picks up the app's bottom
        // sheet style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("subtitle", subtitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottom_sheet_redeem, container, false);

        closeIv = view.findViewById(R.id.icon_close_iv);

        titleTv = view.findViewById(R.id.title_tv);
        subtitleTv = view.findViewById(R.id.subtitle_tv);

        okayBt = view.findViewById(R.id.okay_bt);

        // A null title or subtitle, as after the no-arg constructor with no saved state, leaves
        // that text view empty.
        titleTv.setText(title);
        subtitleTv.setText(subtitle);

        closeIv.setOnClickListener(v -> onCloseClick(v));
        okayBt.setOnClickListener(v -> onOkayClick(v));

        return view;
    }

    void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Same effect as the close icon; no result goes back to whoever showed the sheet.
     */
    void onOkayClick(View v) {
        dismiss();
    }
}
