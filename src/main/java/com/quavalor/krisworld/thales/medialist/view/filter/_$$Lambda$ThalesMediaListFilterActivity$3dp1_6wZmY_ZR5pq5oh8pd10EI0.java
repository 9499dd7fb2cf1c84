/*
 * Click listener that holds both the filter activity and a Dialog. On each click it passes that
 * same dialog and the clicked view to the activity's showConfirmationDialog handler numbered 10,
 * so the handler can act on the dialog.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

// lambda

public final /* synthetic */ class _$$Lambda$ThalesMediaListFilterActivity$3dp1_6wZmY_ZR5pq5oh8pd10EI0 implements View.OnClickListener {
    private final /* synthetic */ ThalesMediaListFilterActivity f$0;
    /**
     * The dialog is fixed when the listener is built, so each listener serves one dialog instance.
     */
    private final /* synthetic */ Dialog f$1;

    public /* synthetic */ _$$Lambda$ThalesMediaListFilterActivity$3dp1_6wZmY_ZR5pq5oh8pd10EI0(ThalesMediaListFilterActivity thalesMediaListFilterActivity, Dialog dialog) {
        this.f$0 = thalesMediaListFilterActivity;
        this.f$1 = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$showConfirmationDialog$10$ThalesMediaListFilterActivity(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
