/*
 * Quiz lobby screen: it inflates the layout, starts the Mobile Ads SDK, gives each of five
 * tappable views its own QuizClickListener, and shows the coin and ticket totals from AppConstant.
 * The static entry points below carry out the taps. They open the wallet, the bet sheet, a free
 * round through openQuiz, or the deposit groups screen.
 */
package com.ixlanor.newsapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.activity.AdInitializationListener;
import com.ixlanor.newsapp.activity.DepositGroupActivity;
import com.ixlanor.newsapp.activity.QuizActivity;
import com.ixlanor.newsapp.activity.WalletActivity;
import com.ixlanor.newsapp.bottomsheet.BottomSheetQuizBet;
import com.ixlanor.newsapp.helper.AppConstant;

/**
 * Quiz lobby in the captcha tab: the bet sheet broadcasts the chosen fee and prize, and
 * CaptchaEntryFragment opens the quiz with them.
 */
public class QuizFragment extends Fragment {

    /**
     * Kept so onCreateView can return the inflated layout and look the text views up in it.
     */
    private View view;
    /**
     * Set in onAttach and null when the host context is not an Activity; every Intent and toast
     * here uses it as its context.
     */
    private Activity activity;
    /**
     * Found in onCreateView and written in onResume, which the fragment lifecycle runs after the
     * view exists.
     */
    private TextView coinTv, ticketTv;

    public QuizFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_quiz, container, false);
        // Mobile Ads is initialised each time the view is created, with the host activity as
        // context.
        MobileAds.initialize(activity, new AdInitializationListener(11));
        coinTv = view.findViewById(R.id.coinTv);
        ticketTv = view.findViewById(R.id.ticketTv);
        // Each clickable view gets its own QuizClickListener, told apart only by its kind number,
        // 0 to 4.
        view.findViewById(R.id.coinRl).setOnClickListener(new QuizClickListener(this, 0));
        view.findViewById(R.id.ticketRl).setOnClickListener(new QuizClickListener(this, 1));
        view.findViewById(R.id.playBt).setOnClickListener(new QuizClickListener(this, 2));
        view.findViewById(R.id.demoBt).setOnClickListener(new QuizClickListener(this, 3));
        view.findViewById(R.id.depositTv).setOnClickListener(new QuizClickListener(this, 4));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so totals changed while another screen was in front appear
        // on return.
        coinTv.setText(String.valueOf(AppConstant.totCoin));
        ticketTv.setText(String.valueOf(AppConstant.totTicket));
    }

    // The prize multiplier is applied here, so QuizActivity gets the whole prize.
    private void openQuiz(int fee, int prize) {
        // An inclusive compare, so a balance exactly equal to the fee may play; with fee 0 any
        // total of zero or more passes.
        if (AppConstant.totCoin >= fee) {
            Intent quizIntent = new Intent(activity, QuizActivity.class);
            quizIntent.putExtra("FEES_KEY", fee);
            // Example: fee 10 and prize 2 send FEES_KEY 10 and PRIZE_KEY 20.
            quizIntent.putExtra("PRIZE_KEY", fee * prize);
            startActivity(quizIntent);
        } else {
            Toast.makeText(activity, "You don't have enough deposit or bonus coins in your wallet to play quiz, please add balance in your wallet.", Toast.LENGTH_SHORT).show();
        }
    }

    // Entry points used by the shared listener classes
    public static void onInitStatus(InitializationStatus initializationStatus) {
    }

    public static void onFirstClick(QuizFragment fragment, View v) {
        // Opens the wallet screen; onSecondClick does exactly the same.
        fragment.startActivity(new Intent(fragment.activity, WalletActivity.class));
    }

    public static void onSecondClick(QuizFragment fragment, View v) {
        fragment.startActivity(new Intent(fragment.activity, WalletActivity.class));
    }

    public static void onThirdClick(QuizFragment fragment, View v) {
        // Shown through the child fragment manager, so the sheet belongs to this fragment rather
        // than to the activity.
        new BottomSheetQuizBet(fragment.getString(R.string.captcha_quiz), 1, 1).show(fragment.getChildFragmentManager(), "BottomSheet");
    }

    // A free round: no fee and no prize
    public static void onFourthClick(QuizFragment fragment, View v) {
        // With fee 0 and prize 0, QuizActivity receives 0 for both extras.
        fragment.openQuiz(0, 0);
    }

    public static void onDefaultClick(QuizFragment fragment, View v) {
        // Opens the deposit groups screen.
        fragment.startActivity(new Intent(fragment.activity, DepositGroupActivity.class));
    }
}
