/*
 * Turns the activity_krisworld_content_detail layout into one object whose public final fields
 * hold its views, so callers reach each view without looking it up again. Control runs from
 * inflate(inflater) to the three-argument inflate, which inflates the layout and may attach it to
 * a parent, then to bind. bind looks up every required child by id and hands them to the private
 * constructor, or throws if one is missing. An instance holds only references to views of a single
 * inflated tree, and bind needs that tree's root to be a CoordinatorLayout.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.quavalor.krisworld.v2.R;

/**
 * Each instance belongs to one inflated view tree, and its fields are set once in the constructor
 * and never reassigned. Holding an instance keeps every referenced view reachable, so it should
 * not outlive the tree it was bound to.
 */
public final class ActivityKrisworldContentDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes the same cast root object for both this
   * field and rootLayout, so the two always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A second CoordinatorLayout found by id among the root's descendants; it is a different object
   * from rootView and rootLayout.
   */
  @NonNull
  public final CoordinatorLayout innerRootLayout;

  @NonNull
  public final ConstraintLayout krisWorldDetailCardView;

  @NonNull
  public final AppCompatImageView krisWorldDetailGradientBottom;

  @NonNull
  public final AppCompatImageView krisWorldDetailGradientTop;

  @NonNull
  public final AppCompatImageView krisWorldDetailImageview;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView fields above; bind's lookup must
   * find a view of this type under the id, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final ImageView krisWorldDetailTrailer;

  @NonNull
  public final AppCompatTextView krisWorldDetailsAudioTrack;

  @NonNull
  public final AppCompatTextView krisWorldDetailsAudioTrackTitle;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailCast;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailCastTitle;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailDisclaimer;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailExclusive;

  @NonNull
  public final LinearLayout krisWorldMediaDetailExclusiveContainer;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailExclusiveContent;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailExclusiveContentTitle;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailNextMonth;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailSubtitleTitle;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailTitle;

  @NonNull
  public final LinearLayout krisWorldMediaDetailsAudioTrackContainer;

  @NonNull
  public final LinearLayout krisWorldMediaDetailsCastContainer;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsDescription;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsDirector;

  @NonNull
  public final LinearLayout krisWorldMediaDetailsDirectorContainer;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsDirectorTitle;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsGenres;

  @NonNull
  public final LinearLayout krisWorldMediaDetailsGenresContainer;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsGenresTitle;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsRatingAndRuntime;

  /**
   * Typed LinearLayout despite its name; the NestedScrollView in this binding is
   * krisWorldNestedScrollview.
   */
  @NonNull
  public final LinearLayout krisWorldMediaDetailsScrollview;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubtitle;

  @NonNull
  public final LinearLayout krisWorldMediaDetailsSubtitleContainer;

  @NonNull
  public final LinearLayout krisWorldMediaItemContainer;

  @NonNull
  public final LinearLayout krisWorldMediaItemDescriptionContainer;

  /**
   * The binding only stores this RecyclerView; it sets no adapter or layout manager, so the caller
   * must supply both before items appear.
   */
  @NonNull
  public final RecyclerView krisWorldMediaItemDetailRecyclerview;

  /**
   * Nothing here changes this ProgressBar's visibility or progress; it keeps whatever state the
   * layout gave it when inflated.
   */
  @NonNull
  public final ProgressBar krisWorldMediaProgressbar;

  @NonNull
  public final AppCompatTextView krisWorldMediaWatchTrailerText;

  @NonNull
  public final NestedScrollView krisWorldNestedScrollview;

  @NonNull
  public final LinearLayout krisWorldTrailerContainer;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View krisWorldViewSpaceEnd;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind builds instances, which means every field has already passed its
   * null check. The parameter order must match the argument order in bind exactly; many
   * neighbouring parameters share the type AppCompatTextView, so swapping two would still compile
   * but would wire fields to the wrong views.
   */
  private ActivityKrisworldContentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout innerRootLayout, @NonNull ConstraintLayout krisWorldDetailCardView,
      @NonNull AppCompatImageView krisWorldDetailGradientBottom,
      @NonNull AppCompatImageView krisWorldDetailGradientTop,
      @NonNull AppCompatImageView krisWorldDetailImageview, @NonNull ImageView krisWorldDetailTrailer,
      @NonNull AppCompatTextView krisWorldDetailsAudioTrack,
      @NonNull AppCompatTextView krisWorldDetailsAudioTrackTitle,
      @NonNull AppCompatTextView krisWorldMediaDetailCast,
      @NonNull AppCompatTextView krisWorldMediaDetailCastTitle,
      @NonNull AppCompatTextView krisWorldMediaDetailDisclaimer,
      @NonNull AppCompatTextView krisWorldMediaDetailExclusive,
      @NonNull LinearLayout krisWorldMediaDetailExclusiveContainer,
      @NonNull AppCompatTextView krisWorldMediaDetailExclusiveContent,
      @NonNull AppCompatTextView krisWorldMediaDetailExclusiveContentTitle,
      @NonNull AppCompatTextView krisWorldMediaDetailNextMonth,
      @NonNull AppCompatTextView krisWorldMediaDetailSubtitleTitle,
      @NonNull AppCompatTextView krisWorldMediaDetailTitle,
      @NonNull LinearLayout krisWorldMediaDetailsAudioTrackContainer,
      @NonNull LinearLayout krisWorldMediaDetailsCastContainer,
      @NonNull AppCompatTextView krisWorldMediaDetailsDescription,
      @NonNull AppCompatTextView krisWorldMediaDetailsDirector,
      @NonNull LinearLayout krisWorldMediaDetailsDirectorContainer,
      @NonNull AppCompatTextView krisWorldMediaDetailsDirectorTitle,
      @NonNull AppCompatTextView krisWorldMediaDetailsGenres,
      @NonNull LinearLayout krisWorldMediaDetailsGenresContainer,
      @NonNull AppCompatTextView krisWorldMediaDetailsGenresTitle,
      @NonNull AppCompatTextView krisWorldMediaDetailsRatingAndRuntime,
      @NonNull LinearLayout krisWorldMediaDetailsScrollview,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubtitle,
      @NonNull LinearLayout krisWorldMediaDetailsSubtitleContainer,
      @NonNull LinearLayout krisWorldMediaItemContainer,
      @NonNull LinearLayout krisWorldMediaItemDescriptionContainer,
      @NonNull RecyclerView krisWorldMediaItemDetailRecyclerview, @NonNull ProgressBar krisWorldMediaProgressbar,
      @NonNull AppCompatTextView krisWorldMediaWatchTrailerText,
      @NonNull NestedScrollView krisWorldNestedScrollview, @NonNull LinearLayout krisWorldTrailerContainer,
      @NonNull View krisWorldViewSpaceEnd, @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbar) {
    // Stored for getRoot; the same reference is stored again as rootLayout at the end of this
    // list.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.innerRootLayout = innerRootLayout;
    this.krisWorldDetailCardView = krisWorldDetailCardView;
    this.krisWorldDetailGradientBottom = krisWorldDetailGradientBottom;
    this.krisWorldDetailGradientTop = krisWorldDetailGradientTop;
    this.krisWorldDetailImageview = krisWorldDetailImageview;
    this.krisWorldDetailTrailer = krisWorldDetailTrailer;
    this.krisWorldDetailsAudioTrack = krisWorldDetailsAudioTrack;
    this.krisWorldDetailsAudioTrackTitle = krisWorldDetailsAudioTrackTitle;
    this.krisWorldMediaDetailCast = krisWorldMediaDetailCast;
    this.krisWorldMediaDetailCastTitle = krisWorldMediaDetailCastTitle;
    this.krisWorldMediaDetailDisclaimer = krisWorldMediaDetailDisclaimer;
    this.krisWorldMediaDetailExclusive = krisWorldMediaDetailExclusive;
    this.krisWorldMediaDetailExclusiveContainer = krisWorldMediaDetailExclusiveContainer;
    this.krisWorldMediaDetailExclusiveContent = krisWorldMediaDetailExclusiveContent;
    this.krisWorldMediaDetailExclusiveContentTitle = krisWorldMediaDetailExclusiveContentTitle;
    this.krisWorldMediaDetailNextMonth = krisWorldMediaDetailNextMonth;
    this.krisWorldMediaDetailSubtitleTitle = krisWorldMediaDetailSubtitleTitle;
    this.krisWorldMediaDetailTitle = krisWorldMediaDetailTitle;
    this.krisWorldMediaDetailsAudioTrackContainer = krisWorldMediaDetailsAudioTrackContainer;
    this.krisWorldMediaDetailsCastContainer = krisWorldMediaDetailsCastContainer;
    this.krisWorldMediaDetailsDescription = krisWorldMediaDetailsDescription;
    this.krisWorldMediaDetailsDirector = krisWorldMediaDetailsDirector;
    this.krisWorldMediaDetailsDirectorContainer = krisWorldMediaDetailsDirectorContainer;
    this.krisWorldMediaDetailsDirectorTitle = krisWorldMediaDetailsDirectorTitle;
    this.krisWorldMediaDetailsGenres = krisWorldMediaDetailsGenres;
    this.krisWorldMediaDetailsGenresContainer = krisWorldMediaDetailsGenresContainer;
    this.krisWorldMediaDetailsGenresTitle = krisWorldMediaDetailsGenresTitle;
    this.krisWorldMediaDetailsRatingAndRuntime = krisWorldMediaDetailsRatingAndRuntime;
    this.krisWorldMediaDetailsScrollview = krisWorldMediaDetailsScrollview;
    this.krisWorldMediaDetailsSubtitle = krisWorldMediaDetailsSubtitle;
    this.krisWorldMediaDetailsSubtitleContainer = krisWorldMediaDetailsSubtitleContainer;
    this.krisWorldMediaItemContainer = krisWorldMediaItemContainer;
    this.krisWorldMediaItemDescriptionContainer = krisWorldMediaItemDescriptionContainer;
    this.krisWorldMediaItemDetailRecyclerview = krisWorldMediaItemDetailRecyclerview;
    this.krisWorldMediaProgressbar = krisWorldMediaProgressbar;
    this.krisWorldMediaWatchTrailerText = krisWorldMediaWatchTrailerText;
    this.krisWorldNestedScrollview = krisWorldNestedScrollview;
    this.krisWorldTrailerContainer = krisWorldTrailerContainer;
    this.krisWorldViewSpaceEnd = krisWorldViewSpaceEnd;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outermost CoordinatorLayout of the inflated tree, the view a caller attaches to a
   * window or a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root element's layout_ attributes
    // against a container, so those attributes are dropped; use the three-argument form when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view. Passing the parent still lets the root get LayoutParams built for
    // that container.
    View root = inflater.inflate(R.layout.activity_krisworld_content_detail, parent, false);
    // The attachment is done by hand after inflation. If attachToParent is true while parent is
    // null, parent.addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws while the root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided it came from this layout. The root must be
   * a CoordinatorLayout: the cast near the end throws a ClassCastException if it is not, and that
   * happens only after the earlier lookups have all succeeded.
   */
  @NonNull
  public static ActivityKrisworldContentDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Labeled block used as a single failure exit. Each lookup first stores its resource id in id,
    // so a break leaves id holding exactly the id that failed. For example, if appBarLayout and
    // collapsingToolbarLayout are found but innerRootLayout is not, id equals R.id.innerRootLayout
    // at the break, and the exception names that entry.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns the first match in child order. So a duplicated id
      // resolves to the earliest subtree, and the root is taken by a cast rather than a lookup.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.innerRootLayout;
      CoordinatorLayout innerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerRootLayout == null) {
        break missingId;
      }

      // Each lookup relies on the generic return of findChildViewById: the typed local forces a
      // cast, so a view of the wrong class under this id throws a ClassCastException here rather
      // than a missing-view exception.
      id = R.id.krisWorldDetailCardView;
      ConstraintLayout krisWorldDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldDetailCardView == null) {
        break missingId;
      }

      id = R.id.krisWorldDetailGradientBottom;
      AppCompatImageView krisWorldDetailGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldDetailGradientBottom == null) {
        break missingId;
      }

      id = R.id.krisWorldDetailGradientTop;
      AppCompatImageView krisWorldDetailGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldDetailGradientTop == null) {
        break missingId;
      }

      id = R.id.krisWorldDetailImageview;
      AppCompatImageView krisWorldDetailImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldDetailImageview == null) {
        break missingId;
      }

      id = R.id.krisWorldDetailTrailer;
      // The expected type here is ImageView, matching the field; a subclass such as
      // AppCompatImageView also satisfies it.
      ImageView krisWorldDetailTrailer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldDetailTrailer == null) {
        break missingId;
      }

      id = R.id.krisWorldDetailsAudioTrack;
      AppCompatTextView krisWorldDetailsAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldDetailsAudioTrack == null) {
        break missingId;
      }

      id = R.id.krisWorldDetailsAudioTrackTitle;
      AppCompatTextView krisWorldDetailsAudioTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldDetailsAudioTrackTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailCast;
      AppCompatTextView krisWorldMediaDetailCast = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailCast == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailCastTitle;
      AppCompatTextView krisWorldMediaDetailCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailCastTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailDisclaimer;
      AppCompatTextView krisWorldMediaDetailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailDisclaimer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailExclusive;
      AppCompatTextView krisWorldMediaDetailExclusive = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailExclusive == null) {
        break missingId;
      }

      // Container views are looked up and checked just like the text views they hold; a missing
      // container fails binding even if its children are found elsewhere in the tree.
      id = R.id.krisWorldMediaDetailExclusiveContainer;
      LinearLayout krisWorldMediaDetailExclusiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailExclusiveContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailExclusiveContent;
      AppCompatTextView krisWorldMediaDetailExclusiveContent = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailExclusiveContent == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailExclusiveContentTitle;
      AppCompatTextView krisWorldMediaDetailExclusiveContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailExclusiveContentTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailNextMonth;
      AppCompatTextView krisWorldMediaDetailNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailNextMonth == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailSubtitleTitle;
      AppCompatTextView krisWorldMediaDetailSubtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailSubtitleTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailTitle;
      AppCompatTextView krisWorldMediaDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsAudioTrackContainer;
      LinearLayout krisWorldMediaDetailsAudioTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsAudioTrackContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsCastContainer;
      LinearLayout krisWorldMediaDetailsCastContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsCastContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsDescription;
      AppCompatTextView krisWorldMediaDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsDescription == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsDirector;
      AppCompatTextView krisWorldMediaDetailsDirector = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsDirector == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsDirectorContainer;
      LinearLayout krisWorldMediaDetailsDirectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsDirectorContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsDirectorTitle;
      AppCompatTextView krisWorldMediaDetailsDirectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsDirectorTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsGenres;
      AppCompatTextView krisWorldMediaDetailsGenres = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsGenres == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsGenresContainer;
      LinearLayout krisWorldMediaDetailsGenresContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsGenresContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsGenresTitle;
      AppCompatTextView krisWorldMediaDetailsGenresTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsGenresTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsRatingAndRuntime;
      AppCompatTextView krisWorldMediaDetailsRatingAndRuntime = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsRatingAndRuntime == null) {
        break missingId;
      }

      // Expected as a LinearLayout; if a scrolling widget sits under this id instead, the cast
      // fails.
      id = R.id.krisWorldMediaDetailsScrollview;
      LinearLayout krisWorldMediaDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsScrollview == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsSubtitle;
      AppCompatTextView krisWorldMediaDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsSubtitleContainer;
      LinearLayout krisWorldMediaDetailsSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaItemContainer;
      LinearLayout krisWorldMediaItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaItemContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaItemDescriptionContainer;
      LinearLayout krisWorldMediaItemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaItemDescriptionContainer == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several views are missing at
      // once: only the first missing one in this sequence ever reaches the message.
      id = R.id.krisWorldMediaItemDetailRecyclerview;
      RecyclerView krisWorldMediaItemDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaItemDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaProgressbar;
      ProgressBar krisWorldMediaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaProgressbar == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaWatchTrailerText;
      AppCompatTextView krisWorldMediaWatchTrailerText = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaWatchTrailerText == null) {
        break missingId;
      }

      // This is the NestedScrollView in the tree; it is still resolved by id, unlike the root.
      id = R.id.krisWorldNestedScrollview;
      NestedScrollView krisWorldNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldNestedScrollview == null) {
        break missingId;
      }

      id = R.id.krisWorldTrailerContainer;
      LinearLayout krisWorldTrailerContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldTrailerContainer == null) {
        break missingId;
      }

      // Typed as View, so this lookup fails only when the id is absent, never on a type mismatch.
      id = R.id.krisWorldViewSpaceEnd;
      View krisWorldViewSpaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldViewSpaceEnd == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is obtained by a direct cast. This
      // cast runs before the toolbar lookup, so a non-Coordinator root surfaces as a
      // ClassCastException even if the toolbar is also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // Last of the 42 id lookups; the 43rd public field, rootLayout, comes from the cast above.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null and the root cast succeeded. The root
      // is passed twice, once as rootView and once as rootLayout, in the same slots the
      // constructor assigns them.
      return new ActivityKrisworldContentDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, innerRootLayout, krisWorldDetailCardView,
          krisWorldDetailGradientBottom, krisWorldDetailGradientTop, krisWorldDetailImageview,
          krisWorldDetailTrailer, krisWorldDetailsAudioTrack, krisWorldDetailsAudioTrackTitle,
          krisWorldMediaDetailCast, krisWorldMediaDetailCastTitle, krisWorldMediaDetailDisclaimer,
          krisWorldMediaDetailExclusive, krisWorldMediaDetailExclusiveContainer,
          krisWorldMediaDetailExclusiveContent, krisWorldMediaDetailExclusiveContentTitle,
          krisWorldMediaDetailNextMonth, krisWorldMediaDetailSubtitleTitle,
          krisWorldMediaDetailTitle, krisWorldMediaDetailsAudioTrackContainer,
          krisWorldMediaDetailsCastContainer, krisWorldMediaDetailsDescription,
          krisWorldMediaDetailsDirector, krisWorldMediaDetailsDirectorContainer,
          krisWorldMediaDetailsDirectorTitle, krisWorldMediaDetailsGenres,
          krisWorldMediaDetailsGenresContainer, krisWorldMediaDetailsGenresTitle,
          krisWorldMediaDetailsRatingAndRuntime, krisWorldMediaDetailsScrollview,
          krisWorldMediaDetailsSubtitle, krisWorldMediaDetailsSubtitleContainer,
          krisWorldMediaItemContainer, krisWorldMediaItemDescriptionContainer,
          krisWorldMediaItemDetailRecyclerview, krisWorldMediaProgressbar,
          krisWorldMediaWatchTrailerText, krisWorldNestedScrollview, krisWorldTrailerContainer,
          krisWorldViewSpaceEnd, rootLayout, toolbar);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // returns the full name in package:type/entry form, so the message identifies the entry even
    // when numeric ids differ between builds.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast with a NullPointerException instead of returning null or a partly filled
    // object, so callers never see a field that is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
