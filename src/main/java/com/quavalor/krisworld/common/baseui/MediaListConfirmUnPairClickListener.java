/*
 * Hands the captured dialog and the clicked view to the media list activity's
 * _lambda$null$3$KrisWorldMediaListActivity method, bracketed by Dynatrace click entry and exit
 * callbacks.
 */
package com.quavalor.krisworld.common.baseui;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class MediaListConfirmUnPairClickListener implements View.OnClickListener {
    private final KrisWorldMediaListActivity activity;
    /**
     * Fixed at construction, so each listener instance serves exactly one dialog and must be
     * rebuilt for a new one.
     */
    private final Dialog dialog;

    public MediaListConfirmUnPairClickListener(KrisWorldMediaListActivity KrisWorldMediaListActivity,
                                        Dialog dialog) {
        this.activity = KrisWorldMediaListActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        activity._lambda$null$3$KrisWorldMediaListActivity(dialog, view);
        Callback.onClick_EXIT();
    }
}
