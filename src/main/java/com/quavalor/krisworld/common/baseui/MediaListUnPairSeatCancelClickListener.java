/*
 * Passes a click, with the captured dialog, to a static method of the media list activity, so no
 * activity instance is held; Dynatrace callbacks bracket the call.
 */
package com.quavalor.krisworld.common.baseui;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class MediaListUnPairSeatCancelClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public MediaListUnPairSeatCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        KrisWorldMediaListActivity._lambda$showUnPairSeatAlertDialog$5(dialog, view);
        Callback.onClick_EXIT();
    }
}
