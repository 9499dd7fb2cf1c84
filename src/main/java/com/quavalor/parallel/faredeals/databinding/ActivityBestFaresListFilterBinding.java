/*
 * Binds the list-filter layout's views, including the cabin class, destination and price range
 * widgets, to typed final fields. inflate reads R.layout.activity_best_fares_list_filter and
 * passes the tree to bind. bind finds seven children by id in a fixed order and stops at the first
 * that is absent, reporting it by name. Otherwise it builds the instance, with the root cast to
 * ConstraintLayout. Each field is assigned once and points into that one view tree.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.parallel.faredeals.R;
import com.quavalor.parallel.faredeals.bestfare.listfilter.BestFaresFilterCabinClassWidget;
import com.quavalor.parallel.faredeals.bestfare.listfilter.BestFaresFilterDestinationWidget;
import com.quavalor.parallel.faredeals.bestfare.listfilter.PriceRangeSliderWidget;

public final class ActivityBestFaresListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bestFareFilterClearButton;

  @NonNull
  public final BestFaresFilterCabinClassWidget cabinClassWidget;

  @NonNull
  public final BestFaresFilterDestinationWidget destinationWidget;

  @NonNull
  public final PriceRangeSliderWidget priceSliderWidget;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private ActivityBestFaresListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bestFareFilterClearButton,
      @NonNull BestFaresFilterCabinClassWidget cabinClassWidget,
      @NonNull BestFaresFilterDestinationWidget destinationWidget,
      @NonNull PriceRangeSliderWidget priceSliderWidget, @NonNull Button searchButton,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.bestFareFilterClearButton = bestFareFilterClearButton;
    this.cabinClassWidget = cabinClassWidget;
    this.destinationWidget = destinationWidget;
    this.priceSliderWidget = priceSliderWidget;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestFaresListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestFaresListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only supplies layout params, and
    // the attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_best_fares_list_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestFaresListFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still set to that lookup's id, so
    // the code after the block knows which view was absent.
    missingId: {
      id = R.id.bestFareFilterClearButton;
      AppCompatTextView bestFareFilterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilterClearButton == null) {
        break missingId;
      }

      // findChildViewById returns its result through a generic type, so a view of another class
      // under this id fails with ClassCastException on this assignment.
      id = R.id.cabinClassWidget;
      BestFaresFilterCabinClassWidget cabinClassWidget = ViewBindings.findChildViewById(rootView, id);
      if (cabinClassWidget == null) {
        break missingId;
      }

      id = R.id.destinationWidget;
      BestFaresFilterDestinationWidget destinationWidget = ViewBindings.findChildViewById(rootView, id);
      if (destinationWidget == null) {
        break missingId;
      }

      id = R.id.priceSliderWidget;
      PriceRangeSliderWidget priceSliderWidget = ViewBindings.findChildViewById(rootView, id);
      if (priceSliderWidget == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBestFaresListFilterBinding((ConstraintLayout) rootView,
          bestFareFilterClearButton, cabinClassWidget, destinationWidget, priceSliderWidget,
          searchButton, toolbar, toolbarTitle);
    }
    // Example: if every view up to priceSliderWidget is found but searchButton is not, id is
    // R.id.searchButton and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
