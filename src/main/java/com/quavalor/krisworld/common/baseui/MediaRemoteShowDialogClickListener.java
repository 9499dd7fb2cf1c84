/*
 * Passes a click, with the captured dialog, to a static method of the remote view, so no view
 * instance is held; Dynatrace callbacks bracket it.
 */
package com.quavalor.krisworld.common.baseui;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class MediaRemoteShowDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public MediaRemoteShowDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        KrisWorldMediaRemoteView._lambda$showDialog$9(dialog, view);
        Callback.onClick_EXIT();
    }
}
