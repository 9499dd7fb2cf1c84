/*
 * Click listener that keeps one KrisWorldSpotlightContinueWatchingSeeAllActivity and one Dialog
 * from its constructor. On each click it hands that dialog and the clicked view to the activity's
 * _lambda$showDialog$6$KrisWorldSpotlightContinueWatchingSeeAllActivity method.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldSpotlightContinueWatchingSeeAllActivity$cyOI0RbpjAiUdjBlQcSKMr2oeao implements View.OnClickListener {
    private final KrisWorldSpotlightContinueWatchingSeeAllActivity f$0;
    private final Dialog f$1;

    public _$$Lambda$KrisWorldSpotlightContinueWatchingSeeAllActivity$cyOI0RbpjAiUdjBlQcSKMr2oeao(KrisWorldSpotlightContinueWatchingSeeAllActivity krisWorldSpotlightContinueWatchingSeeAllActivity, Dialog dialog) {
        this.f$0 = krisWorldSpotlightContinueWatchingSeeAllActivity;
        this.f$1 = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The Dynatrace enter and exit calls around this line put the activity's handler inside
        // one tracked click.
        this.f$0._lambda$showDialog$6$KrisWorldSpotlightContinueWatchingSeeAllActivity(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
