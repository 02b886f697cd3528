/*
 * Routes a click to one of five CaptchaEntryFragment actions, chosen by the index fixed at
 * construction, so one class serves as the listener for several buttons.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

public final class CaptchaClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final CaptchaEntryFragment fragment;

   public CaptchaClickListener(CaptchaEntryFragment fragment, int i) {
      this.caseIndex = i;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 to 3 each pick an action; any other value, including 4 and negatives, submits
      // the captcha.
      switch (this.caseIndex) {
         case 0:
            this.fragment.regenerateCaptcha(view);
            return;
         case 1:
            this.fragment.openWalletFromCoin(view);
            return;
         case 2:
            this.fragment.openWalletFromTicket(view);
            return;
         case 3:
            this.fragment.openTutorialSheet(view);
            return;
         default:
            this.fragment.submitCaptcha(view);
            return;
      }
   }
}
