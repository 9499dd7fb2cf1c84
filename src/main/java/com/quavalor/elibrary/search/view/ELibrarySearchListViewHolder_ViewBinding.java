/*
 * Sets the holder's single text view from a required lookup by id, and clears it in unbind. The
 * lookup throws if the row layout lacks the id or the view is not an AppCompatTextView.
 */
package com.quavalor.elibrary.search.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibrarySearchListViewHolder_ViewBinding implements Unbinder {
  private ELibrarySearchListViewHolder holder;

  @UiThread
  public ELibrarySearchListViewHolder_ViewBinding(ELibrarySearchListViewHolder holder,
      View source) {
    this.holder = holder;

    holder.searchListTextView = Utils.findRequiredViewAsType(source, R.id.search_list_text_view, "field 'searchListTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one nulled holder.
    ELibrarySearchListViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.searchListTextView = null;
  }
}
