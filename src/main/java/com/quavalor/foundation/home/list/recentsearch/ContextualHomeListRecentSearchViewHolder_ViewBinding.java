/*
 * Binds the holder's recent-search RecyclerView from a view tree and releases it again, following
 * ButterKnife's Unbinder contract. The constructor looks the view up and stores the holder, and
 * unbind() may then run only once, because a second call throws.
 */
package com.quavalor.foundation.home.list.recentsearch;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class ContextualHomeListRecentSearchViewHolder_ViewBinding implements Unbinder {
  private ContextualHomeListRecentSearchViewHolder target;

  @UiThread
  public ContextualHomeListRecentSearchViewHolder_ViewBinding(ContextualHomeListRecentSearchViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing under source or the view is
    // not a RecyclerView, so a layout without this id breaks at construction.
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.home_recent_search_list, "field 'recentSearchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContextualHomeListRecentSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentSearchList = null;
  }
}
