/*
 * Maps the constructor's action onto BottomSheetExit handlers. 0 dismisses from the icon, 1
 * dismisses from the close control, and any other value, for example 2, runs finishActivity.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetExit by action index.
public final class ExitClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetExit sheet;

    public ExitClickListener(final BottomSheetExit sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.sheet.dismissFromIcon(view);
                break;
            case 1:
                this.sheet.dismissFromClose(view);
                break;
            default:
                this.sheet.finishActivity(view);
                break;
        }
    }
}
