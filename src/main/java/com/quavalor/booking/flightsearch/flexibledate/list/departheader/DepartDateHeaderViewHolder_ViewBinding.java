/*
 * Lets ButterKnife.bind attach a DepartDateHeaderViewHolder to its layout: the constructor looks
 * up each of the four views by id and stores it in the holder's package-private fields, and unbind
 * nulls those fields again. The holder is kept only until unbind, which may run once.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.departheader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class DepartDateHeaderViewHolder_ViewBinding implements Unbinder {
  private DepartDateHeaderViewHolder target;

  @UiThread
  public DepartDateHeaderViewHolder_ViewBinding(DepartDateHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not the given class, so a layout change surfaces at bind time rather than as a
    // later null.
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.flexibledate_departure_header_container, "field 'dateContainer'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.flexibledate_departure_header_title, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.flexibledate_departure_header_date, "field 'dateText'", TextView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.flexibledate_departure_header_day, "field 'dayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartDateHeaderViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing; clearing target right after this
    // check is what makes the guard hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateContainer = null;
    target.titleText = null;
    target.dateText = null;
    target.dayText = null;
  }
}
