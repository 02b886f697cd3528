/*
 * Routes clicks on ProfileActivity's views to its handlers by the kind chosen at construction: 0
 * back, 1 options menu, 2 image, 3 date of birth, any other value update.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Back goes through the dispatcher so registered back callbacks run first.
            case 0: activity.getOnBackPressedDispatcher().onBackPressed(); return;
            case 1: activity.openOptionsMenu(v); return;
            case 2: activity.onImageClick(v); return;
            case 3: activity.onDobClick(v); return;
            default: activity.onUpdateClick(v); return;
        }
    }
}
