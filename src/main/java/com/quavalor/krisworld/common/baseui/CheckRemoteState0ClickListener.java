/*
 * Routes a click to the remote view's _lambda$checkRemoteState$0$KrisWorldMediaRemoteView method,
 * between Dynatrace click entry and exit callbacks, and holds no state beyond that view.
 */
package com.quavalor.krisworld.common.baseui;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class CheckRemoteState0ClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; a null here only fails when a click arrives.
     */
    private final KrisWorldMediaRemoteView remoteView;

    public CheckRemoteState0ClickListener(KrisWorldMediaRemoteView  KrisWorldMediaRemoteView) {
        this.remoteView =  KrisWorldMediaRemoteView;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        remoteView._lambda$checkRemoteState$0$KrisWorldMediaRemoteView(view);
        Callback.onClick_EXIT();
    }
}
