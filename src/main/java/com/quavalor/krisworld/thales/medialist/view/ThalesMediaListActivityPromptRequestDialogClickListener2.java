/*
 * Click listener that hands every click on its view to the ThalesMediaListActivity method
 * _lambda$displayPromptRequestDialog$2$ThalesMediaListActivity, passing the clicked view along
 * unchanged.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMediaListActivityPromptRequestDialogClickListener2 implements View.OnClickListener {
    private final ThalesMediaListActivity activity;

    public ThalesMediaListActivityPromptRequestDialogClickListener2(ThalesMediaListActivity thalesMediaListActivity) {
        this.activity = thalesMediaListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The ENTER call comes before the forwarded handler and EXIT after it, so the pair
        // brackets only that handler's work.
        Callback.onClick_ENTER(view);
        this.activity._lambda$displayPromptRequestDialog$2$ThalesMediaListActivity(view);
        Callback.onClick_EXIT();
    }
}
