/*
 * Completion callback for a Facebook Graph request that hands the response to HomeFragment or
 * ProfileFragment, based on an index fixed at construction.
 */
package com.ixlanor.newsapp.fragment;

import androidx.fragment.app.Fragment;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class FacebookGraphCallback implements GraphRequest.Callback {
   public final int caseIndex;
   public final Fragment fragment;

   public FacebookGraphCallback(Fragment fragment, int i) {
      this.caseIndex = i;
      this.fragment = fragment;
   }

   @Override
   public final void onCompleted(GraphResponse graphResponse) {
      // Index 0 requires the stored fragment to be a HomeFragment and every other index a
      // ProfileFragment; a mismatch throws ClassCastException.
      switch (this.caseIndex) {
         case 0:
            ((HomeFragment) this.fragment).finishSignOut(graphResponse);
            return;
         default:
            ProfileFragment.onFacebookLogoutResponse((ProfileFragment) this.fragment, graphResponse);
            return;
      }
   }
}
