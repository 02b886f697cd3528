/*
 * Sends a click to one of two BottomSheetNote handlers, chosen by the action fixed at
 * construction. 0 only dismisses the sheet; every other value sends the remark and then dismisses.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetNote by action index.
public final class NoteClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetNote sheet;

    public NoteClickListener(final BottomSheetNote sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default:
                this.sheet.sendRemarkAndDismiss(view);
                break;
            case 0:
                this.sheet.dismissSheet(view);
                break;
        }
    }
}
