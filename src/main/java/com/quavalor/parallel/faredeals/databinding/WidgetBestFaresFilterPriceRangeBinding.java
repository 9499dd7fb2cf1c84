/*
 * Wraps the price-range filter layout, giving typed access to its title, the range slider, the
 * frame around the slider and the value text. inflate builds the tree from the layout resource and
 * passes its root to bind, and bind can also be called on an existing tree. bind finds the four
 * children by id in a fixed order. It either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.quavalor.parallel.faredeals.R;

public final class WidgetBestFaresFilterPriceRangeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bestFaresFilterPriceRangeTitle;

  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final FrameLayout priceRangeSliderFrame;

  @NonNull
  public final AppCompatTextView priceRangeValue;

  private WidgetBestFaresFilterPriceRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bestFaresFilterPriceRangeTitle,
      @NonNull RangeSlider priceRangeSlider, @NonNull FrameLayout priceRangeSliderFrame,
      @NonNull AppCompatTextView priceRangeValue) {
    this.rootView = rootView;
    this.bestFaresFilterPriceRangeTitle = bestFaresFilterPriceRangeTitle;
    this.priceRangeSlider = priceRangeSlider;
    this.priceRangeSliderFrame = priceRangeSliderFrame;
    this.priceRangeValue = priceRangeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBestFaresFilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBestFaresFilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so bind is always given the layout's own root. The
    // parent is passed only to shape the root's layout params.
    View root = inflater.inflate(R.layout.widget_best_fares_filter_price_range, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBestFaresFilterPriceRangeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which id failed.
    int id;
    missingId: {
      id = R.id.bestFaresFilterPriceRangeTitle;
      AppCompatTextView bestFaresFilterPriceRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterPriceRangeTitle == null) {
        break missingId;
      }

      // Found as a material RangeSlider. Setting its values and listeners is left to the caller.
      id = R.id.priceRangeSlider;
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.priceRangeSliderFrame;
      FrameLayout priceRangeSliderFrame = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSliderFrame == null) {
        break missingId;
      }

      id = R.id.priceRangeValue;
      AppCompatTextView priceRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeValue == null) {
        break missingId;
      }

      // Reached only if all four lookups returned a view. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new WidgetBestFaresFilterPriceRangeBinding((ConstraintLayout) rootView,
          bestFaresFilterPriceRangeTitle, priceRangeSlider, priceRangeSliderFrame,
          priceRangeValue);
    }
    // For example, if priceRangeSliderFrame is missing but the title and slider exist, id still
    // holds R.id.priceRangeSliderFrame, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
