/*
 * Maps the constructor's action onto BottomSheetLogout handlers. 0 dismisses from the icon, 1
 * dismisses from the close control, and any other value, for example 2, logs out and then
 * dismisses.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetLogout by action index.
public final class LogoutClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetLogout sheet;

    public LogoutClickListener(final BottomSheetLogout sheet, final int action) {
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
                this.sheet.logoutAndDismiss(view);
                break;
        }
    }
}
