/*
 * Binds the "anywhere" entry layout: a root LinearLayout holding a title, a description and an
 * inner LinearLayout container. inflate creates R.layout.view_airport_picker_anywhere_list and
 * passes the root to bind. bind finds the three children by id and throws NullPointerException
 * with the resource name of the first missing one. Unlike the activity binding, no field here
 * reuses the root.
 */
package com.quavalor.airport.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.airport.ui.R;

public final class ViewAirportPickerAnywhereListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airportPickerAnywhereDesc;

  /**
   * A child found by id, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout airportPickerAnywhereListContainer;

  @NonNull
  public final TextView airportPickerAnywhereTitle;

  private ViewAirportPickerAnywhereListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airportPickerAnywhereDesc,
      @NonNull LinearLayout airportPickerAnywhereListContainer,
      @NonNull TextView airportPickerAnywhereTitle) {
    this.rootView = rootView;
    this.airportPickerAnywhereDesc = airportPickerAnywhereDesc;
    this.airportPickerAnywhereListContainer = airportPickerAnywhereListContainer;
    this.airportPickerAnywhereTitle = airportPickerAnywhereTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirportPickerAnywhereListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirportPickerAnywhereListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true the view is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_airport_picker_anywhere_list, parent, false);
    if (attachToParent) {
      parent.addView(root);;
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirportPickerAnywhereListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go description, container, title; on the first null the break leaves id holding that
    // view's id.
    missingId: {
      id = R.id.airport_picker_anywhere_desc;
      TextView airportPickerAnywhereDesc = ViewBindings.findChildViewById(rootView, id);
      if (airportPickerAnywhereDesc == null) {
        break missingId;
      }

      id = R.id.airport_picker_anywhere_list_container;
      LinearLayout airportPickerAnywhereListContainer = ViewBindings.findChildViewById(rootView, id);
      if (airportPickerAnywhereListContainer == null) {
        break missingId;
      }

      id = R.id.airport_picker_anywhere_title;
      TextView airportPickerAnywhereTitle = ViewBindings.findChildViewById(rootView, id);
      if (airportPickerAnywhereTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would throw ClassCastException.
      return new ViewAirportPickerAnywhereListBinding((LinearLayout) rootView,
          airportPickerAnywhereDesc, airportPickerAnywhereListContainer, airportPickerAnywhereTitle);
    }
    // For example, a layout without the title sets id to R.id.airport_picker_anywhere_title, whose
    // full name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
