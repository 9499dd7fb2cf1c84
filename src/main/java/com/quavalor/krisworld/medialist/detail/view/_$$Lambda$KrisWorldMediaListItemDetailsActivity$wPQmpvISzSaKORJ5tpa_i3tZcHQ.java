/*
 * Click listener holding the details activity and a Dialog. A click passes that Dialog and the
 * clicked view to
 * _lambda$showErrorDialogNoSubItemInDetails$8$KrisWorldMediaListItemDetailsActivity.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaListItemDetailsActivity$wPQmpvISzSaKORJ5tpa_i3tZcHQ implements View.OnClickListener {
    private final KrisWorldMediaListItemDetailsActivity activity;
    /**
     * Kept from construction, so the handler gets the dialog this listener was created with,
     * whatever dialogs the activity shows later.
     */
    private final Dialog dialog;

    public _$$Lambda$KrisWorldMediaListItemDetailsActivity$wPQmpvISzSaKORJ5tpa_i3tZcHQ(KrisWorldMediaListItemDetailsActivity krisWorldMediaListItemDetailsActivity, Dialog dialog) {
        this.activity = krisWorldMediaListItemDetailsActivity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.activity._lambda$showErrorDialogNoSubItemInDetails$8$KrisWorldMediaListItemDetailsActivity(this.dialog, view);
        Callback.onClick_EXIT();
    }
}
