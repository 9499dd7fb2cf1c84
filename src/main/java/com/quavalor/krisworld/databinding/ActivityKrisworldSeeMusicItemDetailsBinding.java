/*
 * Holds direct references to the views of one detail-screen layout so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind, which finds each required descendant by id, wraps the loading-spinner subtree
 * in its own nested binding, and builds the object through the private constructor. Because bind
 * is the only path to the constructor and stops at the first absent view with a
 * NullPointerException, any binding that exists has every field filled. The root must be a
 * CoordinatorLayout and is exposed both through getRoot and as rootLayout.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once, so a binding never changes which views it points at.
 */
public final class ActivityKrisworldSeeMusicItemDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it holds the same CoordinatorLayout object as
   * rootLayout, because bind passes the cast root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A second CoordinatorLayout found by id below the root, distinct from rootView and rootLayout,
   * which are the root itself.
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
   * Typed with a project view class, so the layout must declare that class for this id or bind
   * fails with a ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final KrisWorldMediaRemoteView remoteControlView;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, because
   * ViewBindings.findChildViewById searches only below the view it is given and would never return
   * the root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A nested binding over the spinner subtree rather than a view, so the views inside that subtree
   * are reached through its fields.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup has returned
   * a view.
   */
  private ActivityKrisworldSeeMusicItemDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout innerRootlayout, @NonNull LinearLayout krisworldMediaitemContainer,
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
      @NonNull CoordinatorLayout rootLayout,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer, @NonNull Toolbar toolbar) {
    // Plain one-to-one assignments with no checks here; the @NonNull markings hold only because
    // bind rejected every null before calling.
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
    // Returns the outermost view of the inflated layout, the one a caller attaches or sets as
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldSeeMusicItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no container supplies layout params and the root stays
    // detached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a fresh view tree and returns a new binding; nothing is cached between
   * calls.
   */
  @NonNull
  public static ActivityKrisworldSeeMusicItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here: with true, LayoutInflater.inflate returns the parent
    // instead of the layout root, and bind needs the root. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_krisworld_see_music_item_details, parent, false);
    // Attachment is done by hand afterwards, so attachToParent set to true requires a non-null
    // parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is absent and attachToParent was true, the root has already
    // been added to parent by this point.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout whose descendants carry every id below with
   * the declared view types. Lookups run in a fixed order and the first absent id ends the search,
   * so if both collapsing_toolbar and toolbar were missing, only collapsing_toolbar would be
   * reported.
   */
  @NonNull
  public static ActivityKrisworldSeeMusicItemDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below by its resource name.
    int id;
    // The label shares its name with the String declared after the block without clashing, because
    // Java keeps labels in a separate namespace. A break jumps to the first statement after the
    // block; the return at its end is the only other exit.
    missingId: {
      // id is written before each lookup so that after any break it names the view that was not
      // found; a lookup added without updating id first would report the previous view instead.
      id = R.id.app_bar_layout;
      // findChildViewById casts to the variable's type without checking, so a view present under
      // this id but of another class throws ClassCastException at this assignment rather than
      // being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Every block repeats the same three steps: record the id, look the view up, leave the block
      // on null. Only the field name, id constant and declared type change from block to block.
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

      // The RecyclerView is only located here; nothing in this method sets its adapter or layout
      // manager, so the caller must do so.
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

      // The root is taken by cast rather than looked up, since findChildViewById never returns the
      // view it searches from. This cast throws ClassCastException for a root that is not a
      // CoordinatorLayout, and runs only after every earlier lookup has succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // Looked up as a plain View because the field it feeds holds a nested binding, not a view
      // class.
      id = R.id.siaLoadingContainer;
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }

      // The nested bind performs its own lookups inside this subtree and throws with its own
      // missing id if one fails; such a failure passes straight out of this method without
      // reaching the code after the block.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      // The last lookup; the toolbar may sit anywhere below the root, not only inside
      // collapsingToolbar, because each child is searched through its whole subtree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root goes in twice, as the private rootView
      // and as rootLayout, and the nested binding takes the place of the raw spinner container
      // view.
      return new ActivityKrisworldSeeMusicItemDetailsBinding((CoordinatorLayout) rootView,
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
    // Only reached after a break, with id set to the lookup that returned null. getResourceName
    // gives the full "package:type/entry" form, for example
    // "com.quavalor.krisworld:id/toolbar" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throw is the only other outcome, bind never returns null or a partly filled
    // binding: a caller gets a complete object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
