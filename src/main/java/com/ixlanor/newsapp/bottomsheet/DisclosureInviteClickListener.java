package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

import com.ixlanor.newsapp.fragment.InviteFragment;

// Routes clicks to static handlers of BottomSheetDisclosure or InviteFragment by action index.
public final class DisclosureInviteClickListener implements View.OnClickListener {

    /**
     * 0 exits the app; any other value runs InviteFragment.noOp. No sheet instance is
     * needed.
     */
    public final int action;

    public DisclosureInviteClickListener(final int action) {
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default:
                // The default case matches every action except 0.
                InviteFragment.noOp(view);
                break;
            case 0:
                BottomSheetDisclosure.exitApp(view);
                break;
        }
    }
}
