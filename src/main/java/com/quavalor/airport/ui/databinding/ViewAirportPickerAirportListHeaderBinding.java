/*
 * Binds the list header layout, whose root is a single TextView. bind casts the root and stores it
 * twice, so rootView and airportpickerAirportListItemHeader are the same object.
 */
package com.quavalor.airport.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.airport.ui.R;

public final class ViewAirportPickerAirportListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root view itself, not a child.
   */
  @NonNull
  public final TextView airportpickerAirportListItemHeader;

  private ViewAirportPickerAirportListHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView airportpickerAirportListItemHeader) {
    this.rootView = rootView;
    this.airportpickerAirportListItemHeader = airportpickerAirportListItemHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirportPickerAirportListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirportPickerAirportListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_airport_picker_airport_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);;
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirportPickerAirportListHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this explicit null test and the cast below, which
    // throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView airportpickerAirportListItemHeader = (TextView) rootView;

    return new ViewAirportPickerAirportListHeaderBinding((TextView) rootView,
        airportpickerAirportListItemHeader);
  }
}
