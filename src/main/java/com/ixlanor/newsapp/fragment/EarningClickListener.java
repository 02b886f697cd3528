/*
 * Forwards clicks to one of four EarningFragment methods according to an index fixed when the
 * listener is created for a given view.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

public final class EarningClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final EarningFragment fragment;

   public EarningClickListener(EarningFragment earningFragment, int i) {
      this.caseIndex = i;
      this.fragment = earningFragment;
   }

   @Override
   public final void onClick(View view) {
      // Index 3 and any unlisted value, such as 4 or -1, open the referral history.
      switch (this.caseIndex) {
         case 0:
            this.fragment.openWalletFromCoin(view);
            return;
         case 1:
            this.fragment.openWalletFromTicket(view);
            return;
         case 2:
            this.fragment.showRedeemSheet(view);
            return;
         default:
            this.fragment.openReferralHistory(view);
            return;
      }
   }
}
