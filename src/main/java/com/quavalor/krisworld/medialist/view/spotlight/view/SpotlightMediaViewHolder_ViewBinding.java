/*
 * Finds the row's category title and inner RecyclerView by id in the source view, assigns them to
 * the holder, and clears both on unbind. If either view is missing from the layout, construction
 * throws, and unbinding twice throws IllegalStateException.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class SpotlightMediaViewHolder_ViewBinding implements Unbinder {
  private SpotlightMediaViewHolder target;

  @UiThread
  public SpotlightMediaViewHolder_ViewBinding(SpotlightMediaViewHolder target, View source) {
    this.target = target;

    target.mediaCategory = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_categoryname, "field 'mediaCategory'", AppCompatTextView.class);
    target.mediaContentChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_spotlight_child_recyclerview, "field 'mediaContentChildRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightMediaViewHolder target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaCategory = null;
    target.mediaContentChildRecyclerView = null;
  }
}
