/*
 * Shows a disclosure bottom sheet the user has to act on: the close button ends the whole process,
 * the privacy row opens a web page, and agree records acceptance and moves to the next screen.
 * Acceptance is stored as IS_ACCEPT = true in the "Disclosure" preferences, and the stored
 * KEY_IS_AUTO_LOGIN value then picks the next screen. onAttach caches the host activity, which
 * onCreateView uses, so this relies on the framework calling onAttach before onCreateView.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.activity.LoginActivity;
import com.ixlanor.newsapp.activity.MainActivity;
import com.ixlanor.newsapp.activity.WebviewActivity;
import com.ixlanor.newsapp.helper.Preferences;

public class BottomSheetDisclosure extends BottomSheetDialogFragment {
    private Activity activity;
    public RelativeLayout privacyRl;
    public AppCompatButton closeBt,agreeBt;

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottomsheet_disclosure, container,false);
        // Mode 0 is private mode; the preferences are opened here so pref is ready before any
        // agree click.
        pref = activity.getSharedPreferences("Disclosure", 0);
        privacyRl = view.findViewById(R.id.privacyRl);
        closeBt = view.findViewById(R.id.closeBt);
        agreeBt = view.findViewById(R.id.agreeBt);
        privacyRl.setOnClickListener(v->openPrivacyPolicy(v));
        closeBt.setOnClickListener(v->exitApp(v));
        agreeBt.setOnClickListener(v->acceptDisclosure(v));
        return view;
    }

    void openPrivacyPolicy(View v){
        redirectWeb(getString(R.string.title_privacy_policy),"https://privacy.example/app/privacy-policy");
    }

    /**
     * Ends the process with status 0 rather than finishing the activity, so no screen of the app
     * stays open.
     */
    static void exitApp(View v){
        System.exit(0);
    }

    void acceptDisclosure(View v) {
        editor = pref.edit();
        editor.putBoolean("IS_ACCEPT", true);
        // commit writes synchronously, so the flag is stored before the new task starts and the
        // current task is cleared.
        editor.commit();
         // Only the exact string "1" leads to MainActivity; any other stored value sends the user
         // to LoginActivity.
         if(Preferences.getInstance(requireActivity()).getString("KEY_IS_AUTO_LOGIN").equals("1")) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("finish", true);
            // NEW_TASK together with CLEAR_TASK empties the current task, so pressing back on the
            // next screen does not return to this sheet's activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else{
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("finish", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Both values travel as plain extras, PAGE_KEY for the title shown and URL_KEY for the address
     * loaded by WebviewActivity.
     */
    private void redirectWeb(String pageKey, String urlKey){
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("PAGE_KEY", pageKey);
        intent.putExtra("URL_KEY", urlKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a reference only when the context is an Activity, otherwise null.
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeTransparent);
    }

}
