package com.ixlanor.newsapp.fragment;

import android.view.View;

/**
 * Dispatches ProfileFragment button clicks by index.
 */
public final class ProfileClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final ProfileFragment fragment;

   public ProfileClickListener(ProfileFragment profileFragment, int i) {
      this.caseIndex = i;
      this.fragment = profileFragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 to 9 run handlers 17 to 26, 10 runs 30 and 11 runs 2; any other value runs
      // handler 27.
      switch (this.caseIndex) {
         case 0:
            ProfileFragment.lambda$initListener$17(this.fragment, view);
            return;
         case 1:
            ProfileFragment.lambda$initListener$18(this.fragment, view);
            return;
         case 2:
            ProfileFragment.lambda$initListener$19(this.fragment, view);
            return;
         case 3:
            ProfileFragment.lambda$initListener$20(this.fragment, view);
            return;
         case 4:
            ProfileFragment.lambda$initListener$21(this.fragment, view);
            return;
         case 5:
            ProfileFragment.lambda$initListener$22(this.fragment, view);
            return;
         case 6:
            ProfileFragment.lambda$initListener$23(this.fragment, view);
            return;
         case 7:
            ProfileFragment.lambda$initListener$24(this.fragment, view);
            return;
         case 8:
            ProfileFragment.lambda$initListener$25(this.fragment, view);
            return;
         case 9:
            ProfileFragment.lambda$initListener$26(this.fragment, view);
            return;
         case 10:
            ProfileFragment.lambda$initListener$30(this.fragment, view);
            return;
         case 11:
            ProfileFragment.lambda$initListener$2(this.fragment, view);
            return;
         default:
            ProfileFragment.lambda$initListener$27(this.fragment, view);
            return;
      }
   }
}
