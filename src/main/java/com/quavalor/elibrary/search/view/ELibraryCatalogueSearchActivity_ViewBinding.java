/*
 * Binds the activity's six view fields to views found by id in a source view, and clears them
 * again in unbind. Every lookup is required: a missing id or a view of the wrong type throws with
 * the field name in the message, so the layout must contain all six ids.
 */
package com.quavalor.elibrary.search.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryCatalogueSearchActivity_ViewBinding implements Unbinder {
  private ELibraryCatalogueSearchActivity activity;

  @UiThread
  public ELibraryCatalogueSearchActivity_ViewBinding(ELibraryCatalogueSearchActivity activity,
      View source) {
    this.activity = activity;

    // Also checks that the found view is of the given class before assigning it.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    // The container is typed as a plain View, so no type check is needed.
    activity.elilbrarySearchContainer = Utils.findRequiredView(source, R.id.elibrary_search_container, "field 'elilbrarySearchContainer'");
    activity.searchView = Utils.findRequiredViewAsType(source, R.id.elibrary_search_view, "field 'searchView'", SearchView.class);
    activity.eLibraryCancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'eLibraryCancelSearch'", ImageView.class);
    activity.searchRecycleView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once only: the first call nulls activity, and a second call then throws.
    // Nulling the fields drops the view references after teardown.
    ELibraryCatalogueSearchActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.elilbrarySearchContainer = null;
    target.searchView = null;
    target.eLibraryCancelSearch = null;
    target.searchRecycleView = null;
  }
}
