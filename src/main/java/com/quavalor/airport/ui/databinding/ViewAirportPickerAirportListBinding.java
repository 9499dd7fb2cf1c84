/*
 * Binds one airport row in the picker list: the layout's root LinearLayout plus three TextViews
 * for airport, city and code and an image view for a train icon. inflate builds
 * R.layout.view_airport_picker_airport_list and hands the root to bind. bind looks up the four
 * children by id in a fixed order and throws NullPointerException naming the first one absent. All
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views found at bind time.
 */
package com.quavalor.airport.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.airport.ui.R;

public final class ViewAirportPickerAirportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airportpickerAirportListItemAirport;

  @NonNull
  public final TextView airportpickerAirportListItemCity;

  @NonNull
  public final TextView airportpickerAirportListItemCode;

  @NonNull
  public final AppCompatImageView airportpickerAirportListItemTrainIcon;

  private ViewAirportPickerAirportListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airportpickerAirportListItemAirport,
      @NonNull TextView airportpickerAirportListItemCity,
      @NonNull TextView airportpickerAirportListItemCode,
      @NonNull AppCompatImageView airportpickerAirportListItemTrainIcon) {
    this.rootView = rootView;
    this.airportpickerAirportListItemAirport = airportpickerAirportListItemAirport;
    this.airportpickerAirportListItemCity = airportpickerAirportListItemCity;
    this.airportpickerAirportListItemCode = airportpickerAirportListItemCode;
    this.airportpickerAirportListItemTrainIcon = airportpickerAirportListItemTrainIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirportPickerAirportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirportPickerAirportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_airport_picker_airport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);;
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirportPickerAirportListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first null; id names the lookup that failed
    // whenever control leaves the block by break.
    missingId: {
      id = R.id.airportpicker_airport_list_item_airport;
      TextView airportpickerAirportListItemAirport = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerAirportListItemAirport == null) {
        break missingId;
      }

      id = R.id.airportpicker_airport_list_item_city;
      TextView airportpickerAirportListItemCity = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerAirportListItemCity == null) {
        break missingId;
      }

      id = R.id.airportpicker_airport_list_item_code;
      TextView airportpickerAirportListItemCode = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerAirportListItemCode == null) {
        break missingId;
      }

      id = R.id.airportpicker_airport_list_item_train_icon;
      AppCompatImageView airportpickerAirportListItemTrainIcon = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerAirportListItemTrainIcon == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ViewAirportPickerAirportListBinding((LinearLayout) rootView,
          airportpickerAirportListItemAirport, airportpickerAirportListItemCity,
          airportpickerAirportListItemCode, airportpickerAirportListItemTrainIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
