/*
 * Holds typed references to the views of the activity_krisworld_see_tv_item_details layout, so
 * callers reach them through fields instead of repeated id lookups. An instance comes from one of
 * the two inflate overloads, which inflate the layout and hand its root to bind, or from calling
 * bind directly on a view tree that already exists. bind looks up each required id in a fixed
 * order and wraps the loading-spinner subtree in its own SiaLoadingSpinnerBinding. Only after all
 * of that succeeds does it call the private constructor, so an instance never exists with a null
 * field. If a lookup fails, no instance is made and a NullPointerException names the first missing
 * id.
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
 * Instances do not change after construction: every field is final, and the single constructor is
 * private. bind is the only code that creates one, and inflate reaches it through bind.
 */
public final class ActivityKrisworldSeeTvItemDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object as rootLayout, so rootView and rootLayout
   * always refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A second CoordinatorLayout, found by id lookup under the root rather than taken from the root
   * itself. It is therefore a descendant of rootView and a different view from rootLayout.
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

  /**
   * Declared as a LinearLayout, so only LinearLayout methods are available on it. The only
   * NestedScrollView field in this class is krisworldmediaNestedScrollview.
   */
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

  @NonNull
  public final KrisWorldMediaRemoteView remoteControlView;

  /**
   * The same object as rootView, exposed publicly under this name. It is never searched for by id,
   * so it can never be the view reported as missing.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Holds a nested binding for the spinner subtree rather than a view. The subtree's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityKrisworldSeeTvItemDetailsBinding(@NonNull CoordinatorLayout rootView,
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
      @NonNull AppCompatTextView kriworldmediaDetailDisclaimer, @NonNull ProgressBar mediaProgressbar,
      @NonNull KrisWorldMediaRemoteView remoteControlView,
      @NonNull CoordinatorLayout rootLayout,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer, @NonNull Toolbar toolbar) {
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

  @NonNull
  public static ActivityKrisworldSeeTvItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, the only combination in which
    // a null parent is allowed. The root gets no layout params from a parent and is not attached,
    // so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldSeeTvItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Passing parent
    // still lets the inflater build layout params from it. If the inflater attached the view
    // itself it would return parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_krisworld_see_tv_item_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id in the freshly inflated layout surfaces here as the NullPointerException thrown
    // by bind. When attachToParent was true, the view has already been added to parent by that
    // point.
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldSeeTvItemDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id still holding the failing id. The block can only be left through a
    // break, because its last statement returns.
    missingId: {
      // id is assigned before each lookup, not after, so it already names the view being searched
      // at the moment a break fires.
      id = R.id.app_bar_layout;
      // findChildViewById has a generic return type, so this assignment carries an implicit cast.
      // A view with the right id but a different class throws ClassCastException here instead of
      // producing the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      // Containers and their children are checked independently: finding a container does not
      // guarantee its children exist, so each child has its own null check.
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

      // Lookups run in this fixed order, so when several ids are absent only the earliest one in
      // this sequence is reported. After fixing one layout error, a caller may then see the next.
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

      // Every view here is required and no branch treats any lookup as optional. A layout variant
      // lacking, for example, this icon cannot be bound by this class at all.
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

      // Each lookup searches the tree under rootView again from the top, so binding costs one
      // search per field. This happens once per bind call; afterwards callers use the stored
      // fields instead of searching.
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

      // The root becomes rootLayout directly instead of being looked up, because findChildViewById
      // searches only beneath rootView and would not return the root itself. For any other root
      // type this cast throws ClassCastException, not the missing-view error, and id is not
      // updated for it.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.siaLoadingContainer;
      // Found as a plain View, because this subtree is represented by its own binding class rather
      // than by a field of a specific view type.
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      // Delegates the subtree's lookups to SiaLoadingSpinnerBinding.bind. Any exception from that
      // call leaves this method directly and is not turned into this method's missing-view
      // message. Because the call runs before the toolbar lookup, a failure inside the subtree is
      // raised even if the toolbar is also missing.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      id = R.id.toolbar;
      // Looked up last, after the nested bind has already run, so its absence is reported only
      // when every earlier lookup, including the spinner subtree, succeeded.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again here, which
      // cannot fail because the same cast already succeeded for rootLayout.
      return new ActivityKrisworldSeeTvItemDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, innerRootlayout, krisworldMediaitemContainer,
          krisworldmediaDetailCardView, krisworldmediaDetailExclusiveContent,
          krisworldmediaDetailExclusiveContenttitle, krisworldmediaDetailGradientBottom,
          krisworldmediaDetailGradientTop, krisworldmediaDetailImageview,
          krisworldmediaDetailNextmonth, krisworldmediaDetailScrollview,
          krisworldmediaDetailTrailer, krisworldmediaItemdescriptionContainer,
          krisworldmediaItemdetailRecyclerview, krisworldmediaNestedScrollview,
          krisworldmediaTrailerContainer, krisworldmediaWatchtrailer,
          krisworldmediadetailsAudiotrack, krisworldmediadetailsAudiotrackContainer,
          krisworldmediadetailsAudiotrackTitle, krisworldmediadetailsCast,
          krisworldmediadetailsCastContainer, krisworldmediadetailsCasttitle,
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
    // Reached only through a break. getResourceName turns the integer id into its qualified
    // package:type/entry name, so a missing toolbar gives a message whose name ends in id/toolbar
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so bind and both inflate overloads need no throws
    // clause, and callers are never forced to handle a layout mismatch at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
