/*
 * Binds the views of the best-fares filter layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload reads R.layout.activity_best_fares_filter and
 * hands the resulting tree to bind. bind looks up ten children by id in a fixed order and builds
 * the instance only when all of them are present. The layout root must be a ConstraintLayout,
 * because bind casts it. Fields are set once in the private constructor, so one instance stays
 * tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.baseui.widgets.PriceEditTextWidget;
import com.quavalor.parallel.faredeals.R;

public final class ActivityBestFaresFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bestFareDepartureMonthFilterTitle;

  @NonNull
  public final AppCompatTextView bestFareFilterClearButton;

  @NonNull
  public final PriceEditTextWidget bestFareFilterPriceInputEditText;

  @NonNull
  public final TextInputLayout bestFareFilterPriceInputLayout;

  @NonNull
  public final AppCompatTextView bestFarePriceFilterTitle;

  @NonNull
  public final RecyclerView bestFaresDepartureMonthFilterRecyclerView;

  @NonNull
  public final Button bestFaresFilterApplyButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Declared as a plain View, so any widget type carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null as
   * annotated.
   */
  private ActivityBestFaresFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bestFareDepartureMonthFilterTitle,
      @NonNull AppCompatTextView bestFareFilterClearButton,
      @NonNull PriceEditTextWidget bestFareFilterPriceInputEditText,
      @NonNull TextInputLayout bestFareFilterPriceInputLayout,
      @NonNull AppCompatTextView bestFarePriceFilterTitle,
      @NonNull RecyclerView bestFaresDepartureMonthFilterRecyclerView,
      @NonNull Button bestFaresFilterApplyButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull View view) {
    this.rootView = rootView;
    this.bestFareDepartureMonthFilterTitle = bestFareDepartureMonthFilterTitle;
    this.bestFareFilterClearButton = bestFareFilterClearButton;
    this.bestFareFilterPriceInputEditText = bestFareFilterPriceInputEditText;
    this.bestFareFilterPriceInputLayout = bestFareFilterPriceInputLayout;
    this.bestFarePriceFilterTitle = bestFarePriceFilterTitle;
    this.bestFaresDepartureMonthFilterRecyclerView = bestFaresDepartureMonthFilterRecyclerView;
    this.bestFaresFilterApplyButton = bestFaresFilterApplyButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestFaresFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestFaresFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout
    // params; the attach happens below as a separate step.
    View root = inflater.inflate(R.layout.activity_best_fares_filter, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestFaresFilterBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block at the first null, skipping the constructor and
    // falling through to the exception; because checks run in field order, only the first absent
    // view is reported.
    missingId: {
      id = R.id.bestFareDepartureMonthFilterTitle;
      AppCompatTextView bestFareDepartureMonthFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestFareDepartureMonthFilterTitle == null) {
        break missingId;
      }

      id = R.id.bestFareFilterClearButton;
      AppCompatTextView bestFareFilterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilterClearButton == null) {
        break missingId;
      }

      id = R.id.bestFareFilterPriceInputEditText;
      PriceEditTextWidget bestFareFilterPriceInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilterPriceInputEditText == null) {
        break missingId;
      }

      id = R.id.bestFareFilterPriceInputLayout;
      TextInputLayout bestFareFilterPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilterPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.bestFarePriceFilterTitle;
      AppCompatTextView bestFarePriceFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestFarePriceFilterTitle == null) {
        break missingId;
      }

      id = R.id.bestFaresDepartureMonthFilterRecyclerView;
      RecyclerView bestFaresDepartureMonthFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresDepartureMonthFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.bestFaresFilterApplyButton;
      Button bestFaresFilterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterApplyButton == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBestFaresFilterBinding((ConstraintLayout) rootView,
          bestFareDepartureMonthFilterTitle, bestFareFilterClearButton,
          bestFareFilterPriceInputEditText, bestFareFilterPriceInputLayout,
          bestFarePriceFilterTitle, bestFaresDepartureMonthFilterRecyclerView,
          bestFaresFilterApplyButton, toolbar, toolbarTitle, view);
    }
    // Example: if the two titles before it are found but bestFareFilterPriceInputEditText is not,
    // id still equals R.id.bestFareFilterPriceInputEditText, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
