/*
 * Click listener that keeps a reference to the details activity and forwards each click's view to
 * _lambda$setUpUiFromTheme$6$KrisWorldMediaListItemDetailsActivity.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaListItemDetailsActivity$YC8BAjI4vZHLgSKvUWyLfv8AIIU implements View.OnClickListener {
    private final KrisWorldMediaListItemDetailsActivity activity;

    public _$$Lambda$KrisWorldMediaListItemDetailsActivity$YC8BAjI4vZHLgSKvUWyLfv8AIIU(KrisWorldMediaListItemDetailsActivity krisWorldMediaListItemDetailsActivity) {
        this.activity = krisWorldMediaListItemDetailsActivity;
    }

    public final void onClick(View view) {
        // Enter is called with the clicked view before the forward, and the argument-free exit
        // after it, so the activity method runs inside that pair.
        Callback.onClick_ENTER(view);
        this.activity._lambda$setUpUiFromTheme$6$KrisWorldMediaListItemDetailsActivity(view);
        Callback.onClick_EXIT();
    }
}
