/*
 * Click listener holding only the details activity. Each click calls
 * _lambda$validateUI$4$KrisWorldMediaListItemDetailsActivity with the clicked view.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaListItemDetailsActivity$NZuMd9ntl1O07uhVd6U7B7aRsHQ implements View.OnClickListener {
    private final KrisWorldMediaListItemDetailsActivity activity;

    public _$$Lambda$KrisWorldMediaListItemDetailsActivity$NZuMd9ntl1O07uhVd6U7B7aRsHQ(KrisWorldMediaListItemDetailsActivity krisWorldMediaListItemDetailsActivity) {
        this.activity = krisWorldMediaListItemDetailsActivity;
    }

    public final void onClick(View view) {
        // Nothing but the activity is captured, so any data the handler needs must come from the
        // activity itself or from the passed view.
        Callback.onClick_ENTER(view);
        this.activity._lambda$validateUI$4$KrisWorldMediaListItemDetailsActivity(view);
        Callback.onClick_EXIT();
    }
}
