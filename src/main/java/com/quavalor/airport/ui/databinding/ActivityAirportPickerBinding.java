/*
 * Binds the airport picker activity layout. inflate turns R.layout.activity_airport_picker into
 * views, and bind looks up the list, the search field and its edit text by id, failing fast with
 * the missing id's name. The root LinearLayout doubles as airportpickerOverlayBackground, so that
 * field and getRoot() return the same object.
 */
package com.quavalor.airport.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.airport.ui.R;

public final class ActivityAirportPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView airportpickerAirportList;

  /**
   * Same instance as rootView, assigned from the root cast in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout airportpickerOverlayBackground;

  @NonNull
  public final TextInputLayout airportpickerSearchField;

  @NonNull
  public final AppCompatEditText airportpickerSearchFieldEdittext;

  private ActivityAirportPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView airportpickerAirportList,
      @NonNull LinearLayout airportpickerOverlayBackground,
      @NonNull TextInputLayout airportpickerSearchField,
      @NonNull AppCompatEditText airportpickerSearchFieldEdittext) {
    this.rootView = rootView;
    this.airportpickerAirportList = airportpickerAirportList;
    this.airportpickerOverlayBackground = airportpickerOverlayBackground;
    this.airportpickerSearchField = airportpickerSearchField;
    this.airportpickerSearchFieldEdittext = airportpickerSearchFieldEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirportPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_airport_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);;
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirportPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.airportpicker_airport_list;
      RecyclerView airportpickerAirportList = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerAirportList == null) {
        break missingId;
      }

      // Cast of the root itself; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout airportpickerOverlayBackground = (LinearLayout) rootView;

      id = R.id.airportpicker_search_field;
      TextInputLayout airportpickerSearchField = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerSearchField == null) {
        break missingId;
      }

      id = R.id.airportpicker_search_field_edittext;
      AppCompatEditText airportpickerSearchFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerSearchFieldEdittext == null) {
        break missingId;
      }

      return new ActivityAirportPickerBinding((LinearLayout) rootView, airportpickerAirportList,
          airportpickerOverlayBackground, airportpickerSearchField, airportpickerSearchFieldEdittext);
    }
    // For example, if the edit text is absent, id is R.id.airportpicker_search_field_edittext and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
