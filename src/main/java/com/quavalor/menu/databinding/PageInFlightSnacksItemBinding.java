/*
 * Binds the page_in_flight_snacks_item layout: a RecyclerView plus an empty-state layout that is
 * wrapped in its own ViewInflightSnacksEmptyStateBinding. bind finds the list first, then the
 * empty-state view, which it hands to the nested class's bind. The page holder is built only after
 * both succeed. inflate just supplies the root for bind.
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

public final class PageInFlightSnacksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inFlightSnacksList;

  @NonNull
  public final ViewInflightSnacksEmptyStateBinding inflightSnacksEmptyState;

  @NonNull
  public static PageInFlightSnacksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInFlightSnacksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_in_flight_snacks_item, parent, false);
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

  private PageInFlightSnacksItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inFlightSnacksList,
      @NonNull ViewInflightSnacksEmptyStateBinding inflightSnacksEmptyState) {
    this.rootView = rootView;
    this.inFlightSnacksList = inFlightSnacksList;
    this.inflightSnacksEmptyState = inflightSnacksEmptyState;
  }

  @NonNull
  public static PageInFlightSnacksItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The list is checked before the empty state, the reverse of the amenities page, so with both
    // missing the list is reported.
    missingId: {
      id = R.id.inFlightSnacksList;
      RecyclerView inFlightSnacksList = ViewBindings.findChildViewById(rootView, id);
      if (inFlightSnacksList == null) {
        break missingId;
      }

      id = R.id.inflightSnacksEmptyState;
      View inflightSnacksEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (inflightSnacksEmptyState == null) {
        break missingId;
      }
      // The nested bind runs last. Its own failures leave this method directly, after both
      // page-level lookups have passed.
      ViewInflightSnacksEmptyStateBinding binding_inflightSnacksEmptyState = ViewInflightSnacksEmptyStateBinding.bind(inflightSnacksEmptyState);

      // The field keeps the nested holder rather than the raw view found under
      // R.id.inflightSnacksEmptyState.
      return new PageInFlightSnacksItemBinding((LinearLayout) rootView, inFlightSnacksList,
          binding_inflightSnacksEmptyState);
    }
    // id names only views missing from this page's own lookups, never views missing inside the
    // nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
