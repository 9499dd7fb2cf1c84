/*
 * Click listener that holds only a Dialog and passes it, with the clicked view, to the static
 * ThalesMediaTabsFragment._lambda$showDialog$3 on each click.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMediaTabsFragmentShowDialogStaticClickListener3 implements View.OnClickListener {
    private final Dialog dialog;

    public ThalesMediaTabsFragmentShowDialogStaticClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The target method is static, so no fragment reference is kept or needed here.
        ThalesMediaTabsFragment._lambda$showDialog$3(this.dialog, view);
        Callback.onClick_EXIT();
    }
}
