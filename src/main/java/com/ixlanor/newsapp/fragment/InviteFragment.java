/*
 * Shows an invite screen: it inflates the layout, fills two reward lines from AppConstant values,
 * shows the stored username as the refer code, and wires taps to copying an invite message or
 * sharing it. onCreateView runs initView before initListener and initSession, because both of
 * those use the views that initView looks up. onAttach keeps the host Activity, which the
 * clipboard and share calls need.
 */
package com.ixlanor.newsapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.helper.AppConstant;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;

public class InviteFragment extends Fragment {

    Activity activity;
    private String strUsername;
    TextView referCodeTv;
    TextView referTv;
    TextView referralTv;
    ImageView telegramIv;
    ImageView whatsappIv;
    ImageView facebookIv;
    ImageView mailIv;
    ImageView shareIv;
    EditText codeEt;
    TextView validateTv;
    View view;

    private void copyToClipBoard(String text) {
        // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE, and the toast appears
        // only when that service is returned.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("label", text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
            Toast.makeText(activity, getString(R.string.txt_code_copied), Toast.LENGTH_SHORT).show();
        }
    }

    private void initListener() {
        // Each lambda passes on the clicked view, which the handlers ignore; validateTv is bound
        // to noOp, so the text in codeEt is never read by this class.
        referCodeTv.setOnClickListener(view -> copyInviteMessage(view));
        telegramIv.setOnClickListener(view -> shareTelegram(view));
        whatsappIv.setOnClickListener(view -> shareWhatsApp(view));
        facebookIv.setOnClickListener(view -> shareFacebook(view));
        mailIv.setOnClickListener(view -> shareGmail(view));
        shareIv.setOnClickListener(view -> shareDefault(view));
        validateTv.setOnClickListener(view -> noOp(view));
    }

    /**
     * This must run after initView because it writes into referCodeTv; strUsername also serves as
     * the code in the copied message and in every share call.
     */
    private void initSession() {
        strUsername = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        referCodeTv.setText(strUsername);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        referCodeTv = view.findViewById(R.id.tv_refer_code);
        telegramIv = view.findViewById(R.id.iv_telegram);
        whatsappIv = view.findViewById(R.id.iv_whatsapp);
        facebookIv = view.findViewById(R.id.iv_facebook);
        mailIv = view.findViewById(R.id.iv_mail);
        shareIv = view.findViewById(R.id.iv_share);
        codeEt = view.findViewById(R.id.et_code);
        validateTv = view.findViewById(R.id.tv_validate);

        referTv = view.findViewById(R.id.tv_refer);
        referralTv = view.findViewById(R.id.tv_referral);
        // Each line is built as invite text, a coin count, coins text, " & ", a ticket count and
        // ticket text, so referSharedCoin 10 and referSharedTicket 2 put "10" and "2" in those
        // places.
        referTv.setText(getString(R.string.invite) + " "
                + AppConstant.referSharedCoin
                + " " + getString(R.string.txt_coins) + " & "
                + AppConstant.referSharedTicket + " " + getString(R.string.txt_ticket));

        referralTv.setText(getString(R.string.invite) + " "
                + AppConstant.referUsedCoin
                + " " + getString(R.string.txt_coins) + " & "
                + AppConstant.referUsedTicket + " " + getString(R.string.txt_ticket));
    }

    void copyInviteMessage(View view) {
        // The Play Store link is built from getPackageName(), so it points at whatever package the
        // app runs as; a null username is appended as "null".
        copyToClipBoard("Win Cash and Prize by playing Free games and complete task.\n\nEarn Real Money and Gift Cards\n\nInput my code and get bonus \n\nCode:" + strUsername + "\n\nInstall " + activity.getText(R.string.app_name) + " Android App - " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    void shareTelegram(View view) {
        shareApp("org.telegram.messenger");
    }

    void shareWhatsApp(View view) {
        shareApp("com.whatsapp");
    }

    void shareFacebook(View view) {
        shareApp("com.facebook.katana");
    }

    void shareGmail(View view) {
        shareApp("com.google.android.gm");
    }

    void shareDefault(View view) {
        Function.shareApp(activity, strUsername);
    }

    /**
     * The four platform handlers pass a package name here, while shareDefault calls the
     * Function.shareApp overload that takes no package.
     */
    private void shareApp(String packageName) {
        Function.shareApp(activity, strUsername, packageName);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the context is not an Activity, activity stays null.
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = layoutInflater.inflate(R.layout.fragment_invite, viewGroup, false);
        initView();
        initListener();
        initSession();
        return view;
    }

    public static void noOp(View view) {
    }
}
