/*
 * Click listener that keeps only the KrisWorldSpotlightContinueWatchingSeeAllActivity. On each
 * click it passes the clicked view to that activity's
 * _lambda$setUpUi$3$KrisWorldSpotlightContinueWatchingSeeAllActivity method, wrapped in
 * Dynatrace's click enter and exit calls.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldSpotlightContinueWatchingSeeAllActivity$eQR2Sw5CVigQBgQ0c1bcIx7Smtc implements View.OnClickListener {
    private final KrisWorldSpotlightContinueWatchingSeeAllActivity f$0;

    public _$$Lambda$KrisWorldSpotlightContinueWatchingSeeAllActivity$eQR2Sw5CVigQBgQ0c1bcIx7Smtc(KrisWorldSpotlightContinueWatchingSeeAllActivity krisWorldSpotlightContinueWatchingSeeAllActivity) {
        this.f$0 = krisWorldSpotlightContinueWatchingSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUi$3$KrisWorldSpotlightContinueWatchingSeeAllActivity(view);
        Callback.onClick_EXIT();
    }
}
