/*
 * Click listener that holds a fragment and a Dialog and passes both, together with the clicked
 * view, to the fragment's _lambda$showDialog$2$ThalesMediaTabsFragment method on each click.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMediaTabsFragmentShowDialogClickListener2 implements View.OnClickListener {
    private final ThalesMediaTabsFragment fragment;
    /**
     * The dialog is captured at construction, so each click acts on this same dialog instance.
     */
    private final Dialog dialog;

    public ThalesMediaTabsFragmentShowDialogClickListener2(ThalesMediaTabsFragment thalesMediaTabsFragment, Dialog dialog) {
        this.fragment = thalesMediaTabsFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.fragment._lambda$showDialog$2$ThalesMediaTabsFragment(this.dialog, view);
        Callback.onClick_EXIT();
    }
}
