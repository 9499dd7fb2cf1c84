/*
 * Click listener bound to one ExplorerFareDealBottomDialog. It forwards every click to the
 * dialog's _lambda$onCreateView$0$ExplorerFareDealBottomDialog method and brackets that call with
 * Callback.onClick_ENTER and Callback.onClick_EXIT.
 */
package com.quavalor.parallel.faredeals;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ExplorerFareDealBottomDialog$YxSX6sN4lLM110DXpFsJ2aB4nVE implements View.OnClickListener {
    private final ExplorerFareDealBottomDialog f$0;

    public _$$Lambda$ExplorerFareDealBottomDialog$YxSX6sN4lLM110DXpFsJ2aB4nVE(ExplorerFareDealBottomDialog explorerFareDealBottomDialog) {
        this.f$0 = explorerFareDealBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$onCreateView$0$ExplorerFareDealBottomDialog(view);
        Callback.onClick_EXIT();
    }
}
