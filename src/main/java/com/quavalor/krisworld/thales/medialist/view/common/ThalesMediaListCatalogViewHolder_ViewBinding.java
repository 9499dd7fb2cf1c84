/*
 * Connects the catalogue holder's recycler view, title, see-all link and container fields to their
 * views when bound, and clears all of them on unbind. Each binding object can be unbound only
 * once.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListCatalogViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListCatalogViewHolder target;

  @UiThread
  public ThalesMediaListCatalogViewHolder_ViewBinding(ThalesMediaListCatalogViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and type-checked, so the layout has to provide all four ids with
    // matching view classes. The container must be a LinearLayout, because the holder reads and
    // replaces its layout params.
    target.catalogueRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_media_tab_catalogue_recyclerview, "field 'catalogueRecyclerView'", RecyclerView.class);
    target.catalogueCategoryTitle = Utils.findRequiredViewAsType(source, R.id.thales_media_tab_catelogue_category_title, "field 'catalogueCategoryTitle'", TextView.class);
    target.catalogueSeeAll = Utils.findRequiredViewAsType(source, R.id.thales_media_tab_catelogue_see_all, "field 'catalogueSeeAll'", TextView.class);
    target.catalogueContainer = Utils.findRequiredViewAsType(source, R.id.thales_media_tab_catelogue_container, "field 'catalogueContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListCatalogViewHolder target = this.target;
    // A repeated unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the holder's view fields are null, so binding it again would fail.
    target.catalogueRecyclerView = null;
    target.catalogueCategoryTitle = null;
    target.catalogueSeeAll = null;
    target.catalogueContainer = null;
  }
}
