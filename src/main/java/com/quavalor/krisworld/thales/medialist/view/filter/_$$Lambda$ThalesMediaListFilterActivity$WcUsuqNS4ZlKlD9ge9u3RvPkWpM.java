/*
 * Click listener that holds only a Dialog, not the activity, and passes it with the clicked view
 * to the activity's static showConfirmationDialog handler numbered 11. It therefore keeps no
 * reference to the activity.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

// lambda

public final /* synthetic */ class _$$Lambda$ThalesMediaListFilterActivity$WcUsuqNS4ZlKlD9ge9u3RvPkWpM implements View.OnClickListener {
    private final /* synthetic */ Dialog f$0;

    public /* synthetic */ _$$Lambda$ThalesMediaListFilterActivity$WcUsuqNS4ZlKlD9ge9u3RvPkWpM(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The handler is static, so it works only from the dialog and view it is given.
        ThalesMediaListFilterActivity._lambda$showConfirmationDialog$11(this.f$0, view);
        Callback.onClick_EXIT();
    }
}
