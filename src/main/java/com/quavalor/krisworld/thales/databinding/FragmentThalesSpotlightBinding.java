/*
 * Wires the spotlight screen layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_thales_spotlight and hands it to bind, which looks up eighteen required views
 * by id and passes them to the private constructor. The views are the carousel, a media
 * RecyclerView, a loading spinner wrapped in its own binding, and header texts, containers and
 * RecyclerViews for the continue-watching, exclusive, popular, recommended and trending sections.
 * If any id cannot be found, bind stops at the first gap and throws with that view's resource
 * name, so a half-filled binding is never returned.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.view.common.baseui.CarouselView;

/**
 * Instances come only from bind, since the constructor is private; callers reach the views through
 * the public fields and the root through getRoot.
 */
public final class FragmentThalesSpotlightBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to FrameLayout, so the layout's top
   * element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarouselView thalesSpotlightCarousel;

  @NonNull
  public final AppCompatTextView thalesSpotlightContinuewatching;

  @NonNull
  public final RelativeLayout thalesSpotlightContinuewatchingContainer;

  @NonNull
  public final RecyclerView thalesSpotlightContinuewatchingRecyclerview;

  @NonNull
  public final AppCompatTextView thalesSpotlightContinuewatchingSeeall;

  @NonNull
  public final AppCompatTextView thalesSpotlightExclusive;

  @NonNull
  public final LinearLayout thalesSpotlightExclusiveContainer;

  /**
   * Holds a nested binding rather than a raw view: bind finds the spinner's root by id and wraps
   * it with ThalesLoadingSpinnerBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ThalesLoadingSpinnerBinding thalesSpotlightLoadingSpinner;

  @NonNull
  public final RecyclerView thalesSpotlightMediaRecyclerview;

  @NonNull
  public final AppCompatTextView thalesSpotlightPopular;

  @NonNull
  public final LinearLayout thalesSpotlightPopularContainer;

  @NonNull
  public final RecyclerView thalesSpotlightPopularRecyclerview;

  @NonNull
  public final AppCompatTextView thalesSpotlightRecommended;

  @NonNull
  public final LinearLayout thalesSpotlightRecommendedContainer;

  @NonNull
  public final RecyclerView thalesSpotlightRecommendedRecyclerview;

  @NonNull
  public final AppCompatTextView thalesSpotlightTrending;

  @NonNull
  public final LinearLayout thalesSpotlightTrendingContainer;

  @NonNull
  public final RecyclerView thalesSpotlightTrendingRecyclerview;

  /**
   * Only stores references; bind has already found every argument non-null before this runs.
   */
  private FragmentThalesSpotlightBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselView thalesSpotlightCarousel,
      @NonNull AppCompatTextView thalesSpotlightContinuewatching,
      @NonNull RelativeLayout thalesSpotlightContinuewatchingContainer,
      @NonNull RecyclerView thalesSpotlightContinuewatchingRecyclerview,
      @NonNull AppCompatTextView thalesSpotlightContinuewatchingSeeall,
      @NonNull AppCompatTextView thalesSpotlightExclusive,
      @NonNull LinearLayout thalesSpotlightExclusiveContainer,
      @NonNull ThalesLoadingSpinnerBinding thalesSpotlightLoadingSpinner,
      @NonNull RecyclerView thalesSpotlightMediaRecyclerview,
      @NonNull AppCompatTextView thalesSpotlightPopular,
      @NonNull LinearLayout thalesSpotlightPopularContainer,
      @NonNull RecyclerView thalesSpotlightPopularRecyclerview,
      @NonNull AppCompatTextView thalesSpotlightRecommended,
      @NonNull LinearLayout thalesSpotlightRecommendedContainer,
      @NonNull RecyclerView thalesSpotlightRecommendedRecyclerview,
      @NonNull AppCompatTextView thalesSpotlightTrending,
      @NonNull LinearLayout thalesSpotlightTrendingContainer,
      @NonNull RecyclerView thalesSpotlightTrendingRecyclerview) {
    this.rootView = rootView;
    this.thalesSpotlightCarousel = thalesSpotlightCarousel;
    this.thalesSpotlightContinuewatching = thalesSpotlightContinuewatching;
    this.thalesSpotlightContinuewatchingContainer = thalesSpotlightContinuewatchingContainer;
    this.thalesSpotlightContinuewatchingRecyclerview = thalesSpotlightContinuewatchingRecyclerview;
    this.thalesSpotlightContinuewatchingSeeall = thalesSpotlightContinuewatchingSeeall;
    this.thalesSpotlightExclusive = thalesSpotlightExclusive;
    this.thalesSpotlightExclusiveContainer = thalesSpotlightExclusiveContainer;
    this.thalesSpotlightLoadingSpinner = thalesSpotlightLoadingSpinner;
    this.thalesSpotlightMediaRecyclerview = thalesSpotlightMediaRecyclerview;
    this.thalesSpotlightPopular = thalesSpotlightPopular;
    this.thalesSpotlightPopularContainer = thalesSpotlightPopularContainer;
    this.thalesSpotlightPopularRecyclerview = thalesSpotlightPopularRecyclerview;
    this.thalesSpotlightRecommended = thalesSpotlightRecommended;
    this.thalesSpotlightRecommendedContainer = thalesSpotlightRecommendedContainer;
    this.thalesSpotlightRecommendedRecyclerview = thalesSpotlightRecommendedRecyclerview;
    this.thalesSpotlightTrending = thalesSpotlightTrending;
    this.thalesSpotlightTrendingContainer = thalesSpotlightTrendingContainer;
    this.thalesSpotlightTrendingRecyclerview = thalesSpotlightTrendingRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThalesSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add the returned root to a
    // container itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThalesSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // Attachment is always false here, so the step below decides attaching on its own and the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_thales_spotlight, parent, false);
    // With attachToParent true the root is added to parent by hand, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so the same missing-view check applies whether the tree
    // was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentThalesSpotlightBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each id is stored before its lookup, which lets the error path name the exact view;
      // lookups run in field order and stop at the first miss.
      id = R.id.thales_spotlight_carousel;
      // findChildViewById searches the views below rootView for this id and yields null when none
      // matches; its generic return takes the type of the variable it is assigned to.
      CarouselView thalesSpotlightCarousel = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightCarousel == null) {
        // Leaves the whole block, skipping every later lookup and the constructor call, and falls
        // through to the throw below.
        break missingId;
      }

      id = R.id.thales_spotlight_continuewatching;
      AppCompatTextView thalesSpotlightContinuewatching = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightContinuewatching == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_continuewatching_container;
      RelativeLayout thalesSpotlightContinuewatchingContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightContinuewatchingContainer == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_continuewatching_recyclerview;
      RecyclerView thalesSpotlightContinuewatchingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightContinuewatchingRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_continuewatching_seeall;
      AppCompatTextView thalesSpotlightContinuewatchingSeeall = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightContinuewatchingSeeall == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_exclusive;
      AppCompatTextView thalesSpotlightExclusive = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightExclusive == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_exclusive_container;
      LinearLayout thalesSpotlightExclusiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightExclusiveContainer == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_loadingSpinner;
      // Looked up as a plain View because the field holds a binding, not a widget type.
      View thalesSpotlightLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightLoadingSpinner == null) {
        break missingId;
      }
      // Wraps the found spinner root in its own binding. This runs between lookups, so it happens
      // before the media RecyclerView is searched for.
      ThalesLoadingSpinnerBinding binding_thalesSpotlightLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesSpotlightLoadingSpinner);

      id = R.id.thales_spotlight_media_recyclerview;
      RecyclerView thalesSpotlightMediaRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightMediaRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_popular;
      AppCompatTextView thalesSpotlightPopular = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightPopular == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_popular_container;
      LinearLayout thalesSpotlightPopularContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightPopularContainer == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_popular_recyclerview;
      RecyclerView thalesSpotlightPopularRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightPopularRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_recommended;
      AppCompatTextView thalesSpotlightRecommended = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightRecommended == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_recommended_container;
      LinearLayout thalesSpotlightRecommendedContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightRecommendedContainer == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_recommended_recyclerview;
      RecyclerView thalesSpotlightRecommendedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightRecommendedRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_trending;
      AppCompatTextView thalesSpotlightTrending = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightTrending == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_trending_container;
      LinearLayout thalesSpotlightTrendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightTrendingContainer == null) {
        break missingId;
      }

      id = R.id.thales_spotlight_trending_recyclerview;
      RecyclerView thalesSpotlightTrendingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesSpotlightTrendingRecyclerview == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout root is a
      // FrameLayout.
      return new FragmentThalesSpotlightBinding((FrameLayout) rootView, thalesSpotlightCarousel,
          thalesSpotlightContinuewatching, thalesSpotlightContinuewatchingContainer,
          thalesSpotlightContinuewatchingRecyclerview, thalesSpotlightContinuewatchingSeeall,
          thalesSpotlightExclusive, thalesSpotlightExclusiveContainer,
          binding_thalesSpotlightLoadingSpinner, thalesSpotlightMediaRecyclerview,
          thalesSpotlightPopular, thalesSpotlightPopularContainer, thalesSpotlightPopularRecyclerview,
          thalesSpotlightRecommended, thalesSpotlightRecommendedContainer,
          thalesSpotlightRecommendedRecyclerview, thalesSpotlightTrending,
          thalesSpotlightTrendingContainer, thalesSpotlightTrendingRecyclerview);
    }
    // Runs only after a break. For example, if the popular container is absent, id still holds
    // R.id.thales_spotlight_popular_container, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field, since
    // every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
