/*
 * Collects the five views of the activity_inflight_menu layout: the flight info widget, the menu
 * RecyclerView, and the snack bag container with its image and text. inflate builds the layout and
 * hands the root to bind. bind looks up each view by id in a fixed order and stops at the first
 * one missing. Only when all five are found does it call the private constructor, so every public
 * field of a returned holder is non-null.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.widgets.FlightInfoWidget;
import com.quavalor.menu.R;

public final class ActivityInflightMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlightInfoWidget flightInfo;

  @NonNull
  public final RecyclerView inFlightMenuList;

  @NonNull
  public final LinearLayout snackBagContainer;

  @NonNull
  public final ImageView snackBagImage;

  @NonNull
  public final TextView snackBagText;

  @NonNull
  public static ActivityInflightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The holder is returned unattached; with no parent, the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInflightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root passed to bind is the layout's root. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inflight_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityInflightMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FlightInfoWidget flightInfo, @NonNull RecyclerView inFlightMenuList,
      @NonNull LinearLayout snackBagContainer, @NonNull ImageView snackBagImage,
      @NonNull TextView snackBagText) {
    this.rootView = rootView;
    this.flightInfo = flightInfo;
    this.inFlightMenuList = inFlightMenuList;
    this.snackBagContainer = snackBagContainer;
    this.snackBagImage = snackBagImage;
    this.snackBagText = snackBagText;
  }

  @NonNull
  public static ActivityInflightMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks go flightInfo, inFlightMenuList, snackBagContainer, snackBagImage, snackBagText.
    // For example, if the container and text are both missing, the first two lookups pass and the
    // break at the container leaves id at R.id.snackBagContainer, so only that view is reported.
    missingId: {
      id = R.id.flightInfo;
      FlightInfoWidget flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.inFlightMenuList;
      RecyclerView inFlightMenuList = ViewBindings.findChildViewById(rootView, id);
      if (inFlightMenuList == null) {
        break missingId;
      }

      id = R.id.snackBagContainer;
      // The container, image and text are each looked up from rootView on their own, not from
      // inside one another, so they are required only to lie somewhere under the root.
      LinearLayout snackBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackBagContainer == null) {
        break missingId;
      }

      id = R.id.snackBagImage;
      ImageView snackBagImage = ViewBindings.findChildViewById(rootView, id);
      if (snackBagImage == null) {
        break missingId;
      }

      id = R.id.snackBagText;
      TextView snackBagText = ViewBindings.findChildViewById(rootView, id);
      if (snackBagText == null) {
        break missingId;
      }

      // All five lookups have passed here. The root cast to LinearLayout throws ClassCastException
      // if the layout's root is another type.
      return new ActivityInflightMenuBinding((LinearLayout) rootView, flightInfo, inFlightMenuList,
          snackBagContainer, snackBagImage, snackBagText);
    }
    // The resource name in package:type/entry form makes the failing view readable in the crash
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
