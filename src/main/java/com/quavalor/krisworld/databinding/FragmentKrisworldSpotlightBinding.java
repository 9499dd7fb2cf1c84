/*
 * Binds the views of the fragment_krisworld_spotlight layout to typed final fields. Each inflate
 * overload creates the view tree and hands its root to bind. bind finds each required child by id,
 * wraps the loading-spinner child in a nested SiaLoadingSpinnerBinding, and throws a
 * NullPointerException naming the first id it cannot find. The root RelativeLayout doubles as the
 * spotlight container field and is the view getRoot returns.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

/**
 * A view binding for {@link RelativeLayout} hosting the {@link R.layout#fragment_krisworld_spotlight}
 * layout.
 */
public final class FragmentKrisworldSpotlightBinding implements ViewBinding {
  /**
   * The same object as krisWorldSpotlightContainer, because bind casts the root for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout continueWatchingContainer;

  @NonNull
  public final AppCompatTextView continueWatchingSeeAll;

  @NonNull
  public final RecyclerView krisWorldContinueWatchingRecyclerview;

  @NonNull
  public final AppCompatTextView krisWorldContinueWatchingTitle;

  @NonNull
  public final RelativeLayout krisWorldPlaylistCategoryContainer;

  @NonNull
  public final RelativeLayout krisWorldSpotlightCategoryContainer;

  /**
   * Filled with the cast root rather than found by a lookup, so it is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout krisWorldSpotlightContainer;

  @NonNull
  public final NestedScrollView krisWorldSpotlightNestedScrollView;

  @NonNull
  public final RecyclerView krisWorldSpotlightRecyclerview;

  /**
   * A nested binding over the included spinner subtree, not the subtree's view itself.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  @NonNull
  public final KrisWorldMediaCarouselView spotlightCarouselView;

  /**
   * Private, so only bind creates instances. Arguments are passed by position, and neighbours of
   * the same type (RelativeLayout, RecyclerView) would compile even if swapped.
   */
  private FragmentKrisworldSpotlightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout continueWatchingContainer,
      @NonNull AppCompatTextView continueWatchingSeeAll,
      @NonNull RecyclerView krisWorldContinueWatchingRecyclerview,
      @NonNull AppCompatTextView krisWorldContinueWatchingTitle,
      @NonNull RelativeLayout krisWorldPlaylistCategoryContainer,
      @NonNull RelativeLayout krisWorldSpotlightCategoryContainer,
      @NonNull RelativeLayout krisWorldSpotlightContainer,
      @NonNull NestedScrollView krisWorldSpotlightNestedScrollView,
      @NonNull RecyclerView krisWorldSpotlightRecyclerview,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer,
      @NonNull KrisWorldMediaCarouselView spotlightCarouselView) {
    this.rootView = rootView;
    this.continueWatchingContainer = continueWatchingContainer;
    this.continueWatchingSeeAll = continueWatchingSeeAll;
    this.krisWorldContinueWatchingRecyclerview = krisWorldContinueWatchingRecyclerview;
    this.krisWorldContinueWatchingTitle = krisWorldContinueWatchingTitle;
    this.krisWorldPlaylistCategoryContainer = krisWorldPlaylistCategoryContainer;
    this.krisWorldSpotlightCategoryContainer = krisWorldSpotlightCategoryContainer;
    this.krisWorldSpotlightContainer = krisWorldSpotlightContainer;
    this.krisWorldSpotlightNestedScrollView = krisWorldSpotlightNestedScrollView;
    this.krisWorldSpotlightRecyclerview = krisWorldSpotlightRecyclerview;
    this.siaLoadingContainer = siaLoadingContainer;
    this.spotlightCarouselView = spotlightCarouselView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKrisworldSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are generated, so the caller attaches the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKrisworldSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent still gives the inflater layout params to apply.
    View root = inflater.inflate(R.layout.fragment_krisworld_spotlight, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentKrisworldSpotlightBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id names the
    // view that was missing.
    missingId: {
      id = R.id.continueWatchingContainer;
      RelativeLayout continueWatchingContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingContainer == null) {
        break missingId;
      }

      id = R.id.continueWatchingSeeAll;
      AppCompatTextView continueWatchingSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingSeeAll == null) {
        break missingId;
      }

      id = R.id.krisWorldContinueWatchingRecyclerview;
      RecyclerView krisWorldContinueWatchingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldContinueWatchingRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisWorldContinueWatchingTitle;
      AppCompatTextView krisWorldContinueWatchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldContinueWatchingTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldPlaylistCategoryContainer;
      RelativeLayout krisWorldPlaylistCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldPlaylistCategoryContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldSpotlightCategoryContainer;
      RelativeLayout krisWorldSpotlightCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSpotlightCategoryContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a RelativeLayout throws ClassCastException here, and id is not
      // changed.
      RelativeLayout krisWorldSpotlightContainer = (RelativeLayout) rootView;

      id = R.id.krisWorldSpotlightNestedScrollView;
      NestedScrollView krisWorldSpotlightNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSpotlightNestedScrollView == null) {
        break missingId;
      }

      id = R.id.krisWorldSpotlightRecyclerview;
      RecyclerView krisWorldSpotlightRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSpotlightRecyclerview == null) {
        break missingId;
      }

      id = R.id.siaLoadingContainer;
      // Taken as a plain View and wrapped by the nested binding on the next line.
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      id = R.id.spotlightCarouselView;
      KrisWorldMediaCarouselView spotlightCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (spotlightCarouselView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new FragmentKrisworldSpotlightBinding((RelativeLayout) rootView,
          continueWatchingContainer, continueWatchingSeeAll, krisWorldContinueWatchingRecyclerview,
          krisWorldContinueWatchingTitle, krisWorldPlaylistCategoryContainer,
          krisWorldSpotlightCategoryContainer, krisWorldSpotlightContainer,
          krisWorldSpotlightNestedScrollView, krisWorldSpotlightRecyclerview,
          binding_siaLoadingContainer, spotlightCarouselView);
    }
    // Example: if spotlightCarouselView is missing, id holds R.id.spotlightCarouselView, and the
    // message ends with its full resource name in package:id/spotlightCarouselView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
