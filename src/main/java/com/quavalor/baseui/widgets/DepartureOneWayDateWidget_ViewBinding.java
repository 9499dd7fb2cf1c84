/*
 * Wires the date widget's departure_date field and the row's click handler, and undoes that wiring
 * on unbind. If a view is missing, the constructor fails with the quoted description. The click
 * listener is a debouncing one, so rapid repeat taps are collapsed.
 */
package com.quavalor.baseui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class DepartureOneWayDateWidget_ViewBinding implements Unbinder {
  private DepartureOneWayDateWidget target;

  private View departureDateContainerView;

  @UiThread
  public DepartureOneWayDateWidget_ViewBinding(DepartureOneWayDateWidget target) {
    // Uses the widget itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public DepartureOneWayDateWidget_ViewBinding(final DepartureOneWayDateWidget target, View source) {
    this.target = target;

    View view;
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.departure_date, "field 'departureDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.departure_date_container, "method 'onDateClicked'");
    departureDateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartureOneWayDateWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.departureDate = null;

    departureDateContainerView.setOnClickListener(null);
    departureDateContainerView = null;
  }
}
