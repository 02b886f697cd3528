/*
 * Sends a click to one of two BottomSheetDisclosure handlers, chosen by the action fixed at
 * construction. 0 opens the privacy policy; every other value accepts the disclosure. The clicked
 * view is handed through unchanged.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetDisclosure by action index.
public final class DisclosureClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetDisclosure sheet;

    public DisclosureClickListener(final BottomSheetDisclosure sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default:
                this.sheet.acceptDisclosure(view);
                break;
            case 0:
                this.sheet.openPrivacyPolicy(view);
                break;
        }
    }
}
