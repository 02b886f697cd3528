/*
 * Dispatches clicks from EarnFragment's views to eight fragment methods, one per construction
 * index, so a single listener class serves every button; the index never changes after
 * construction.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

public final class EarnClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final EarnFragment fragment;

   public EarnClickListener(EarnFragment fragment, int i) {
      this.caseIndex = i;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 to 6 map to fixed actions; 7 and any value outside that range fall to the
      // default and open the coin wallet.
      switch (this.caseIndex) {
         case 0:
            this.fragment.openTicketWallet(view);
            return;
         case 1:
            this.fragment.watchTicketOrShowAd(view);
            return;
         case 2:
            this.fragment.openRefer(view);
            return;
         case 3:
            this.fragment.openSlots(view);
            return;
         case 4:
            this.fragment.triggerDailyCheckIn(view);
            return;
         case 5:
            this.fragment.showBonusInfo(view);
            return;
         case 6:
            this.fragment.showTicketInfo(view);
            return;
         default:
            this.fragment.openCoinWallet(view);
            return;
      }
   }
}
