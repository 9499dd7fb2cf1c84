/*
 * Wires the passenger view holder to its layout. It looks up the required views, assigns the
 * holder's view fields and forwards checkbox changes and edit-link clicks to the holder. It keeps
 * the two views that carry listeners so that unbind can detach them and clear the holder's fields.
 * The holder's bind calls ButterKnife.bind again, so one holder can end up with more than one of
 * these bindings over its life.
 */
package com.quavalor.checkin.summary.notcheckedin.list.passenger;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInPassengerViewHolder_ViewBinding implements Unbinder {
  private CheckInPassengerViewHolder target;

  private View checkboxView;

  private View viewEditView;

  @UiThread
  public CheckInPassengerViewHolder_ViewBinding(CheckInPassengerViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the same view is both the field and the source of check
    // events.
    view = Utils.findRequiredView(source, R.id.checkin_passenger_name_checkbox, "field 'passengerNameCheckbox' and method 'onPassengerCheckChanged'");
    target.passengerNameCheckbox = Utils.castView(view, R.id.checkin_passenger_name_checkbox, "field 'passengerNameCheckbox'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPassengerCheckChanged(p1);
      }
    });
    target.passengerName = Utils.findRequiredViewAsType(source, R.id.checkin_passenger_name, "field 'passengerName'", TextView.class);
    target.passengerDetailsError = Utils.findRequiredViewAsType(source, R.id.checkin_passenger_details_error, "field 'passengerDetailsError'", TextView.class);
    // viewEdit is both an assigned field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.checkin_passenger_view_edit, "field 'viewEdit' and method 'onPassengerViewEditClicked'");
    target.viewEdit = Utils.castView(view, R.id.checkin_passenger_view_edit, "field 'viewEdit'", TextView.class);
    viewEditView = view;
    // Debounced by ButterKnife before the holder's own ClickThrottle check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassengerViewEditClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInPassengerViewHolder target = this.target;
    // A second unbind throws; the target is cleared first so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerNameCheckbox = null;
    target.passengerName = null;
    target.passengerDetailsError = null;
    target.viewEdit = null;

    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
    viewEditView.setOnClickListener(null);
    viewEditView = null;
  }
}
