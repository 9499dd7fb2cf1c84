/*
 * Binds the fare-deals layout and exposes its app bar, collapsing toolbar and image, filter icon
 * and texts, content container, list, FareDealsOdPickerWidget, filter toolbar and card as typed
 * fields. Two included empty-state layouts are held as nested binding objects rather than raw
 * views. inflate creates the tree and hands its root to bind. bind checks the IDs in a fixed order
 * and delegates each include to that layout's own bind. It then builds the instance, or throws
 * naming the first absent ID.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavalor.parallel.faredeals.FareDealsOdPickerWidget;
import com.quavalor.parallel.faredeals.R;

public final class FragmentFareDealsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bestFareCollapsingImage;

  /**
   * Holds a nested binding rather than a View, so the animation inside the include is reached as
   * bestFareEmptyLayout.bestFareEmptyStateImage.
   */
  @NonNull
  public final ViewBestFareEmptyStateBinding bestFareEmptyLayout;

  @NonNull
  public final ImageView bestFareFilter;

  @NonNull
  public final TextView bestFareFilterDestination;

  @NonNull
  public final TextView bestFareFilterDetails;

  @NonNull
  public final CollapsingToolbarLayout fareDealsCollapsingToolbar;

  @NonNull
  public final LinearLayout fareDealsContentLayout;

  /**
   * Also a nested binding, built by ViewFareDealsEmptyStateBinding.bind on the included layout's
   * root.
   */
  @NonNull
  public final ViewFareDealsEmptyStateBinding fareDealsEmptyLayout;

  @NonNull
  public final RecyclerView fareDealsList;

  /**
   * Typed as the project's custom widget; a view of another class under this ID fails with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final FareDealsOdPickerWidget fareDealsOdpickerWidget;

  @NonNull
  public final Toolbar filterToolbar;

  @NonNull
  public final MaterialCardView roundedCard;

  private FragmentFareDealsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bestFareCollapsingImage,
      @NonNull ViewBestFareEmptyStateBinding bestFareEmptyLayout,
      @NonNull ImageView bestFareFilter, @NonNull TextView bestFareFilterDestination,
      @NonNull TextView bestFareFilterDetails,
      @NonNull CollapsingToolbarLayout fareDealsCollapsingToolbar,
      @NonNull LinearLayout fareDealsContentLayout,
      @NonNull ViewFareDealsEmptyStateBinding fareDealsEmptyLayout,
      @NonNull RecyclerView fareDealsList,
      @NonNull FareDealsOdPickerWidget fareDealsOdpickerWidget, @NonNull Toolbar filterToolbar,
      @NonNull MaterialCardView roundedCard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bestFareCollapsingImage = bestFareCollapsingImage;
    this.bestFareEmptyLayout = bestFareEmptyLayout;
    this.bestFareFilter = bestFareFilter;
    this.bestFareFilterDestination = bestFareFilterDestination;
    this.bestFareFilterDetails = bestFareFilterDetails;
    this.fareDealsCollapsingToolbar = fareDealsCollapsingToolbar;
    this.fareDealsContentLayout = fareDealsContentLayout;
    this.fareDealsEmptyLayout = fareDealsEmptyLayout;
    this.fareDealsList = fareDealsList;
    this.fareDealsOdpickerWidget = fareDealsOdpickerWidget;
    this.filterToolbar = filterToolbar;
    this.roundedCard = roundedCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFareDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFareDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; addView below attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fare_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFareDealsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The order of lookups decides which ID is reported. For example, if appBarLayout and
    // bestFareCollapsingImage are found but the first include is absent, id is
    // R.id.bestFareEmptyLayout at the throw.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bestFareCollapsingImage;
      ImageView bestFareCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (bestFareCollapsingImage == null) {
        break missingId;
      }

      id = R.id.bestFareEmptyLayout;
      // Looked up as a plain View because the nested bind below does the typed work on the
      // included layout's root.
      View bestFareEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestFareEmptyLayout == null) {
        break missingId;
      }
      // This nested bind runs before later siblings are checked. So if the include lacks its
      // animation view, ViewBestFareEmptyStateBinding.bind throws naming bestFareEmptyStateImage,
      // even if fareDealsList is also absent.
      ViewBestFareEmptyStateBinding bestFareEmptyLayoutBinding = ViewBestFareEmptyStateBinding.bind(bestFareEmptyLayout);

      id = R.id.bestFareFilter;
      ImageView bestFareFilter = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilter == null) {
        break missingId;
      }

      id = R.id.bestFareFilterDestination;
      TextView bestFareFilterDestination = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilterDestination == null) {
        break missingId;
      }

      id = R.id.bestFareFilterDetails;
      TextView bestFareFilterDetails = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilterDetails == null) {
        break missingId;
      }

      id = R.id.fareDealsCollapsingToolbar;
      CollapsingToolbarLayout fareDealsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fareDealsContentLayout;
      LinearLayout fareDealsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsContentLayout == null) {
        break missingId;
      }

      id = R.id.fareDealsEmptyLayout;
      View fareDealsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsEmptyLayout == null) {
        break missingId;
      }
      // Any failure raised by the nested binding surfaces here, before fareDealsList and the
      // remaining IDs are looked up.
      ViewFareDealsEmptyStateBinding fareDealsEmptyLayoutBinding = ViewFareDealsEmptyStateBinding.bind(fareDealsEmptyLayout);

      id = R.id.fareDealsList;
      RecyclerView fareDealsList = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsList == null) {
        break missingId;
      }

      id = R.id.fareDealsOdpickerWidget;
      FareDealsOdPickerWidget fareDealsOdpickerWidget = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsOdpickerWidget == null) {
        break missingId;
      }

      id = R.id.filterToolbar;
      Toolbar filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.roundedCard;
      MaterialCardView roundedCard = ViewBindings.findChildViewById(rootView, id);
      if (roundedCard == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. Both includes are passed
      // as their nested bindings, not as the raw views found above.
      return new FragmentFareDealsBinding((CoordinatorLayout) rootView, appBarLayout,
          bestFareCollapsingImage, bestFareEmptyLayoutBinding, bestFareFilter,
          bestFareFilterDestination, bestFareFilterDetails, fareDealsCollapsingToolbar,
          fareDealsContentLayout, fareDealsEmptyLayoutBinding, fareDealsList,
          fareDealsOdpickerWidget, filterToolbar, roundedCard);
    }
    // Reached only through a break, with id still set to the first absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
