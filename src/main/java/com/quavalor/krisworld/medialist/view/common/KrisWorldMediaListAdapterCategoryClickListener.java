/*
 * Forwards a click on a category view to the adapter's onCategoryClick, passing the Category
 * captured when the listener was built. The call runs between the Callback enter and exit hooks.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.medialist.beans.Category;

public final class KrisWorldMediaListAdapterCategoryClickListener implements
    View.OnClickListener {
  private final KrisWorldMediaListAdapter adapter;

  private final Category category;

  public KrisWorldMediaListAdapterCategoryClickListener(KrisWorldMediaListAdapter adapter,
      Category category) {
    this.adapter = adapter;
    this.category = category;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    adapter.onCategoryClick(category, view);
    Callback.onClick_EXIT();
  }
}
