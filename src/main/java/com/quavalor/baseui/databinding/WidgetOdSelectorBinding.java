/*
 * Binds the views of the widget_od_selector layout, whose root must be a FrameLayout. Both inflate
 * overloads end in bind on the inflated root. bind looks up each required child by id in a fixed
 * order, stops at the first one missing and throws with that id's resource name. One child is an
 * included layout, which is wrapped in its own CardVerticalDividerBinding rather than kept as a
 * plain view. The resulting binding only holds references to the views.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetOdSelectorBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView odselectorDestinationAirportCode;

  @NonNull
  public final TextView odselectorDestinationCityName;

  @NonNull
  public final LinearLayout odselectorDestinationContainer;

  @NonNull
  public final LinearLayout odselectorDestinationEmptyContainer;

  @NonNull
  public final TextView odselectorOriginAirportCode;

  @NonNull
  public final TextView odselectorOriginCityName;

  @NonNull
  public final LinearLayout odselectorOriginContainer;

  /**
   * Holds the binding returned by CardVerticalDividerBinding.bind for the divider view, not the
   * view itself.
   */
  @NonNull
  public final CardVerticalDividerBinding odselectorOriginDestinationDivider;

  @NonNull
  public final LinearLayout odselectorOriginEmptyContainer;

  @NonNull
  public final ImageView odselectorPlaneImageView;

  @NonNull
  public final ImageView odselectorSwapIconArrows;

  @NonNull
  public final ImageView odselectorSwapIconBackground;

  @NonNull
  public final ConstraintLayout odselectorSwapIconContainer;

  private WidgetOdSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView odselectorDestinationAirportCode,
      @NonNull TextView odselectorDestinationCityName,
      @NonNull LinearLayout odselectorDestinationContainer,
      @NonNull LinearLayout odselectorDestinationEmptyContainer,
      @NonNull TextView odselectorOriginAirportCode, @NonNull TextView odselectorOriginCityName,
      @NonNull LinearLayout odselectorOriginContainer,
      @NonNull CardVerticalDividerBinding odselectorOriginDestinationDivider,
      @NonNull LinearLayout odselectorOriginEmptyContainer,
      @NonNull ImageView odselectorPlaneImageView, @NonNull ImageView odselectorSwapIconArrows,
      @NonNull ImageView odselectorSwapIconBackground,
      @NonNull ConstraintLayout odselectorSwapIconContainer) {
    this.rootView = rootView;
    this.odselectorDestinationAirportCode = odselectorDestinationAirportCode;
    this.odselectorDestinationCityName = odselectorDestinationCityName;
    this.odselectorDestinationContainer = odselectorDestinationContainer;
    this.odselectorDestinationEmptyContainer = odselectorDestinationEmptyContainer;
    this.odselectorOriginAirportCode = odselectorOriginAirportCode;
    this.odselectorOriginCityName = odselectorOriginCityName;
    this.odselectorOriginContainer = odselectorOriginContainer;
    this.odselectorOriginDestinationDivider = odselectorOriginDestinationDivider;
    this.odselectorOriginEmptyContainer = odselectorOriginEmptyContainer;
    this.odselectorPlaneImageView = odselectorPlaneImageView;
    this.odselectorSwapIconArrows = odselectorSwapIconArrows;
    this.odselectorSwapIconBackground = odselectorSwapIconBackground;
    this.odselectorSwapIconContainer = odselectorSwapIconContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOdSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOdSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are made for it. Attaching is
    // always false here and is done by addView below, so bind runs on the layout's own root rather
    // than on the parent.
    View root = inflater.inflate(R.layout.widget_od_selector, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOdSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it names the view that was missing.
    int id;
    // Lookups run in the listed order, and each null result breaks out of this block, so the first
    // absent id is the one reported. For example, if both city-name views are missing, the message
    // names the destination one because it is checked first.
    missingId: {
      id = R.id.odselector_destination_airport_code;
      // findChildViewById returns the generic view type, so a view with this id but of another
      // class fails with ClassCastException on assignment rather than giving null.
      TextView odselectorDestinationAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (odselectorDestinationAirportCode == null) {
        break missingId;
      }

      id = R.id.odselector_destination_city_name;
      TextView odselectorDestinationCityName = ViewBindings.findChildViewById(rootView, id);
      if (odselectorDestinationCityName == null) {
        break missingId;
      }

      id = R.id.odselector_destination_container;
      LinearLayout odselectorDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (odselectorDestinationContainer == null) {
        break missingId;
      }

      id = R.id.odselector_destination_empty_container;
      LinearLayout odselectorDestinationEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (odselectorDestinationEmptyContainer == null) {
        break missingId;
      }

      id = R.id.odselector_origin_airport_code;
      TextView odselectorOriginAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (odselectorOriginAirportCode == null) {
        break missingId;
      }

      id = R.id.odselector_origin_city_name;
      TextView odselectorOriginCityName = ViewBindings.findChildViewById(rootView, id);
      if (odselectorOriginCityName == null) {
        break missingId;
      }

      id = R.id.odselector_origin_container;
      LinearLayout odselectorOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (odselectorOriginContainer == null) {
        break missingId;
      }

      id = R.id.odselector_origin_destination_divider;
      // Fetched as a plain View because it is the root of an included layout; it is turned into a
      // nested binding just below.
      View odselectorOriginDestinationDivider = ViewBindings.findChildViewById(rootView, id);
      if (odselectorOriginDestinationDivider == null) {
        break missingId;
      }
      // The include is bound before the next lookup, so any exception from
      // CardVerticalDividerBinding.bind surfaces ahead of the checks on the views that follow.
      CardVerticalDividerBinding binding_odselectorOriginDestinationDivider = CardVerticalDividerBinding.bind(odselectorOriginDestinationDivider);

      id = R.id.odselector_origin_empty_container;
      LinearLayout odselectorOriginEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (odselectorOriginEmptyContainer == null) {
        break missingId;
      }

      id = R.id.odselector_plane_image_view;
      ImageView odselectorPlaneImageView = ViewBindings.findChildViewById(rootView, id);
      if (odselectorPlaneImageView == null) {
        break missingId;
      }

      id = R.id.odselector_swap_icon_arrows;
      ImageView odselectorSwapIconArrows = ViewBindings.findChildViewById(rootView, id);
      if (odselectorSwapIconArrows == null) {
        break missingId;
      }

      id = R.id.odselector_swap_icon_background;
      ImageView odselectorSwapIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (odselectorSwapIconBackground == null) {
        break missingId;
      }

      id = R.id.odselector_swap_icon_container;
      ConstraintLayout odselectorSwapIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (odselectorSwapIconContainer == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a FrameLayout fails with ClassCastException
      // even though every child was found.
      return new WidgetOdSelectorBinding((FrameLayout) rootView, odselectorDestinationAirportCode,
          odselectorDestinationCityName, odselectorDestinationContainer,
          odselectorDestinationEmptyContainer, odselectorOriginAirportCode,
          odselectorOriginCityName, odselectorOriginContainer,
          binding_odselectorOriginDestinationDivider, odselectorOriginEmptyContainer,
          odselectorPlaneImageView, odselectorSwapIconArrows, odselectorSwapIconBackground,
          odselectorSwapIconContainer);
    }
    // Reached only by a break; the resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
