/*
 * Binds the calendar picker layout's views to final fields: the calendar, the departure and return
 * date texts, and a next button with its container. inflate reads
 * R.layout.activity_fare_deals_calendar_picker and passes the tree to bind. bind finds five
 * children in a fixed order and builds the instance only if all of them exist. Here the root is a
 * LinearLayout, not a ConstraintLayout as in the filter bindings, and bind casts to it.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.calendarview.v1.CalendarPickerView;
import com.quavalor.parallel.faredeals.R;

public final class ActivityFareDealsCalendarPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarPickerView fareDealsCalendarPickerCalendarView;

  @NonNull
  public final TextView fareDealsCalendarPickerDepartureDate;

  @NonNull
  public final AppCompatButton fareDealsCalendarPickerNextButton;

  @NonNull
  public final LinearLayout fareDealsCalendarPickerNextButtonContainer;

  @NonNull
  public final TextView fareDealsCalendarPickerReturnDate;

  /**
   * Called only from bind once all five views are found, so no argument is null.
   */
  private ActivityFareDealsCalendarPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickerView fareDealsCalendarPickerCalendarView,
      @NonNull TextView fareDealsCalendarPickerDepartureDate,
      @NonNull AppCompatButton fareDealsCalendarPickerNextButton,
      @NonNull LinearLayout fareDealsCalendarPickerNextButtonContainer,
      @NonNull TextView fareDealsCalendarPickerReturnDate) {
    this.rootView = rootView;
    this.fareDealsCalendarPickerCalendarView = fareDealsCalendarPickerCalendarView;
    this.fareDealsCalendarPickerDepartureDate = fareDealsCalendarPickerDepartureDate;
    this.fareDealsCalendarPickerNextButton = fareDealsCalendarPickerNextButton;
    this.fareDealsCalendarPickerNextButtonContainer = fareDealsCalendarPickerNextButtonContainer;
    this.fareDealsCalendarPickerReturnDate = fareDealsCalendarPickerReturnDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFareDealsCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFareDealsCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; a non-null parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.activity_fare_deals_calendar_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFareDealsCalendarPickerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id on the absent view's id for the
    // exception below.
    missingId: {
      // Resource ids here use snake_case names while the fields are camelCase; lookup goes by
      // resource id, so renaming a field alone does not change which view is found.
      id = R.id.fare_deals_calendar_picker_calendar_view;
      CalendarPickerView fareDealsCalendarPickerCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsCalendarPickerCalendarView == null) {
        break missingId;
      }

      id = R.id.fare_deals_calendar_picker_departure_date;
      TextView fareDealsCalendarPickerDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsCalendarPickerDepartureDate == null) {
        break missingId;
      }

      id = R.id.fare_deals_calendar_picker_next_button;
      AppCompatButton fareDealsCalendarPickerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsCalendarPickerNextButton == null) {
        break missingId;
      }

      id = R.id.fare_deals_calendar_picker_next_button_container;
      LinearLayout fareDealsCalendarPickerNextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsCalendarPickerNextButtonContainer == null) {
        break missingId;
      }

      id = R.id.fare_deals_calendar_picker_return_date;
      TextView fareDealsCalendarPickerReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsCalendarPickerReturnDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFareDealsCalendarPickerBinding((LinearLayout) rootView,
          fareDealsCalendarPickerCalendarView, fareDealsCalendarPickerDepartureDate,
          fareDealsCalendarPickerNextButton, fareDealsCalendarPickerNextButtonContainer,
          fareDealsCalendarPickerReturnDate);
    }
    // Example: if the calendar and departure date are found but the next button is not, id is
    // R.id.fare_deals_calendar_picker_next_button and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
