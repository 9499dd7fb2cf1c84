/*
 * ButterKnife binding for the header holder. It finds and stores the two required text views and
 * the container, and unbind nulls them once.
 */
package com.quavalor.checkin.cancel.list.overview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelOverviewViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelOverviewViewHolder target;

  @UiThread
  public CheckInCancelOverviewViewHolder_ViewBinding(CheckInCancelOverviewViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.checkin_overview_header, "field 'header'", TextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source, R.id.checkin_overview_cabin_class, "field 'cabinClass'", TextView.class);
    // The container is used only through View methods, so no typed lookup is needed.
    target.container = Utils.findRequiredView(source, R.id.checkin_overview_container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelOverviewViewHolder target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from holding on to views of a layout it no longer uses.
    target.header = null;
    target.cabinClass = null;
    target.container = null;
  }
}
