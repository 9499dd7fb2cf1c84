/*
 * Finds the header TextView by id in a row view for PickerHeaderViewHolder and throws if it is
 * missing or of the wrong type. unbind nulls that field and throws if called twice.
 */
package com.quavalor.baseui.picker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class PickerHeaderViewHolder_ViewBinding implements Unbinder {
  private PickerHeaderViewHolder target;

  @UiThread
  public PickerHeaderViewHolder_ViewBinding(PickerHeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.picker_list_item_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
