/*
 * Click listener that holds the details activity and a Dialog. On each click it passes that Dialog
 * and the clicked view to
 * _lambda$showErrorDialogInDetails$7$KrisWorldMediaListItemDetailsActivity.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaListItemDetailsActivity$GBReMQ69uSerKU6WZvYsn_8ASgE implements View.OnClickListener {
    private final KrisWorldMediaListItemDetailsActivity activity;
    /**
     * Captured at construction, so the handler receives the exact Dialog instance this listener
     * was made for rather than one looked up at click time.
     */
    private final Dialog dialog;

    public _$$Lambda$KrisWorldMediaListItemDetailsActivity$GBReMQ69uSerKU6WZvYsn_8ASgE(KrisWorldMediaListItemDetailsActivity krisWorldMediaListItemDetailsActivity, Dialog dialog) {
        this.activity = krisWorldMediaListItemDetailsActivity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.activity._lambda$showErrorDialogInDetails$7$KrisWorldMediaListItemDetailsActivity(this.dialog, view);
        Callback.onClick_EXIT();
    }
}
