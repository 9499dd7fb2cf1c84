/*
 * Binds the two exit text views of ExitViewHolder to views found by id in the item layout, and
 * clears them on unbind. Construction must come before unbind, and unbind works once.
 */
package com.quavalor.seatmap.list.facilities.exit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class ExitViewHolder_ViewBinding implements Unbinder {
  private ExitViewHolder target;

  @UiThread
  public ExitViewHolder_ViewBinding(ExitViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not a TextView; the
    // quoted field name appears in that message.
    target.exitLeftView = Utils.findRequiredViewAsType(source, R.id.seatmap_list_facility_exit_left, "field 'exitLeftView'", TextView.class);
    target.exitRightView = Utils.findRequiredViewAsType(source, R.id.seatmap_list_facility_exit_right, "field 'exitRightView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before the fields, so a second unbind call finds null and
    // throws.
    ExitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitLeftView = null;
    target.exitRightView = null;
  }
}
