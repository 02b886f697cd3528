/*
 * Routes a clicked item view to the adapter that built the listener. The adapter stores itself as
 * the target, along with the bound position and a kind code. onClick casts the target according to
 * that kind and calls that adapter's handler with the position and the clicked view.
 */
package com.ixlanor.newsapp.adapter;

import android.view.View;

/**
 * Click listener that forwards a click to the static item click handler
 * of the adapter selected by {@code kind}.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ItemClickDispatcher(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // kind must match the class of target, or the cast throws ClassCastException at click
        // time. Any value outside 0 to 5, such as the 6 that RewardPackageAdapter passes, falls to
        // the default branch.
        switch (kind) {
            case 0:
                ((BannerAdapter) target).handleItemClick(position, v);
                break;
            case 1:
                ((DepositGroupAdapter) target).handleItemClick(position, v);
                break;
            case 2:
                ((DepositPackageAdapter) target).handleItemClick(position, v);
                break;
            case 3:
                ((GameAdapter) target).handleItemClick(position, v);
                break;
            case 4:
                ((RedeemHistoryAdapter) target).onCopyClick(position, v);
                break;
            case 5:
                ((RewardGroupAdapter) target).notifyItemClick(position, v);
                break;
            default:
                RewardPackageAdapter.dispatchItemClick((RewardPackageAdapter) target, position, v);
                break;
        }
    }
}
