/*
 * Click listener bound to one Dialog that forwards the click to a static handler in
 * CaptchaEntryFragment or HomeFragment, picked by the index fixed at construction.
 */
package com.ixlanor.newsapp.fragment;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final Dialog dialog;

   public DialogClickListener(Dialog dialog, int i) {
      this.caseIndex = i;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 and 1 go to the two captcha handlers; every other value falls to HomeFragment.
      switch (this.caseIndex) {
         case 0:
            CaptchaEntryFragment.dismissSuccessClick(this.dialog, view);
            return;
         case 1:
            CaptchaEntryFragment.dismissTimerClick(this.dialog, view);
            return;
         default:
            HomeFragment.dismissDialog(this.dialog, view);
            return;
      }
   }
}
