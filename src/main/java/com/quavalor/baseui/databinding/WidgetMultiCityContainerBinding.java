/*
 * Binds the views of a layout whose content is inflated straight into a caller-supplied parent, so
 * the parent itself becomes the binding's root. inflate attaches the layout to the parent and then
 * runs bind on that parent. bind finds three required child views by id and either returns a
 * binding holding them or throws, naming the first id it could not find. Each bind or inflate
 * builds a new binding over the current views.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetMultiCityContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox flightsearchFlexibleDateCheckbox;

  @NonNull
  public final LinearLayout flightsearchFlexibleDateCheckboxContainer;

  @NonNull
  public final AppCompatTextView multicitySearchAddTextview;

  private WidgetMultiCityContainerBinding(@NonNull View rootView,
      @NonNull CheckBox flightsearchFlexibleDateCheckbox,
      @NonNull LinearLayout flightsearchFlexibleDateCheckboxContainer,
      @NonNull AppCompatTextView multicitySearchAddTextview) {
    this.rootView = rootView;
    this.flightsearchFlexibleDateCheckbox = flightsearchFlexibleDateCheckbox;
    this.flightsearchFlexibleDateCheckboxContainer = flightsearchFlexibleDateCheckboxContainer;
    this.multicitySearchAddTextview = multicitySearchAddTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultiCityContainerBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so that after a break out of the labelled block it still
    // names the view that was absent.
    int id;
    // Each lookup breaks out of this block on null, and the return inside it runs only when all
    // three views are found. The code after the block is therefore reached only on failure.
    missingId: {
      id = R.id.flightsearch_flexible_date_checkbox;
      CheckBox flightsearchFlexibleDateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (flightsearchFlexibleDateCheckbox == null) {
        break missingId;
      }

      id = R.id.flightsearch_flexible_date_checkbox_container;
      LinearLayout flightsearchFlexibleDateCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightsearchFlexibleDateCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.multicity_search_add_textview;
      AppCompatTextView multicitySearchAddTextview = ViewBindings.findChildViewById(rootView, id);
      if (multicitySearchAddTextview == null) {
        break missingId;
      }

      return new WidgetMultiCityContainerBinding((View) rootView,
          flightsearchFlexibleDateCheckbox, flightsearchFlexibleDateCheckboxContainer,
          multicitySearchAddTextview);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only the
    // last lookup returned null, the message names multicity_search_add_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetMultiCityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind is then run on parent and
    // getRoot returns parent rather than a new view.
    inflater.inflate(R.layout.widget_multi_city_container, parent);
    return WidgetMultiCityContainerBinding.bind(parent);
  }
}
