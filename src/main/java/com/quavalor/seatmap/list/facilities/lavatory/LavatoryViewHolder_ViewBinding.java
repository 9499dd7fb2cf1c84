/*
 * Connects the image field of LavatoryViewHolder to the lavatory ImageView in the item layout and
 * releases it on unbind.
 */
package com.quavalor.seatmap.list.facilities.lavatory;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class LavatoryViewHolder_ViewBinding implements Unbinder {
  private LavatoryViewHolder target;

  @UiThread
  public LavatoryViewHolder_ViewBinding(LavatoryViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or names a view that is not an ImageView.
    target.lavatoryView = Utils.findRequiredViewAsType(source, R.id.seatmap_list_lavatory_view, "field 'lavatoryView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading then clearing target makes unbind usable once; a later call throws.
    LavatoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavatoryView = null;
  }
}
