/*
 * Defines one view-lookup contract for media detail screens whose layout bindings differ in type
 * but hold the same set of views. A subclass passes its layout binding up, where it is kept as a
 * plain ViewBinding that serves getRoot. The subclass then implements each abstract getter by
 * returning the matching view from its own typed binding. Code in this package can work with a
 * detail screen through this type without knowing which layout was inflated.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public abstract class KrisWorldDetailViewBindingWrapper implements ViewBinding {

  /**
   * Held only as the general interface, and getRoot is the only member here that reads it. It is
   * not final, so reassigning it changes what getRoot returns.
   */
  protected ViewBinding binding;

  /**
   * Protected, so only a subclass can create an instance; it passes its own layout binding here.
   */
  protected KrisWorldDetailViewBindingWrapper(ViewBinding binding) {
    this.binding = binding;
  }

  @Override
  public View getRoot() {
    return binding.getRoot();
  }

  /**
   * The getters are package-private, so only code in this package can reach the views. Each
   * returns a view held by the wrapped binding rather than creating one.
   */
  abstract Toolbar getToolbar();

  abstract ImageView getKrisWorldMediaDetailImageView();

  abstract ImageView getKrisWorldMediaDetailTrailer();

  abstract ImageView getKrisWorldMediaDetailsFavoriteIconImageView();

  abstract AppCompatTextView getKrisWorldMediaTitle();

  abstract AppCompatTextView getKrisWorldMediaExclusive();

  abstract AppCompatTextView getKrisWorldMediaWatchTrailerText();

  /**
   * Container getters are typed as plain View, which limits callers to View methods such as
   * visibility unless they cast.
   */
  abstract View getKrisWorldMediaTrailerContainer();

  abstract AppCompatTextView getKrisWorldMediaDetailExclusiveContent();

  abstract View getKrisWorldMediaScrollContainer();

  abstract AppCompatTextView getKrisWorldMediaDetailExclusiveContentTitle();

  abstract AppCompatTextView getKrisWorldMediaDetailNextMonth();

  abstract RecyclerView getKrisWorldMediaItemDetailRecyclerview();

  abstract AppCompatTextView getKrisWorldMediaDetailsRatingAndRuntime();

  abstract View getKrisWorldMediaItemDescriptionContainer();

  abstract AppCompatTextView getKrisWorldMediaDetailsDescription();

  abstract View getKrisWorldMediaItemContainer();

  abstract View getKrisWorldMediaDetailsAudioTrackContainer();

  abstract AppCompatTextView getKrisWorldMediaDetailsAudioTrackTitle();

  abstract AppCompatTextView getKrisWorldMediaDetailsAudioTrack();

  abstract View getKrisWorldMediaDetailsSubtitleContainer();

  abstract AppCompatTextView getKrisWorldMediaDetailsSubtitleTitle();

  abstract AppCompatTextView getKrisWorldMediaDetailsSubtitle();

  abstract View getKrisWorldMediaDetailsExclusiveContainer();

  abstract View getKrisWorldMediaDetailsGenresContainer();

  abstract AppCompatTextView getKrisWorldMediaDetailsGenresTitle();

  abstract AppCompatTextView getKrisWorldMediaDetailsGenres();

  abstract View getKrisWorldMediaDetailsCastContainer();

  abstract AppCompatTextView getKrisWorldMediaDetailsCastTitle();

  abstract AppCompatTextView getKrisWorldMediaDetailsCast();

  abstract View getKrisWorldMediaDetailsDirectorContainer();

  abstract AppCompatTextView getKrisWorldMediaDetailsDirectorTitle();

  abstract AppCompatTextView getKrisWorldMediaDetailsDirector();

  abstract AppCompatTextView getKrisWorldMediaDetailDisclaimer();

  abstract KrisWorldMediaRemoteView getKrisWorldMediaRemoteView();

  abstract CoordinatorLayout getRootLayout();

  abstract ProgressBar getMediaProgressBar();

  abstract NestedScrollView getNestedScrollView();

  /**
   * Returns a ConstraintLayout, which an implementation may take from the nested binding of an
   * included layout rather than from a direct field.
   */
  abstract ConstraintLayout getKrisWorldLoadingContainer();

  abstract CollapsingToolbarLayout getCollapsingToolbarLayout();

  abstract View getInnerRootLayout();

  abstract AppBarLayout getAppBarLayout();

}
