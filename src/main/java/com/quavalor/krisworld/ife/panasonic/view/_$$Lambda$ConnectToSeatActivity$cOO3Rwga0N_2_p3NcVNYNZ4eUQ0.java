/*
 * View click listener that hands every click to
 * ConnectToSeatActivity._lambda$new$1$ConnectToSeatActivity. The Dynatrace onClick_ENTER and
 * onClick_EXIT calls bracket that call so the click is tracked.
 */
package com.quavalor.krisworld.ife.panasonic.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ConnectToSeatActivity$cOO3Rwga0N_2_p3NcVNYNZ4eUQ0 implements View.OnClickListener {
    /**
     * Holds the activity that receives the click for as long as this listener exists.
     */
    private final ConnectToSeatActivity activity;

    public _$$Lambda$ConnectToSeatActivity$cOO3Rwga0N_2_p3NcVNYNZ4eUQ0(ConnectToSeatActivity connectToSeatActivity) {
        this.activity = connectToSeatActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.activity._lambda$new$1$ConnectToSeatActivity(view);
        Callback.onClick_EXIT();
    }
}
