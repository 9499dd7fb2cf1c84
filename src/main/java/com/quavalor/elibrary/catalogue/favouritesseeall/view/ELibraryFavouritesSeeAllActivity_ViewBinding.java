/*
 * Binds the activity's RecyclerView and Toolbar fields to views found by id under a given root
 * view, and sets those fields back to null on unbind. A binding can be used only once: unbind
 * clears its target first, so a second call throws IllegalStateException.
 */
package com.quavalor.elibrary.catalogue.favouritesseeall.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryFavouritesSeeAllActivity_ViewBinding implements Unbinder {
  private ELibraryFavouritesSeeAllActivity target;

  @UiThread
  public ELibraryFavouritesSeeAllActivity_ViewBinding(ELibraryFavouritesSeeAllActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or if the view is of another type; the
    // quoted text names the field in that failure.
    target.favouritesListRecyclerView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_favourites_recyclerview, "field 'favouritesListRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, AppResources.ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryFavouritesSeeAllActivity target = this.target;
    // The target is set to null before the fields are cleared, so a repeated unbind is caught
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouritesListRecyclerView = null;
    target.toolbar = null;
  }
}
