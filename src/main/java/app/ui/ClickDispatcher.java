/*
 * A single click listener serves three click sites. The variant picks which static handler
 * receives the stored owner, the stored argument and the clicked view, and each branch casts owner
 * and argument to the types its handler needs.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ixlanor.newsapp.fragment.CaptchaEntryFragment;

import click.ClickRouter;

import target.ClickTarget;

public final class ClickDispatcher implements View.OnClickListener {
    public final int variant;
    public final Object owner;
    public final Object argument;

    /**
     * Variant comes first here, unlike the other dispatchers, which take it last.
     */
    public ClickDispatcher(int variant, Object owner, Object argument) {
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The argument must be a ClickTarget that belongs to the ClickRouter owner.
                ClickRouter.onTargetClick((ClickRouter) this.owner, (ClickTarget) this.argument, view);
                return;
            case 1:
                // The stored OnClickListener is handed over together with the Snackbar instead of
                // being called directly.
                Snackbar.A((Snackbar) this.owner, (View.OnClickListener) this.argument, view);
                return;
            default:
                // Every variant other than 0 and 1, for example 2 or -1, expects a
                // CaptchaEntryFragment owner and a Dialog argument.
                CaptchaEntryFragment.onFailedDialogClick((CaptchaEntryFragment) this.owner, (Dialog) this.argument, view);
                return;
        }
    }
}
