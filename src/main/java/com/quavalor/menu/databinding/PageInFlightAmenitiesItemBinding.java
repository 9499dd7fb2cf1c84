/*
 * Binds the page_in_flight_amenities_item layout: a RecyclerView plus a nested empty-state layout
 * that gets its own ViewInflightAmenitiesEmptyStateBinding. bind first finds the empty-state view
 * by id and binds it with the nested class, then finds the list. The page holder thus contains a
 * child holder rather than a raw view. inflate only produces the root that bind works on.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class PageInFlightAmenitiesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewInflightAmenitiesEmptyStateBinding inFlightAmenitiesEmptyState;

  @NonNull
  public final RecyclerView inFlightAmenitiesList;

  @NonNull
  public static PageInFlightAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInFlightAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind receives the layout root. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.page_in_flight_amenities_item, parent, false);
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

  private PageInFlightAmenitiesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewInflightAmenitiesEmptyStateBinding inFlightAmenitiesEmptyState,
      @NonNull RecyclerView inFlightAmenitiesList) {
    this.rootView = rootView;
    this.inFlightAmenitiesEmptyState = inFlightAmenitiesEmptyState;
    this.inFlightAmenitiesList = inFlightAmenitiesList;
  }

  @NonNull
  public static PageInFlightAmenitiesItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The empty state is checked before the list, so if both are missing the message names the
    // empty state.
    missingId: {
      id = R.id.inFlightAmenitiesEmptyState;
      View inFlightAmenitiesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (inFlightAmenitiesEmptyState == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup. Any exception it throws for views missing
      // inside the empty state leaves this method before the list is checked.
      ViewInflightAmenitiesEmptyStateBinding binding_inFlightAmenitiesEmptyState = ViewInflightAmenitiesEmptyStateBinding.bind(inFlightAmenitiesEmptyState);

      id = R.id.inFlightAmenitiesList;
      RecyclerView inFlightAmenitiesList = ViewBindings.findChildViewById(rootView, id);
      if (inFlightAmenitiesList == null) {
        break missingId;
      }

      // The field holds the nested holder, whose root is the view found under
      // R.id.inFlightAmenitiesEmptyState.
      return new PageInFlightAmenitiesItemBinding((LinearLayout) rootView,
          binding_inFlightAmenitiesEmptyState, inFlightAmenitiesList);
    }
    // id names the page's missing view; failures inside the nested layout are reported by the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
