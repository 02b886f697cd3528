/*
 * Sends a click to one of two BottomSheetSuccessful handlers, chosen by the action fixed at
 * construction. 0 calls onCloseButtonClicked; every other value calls onCloseIconClicked.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetSuccessful by action index.
public final class SuccessfulClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetSuccessful sheet;

    public SuccessfulClickListener(final BottomSheetSuccessful sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default:
                this.sheet.onCloseIconClicked(view);
                break;
            case 0:
                this.sheet.onCloseButtonClicked(view);
                break;
        }
    }
}
