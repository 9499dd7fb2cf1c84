/*
 * Fills the activity's three view fields from the inflated layout and clears them again on unbind.
 * Each lookup uses findRequired, so a layout missing any of the three ids fails at bind time, and
 * the error message names the field concerned.
 */
package com.quavalor.elibrary.catalogue.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryCatalogueSeeAllActivity_ViewBinding implements Unbinder {
  private ELibraryCatalogueSeeAllActivity target;

  @UiThread
  public ELibraryCatalogueSeeAllActivity_ViewBinding(ELibraryCatalogueSeeAllActivity target,
      View source) {
    this.target = target;

    target.catalogueSeeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.elibrary_seeall_recyclerview, "field 'catalogueSeeAllRecyclerView'", RecyclerView.class);
    target.elibrarySeeallContainer = Utils.findRequiredView(source, R.id.elibrary_seeall_container, "field 'elibrarySeeallContainer'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryCatalogueSeeAllActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalogueSeeAllRecyclerView = null;
    target.elibrarySeeallContainer = null;
    target.toolbar = null;
  }
}
