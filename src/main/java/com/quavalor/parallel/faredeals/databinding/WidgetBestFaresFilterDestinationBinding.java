/*
 * Wraps the views of the best-fares destination filter layout in one object, so callers reach each
 * child through a typed field instead of repeated lookups. Callers either inflate the layout,
 * which creates the view tree and hands its root to bind, or call bind directly on a tree they
 * already have. bind looks up all ten children by id and builds the binding only when every one is
 * found. Otherwise it throws, naming the resource of the first absent id. Each field is final, so
 * it points at the same view for the binding's whole lifetime.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.parallel.faredeals.R;

public final class WidgetBestFaresFilterDestinationBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot, whose ConstraintLayout return type lets callers use
   * the root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airplaneImage;

  @NonNull
  public final AppCompatTextView bestFaresFilterCityFrom;

  @NonNull
  public final AppCompatTextView bestFaresFilterCityTo;

  @NonNull
  public final AppCompatTextView bestFaresFilterDestinationTitle;

  @NonNull
  public final ConstraintLayout bestFaresFilterFromContainer;

  @NonNull
  public final AppCompatTextView bestFaresFilterFromTitle;

  @NonNull
  public final ConstraintLayout bestFaresFilterToContainer;

  @NonNull
  public final AppCompatTextView bestFaresFilterToTitle;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dividerMiddleBottom;

  @NonNull
  public final View dividerMiddleTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private WidgetBestFaresFilterDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airplaneImage, @NonNull AppCompatTextView bestFaresFilterCityFrom,
      @NonNull AppCompatTextView bestFaresFilterCityTo,
      @NonNull AppCompatTextView bestFaresFilterDestinationTitle,
      @NonNull ConstraintLayout bestFaresFilterFromContainer,
      @NonNull AppCompatTextView bestFaresFilterFromTitle,
      @NonNull ConstraintLayout bestFaresFilterToContainer,
      @NonNull AppCompatTextView bestFaresFilterToTitle, @NonNull View dividerMiddleBottom,
      @NonNull View dividerMiddleTop) {
    this.rootView = rootView;
    this.airplaneImage = airplaneImage;
    this.bestFaresFilterCityFrom = bestFaresFilterCityFrom;
    this.bestFaresFilterCityTo = bestFaresFilterCityTo;
    this.bestFaresFilterDestinationTitle = bestFaresFilterDestinationTitle;
    this.bestFaresFilterFromContainer = bestFaresFilterFromContainer;
    this.bestFaresFilterFromTitle = bestFaresFilterFromTitle;
    this.bestFaresFilterToContainer = bestFaresFilterToContainer;
    this.bestFaresFilterToTitle = bestFaresFilterToTitle;
    this.dividerMiddleBottom = dividerMiddleBottom;
    this.dividerMiddleTop = dividerMiddleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to derive the root's layout
   * params.
   */
  @NonNull
  public static WidgetBestFaresFilterDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBestFaresFilterDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params suit that container. Attaching inside inflate would make it return the parent instead
    // of the layout root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.widget_best_fares_filter_destination, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBestFaresFilterDestinationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error path below. Lookups run in a fixed order. For example, if both the
    // city-to text and a divider are absent, the first two lookups succeed, the third breaks, and
    // the error names bestFaresFilterCityTo.
    missingId: {
      id = R.id.airplaneImage;
      ImageView airplaneImage = ViewBindings.findChildViewById(rootView, id);
      if (airplaneImage == null) {
        break missingId;
      }

      id = R.id.bestFaresFilterCityFrom;
      AppCompatTextView bestFaresFilterCityFrom = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterCityFrom == null) {
        break missingId;
      }

      id = R.id.bestFaresFilterCityTo;
      AppCompatTextView bestFaresFilterCityTo = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterCityTo == null) {
        break missingId;
      }

      id = R.id.bestFaresFilterDestinationTitle;
      AppCompatTextView bestFaresFilterDestinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterDestinationTitle == null) {
        break missingId;
      }

      id = R.id.bestFaresFilterFromContainer;
      ConstraintLayout bestFaresFilterFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterFromContainer == null) {
        break missingId;
      }

      id = R.id.bestFaresFilterFromTitle;
      AppCompatTextView bestFaresFilterFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterFromTitle == null) {
        break missingId;
      }

      id = R.id.bestFaresFilterToContainer;
      ConstraintLayout bestFaresFilterToContainer = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterToContainer == null) {
        break missingId;
      }

      id = R.id.bestFaresFilterToTitle;
      AppCompatTextView bestFaresFilterToTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresFilterToTitle == null) {
        break missingId;
      }

      id = R.id.divider_middle_bottom;
      View dividerMiddleBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddleBottom == null) {
        break missingId;
      }

      id = R.id.divider_middle_top;
      View dividerMiddleTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddleTop == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, rather than producing a missing-view error.
      return new WidgetBestFaresFilterDestinationBinding((ConstraintLayout) rootView, airplaneImage,
          bestFaresFilterCityFrom, bestFaresFilterCityTo, bestFaresFilterDestinationTitle,
          bestFaresFilterFromContainer, bestFaresFilterFromTitle, bestFaresFilterToContainer,
          bestFaresFilterToTitle, dividerMiddleBottom, dividerMiddleTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
