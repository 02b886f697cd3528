package com.ixlanor.newsapp.fragment;

import android.view.View;

/**
 * Dispatches HomeFragment button clicks by index.
 */
public final class HomeClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final HomeFragment fragment;

   public HomeClickListener(HomeFragment homeFragment, int i) {
      this.caseIndex = i;
      this.fragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 to 9 map in order to handlers 4 to 13; any other value runs handler 3.
      switch (this.caseIndex) {
         case 0:
            HomeFragment.lambda$initListener$4(this.fragment, view);
            return;
         case 1:
            HomeFragment.lambda$initListener$5(this.fragment, view);
            return;
         case 2:
            HomeFragment.lambda$initListener$6(this.fragment, view);
            return;
         case 3:
            HomeFragment.lambda$initListener$7(this.fragment, view);
            return;
         case 4:
            HomeFragment.lambda$initListener$8(this.fragment, view);
            return;
         case 5:
            HomeFragment.lambda$initListener$9(this.fragment, view);
            return;
         case 6:
            HomeFragment.lambda$initListener$10(this.fragment, view);
            return;
         case 7:
            HomeFragment.lambda$initListener$11(this.fragment, view);
            return;
         case 8:
            HomeFragment.lambda$initListener$12(this.fragment, view);
            return;
         case 9:
            HomeFragment.lambda$initListener$13(this.fragment, view);
            return;
         default:
            HomeFragment.lambda$initListener$3(this.fragment, view);
            return;
      }
   }
}
