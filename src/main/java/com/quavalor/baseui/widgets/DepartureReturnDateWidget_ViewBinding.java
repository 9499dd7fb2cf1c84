/*
 * Connects a two-date widget to its views. It fills the departureDate and returnDate text fields
 * and sends taps on the departure and return containers to the widget's matching click methods.
 * The container views are kept here only so unbind can remove their listeners. unbind clears every
 * field it set and can run only once.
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

public class DepartureReturnDateWidget_ViewBinding implements Unbinder {
  private DepartureReturnDateWidget target;

  private View departureContainerView;

  private View returnContainerView;

  @UiThread
  public DepartureReturnDateWidget_ViewBinding(DepartureReturnDateWidget target) {
    // The widget serves both as the target and as the root searched for views.
    this(target, target);
  }

  @UiThread
  public DepartureReturnDateWidget_ViewBinding(final DepartureReturnDateWidget target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not a TextView.
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.departurereturndate_departure_date, "field 'departureDate'", TextView.class);
    target.returnDate = Utils.findRequiredViewAsType(source, R.id.departurereturndate_return_date, "field 'returnDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.departurereturndate_departure_container, "method 'onDepartureDateClicked'");
    departureContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.departurereturndate_return_container, "method 'onReturnDateClicked'");
    returnContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnDateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartureReturnDateWidget target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureDate = null;
    target.returnDate = null;

    departureContainerView.setOnClickListener(null);
    departureContainerView = null;
    returnContainerView.setOnClickListener(null);
    returnContainerView = null;
  }
}
