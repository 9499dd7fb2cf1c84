/*
 * Binds the category row holder's title, child list and See all label from the layout and clears
 * them on unbind. Construction throws if any required id is missing or belongs to another widget
 * type.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaListViewHolder_ViewBinding implements Unbinder {
  private KrisWorldMediaListViewHolder target;

  @UiThread
  public KrisWorldMediaListViewHolder_ViewBinding(KrisWorldMediaListViewHolder target,
      View source) {
    this.target = target;

    target.mediaCategory = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_categoryname,
            "field 'mediaCategory'", AppCompatTextView.class);
    target.mediaContentChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_child_recyclerview,
            "field 'mediaContentChildRecyclerView'", RecyclerView.class);
      target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAll'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaListViewHolder target = this.target;
    // A null target means unbind already ran. Clearing the reference first makes any second call
    // throw rather than repeat the work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mediaCategory = null;
    target.mediaContentChildRecyclerView = null;
    target.seeAll = null;
  }
}
