/*
 * Finds the add-items button, the no-item container and the favourites tile in the fragment's
 * layout and assigns them to its fields. unbind sets them back to null and throws if the bindings
 * were already cleared.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryFavouritesFragment_ViewBinding implements Unbinder {
    private ELibraryFavouritesFragment target;

    @UiThread
    public ELibraryFavouritesFragment_ViewBinding(ELibraryFavouritesFragment target, View source) {
        this.target = target;

        target.eLibraryAddItemsButton = Utils.findRequiredViewAsType(source, AppResources.ViewIds.additems_button, "field 'eLibraryAddItemsButton'", Button.class);
        target.eLibraryNoItemContainer = Utils.findRequiredView(source, AppResources.ViewIds.elibrary_noitem_container, "field 'eLibraryNoItemContainer'");
        // The view under this id must be an ElibraryFavouritesTileView, or the checked cast fails
        // during binding and the field name appears in the error.
        target.elibraryFavouritesTileView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_container_mediaview, "field 'elibraryFavouritesTileView'", ElibraryFavouritesTileView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ELibraryFavouritesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eLibraryAddItemsButton = null;
        target.eLibraryNoItemContainer = null;
        target.elibraryFavouritesTileView = null;
    }
}
