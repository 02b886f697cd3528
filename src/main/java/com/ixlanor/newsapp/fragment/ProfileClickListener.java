/*
 * Routes ProfileFragment view clicks to thirteen static ProfileFragment handlers, passing the
 * stored fragment explicitly along with the clicked view. The index fixed at construction picks
 * the handler, so each profile row or button gets its own instance built with its own index.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final ProfileFragment fragment;

   public ProfileClickListener(ProfileFragment profileFragment, int i) {
      this.caseIndex = i;
      this.fragment = profileFragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 to 11 select named handlers; 12 and every other value fall to the default and
      // open the refund page. Indexes 0, 3 and 11 each call a different wallet handler.
      switch (this.caseIndex) {
         case 0:
            ProfileFragment.openWalletFromTicket(this.fragment, view);
            return;
         case 1:
            ProfileFragment.copyInviteText(this.fragment, view);
            return;
         case 2:
            ProfileFragment.openProfilePage(this.fragment, view);
            return;
         case 3:
            ProfileFragment.openWalletFromRewards(this.fragment, view);
            return;
         case 4:
            ProfileFragment.openAboutPage(this.fragment, view);
            return;
         case 5:
            ProfileFragment.openFeedbackPage(this.fragment, view);
            return;
         case 6:
            ProfileFragment.openContactPage(this.fragment, view);
            return;
         case 7:
            ProfileFragment.openFaqPage(this.fragment, view);
            return;
         case 8:
            ProfileFragment.openTermsPage(this.fragment, view);
            return;
         case 9:
            ProfileFragment.openPrivacyPage(this.fragment, view);
            return;
         case 10:
            ProfileFragment.showLogoutSheet(this.fragment, view);
            return;
         case 11:
            ProfileFragment.openWalletFromCoin(this.fragment, view);
            return;
         default:
            ProfileFragment.openRefundPage(this.fragment, view);
            return;
      }
   }
}
