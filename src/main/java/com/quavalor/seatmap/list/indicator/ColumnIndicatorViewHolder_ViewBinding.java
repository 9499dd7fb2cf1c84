/*
 * Binds the label field of ColumnIndicatorViewHolder to the view with the column id in the item
 * layout, then clears it on unbind; each binding object unbinds once.
 */
package com.quavalor.seatmap.list.indicator;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class ColumnIndicatorViewHolder_ViewBinding implements Unbinder {
  private ColumnIndicatorViewHolder target;

  @UiThread
  public ColumnIndicatorViewHolder_ViewBinding(ColumnIndicatorViewHolder target, View source) {
    this.target = target;

    // Throws if that view is absent or is not a TextView.
    target.columnRowIndicator = Utils.findRequiredViewAsType(source, R.id.seatmap_column_id, "field 'columnRowIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnIndicatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes any second unbind throw.
    this.target = null;

    target.columnRowIndicator = null;
  }
}
