/*
 * Gives shared detail-screen code the same role-named access to the music detail layout that the
 * movie variant gives to its layout. The music binding exposes fields with the same names, so each
 * override mirrors its movie counterart and returns the typed binding's field directly. The
 * overrides appear in a different order, which has no effect. Construction passes the binding to
 * the parent for getRoot and stores it again with its concrete type.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;
import com.quavalor.krisworld.databinding.ActivityKrisworldSeeMusicItemDetailsBinding;

/**
 * Not abstract, so the compiler requires it to implement every abstract getter of the wrapper. A
 * getter added there must be added here too.
 */
public class KrisWorldMusicDetailViewBinding extends KrisWorldDetailViewBindingWrapper {

  /**
   * Shadows the parent's binding field. The getters read this typed one, so the music layout's
   * fields resolve without casting.
   */
  private final ActivityKrisworldSeeMusicItemDetailsBinding binding;

  public KrisWorldMusicDetailViewBinding(ActivityKrisworldSeeMusicItemDetailsBinding binding) {
    super(binding);
    // The parent's field is not final, so reassigning it later would make getRoot read a different
    // binding from the one these getters use.
    this.binding = binding;
  }

  @Override
  Toolbar getToolbar() {
    return binding.toolbar;
  }

  @Override
  AppBarLayout getAppBarLayout() {
    return binding.appBarLayout;
  }

  @Override
  CollapsingToolbarLayout getCollapsingToolbarLayout() {
    return binding.collapsingToolbar;
  }

  @Override
  View getInnerRootLayout() {
    return binding.innerRootlayout;
  }

  @Override
  ImageView getKrisWorldMediaDetailImageView() {
    return binding.krisworldmediaDetailImageview;
  }

  @Override
  ImageView getKrisWorldMediaDetailTrailer() {
    return binding.krisworldmediaDetailTrailer;
  }

  @Override
  ImageView getKrisWorldMediaDetailsFavoriteIconImageView() {
    // The field's spelling is Favouriteicon against the getter's Favorite; search the layout by
    // the field's spelling.
    return binding.krisworldmediadetailsFavouriteiconImageview;
  }

  @Override
  AppCompatTextView getKrisWorldMediaTitle() {
    return binding.krisworldmediadetailsTitle;
  }

  @Override
  AppCompatTextView getKrisWorldMediaExclusive() {
    return binding.krisworldmediadetailsExclusive;
  }

  @Override
  AppCompatTextView getKrisWorldMediaWatchTrailerText() {
    return binding.krisworldmediaWatchtrailer;
  }

  @Override
  View getKrisWorldMediaTrailerContainer() {
    return binding.krisworldmediaTrailerContainer;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailExclusiveContent() {
    return binding.krisworldmediaDetailExclusiveContent;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailExclusiveContentTitle() {
    return binding.krisworldmediaDetailExclusiveContenttitle;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailNextMonth() {
    return binding.krisworldmediaDetailNextmonth;
  }

  @Override
  RecyclerView getKrisWorldMediaItemDetailRecyclerview() {
    return binding.krisworldmediaItemdetailRecyclerview;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsRatingAndRuntime() {
    return binding.krisworldmediadetailsRatingandruntime;
  }

  @Override
  View getKrisWorldMediaItemDescriptionContainer() {
    return binding.krisworldmediaItemdescriptionContainer;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsDescription() {
    return binding.krisworldmediadetailsDescription;
  }

  @Override
  View getKrisWorldMediaItemContainer() {
    // The item container and the description container above are distinct fields of the same View
    // type, so a mix-up between them is not caught at compile time.
    return binding.krisworldMediaitemContainer;
  }

  @Override
  View getKrisWorldMediaDetailsAudioTrackContainer() {
    return binding.krisworldmediadetailsAudiotrackContainer;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsAudioTrackTitle() {
    return binding.krisworldmediadetailsAudiotrackTitle;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsAudioTrack() {
    return binding.krisworldmediadetailsAudiotrack;
  }

  @Override
  View getKrisWorldMediaDetailsSubtitleContainer() {
    return binding.krisworldmediadetailsSubtitleContainer;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsSubtitleTitle() {
    return binding.krisworldmediadetailsSubtitleTitle;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsSubtitle() {
    return binding.krisworldmediadetailsSubtitle;
  }

  @Override
  View getKrisWorldMediaDetailsExclusiveContainer() {
    return binding.krisworldmediadetailsExclusiveContainer;
  }

  @Override
  View getKrisWorldMediaDetailsGenresContainer() {
    // The field is the singular GenreContainer even though the getter says Genres.
    return binding.krisworldmediadetailsGenreContainer;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsGenresTitle() {
    return binding.krisworldmediadetailsGenrestitle;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsGenres() {
    return binding.krisworldmediadetailsGenres;
  }

  @Override
  View getKrisWorldMediaDetailsCastContainer() {
    return binding.krisworldmediadetailsCastContainer;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsCastTitle() {
    return binding.krisworldmediadetailsCasttitle;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsCast() {
    return binding.krisworldmediadetailsCast;
  }

  @Override
  View getKrisWorldMediaDetailsDirectorContainer() {
    return binding.krisworldmediadetailsDirectorContainer;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsDirectorTitle() {
    return binding.krisworldmediadetailsDirectortitle;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailsDirector() {
    return binding.krisworldmediadetailsDirector;
  }

  @Override
  AppCompatTextView getKrisWorldMediaDetailDisclaimer() {
    // The kriworld prefix follows the layout's view id as it stands. Changing that id means
    // changing this line.
    return binding.kriworldmediaDetailDisclaimer;
  }

  @Override
  KrisWorldMediaRemoteView getKrisWorldMediaRemoteView() {
    return binding.remoteControlView;
  }

  @Override
  CoordinatorLayout getRootLayout() {
    return binding.rootLayout;
  }

  @Override
  View getKrisWorldMediaScrollContainer() {
    // Returns the same detail scroll view field as the movie variant, typed as plain View. It is
    // distinct from the NestedScrollView returned by getNestedScrollView.
    return binding.krisworldmediaDetailScrollview;
  }

  @Override
  ProgressBar getMediaProgressBar() {
    return binding.mediaProgressbar;
  }

  @Override
  NestedScrollView getNestedScrollView() {
    return binding.krisworldmediaNestedScrollview;
  }

  @Override
  ConstraintLayout getKrisWorldLoadingContainer() {
    // Reaches through the included loading layout's binding, siaLoadingContainer, to its
    // loadingSpinner view rather than returning a direct field.
    return binding.siaLoadingContainer.loadingSpinner;
  }
}
