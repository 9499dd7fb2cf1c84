/*
 * Forwards every click to _lambda$setUpUiFromTheme$5$KrisWorldMediaListItemDetailsActivity on the
 * stored activity, passing the clicked view.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaListItemDetailsActivity$ZCqXshejbO_f0vJTU4_RV5GX7Sw implements View.OnClickListener {
    private final KrisWorldMediaListItemDetailsActivity activity;

    /**
     * The activity reference is held for the listener's lifetime, so the activity stays reachable
     * as long as any view keeps this listener.
     */
    public _$$Lambda$KrisWorldMediaListItemDetailsActivity$ZCqXshejbO_f0vJTU4_RV5GX7Sw(KrisWorldMediaListItemDetailsActivity krisWorldMediaListItemDetailsActivity) {
        this.activity = krisWorldMediaListItemDetailsActivity;
    }

    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.activity._lambda$setUpUiFromTheme$5$KrisWorldMediaListItemDetailsActivity(view);
        Callback.onClick_EXIT();
    }
}
