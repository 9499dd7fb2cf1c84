/*
 * Hands the captured dialog and the clicked view to the remote view's
 * _lambda$showDialog$10$KrisWorldMediaRemoteView method, between Dynatrace click entry and exit
 * callbacks.
 */
package com.quavalor.krisworld.common.baseui;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class MediaRemoteShowDialogItemClickListener implements View.OnClickListener {
    private final KrisWorldMediaRemoteView remoteView;
    /**
     * Fixed at construction, so each listener serves one dialog only.
     */
    private final Dialog dialog;

    public MediaRemoteShowDialogItemClickListener(KrisWorldMediaRemoteView  KrisWorldMediaRemoteView, Dialog dialog) {
        this.remoteView =  KrisWorldMediaRemoteView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        remoteView._lambda$showDialog$10$KrisWorldMediaRemoteView(dialog, view);
        Callback.onClick_EXIT();
    }
}
