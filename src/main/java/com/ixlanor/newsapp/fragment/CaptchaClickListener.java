package com.ixlanor.newsapp.fragment;

import android.view.View;

/**
 * Routes one click handler per index to a CaptchaEntryFragment handler.
 */
public final class CaptchaClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final CaptchaEntryFragment fragment;

   public CaptchaClickListener(CaptchaEntryFragment fragment, int i) {
      this.caseIndex = i;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 to 3 are explicit; any other value, including negatives, falls to the last
      // handler.
      switch (this.caseIndex) {
         case 0:
            CaptchaEntryFragment.lambda$onViewCreated$1(this.fragment, view);
            return;
         case 1:
            CaptchaEntryFragment.lambda$onViewCreated$2(this.fragment, view);
            return;
         case 2:
            CaptchaEntryFragment.lambda$onViewCreated$3(this.fragment, view);
            return;
         case 3:
            CaptchaEntryFragment.lambda$onViewCreated$4(this.fragment, view);
            return;
         default:
            CaptchaEntryFragment.lambda$onViewCreated$5(this.fragment, view);
            return;
      }
   }
}
