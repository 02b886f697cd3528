/*
 * Play services task completion listener that passes the finished task to the ProfileFragment's
 * subscribe or unsubscribe result handler.
 */
package com.ixlanor.newsapp.fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ProfileTaskListener implements OnCompleteListener {
   public final int caseIndex;
   public final ProfileFragment fragment;

   public ProfileTaskListener(ProfileFragment profileFragment, int i) {
      this.caseIndex = i;
      this.fragment = profileFragment;
   }

   @Override
   public final void onComplete(Task task) {
      // Only index 0 goes to onSubscribeComplete; any non-zero index, not just 1, goes to
      // handleUnsubscribeResult.
      if (this.caseIndex != 0) {
         this.fragment.handleUnsubscribeResult(task);
      } else {
         this.fragment.onSubscribeComplete(task);
      }
   }
}
