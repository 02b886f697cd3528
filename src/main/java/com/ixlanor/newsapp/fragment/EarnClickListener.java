package com.ixlanor.newsapp.fragment;

import android.view.View;

/**
 * Dispatches EarnFragment button clicks by index.
 */
public final class EarnClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final EarnFragment fragment;

   public EarnClickListener(EarnFragment fragment, int i) {
      this.caseIndex = i;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 to 6 map to fixed handlers, skipping handler 9; every other index, including 7
      // and above, runs handler 3.
      switch (this.caseIndex) {
         case 0:
            EarnFragment.lambda$initListener$4(this.fragment, view);
            return;
         case 1:
            EarnFragment.lambda$initListener$5(this.fragment, view);
            return;
         case 2:
            EarnFragment.lambda$initListener$6(this.fragment, view);
            return;
         case 3:
            EarnFragment.lambda$initListener$7(this.fragment, view);
            return;
         case 4:
            EarnFragment.lambda$initListener$8(this.fragment, view);
            return;
         case 5:
            EarnFragment.lambda$initListener$10(this.fragment, view);
            return;
         case 6:
            EarnFragment.lambda$initListener$11(this.fragment, view);
            return;
         default:
            EarnFragment.lambda$initListener$3(this.fragment, view);
            return;
      }
   }
}
