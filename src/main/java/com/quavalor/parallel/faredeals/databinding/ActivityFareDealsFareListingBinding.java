/*
 * Wraps the inflated fare-listing layout so callers reach its collapsing image, collapsing
 * toolbar, list and toolbar through typed final fields instead of repeated lookups. Either inflate
 * overload creates the view tree and passes its root to bind. bind resolves every child once, then
 * either returns a filled instance or throws. The constructor is private, so bind is the only way
 * to get an instance.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.parallel.faredeals.R;

public final class ActivityFareDealsFareListingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fareDealsFareListingCollapsingImage;

  @NonNull
  public final CollapsingToolbarLayout fareDealsFareListingCollapsingToolbar;

  @NonNull
  public final RecyclerView fareDealsFareListingList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFareDealsFareListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fareDealsFareListingCollapsingImage,
      @NonNull CollapsingToolbarLayout fareDealsFareListingCollapsingToolbar,
      @NonNull RecyclerView fareDealsFareListingList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fareDealsFareListingCollapsingImage = fareDealsFareListingCollapsingImage;
    this.fareDealsFareListingCollapsingToolbar = fareDealsFareListingCollapsingToolbar;
    this.fareDealsFareListingList = fareDealsFareListingList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFareDealsFareListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFareDealsFareListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs, while a given parent still supplies layout params. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fare_deals_fare_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFareDealsFareListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break leaves id holding the ID that failed. For example, if the image and collapsing
    // toolbar are found but the list is not, id is R.id.fareDealsFareListingList when control
    // reaches the throw.
    missingId: {
      id = R.id.fareDealsFareListingCollapsingImage;
      ImageView fareDealsFareListingCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareListingCollapsingImage == null) {
        break missingId;
      }

      id = R.id.fareDealsFareListingCollapsingToolbar;
      CollapsingToolbarLayout fareDealsFareListingCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareListingCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fareDealsFareListingList;
      RecyclerView fareDealsFareListingList = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareListingList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFareDealsFareListingBinding((CoordinatorLayout) rootView,
          fareDealsFareListingCollapsingImage, fareDealsFareListingCollapsingToolbar,
          fareDealsFareListingList, toolbar);
    }
    // getResourceName turns the int ID into its resource name, so the error names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
