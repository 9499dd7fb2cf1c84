/*
 * Click listener that passes each tap to the activity given at construction by calling its
 * _lambda$displayPromptRequestDialog$3$ThalesMediaListItemDetailActivity method with the clicked
 * view.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ThalesMediaListItemDetailActivity$J0JRHyvSn2dY65uF86sS1UV2hXg implements View.OnClickListener {
    private final ThalesMediaListItemDetailActivity f$0;

    public _$$Lambda$ThalesMediaListItemDetailActivity$J0JRHyvSn2dY65uF86sS1UV2hXg(ThalesMediaListItemDetailActivity thalesMediaListItemDetailActivity) {
        this.f$0 = thalesMediaListItemDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The Callback enter and exit hooks bracket the handler, so any work the handler does
        // synchronously happens between them.
        Callback.onClick_ENTER(view);
        this.f$0._lambda$displayPromptRequestDialog$3$ThalesMediaListItemDetailActivity(view);
        Callback.onClick_EXIT();
    }
}
