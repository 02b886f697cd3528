/*
 * Shows a sheet with a title and subtitle supplied by the caller. On confirm it broadcasts the
 * caller's remark as the IS_SHOW extra under SOME_INTENT_FILTER_NAME and then dismisses; the close
 * icon only dismisses. The three strings are set by the three-argument constructor and written to
 * the saved state in onSaveInstanceState. When the system recreates the sheet through the empty
 * constructor, onCreate reads them back, so onCreateView binds whichever values are current.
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

public class BottomSheetNote extends BottomSheetDialogFragment {
    /**
     * Same action string as the other sheets, so the remark passed in must be a value the shared
     * receiver recognises in IS_SHOW.
     */
    public static final String SOME_INTENT_FILTER_NAME = "SOME_INTENT_FILTER_NAME";
    Activity activity;
    ImageView closeIv;
    String title, subtitle, remark;
    TextView titleTv, subtitleTv, noteTv;
    AppCompatButton confirmBt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottomsheet_note, container, false);
        closeIv = view.findViewById(R.id.closeIv);
        titleTv = view.findViewById(R.id.titleTv);
        subtitleTv = view.findViewById(R.id.subtitleTv);
        noteTv = view.findViewById(R.id.noteTv);
        confirmBt = view.findViewById(R.id.confirmBt);
        // A null title or subtitle leaves its text view empty.
        titleTv.setText(title);
        subtitleTv.setText(subtitle);

        closeIv.setOnClickListener(v -> dismissSheet(v));
        confirmBt.setOnClickListener(v -> sendRemarkAndDismiss(v));
        return view;
    }

    /**
     * Needed so the system can recreate the fragment; title, subtitle and remark then come back
     * from the saved state in onCreate.
     */
    public BottomSheetNote() {

    }

    /**
     * Values live in fields, not in arguments, and are kept in the saved state.
     */
    public BottomSheetNote(String title,String subtitle,String remark) {
        this.title = title;
        this.subtitle = subtitle;
        this.remark = remark;
    }

    void dismissSheet(View v) {
        dismiss();
    }

    void sendRemarkAndDismiss(View v) {
        Intent intent = new Intent(SOME_INTENT_FILTER_NAME);
        // The extra carries whatever remark the caller gave, so what the receiver does depends on
        // the caller; a null remark sends a null extra.
        intent.putExtra("IS_SHOW", remark);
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
        // On first creation the bundle is null and the constructor's values stay. After recreation
        // they are replaced by the saved ones.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            subtitle = savedInstanceState.getString("subtitle");
            remark = savedInstanceState.getString("remark");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeTransparent);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read back in onCreate, or the restored fields come back
        // null.
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("subtitle", subtitle);
        outState.putString("remark", remark);
    }
}
