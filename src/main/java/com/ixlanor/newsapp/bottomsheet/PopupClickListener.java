/*
 * Sends a click to one of two BottomSheetPopup handlers, chosen by the action fixed at
 * construction. 0 only dismisses the sheet; every other value sends the check-in and then
 * dismisses.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetPopup by action index.
public final class PopupClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetPopup sheet;

    public PopupClickListener(final BottomSheetPopup sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default:
                this.sheet.sendCheckInAndDismiss(view);
                break;
            case 0:
                this.sheet.dismissSheet(view);
                break;
        }
    }
}
