/*
 * Binds and clears the header TextView of an OdPickerHeaderViewHolder. The constructor finds it by
 * id under the source view and fails if it is missing or not a TextView. unbind nulls it.
 */
package com.quavalor.odpicker.list.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class OdPickerHeaderViewHolder_ViewBinding implements Unbinder {
  private OdPickerHeaderViewHolder target;

  @UiThread
  public OdPickerHeaderViewHolder_ViewBinding(OdPickerHeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdPickerHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
