/*
 * Assigns the category name text view and the inner RecyclerView of a category row from its
 * layout. unbind sets both back to null and throws IllegalStateException if they were already
 * cleared.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryFavouritesListViewHolder_ViewBinding implements Unbinder {

    private ELibraryFavouritesListViewHolder target;

    @UiThread
    public ELibraryFavouritesListViewHolder_ViewBinding(ELibraryFavouritesListViewHolder target, View source) {
        this.target = target;

        target.categoryName = Utils.findRequiredViewAsType(source, AppResources.ViewIds.fav_category_name, "field 'categoryName'", AppCompatTextView.class);
        // A view of another class under this id fails at lookup, and the message names
        // favouritesListView.
        target.favouritesListView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.fav_list, "field 'favouritesListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ELibraryFavouritesListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryName = null;
        target.favouritesListView = null;
    }
}
