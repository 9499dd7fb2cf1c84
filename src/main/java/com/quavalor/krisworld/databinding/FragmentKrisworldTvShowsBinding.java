/*
 * Gives typed, non-null access to the views of the fragment_krisworld_tv_shows layout, whose root
 * is a RelativeLayout. Callers can inflate the layout through either inflate method, both of which
 * end in bind, or they can call bind on a view they already have. bind looks up each required
 * child by id in a fixed order and builds a nested SiaLoadingSpinnerBinding for the loading
 * container. It then passes everything to the private constructor, so an instance exists only when
 * every view was found. The fields are final and set once, and the object keeps no other state.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

public final class FragmentKrisworldTvShowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView krisWorldNoDataAvailable;

  @NonNull
  public final KrisWorldMediaCarouselView krisWorldTVCarouselView;

  @NonNull
  public final AppCompatTextView krisWorldTVFilter;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child, so any change made through one shows on the other.
   */
  @NonNull
  public final RelativeLayout krisWorldTVListContainer;

  @NonNull
  public final RecyclerView krisWorldTVListRecyclerview;

  @NonNull
  public final AppCompatTextView krisWorldTVSearch;

  @NonNull
  public final RelativeLayout krisWorldTVSearchContainer;

  @NonNull
  public final AppCompatImageView krisWorldTVSearchImageview;

  /**
   * Holds the binding returned by SiaLoadingSpinnerBinding.bind for the view with id
   * siaLoadingContainer, not that raw view.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  private FragmentKrisworldTvShowsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView krisWorldNoDataAvailable,
      @NonNull KrisWorldMediaCarouselView krisWorldTVCarouselView,
      @NonNull AppCompatTextView krisWorldTVFilter,
      @NonNull RelativeLayout krisWorldTVListContainer,
      @NonNull RecyclerView krisWorldTVListRecyclerview, @NonNull AppCompatTextView krisWorldTVSearch,
      @NonNull RelativeLayout krisWorldTVSearchContainer,
      @NonNull AppCompatImageView krisWorldTVSearchImageview,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer) {
    this.rootView = rootView;
    this.krisWorldNoDataAvailable = krisWorldNoDataAvailable;
    this.krisWorldTVCarouselView = krisWorldTVCarouselView;
    this.krisWorldTVFilter = krisWorldTVFilter;
    this.krisWorldTVListContainer = krisWorldTVListContainer;
    this.krisWorldTVListRecyclerview = krisWorldTVListRecyclerview;
    this.krisWorldTVSearch = krisWorldTVSearch;
    this.krisWorldTVSearchContainer = krisWorldTVSearchContainer;
    this.krisWorldTVSearchImageview = krisWorldTVSearchImageview;
    this.siaLoadingContainer = siaLoadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKrisworldTvShowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached;
    // the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKrisworldTvShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a non-null parent only supplies layout params,
    // and attachToParent decides below whether the root is added.
    View root = inflater.inflate(R.layout.fragment_krisworld_tv_shows, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKrisworldTvShowsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.krisWorldNoDataAvailable;
      // findChildViewById is generic, so the assignment casts its result; a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      AppCompatTextView krisWorldNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.krisWorldTVCarouselView;
      KrisWorldMediaCarouselView krisWorldTVCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldTVCarouselView == null) {
        break missingId;
      }

      id = R.id.krisWorldTVFilter;
      AppCompatTextView krisWorldTVFilter = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldTVFilter == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as the list container, and the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout krisWorldTVListContainer = (RelativeLayout) rootView;

      id = R.id.krisWorldTVListRecyclerview;
      RecyclerView krisWorldTVListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldTVListRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisWorldTVSearch;
      AppCompatTextView krisWorldTVSearch = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldTVSearch == null) {
        break missingId;
      }

      id = R.id.krisWorldTVSearchContainer;
      RelativeLayout krisWorldTVSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldTVSearchContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldTVSearchImageview;
      AppCompatImageView krisWorldTVSearchImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldTVSearchImageview == null) {
        break missingId;
      }

      id = R.id.siaLoadingContainer;
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      SiaLoadingSpinnerBinding binding_siaLoadingContainer;
      // The raw view is handed to SiaLoadingSpinnerBinding.bind, and the field stores the
      // resulting binding rather than the view.
      binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      return new FragmentKrisworldTvShowsBinding((RelativeLayout) rootView, krisWorldNoDataAvailable,
          krisWorldTVCarouselView, krisWorldTVFilter, krisWorldTVListContainer, krisWorldTVListRecyclerview,
          krisWorldTVSearch, krisWorldTVSearchContainer, krisWorldTVSearchImageview,
          binding_siaLoadingContainer);
    }
    // id still holds the value set just before the failing lookup; for example, if the search text
    // view and the search image are both missing, the search text's id is reported because it is
    // checked first and the image is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // layout that lacks one of these views fails at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
