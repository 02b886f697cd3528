package com.ixlanor.newsapp.activity;

import android.view.View;

/**
 * Click handler for ColorPredictionActivity; any kind above 3 opens the colour 10 bet.
 */
public final class ColorPredictionClickListener implements View.OnClickListener {public final int kind; public final ColorPredictionActivity activity;public ColorPredictionClickListener(ColorPredictionActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void onClick(View view) {switch (kind) { case 0: ColorPredictionActivity.navigateBack(activity, view); break; case 1: ColorPredictionActivity.showTutorial(activity, view); break; case 2: ColorPredictionActivity.showColorBet8(activity, view); break; case 3: ColorPredictionActivity.showColorBet9(activity, view); break; default: ColorPredictionActivity.showColorBet10(activity, view);break; }}}
