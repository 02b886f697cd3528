/*
 * Maps HomeFragment view clicks to eleven fragment actions through an index chosen when each
 * listener is built, covering wallets, games, predictions and info dialogs; the fragment reference
 * and index are final, so one instance always triggers the same action.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final HomeFragment fragment;

   public HomeClickListener(HomeFragment homeFragment, int i) {
      this.caseIndex = i;
      this.fragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 to 9 are explicit; 10 and any other value fall to the default and open the coin
      // wallet.
      switch (this.caseIndex) {
         case 0:
            this.fragment.openTicketWallet(view);
            return;
         case 1:
            this.fragment.openLuckyDraw(view);
            return;
         case 2:
            this.fragment.openNumberPrediction(view);
            return;
         case 3:
            this.fragment.openJackpot(view);
            return;
         case 4:
            this.fragment.openColorPrediction(view);
            return;
         case 5:
            this.fragment.openGame(view);
            return;
         case 6:
            this.fragment.showQuizDialog(view);
            return;
         case 7:
            this.fragment.showNewsDialog(view);
            return;
         case 8:
            this.fragment.showSportsDialog(view);
            return;
         case 9:
            this.fragment.showAstrologyDialog(view);
            return;
         default:
            this.fragment.openCoinWallet(view);
            return;
      }
   }
}
