/*
 * Binds one flight leg row so callers get typed references to its five child views without looking
 * them up. The inflate overloads build the layout from resources, attach it only when asked, and
 * in every case finish in bind. bind checks each required id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. Because the constructor
 * is private, every binding that exists holds all five views.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for orb_flight_number, one leg of an award flight card: the carrier as icon or name,
 * the flight number, the operating airline label and the plane type.
 */
public final class OrbFlightNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carrierIcon;

  @NonNull
  public final TextView carrierName;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView operatingAirlineLabel;

  @NonNull
  public final TextView planeType;

  private OrbFlightNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView carrierIcon,
      @NonNull TextView carrierName, @NonNull TextView flightNumber, @NonNull TextView
      operatingAirlineLabel, @NonNull TextView planeType) {
    this.rootView = rootView;
    this.carrierIcon = carrierIcon;
    this.carrierName = carrierName;
    this.flightNumber = flightNumber;
    this.operatingAirlineLabel = operatingAirlineLabel;
    this.planeType = planeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrbFlightNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the row gets no parent layout parameters and stays unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrbFlightNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orb_flight_number, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrbFlightNumberBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the view that was missing. For
    // example, if carrierName is absent, the message reports carrierName's resource name even
    // though carrierIcon was found first.
    int id;
    missingId: {
      id = R.id.carrierIcon;
      ImageView carrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (carrierIcon == null) {
        break missingId;
      }

      id = R.id.carrierName;
      TextView carrierName = ViewBindings.findChildViewById(rootView, id);
      if (carrierName == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.operatingAirlineLabel;
      TextView operatingAirlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (operatingAirlineLabel == null) {
        break missingId;
      }

      id = R.id.planeType;
      TextView planeType = ViewBindings.findChildViewById(rootView, id);
      if (planeType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new OrbFlightNumberBinding((LinearLayout) rootView, carrierIcon, carrierName,
          flightNumber, operatingAirlineLabel, planeType);
    }
    // getResourceName turns the int id back into its full package:type/entry name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
