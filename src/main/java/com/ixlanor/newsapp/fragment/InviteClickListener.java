package com.ixlanor.newsapp.fragment;

import android.view.View;

/**
 * Dispatches InviteFragment button clicks by index.
 */
public final class InviteClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final InviteFragment fragment;

   public InviteClickListener(InviteFragment inviteFragment, int i) {
      this.caseIndex = i;
      this.fragment = inviteFragment;
   }

   @Override
   public final void onClick(View view) {
      // The order is not sequential: index 0 runs handler 3, 1 to 4 run handlers 5 to 8, and any
      // other value runs handler 4.
      switch (this.caseIndex) {
         case 0:
            InviteFragment.lambda$initListener$3(this.fragment, view);
            return;
         case 1:
            InviteFragment.lambda$initListener$5(this.fragment, view);
            return;
         case 2:
            InviteFragment.lambda$initListener$6(this.fragment, view);
            return;
         case 3:
            InviteFragment.lambda$initListener$7(this.fragment, view);
            return;
         case 4:
            InviteFragment.lambda$initListener$8(this.fragment, view);
            return;
         default:
            InviteFragment.lambda$initListener$4(this.fragment, view);
            return;
      }
   }
}
