/*
 * Connects a StatePickerItemViewHolder to its row views. The constructor looks up the name
 * TextView and the row container and wires the container's clicks to onItemClicked; unbind undoes
 * both so the holder no longer reaches the views.
 */
package com.quavalor.ui.picker.state;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class StatePickerItemViewHolder_ViewBinding implements Unbinder {
  private StatePickerItemViewHolder target;

  private View itemContainerView;

  @UiThread
  public StatePickerItemViewHolder_ViewBinding(final StatePickerItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing from the layout, and the message names
    // the field or method.
    target.stateName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'stateName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    itemContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatePickerItemViewHolder target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateName = null;

    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
