/*
 * Binds the views of the activity_krisworld_see_movie_item_details layout to typed, final fields,
 * so screen code reaches each widget without repeated lookups. Either inflate method builds the
 * view tree with a LayoutInflater and hands its root to bind. bind looks up every required id
 * under that root in a fixed order, then passes all results to the private constructor. If a
 * required view is absent, bind stops at the first absent id and throws a NullPointerException
 * naming it, so a binding either exists with every field set or is never created. The spinner part
 * is held as its own SiaLoadingSpinnerBinding rather than as a raw view.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

/**
 * Instances hold only references to views in one inflated hierarchy and keep no listeners, data or
 * other state. Every field is final, so one instance always points at the same tree, and inflating
 * the layout again means creating a new binding.
 */
public final class ActivityKrisworldSeeMovieItemDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It is private so callers go through the
   * ViewBinding interface method, and it is the very object also exposed as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. The NonNull marks hold
   * because bind refuses to construct an instance while any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A second CoordinatorLayout, found by its own id beneath the root. It is a different object
   * from rootLayout and rootView, which both refer to the outermost view.
   */
  @NonNull
  public final CoordinatorLayout innerRootlayout;

  @NonNull
  public final LinearLayout krisworldMediaitemContainer;

  @NonNull
  public final ConstraintLayout krisworldmediaDetailCardView;

  @NonNull
  public final AppCompatTextView krisworldmediaDetailExclusiveContent;

  @NonNull
  public final AppCompatTextView krisworldmediaDetailExclusiveContenttitle;

  @NonNull
  public final ImageView krisworldmediaDetailGradientBottom;

  @NonNull
  public final ImageView krisworldmediaDetailGradientTop;

  @NonNull
  public final ImageView krisworldmediaDetailImageview;

  @NonNull
  public final AppCompatTextView krisworldmediaDetailNextmonth;

  @NonNull
  public final LinearLayout krisworldmediaDetailScrollview;

  @NonNull
  public final ImageView krisworldmediaDetailTrailer;

  @NonNull
  public final LinearLayout krisworldmediaItemdescriptionContainer;

  /**
   * Bound as the layout defines it. Nothing in this class sets an adapter or layout manager, so
   * screen code has to supply them before any items can show.
   */
  @NonNull
  public final RecyclerView krisworldmediaItemdetailRecyclerview;

  @NonNull
  public final NestedScrollView krisworldmediaNestedScrollview;

  @NonNull
  public final LinearLayout krisworldmediaTrailerContainer;

  @NonNull
  public final AppCompatTextView krisworldmediaWatchtrailer;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsAudiotrack;

  @NonNull
  public final LinearLayout krisworldmediadetailsAudiotrackContainer;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsAudiotrackTitle;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsCast;

  @NonNull
  public final LinearLayout krisworldmediadetailsCastContainer;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsCasttitle;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsDescription;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsDirector;

  @NonNull
  public final LinearLayout krisworldmediadetailsDirectorContainer;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsDirectortitle;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsExclusive;

  @NonNull
  public final LinearLayout krisworldmediadetailsExclusiveContainer;

  @NonNull
  public final ImageView krisworldmediadetailsFavouriteiconImageview;

  @NonNull
  public final LinearLayout krisworldmediadetailsGenreContainer;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsGenres;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsGenrestitle;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsRatingandruntime;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsSubtitle;

  @NonNull
  public final LinearLayout krisworldmediadetailsSubtitleContainer;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsSubtitleTitle;

  @NonNull
  public final AppCompatTextView krisworldmediadetailsTitle;

  @NonNull
  public final AppCompatTextView kriworldmediaDetailDisclaimer;

  @NonNull
  public final ProgressBar mediaProgressbar;

  /**
   * Typed as the project's KrisWorldMediaRemoteView, so the layout element carrying
   * remote_control_view must be that class or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final KrisWorldMediaRemoteView remoteControlView;

  /**
   * Obtained by casting the root rather than by an id lookup, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Holds a nested binding, not a view. SiaLoadingSpinnerBinding.bind builds it from the view
   * carrying the siaLoadingContainer id, and the spinner's widgets are reached through this
   * object.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, which keeps every field checked before
   * use. Many parameters share a type, AppCompatTextView and LinearLayout especially, so the
   * compiler cannot catch two swapped arguments. This parameter order, the field assignments and
   * the argument list in bind have to be kept in step by hand.
   */
  private ActivityKrisworldSeeMovieItemDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout innerRootlayout,
      @NonNull LinearLayout krisworldMediaitemContainer,
      @NonNull ConstraintLayout krisworldmediaDetailCardView,
      @NonNull AppCompatTextView krisworldmediaDetailExclusiveContent,
      @NonNull AppCompatTextView krisworldmediaDetailExclusiveContenttitle,
      @NonNull ImageView krisworldmediaDetailGradientBottom,
      @NonNull ImageView krisworldmediaDetailGradientTop,
      @NonNull ImageView krisworldmediaDetailImageview,
      @NonNull AppCompatTextView krisworldmediaDetailNextmonth,
      @NonNull LinearLayout krisworldmediaDetailScrollview,
      @NonNull ImageView krisworldmediaDetailTrailer,
      @NonNull LinearLayout krisworldmediaItemdescriptionContainer,
      @NonNull RecyclerView krisworldmediaItemdetailRecyclerview,
      @NonNull NestedScrollView krisworldmediaNestedScrollview,
      @NonNull LinearLayout krisworldmediaTrailerContainer,
      @NonNull AppCompatTextView krisworldmediaWatchtrailer,
      @NonNull AppCompatTextView krisworldmediadetailsAudiotrack,
      @NonNull LinearLayout krisworldmediadetailsAudiotrackContainer,
      @NonNull AppCompatTextView krisworldmediadetailsAudiotrackTitle,
      @NonNull AppCompatTextView krisworldmediadetailsCast,
      @NonNull LinearLayout krisworldmediadetailsCastContainer,
      @NonNull AppCompatTextView krisworldmediadetailsCasttitle,
      @NonNull AppCompatTextView krisworldmediadetailsDescription,
      @NonNull AppCompatTextView krisworldmediadetailsDirector,
      @NonNull LinearLayout krisworldmediadetailsDirectorContainer,
      @NonNull AppCompatTextView krisworldmediadetailsDirectortitle,
      @NonNull AppCompatTextView krisworldmediadetailsExclusive,
      @NonNull LinearLayout krisworldmediadetailsExclusiveContainer,
      @NonNull ImageView krisworldmediadetailsFavouriteiconImageview,
      @NonNull LinearLayout krisworldmediadetailsGenreContainer,
      @NonNull AppCompatTextView krisworldmediadetailsGenres,
      @NonNull AppCompatTextView krisworldmediadetailsGenrestitle,
      @NonNull AppCompatTextView krisworldmediadetailsRatingandruntime,
      @NonNull AppCompatTextView krisworldmediadetailsSubtitle,
      @NonNull LinearLayout krisworldmediadetailsSubtitleContainer,
      @NonNull AppCompatTextView krisworldmediadetailsSubtitleTitle,
      @NonNull AppCompatTextView krisworldmediadetailsTitle,
      @NonNull AppCompatTextView kriworldmediaDetailDisclaimer,
      @NonNull ProgressBar mediaProgressbar, @NonNull KrisWorldMediaRemoteView remoteControlView,
      @NonNull CoordinatorLayout rootLayout, @NonNull SiaLoadingSpinnerBinding siaLoadingContainer,
      @NonNull Toolbar toolbar) {
    // No checks are made here; the non-null guarantee comes entirely from bind, the sole caller.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.innerRootlayout = innerRootlayout;
    this.krisworldMediaitemContainer = krisworldMediaitemContainer;
    this.krisworldmediaDetailCardView = krisworldmediaDetailCardView;
    this.krisworldmediaDetailExclusiveContent = krisworldmediaDetailExclusiveContent;
    this.krisworldmediaDetailExclusiveContenttitle = krisworldmediaDetailExclusiveContenttitle;
    this.krisworldmediaDetailGradientBottom = krisworldmediaDetailGradientBottom;
    this.krisworldmediaDetailGradientTop = krisworldmediaDetailGradientTop;
    this.krisworldmediaDetailImageview = krisworldmediaDetailImageview;
    this.krisworldmediaDetailNextmonth = krisworldmediaDetailNextmonth;
    this.krisworldmediaDetailScrollview = krisworldmediaDetailScrollview;
    this.krisworldmediaDetailTrailer = krisworldmediaDetailTrailer;
    this.krisworldmediaItemdescriptionContainer = krisworldmediaItemdescriptionContainer;
    this.krisworldmediaItemdetailRecyclerview = krisworldmediaItemdetailRecyclerview;
    this.krisworldmediaNestedScrollview = krisworldmediaNestedScrollview;
    this.krisworldmediaTrailerContainer = krisworldmediaTrailerContainer;
    this.krisworldmediaWatchtrailer = krisworldmediaWatchtrailer;
    this.krisworldmediadetailsAudiotrack = krisworldmediadetailsAudiotrack;
    this.krisworldmediadetailsAudiotrackContainer = krisworldmediadetailsAudiotrackContainer;
    this.krisworldmediadetailsAudiotrackTitle = krisworldmediadetailsAudiotrackTitle;
    this.krisworldmediadetailsCast = krisworldmediadetailsCast;
    this.krisworldmediadetailsCastContainer = krisworldmediadetailsCastContainer;
    this.krisworldmediadetailsCasttitle = krisworldmediadetailsCasttitle;
    this.krisworldmediadetailsDescription = krisworldmediadetailsDescription;
    this.krisworldmediadetailsDirector = krisworldmediadetailsDirector;
    this.krisworldmediadetailsDirectorContainer = krisworldmediadetailsDirectorContainer;
    this.krisworldmediadetailsDirectortitle = krisworldmediadetailsDirectortitle;
    this.krisworldmediadetailsExclusive = krisworldmediadetailsExclusive;
    this.krisworldmediadetailsExclusiveContainer = krisworldmediadetailsExclusiveContainer;
    this.krisworldmediadetailsFavouriteiconImageview = krisworldmediadetailsFavouriteiconImageview;
    this.krisworldmediadetailsGenreContainer = krisworldmediadetailsGenreContainer;
    this.krisworldmediadetailsGenres = krisworldmediadetailsGenres;
    this.krisworldmediadetailsGenrestitle = krisworldmediadetailsGenrestitle;
    this.krisworldmediadetailsRatingandruntime = krisworldmediadetailsRatingandruntime;
    this.krisworldmediadetailsSubtitle = krisworldmediadetailsSubtitle;
    this.krisworldmediadetailsSubtitleContainer = krisworldmediadetailsSubtitleContainer;
    this.krisworldmediadetailsSubtitleTitle = krisworldmediadetailsSubtitleTitle;
    this.krisworldmediadetailsTitle = krisworldmediadetailsTitle;
    this.kriworldmediaDetailDisclaimer = kriworldmediaDetailDisclaimer;
    this.mediaProgressbar = mediaProgressbar;
    this.remoteControlView = remoteControlView;
    this.rootLayout = rootLayout;
    this.siaLoadingContainer = siaLoadingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned tree is detached and the root's
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityKrisworldSeeMovieItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates so that both entry points share one inflate-then-bind path. Passing false keeps
    // the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the root, so it must be non-null in
   * that case. With false, parent only informs how the inflater builds the root's layout
   * parameters.
   */
  @NonNull
  public static ActivityKrisworldSeeMovieItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root. With true it
    // would return parent instead, and bind would then search from parent and cast parent to
    // CoordinatorLayout. That fails unless parent happens to be a CoordinatorLayout holding all
    // the required ids.
    View root = inflater.inflate(R.layout.activity_krisworld_see_movie_item_details, parent, false);
    // Adding the root by hand after inflation attaches it to parent while still leaving the root,
    // not parent, in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing-view failure in bind therefore leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout or a tree of the same shape: a CoordinatorLayout holding a
   * view of a compatible class for every id below. Lookups run in a fixed order, and the first
   * that returns null ends the search. A layout lacking several ids therefore reports only the
   * earliest of them in that order.
   */
  @NonNull
  public static ActivityKrisworldSeeMovieItemDetailsBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the failing id set.
    int id;
    // The labelled block gives one exit for every failure. A break skips the return and falls
    // through to the throw after the block, while success returns from inside, so the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView for the id. Its generic result is
      // assigned straight to the declared type, so a view that exists but has another class raises
      // ClassCastException here, not the missing-view exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The id is stored before each lookup so that, on a break, it names the view not found. For
      // example, with app_bar_layout present and collapsing_toolbar absent, id ends as
      // R.id.collapsing_toolbar and the message names that entry.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.inner_rootlayout;
      CoordinatorLayout innerRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (innerRootlayout == null) {
        break missingId;
      }

      id = R.id.krisworld_mediaitem_container;
      LinearLayout krisworldMediaitemContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldMediaitemContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_cardView;
      ConstraintLayout krisworldmediaDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailCardView == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_exclusive_content;
      AppCompatTextView krisworldmediaDetailExclusiveContent = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailExclusiveContent == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_exclusive_contenttitle;
      AppCompatTextView krisworldmediaDetailExclusiveContenttitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailExclusiveContenttitle == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_gradient_bottom;
      ImageView krisworldmediaDetailGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailGradientBottom == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_gradient_top;
      ImageView krisworldmediaDetailGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailGradientTop == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_imageview;
      ImageView krisworldmediaDetailImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailImageview == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_nextmonth;
      AppCompatTextView krisworldmediaDetailNextmonth = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailNextmonth == null) {
        break missingId;
      }

      // The field type comes from the declared variable, not from the id, so the view carrying
      // this id must be a LinearLayout or a subclass of it.
      id = R.id.krisworldmedia_detail_scrollview;
      LinearLayout krisworldmediaDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailScrollview == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_trailer;
      ImageView krisworldmediaDetailTrailer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailTrailer == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_itemdescription_container;
      LinearLayout krisworldmediaItemdescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaItemdescriptionContainer == null) {
        break missingId;
      }

      // Lookups do not depend on one another; their order only decides which id is reported first.
      // A new required view can be added anywhere in this sequence, as long as it is also passed
      // to the constructor in its matching position.
      id = R.id.krisworldmedia_itemdetail_recyclerview;
      RecyclerView krisworldmediaItemdetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaItemdetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_nested_scrollview;
      NestedScrollView krisworldmediaNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaNestedScrollview == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_trailer_container;
      LinearLayout krisworldmediaTrailerContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaTrailerContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_watchtrailer;
      AppCompatTextView krisworldmediaWatchtrailer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaWatchtrailer == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_audiotrack;
      AppCompatTextView krisworldmediadetailsAudiotrack = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsAudiotrack == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_audiotrack_container;
      LinearLayout krisworldmediadetailsAudiotrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsAudiotrackContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_audiotrackTitle;
      AppCompatTextView krisworldmediadetailsAudiotrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsAudiotrackTitle == null) {
        break missingId;
      }

      // Text views and their containers are looked up separately. A section can be hidden at run
      // time, but removing either view of the pair from the layout makes bind throw.
      id = R.id.krisworldmediadetails_cast;
      AppCompatTextView krisworldmediadetailsCast = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsCast == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_cast_container;
      LinearLayout krisworldmediadetailsCastContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsCastContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_casttitle;
      AppCompatTextView krisworldmediadetailsCasttitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsCasttitle == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_description;
      AppCompatTextView krisworldmediadetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsDescription == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_director;
      AppCompatTextView krisworldmediadetailsDirector = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsDirector == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_director_container;
      LinearLayout krisworldmediadetailsDirectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsDirectorContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_directortitle;
      AppCompatTextView krisworldmediadetailsDirectortitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsDirectortitle == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_exclusive;
      AppCompatTextView krisworldmediadetailsExclusive = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsExclusive == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_exclusive_container;
      LinearLayout krisworldmediadetailsExclusiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsExclusiveContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_favouriteicon_imageview;
      ImageView krisworldmediadetailsFavouriteiconImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsFavouriteiconImageview == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_genre_container;
      LinearLayout krisworldmediadetailsGenreContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsGenreContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_genres;
      AppCompatTextView krisworldmediadetailsGenres = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsGenres == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_genrestitle;
      AppCompatTextView krisworldmediadetailsGenrestitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsGenrestitle == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_ratingandruntime;
      AppCompatTextView krisworldmediadetailsRatingandruntime = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsRatingandruntime == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_subtitle;
      AppCompatTextView krisworldmediadetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_subtitle_container;
      LinearLayout krisworldmediadetailsSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_subtitle_title;
      AppCompatTextView krisworldmediadetailsSubtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsSubtitleTitle == null) {
        break missingId;
      }

      id = R.id.krisworldmediadetails_title;
      AppCompatTextView krisworldmediadetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediadetailsTitle == null) {
        break missingId;
      }

      id = R.id.kriworldmedia_detail_disclaimer;
      AppCompatTextView kriworldmediaDetailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (kriworldmediaDetailDisclaimer == null) {
        break missingId;
      }

      // Typed with the framework ProgressBar, so any ProgressBar subclass carrying this id binds.
      id = R.id.media_progressbar;
      ProgressBar mediaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgressbar == null) {
        break missingId;
      }

      id = R.id.remote_control_view;
      KrisWorldMediaRemoteView remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      // This cast is the only check on the root's own class. It runs only after every earlier
      // lookup succeeded, so a wrong root that also lacks ids reports the missing view first. A
      // wrong root with all ids present fails here with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.siaLoadingContainer;
      // Kept as a plain View because it is only handed to the nested bind below, which produces
      // the stored binding.
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      // An exception from the nested bind propagates as it is, not through the missing-id path, so
      // it does not carry this method's message.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      id = R.id.toolbar;
      // This is the last lookup. Once it succeeds, every required view has been found and
      // construction cannot fail for a missing view.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same object as rootLayout, so
      // both fields end up referring to it.
      return new ActivityKrisworldSeeMovieItemDetailsBinding((CoordinatorLayout) rootView,
          appBarLayout, collapsingToolbar, innerRootlayout, krisworldMediaitemContainer,
          krisworldmediaDetailCardView, krisworldmediaDetailExclusiveContent,
          krisworldmediaDetailExclusiveContenttitle, krisworldmediaDetailGradientBottom,
          krisworldmediaDetailGradientTop, krisworldmediaDetailImageview,
          krisworldmediaDetailNextmonth, krisworldmediaDetailScrollview, krisworldmediaDetailTrailer,
          krisworldmediaItemdescriptionContainer, krisworldmediaItemdetailRecyclerview,
          krisworldmediaNestedScrollview, krisworldmediaTrailerContainer,
          krisworldmediaWatchtrailer, krisworldmediadetailsAudiotrack,
          krisworldmediadetailsAudiotrackContainer, krisworldmediadetailsAudiotrackTitle,
          krisworldmediadetailsCast, krisworldmediadetailsCastContainer, krisworldmediadetailsCasttitle,
          krisworldmediadetailsDescription, krisworldmediadetailsDirector,
          krisworldmediadetailsDirectorContainer, krisworldmediadetailsDirectortitle,
          krisworldmediadetailsExclusive, krisworldmediadetailsExclusiveContainer,
          krisworldmediadetailsFavouriteiconImageview, krisworldmediadetailsGenreContainer,
          krisworldmediadetailsGenres, krisworldmediadetailsGenrestitle,
          krisworldmediadetailsRatingandruntime, krisworldmediadetailsSubtitle,
          krisworldmediadetailsSubtitleContainer, krisworldmediadetailsSubtitleTitle,
          krisworldmediadetailsTitle, kriworldmediaDetailDisclaimer, mediaProgressbar,
          remoteControlView, rootLayout, binding_siaLoadingContainer, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing collapsing_toolbar gives a message ending in
    // id/collapsing_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no throws clause, and
    // a layout mismatch surfaces as a crash unless it is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
