/*
 * Click listener for ColorPredictionActivity that forwards the click to the method kind selects: 0
 * onBack2Clicked, 1 onTutorial2Clicked, 2 onBet8Clicked, 3 onBet9Clicked, and any other value
 * onBet10Clicked.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class ColorPredictionClickListener implements View.OnClickListener {public final int kind; public final ColorPredictionActivity activity;public ColorPredictionClickListener(ColorPredictionActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void onClick(View view) {switch (kind) { case 0: activity.onBack2Clicked(view); break; case 1: activity.onTutorial2Clicked(view); break; case 2: activity.onBet8Clicked(view); break; case 3: activity.onBet9Clicked(view); break; default: activity.onBet10Clicked(view);break; }}}
