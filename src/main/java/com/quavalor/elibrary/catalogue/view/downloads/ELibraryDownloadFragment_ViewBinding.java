/*
 * Fills the fragment's five view fields from the inflated layout by resource id and clears them
 * again on unbind. Each lookup fails with an exception that names the field when the view is
 * missing or of the wrong type. unbind works once: the target is nulled first, so a second call
 * throws IllegalStateException.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryDownloadFragment_ViewBinding implements Unbinder {
    private ELibraryDownloadFragment target;

    @UiThread
    public ELibraryDownloadFragment_ViewBinding(ELibraryDownloadFragment target, View source) {
        this.target = target;

        // The quoted field description is used only in the error message when the lookup fails.
        target.eLibraryRecyclerView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_list_recyclerview, "field 'eLibraryRecyclerView'", RecyclerView.class);
        target.elibraryNoDownloadsContainer = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_no_downloads_container, "field 'elibraryNoDownloadsContainer'", RelativeLayout.class);
        target.elibraryDownloadHeaderContainer = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_download_header_container, "field 'elibraryDownloadHeaderContainer'", LinearLayout.class);
        target.elibraryStoredmediaText = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_stored_media_text, "field 'elibraryStoredmediaText'", AppCompatTextView.class);
        target.elibraryDeleteAll = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_delete_all, "field 'elibraryDeleteAll'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ELibraryDownloadFragment target = this.target;
        // Guards against a second unbind, which would otherwise run against a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view hierarchy.
        target.eLibraryRecyclerView = null;
        target.elibraryNoDownloadsContainer = null;
        target.elibraryDownloadHeaderContainer = null;
        target.elibraryStoredmediaText = null;
        target.elibraryDeleteAll = null;
    }
}
