/*
 * Click listener that holds one adapter and an int; onClick passes the clicked view, with both, to
 * the adapter's static _lambda$dInizcFna9mT7nVMjq1E7q_oBh0 between the Callback enter and exit
 * hooks.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$c$dInizcFna9mT7nVMjq1E7q_oBh0 implements View.OnClickListener {
    private final ELibraryDownloadAdapter f$0;
    private final int f$1;

    public _$$Lambda$c$dInizcFna9mT7nVMjq1E7q_oBh0(ELibraryDownloadAdapter adapter, int i) {
        this.f$0 = adapter;
        this.f$1 = i;
    }

    @Override
    public final void onClick(View view) {
        // If the adapter method throws, onClick_EXIT is not reached.
        Callback.onClick_ENTER(view);
        ELibraryDownloadAdapter._lambda$dInizcFna9mT7nVMjq1E7q_oBh0(this.f$0, this.f$1, view);
        Callback.onClick_EXIT();
    }
}
