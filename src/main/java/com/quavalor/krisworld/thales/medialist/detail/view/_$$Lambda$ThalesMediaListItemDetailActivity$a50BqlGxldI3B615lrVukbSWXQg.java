/*
 * Click listener bound to one activity instance; a tap calls that activity's
 * _lambda$displayPromptRequestDialog$4$ThalesMediaListItemDetailActivity method and passes the
 * clicked view.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ThalesMediaListItemDetailActivity$a50BqlGxldI3B615lrVukbSWXQg implements View.OnClickListener {
    private final ThalesMediaListItemDetailActivity f$0;

    public _$$Lambda$ThalesMediaListItemDetailActivity$a50BqlGxldI3B615lrVukbSWXQg(ThalesMediaListItemDetailActivity thalesMediaListItemDetailActivity) {
        this.f$0 = thalesMediaListItemDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The handler runs between the Callback enter and exit hooks, so synchronous work in the
        // handler falls inside that pair.
        Callback.onClick_ENTER(view);
        this.f$0._lambda$displayPromptRequestDialog$4$ThalesMediaListItemDetailActivity(view);
        Callback.onClick_EXIT();
    }
}
