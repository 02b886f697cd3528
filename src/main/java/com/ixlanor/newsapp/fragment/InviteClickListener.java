/*
 * Forwards each click to one InviteFragment share or copy action, selected by the index set in the
 * constructor, so one class acts as the listener for every invite button.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

public final class InviteClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final InviteFragment fragment;

   public InviteClickListener(InviteFragment inviteFragment, int i) {
      this.caseIndex = i;
      this.fragment = inviteFragment;
   }

   @Override
   public final void onClick(View view) {
      // Values 0 to 4 have explicit actions; 5 and any other value share to Telegram.
      switch (this.caseIndex) {
         case 0:
            this.fragment.copyInviteMessage(view);
            return;
         case 1:
            this.fragment.shareWhatsApp(view);
            return;
         case 2:
            this.fragment.shareFacebook(view);
            return;
         case 3:
            this.fragment.shareGmail(view);
            return;
         case 4:
            this.fragment.shareDefault(view);
            return;
         default:
            this.fragment.shareTelegram(view);
            return;
      }
   }
}
