/*
 * Finds the category row's name label, child list and see-all label by AppResources ids and
 * assigns them to the holder, then clears them in unbind. A missing view or a wrong type fails
 * during construction, naming the field.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryBookListViewHolder_ViewBinding implements Unbinder {
  private ELibraryBookListViewHolder boundHolder;

  @UiThread
  public ELibraryBookListViewHolder_ViewBinding(ELibraryBookListViewHolder boundHolder, View source) {
    this.boundHolder = boundHolder;

    boundHolder.mediaCategory = Utils.findRequiredViewAsType(source, AppResources.id.elibrary_categoryname, "field 'mediaCategory'", AppCompatTextView.class);
    boundHolder.mediaContentChildRecyclerView = Utils.findRequiredViewAsType(source, AppResources.id.elibrary_child_recyclerview, "field 'mediaContentChildRecyclerView'",
        RecyclerView.class);
    boundHolder.seeAll = Utils.findRequiredViewAsType(source, AppResources.id.see_all, "field 'seeAll'", AppCompatTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    ELibraryBookListViewHolder holder = boundHolder;
    // A second unbind throws, because the first call already set boundHolder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    boundHolder = null;

    // From here on the holder's views are null, so bindCategory and applyTheme must not run on it.
    holder.mediaCategory = null;
    holder.mediaContentChildRecyclerView = null;
    holder.seeAll = null;
  }
}
