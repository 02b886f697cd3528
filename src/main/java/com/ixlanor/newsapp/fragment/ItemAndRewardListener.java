/*
 * One object serves as a banner click, reward-group click and rewarded-ad callback, forwarding
 * each to a method on its owner. The owner is kept as Object and cast at call time, so its type
 * must fit the callback it is registered for.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlanor.newsapp.adapter.BannerAdapter;
import com.ixlanor.newsapp.adapter.RewardGroupAdapter;
import com.ixlanor.newsapp.model.BannerModel;
import com.ixlanor.newsapp.model.GroupModel;

public final class ItemAndRewardListener implements BannerAdapter.OnItemClickListener, RewardGroupAdapter.OnItemClickListener, OnUserEarnedRewardListener {
   public final int caseIndex;
   public final Object owner;

   public ItemAndRewardListener(Object obj, int i) {
      this.caseIndex = i;
      this.owner = obj;
   }

   /**
    * Ignores the index and casts the owner to RewardFragment.
    */
   @Override
   public void onItemClick(View view, GroupModel.Data data, int i) {
      ((RewardFragment) this.owner).openRewardPackage(view, data, i);
   }

   @Override
   public void onItemClick(View view, BannerModel.Data data, int i) {
      ((HomeFragment) this.owner).openBanner(view, data, i);
   }

   @Override
   public void onUserEarnedReward(RewardItem rewardItem) {
      // Index 2 treats the owner as an EarnFragment; any other index treats it as a HomeFragment.
      switch (this.caseIndex) {
         case 2:
            ((EarnFragment) this.owner).onRewardEarned(rewardItem);
            return;
         default:
            ((HomeFragment) this.owner).recordReward(rewardItem);
            return;
      }
   }
}
