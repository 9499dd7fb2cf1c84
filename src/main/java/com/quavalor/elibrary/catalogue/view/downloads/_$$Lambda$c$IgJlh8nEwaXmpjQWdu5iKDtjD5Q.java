/*
 * Click listener that holds one adapter and one Item; onClick passes the clicked view, with both,
 * to the adapter's static _lambda$IgJlh8nEwaXmpjQWdu5iKDtjD5Q, between the Callback enter and exit
 * hooks.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.elibrary.catalogue.beans.Item;

public final class _$$Lambda$c$IgJlh8nEwaXmpjQWdu5iKDtjD5Q implements View.OnClickListener {
    private final ELibraryDownloadAdapter f$0;
    private final Item f$1;

    public _$$Lambda$c$IgJlh8nEwaXmpjQWdu5iKDtjD5Q(ELibraryDownloadAdapter adapter, Item item) {
        this.f$0 = adapter;
        this.f$1 = item;
    }

    @Override
    public final void onClick(View view) {
        // If the adapter method throws, onClick_EXIT is not reached.
        Callback.onClick_ENTER(view);
        ELibraryDownloadAdapter._lambda$IgJlh8nEwaXmpjQWdu5iKDtjD5Q(this.f$0, this.f$1, view);
        Callback.onClick_EXIT();
    }
}
