/*
 * Holds typed references to the views of the thales_medialist_tv_itemdetail layout, whose root is
 * a CoordinatorLayout. Callers either inflate the layout with one of the two inflate overloads or
 * pass an existing root to bind. Both inflate overloads end in bind, which looks up each child by
 * id and only then hands all of them to the private constructor. Because bind throws rather than
 * build an instance while any child is absent, every public field is non-null once an object
 * exists. An instance keeps no state beyond these final references.
 */
package com.quavalor.krisworld.thales.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.krisworld.thales.R;

public final class ThalesMedialistTvItemdetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree stays private and is reached through getRoot, which meets the
   * ViewBinding contract while keeping the concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView thalesScrollView;

  @NonNull
  public final ImageView thalesTvItemAddtoplaylistImageView;

  @NonNull
  public final TextView thalesTvItemAudioTrack;

  @NonNull
  public final LinearLayout thalesTvItemAudioTrackContainer;

  @NonNull
  public final TextView thalesTvItemCast;

  @NonNull
  public final TextView thalesTvItemDescription;

  @NonNull
  public final TextView thalesTvItemDirector;

  @NonNull
  public final RecyclerView thalesTvItemEpisodeRecyclerView;

  @NonNull
  public final LinearLayout thalesTvItemExclusiveDescription;

  @NonNull
  public final TextView thalesTvItemExclusiveTextview;

  @NonNull
  public final TextView thalesTvItemGenre;

  @NonNull
  public final ImageView thalesTvItemImageView;

  @NonNull
  public final ImageView thalesTvItemImageViewGradientBottom;

  @NonNull
  public final ImageView thalesTvItemImageViewGradientTop;

  @NonNull
  public final TextView thalesTvItemMpaaRating;

  @NonNull
  public final TextView thalesTvItemOrigin;

  @NonNull
  public final TextView thalesTvItemOriginDivider;

  @NonNull
  public final ImageView thalesTvItemPlayButtonImageView;

  @NonNull
  public final TextView thalesTvItemSubtitle;

  @NonNull
  public final LinearLayout thalesTvItemSubtitleContainer;

  @NonNull
  public final TextView thalesTvItemTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. It stores the given views without
   * checking them and relies on bind to have rejected nulls first. Many neighbouring parameters
   * share a type, such as the runs of TextView and ImageView, so the argument order in bind must
   * match this list exactly: a swap would still compile and would silently bind the wrong view to
   * a field.
   */
  private ThalesMedialistTvItemdetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView thalesScrollView,
      @NonNull ImageView thalesTvItemAddtoplaylistImageView,
      @NonNull TextView thalesTvItemAudioTrack,
      @NonNull LinearLayout thalesTvItemAudioTrackContainer, @NonNull TextView thalesTvItemCast,
      @NonNull TextView thalesTvItemDescription, @NonNull TextView thalesTvItemDirector,
      @NonNull RecyclerView thalesTvItemEpisodeRecyclerView,
      @NonNull LinearLayout thalesTvItemExclusiveDescription,
      @NonNull TextView thalesTvItemExclusiveTextview, @NonNull TextView thalesTvItemGenre,
      @NonNull ImageView thalesTvItemImageView,
      @NonNull ImageView thalesTvItemImageViewGradientBottom,
      @NonNull ImageView thalesTvItemImageViewGradientTop, @NonNull TextView thalesTvItemMpaaRating,
      @NonNull TextView thalesTvItemOrigin, @NonNull TextView thalesTvItemOriginDivider,
      @NonNull ImageView thalesTvItemPlayButtonImageView, @NonNull TextView thalesTvItemSubtitle,
      @NonNull LinearLayout thalesTvItemSubtitleContainer, @NonNull TextView thalesTvItemTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.thalesScrollView = thalesScrollView;
    this.thalesTvItemAddtoplaylistImageView = thalesTvItemAddtoplaylistImageView;
    this.thalesTvItemAudioTrack = thalesTvItemAudioTrack;
    this.thalesTvItemAudioTrackContainer = thalesTvItemAudioTrackContainer;
    this.thalesTvItemCast = thalesTvItemCast;
    this.thalesTvItemDescription = thalesTvItemDescription;
    this.thalesTvItemDirector = thalesTvItemDirector;
    this.thalesTvItemEpisodeRecyclerView = thalesTvItemEpisodeRecyclerView;
    this.thalesTvItemExclusiveDescription = thalesTvItemExclusiveDescription;
    this.thalesTvItemExclusiveTextview = thalesTvItemExclusiveTextview;
    this.thalesTvItemGenre = thalesTvItemGenre;
    this.thalesTvItemImageView = thalesTvItemImageView;
    this.thalesTvItemImageViewGradientBottom = thalesTvItemImageViewGradientBottom;
    this.thalesTvItemImageViewGradientTop = thalesTvItemImageViewGradientTop;
    this.thalesTvItemMpaaRating = thalesTvItemMpaaRating;
    this.thalesTvItemOrigin = thalesTvItemOrigin;
    this.thalesTvItemOriginDivider = thalesTvItemOriginDivider;
    this.thalesTvItemPlayButtonImageView = thalesTvItemPlayButtonImageView;
    this.thalesTvItemSubtitle = thalesTvItemSubtitle;
    this.thalesTvItemSubtitleContainer = thalesTvItemSubtitleContainer;
    this.thalesTvItemTitle = thalesTvItemTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that bind cast to CoordinatorLayout. The narrower return type overrides
   * ViewBinding.getRoot, so callers need no cast when they attach the root or set it as content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the layout_
   * attributes on the root element are ignored. The root comes back detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ThalesMedialistTvItemdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout parameters suited to that parent
   * type; attaching is done by hand below. A true attachToParent therefore needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static ThalesMedialistTvItemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than parent. bind
    // needs that root, since it casts its argument to CoordinatorLayout and searches beneath it.
    View root = inflater.inflate(R.layout.thales_medialist_tv_itemdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty-four required children beneath rootView with
   * ViewBindings.findChildViewById, in the same order as the fields, and stops at the first one
   * not found. rootView must be a CoordinatorLayout, but that cast runs only after every lookup
   * has succeeded, so a root of another class gets as far as the constructor call before it throws
   * ClassCastException.
   */
  @NonNull
  public static ThalesMedialistTvItemdetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported in the exception.
    int id;
    // The labelled block has two exits: the return at its end when all views exist, or a break
    // that jumps to the code after the block. That code therefore runs only on failure, with id
    // holding the last value assigned.
    missingId: {
      // Assigning id before each lookup means that at a break it names exactly the missing view.
      // For example, if the first six views are found and the cast TextView is absent, id is
      // R.id.thales_tv_item_cast when control leaves the block.
      id = R.id.app_bar_layout;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but an unrelated class therefore throws ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Only the earliest missing id is reported. If both this view and the toolbar are absent,
      // the message names collapsing_toolbar and the toolbar is never looked up.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.thales_scroll_view;
      NestedScrollView thalesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (thalesScrollView == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_addtoplaylist_imageView;
      ImageView thalesTvItemAddtoplaylistImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemAddtoplaylistImageView == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_audio_track;
      TextView thalesTvItemAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemAudioTrack == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_audio_track_container;
      LinearLayout thalesTvItemAudioTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemAudioTrackContainer == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_cast;
      TextView thalesTvItemCast = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemCast == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_description;
      TextView thalesTvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemDescription == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_director;
      TextView thalesTvItemDirector = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemDirector == null) {
        break missingId;
      }

      // The binding only references this RecyclerView; it sets no adapter or layout manager on it.
      id = R.id.thales_tv_item_episode_recycler_view;
      RecyclerView thalesTvItemEpisodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemEpisodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_exclusive_description;
      LinearLayout thalesTvItemExclusiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemExclusiveDescription == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_exclusive_textview;
      TextView thalesTvItemExclusiveTextview = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemExclusiveTextview == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_genre;
      TextView thalesTvItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemGenre == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_imageView;
      ImageView thalesTvItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemImageView == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_imageView_gradient_bottom;
      ImageView thalesTvItemImageViewGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemImageViewGradientBottom == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_imageView_gradient_top;
      ImageView thalesTvItemImageViewGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemImageViewGradientTop == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_mpaa_rating;
      TextView thalesTvItemMpaaRating = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemMpaaRating == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_origin;
      TextView thalesTvItemOrigin = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemOrigin == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_origin_divider;
      TextView thalesTvItemOriginDivider = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemOriginDivider == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_play_button_imageView;
      ImageView thalesTvItemPlayButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemPlayButtonImageView == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_subtitle;
      TextView thalesTvItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemSubtitle == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_subtitle_container;
      LinearLayout thalesTvItemSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.thales_tv_item_title;
      TextView thalesTvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvItemTitle == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-four ids resolved, so the return
      // below is reached.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ThalesMedialistTvItemdetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, thalesScrollView, thalesTvItemAddtoplaylistImageView,
          thalesTvItemAudioTrack, thalesTvItemAudioTrackContainer, thalesTvItemCast,
          thalesTvItemDescription, thalesTvItemDirector, thalesTvItemEpisodeRecyclerView,
          thalesTvItemExclusiveDescription, thalesTvItemExclusiveTextview, thalesTvItemGenre,
          thalesTvItemImageView, thalesTvItemImageViewGradientBottom,
          thalesTvItemImageViewGradientTop, thalesTvItemMpaaRating, thalesTvItemOrigin,
          thalesTvItemOriginDivider, thalesTvItemPlayButtonImageView, thalesTvItemSubtitle,
          thalesTvItemSubtitleContainer, thalesTvItemTitle, toolbar);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. When the
    // toolbar is missing, for instance, the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Because NullPointerException is unchecked, callers need no try block. A layout missing a
    // child fails at inflate or bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
