/*
 * Finds the header TextView by id for an AiportPickerHeaderViewHolder and nulls the field again on
 * unbind. A missing or wrongly typed view makes the constructor throw.
 */
package com.quavalor.airport.ui.picker.list.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.airport.ui.R;

public class AiportPickerHeaderViewHolder_ViewBinding implements Unbinder {
  private AiportPickerHeaderViewHolder target;

  @UiThread
  public AiportPickerHeaderViewHolder_ViewBinding(AiportPickerHeaderViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list_item_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiportPickerHeaderViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
