/*
 * Click listener that holds the filter activity and passes each click on to its
 * showAudioTrackAndSubtitleDialog handler numbered 9. The Callback enter and exit hooks wrap the
 * forwarded call, so monitoring records each click.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// lambda

public final /* synthetic */ class _$$Lambda$ThalesMediaListFilterActivity$dEmbXRh0KZnXmXxp5z9zuJrpMJE implements View.OnClickListener {
    private final /* synthetic */ ThalesMediaListFilterActivity f$0;

    public /* synthetic */ _$$Lambda$ThalesMediaListFilterActivity$dEmbXRh0KZnXmXxp5z9zuJrpMJE(ThalesMediaListFilterActivity thalesMediaListFilterActivity) {
        this.f$0 = thalesMediaListFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The clicked view is the only argument, so the handler reads everything else from the
        // activity.
        this.f$0._lambda$showAudioTrackAndSubtitleDialog$9$ThalesMediaListFilterActivity(view);
        Callback.onClick_EXIT();
    }
}
