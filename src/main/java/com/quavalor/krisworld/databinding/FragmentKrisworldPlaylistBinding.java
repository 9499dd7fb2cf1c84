/*
 * Binds the views of the fragment_krisworld_playlist layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, wraps the loading-spinner child in its own nested
 * binding, and only then calls the private constructor. A missing child stops binding with a
 * NullPointerException that names its id, so a returned instance has every field filled. The root
 * RelativeLayout serves both as getRoot() and as the list container field.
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
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistTileView;

/**
 * A view binding for {@link RelativeLayout} hosting the {@link R.layout#fragment_krisworld_playlist}
 * layout.
 */
public final class FragmentKrisworldPlaylistBinding implements ViewBinding {
  /**
   * The same object as krisWorldPlaylistListContainer, because bind casts the root for both and
   * getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView continueWatchingSeeAll;

  @NonNull
  public final RelativeLayout krisWorldContinueWatchingCategoryContainer;

  @NonNull
  public final RecyclerView krisWorldContinueWatchingRecyclerview;

  @NonNull
  public final AppCompatTextView krisWorldMediaContinueWatching;

  @NonNull
  public final AppCompatTextView krisWorldMediaMovieCategoryName;

  @NonNull
  public final AppCompatTextView krisWorldMediaMusicCategoryName;

  @NonNull
  public final KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerMovieView;

  @NonNull
  public final KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerMusicView;

  @NonNull
  public final KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerTvView;

  @NonNull
  public final RelativeLayout krisWorldMediaPlaylistMovieTitleContainer;

  @NonNull
  public final RelativeLayout krisWorldMediaPlaylistMusicTitleContainer;

  @NonNull
  public final RelativeLayout krisWorldMediaPlaylistTvTitleContainer;

  @NonNull
  public final AppCompatTextView krisWorldMediaTvCategoryName;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout krisWorldPlaylistListContainer;

  @NonNull
  public final AppCompatTextView movieSeeAll;

  @NonNull
  public final AppCompatTextView musicSeeAll;

  @NonNull
  public final NestedScrollView playlistScrollview;

  /**
   * Holds a nested binding over the included spinner subtree rather than the subtree's view, so
   * its inner views are reached through that binding.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  /**
   * Private, so instances come only from bind. bind passes the arguments by position, and several
   * neighbouring parameters share a type (AppCompatTextView, RelativeLayout,
   * KrisWorldPlaylistTileView), so a reordering here would still compile but put views in the
   * wrong fields.
   */
  private FragmentKrisworldPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView continueWatchingSeeAll,
      @NonNull RelativeLayout krisWorldContinueWatchingCategoryContainer,
      @NonNull RecyclerView krisWorldContinueWatchingRecyclerview,
      @NonNull AppCompatTextView krisWorldMediaContinueWatching,
      @NonNull AppCompatTextView krisWorldMediaMovieCategoryName,
      @NonNull AppCompatTextView krisWorldMediaMusicCategoryName,
      @NonNull KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerMovieView,
      @NonNull KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerMusicView,
      @NonNull KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerTvView,
      @NonNull RelativeLayout krisWorldMediaPlaylistMovieTitleContainer,
      @NonNull RelativeLayout krisWorldMediaPlaylistMusicTitleContainer,
      @NonNull RelativeLayout krisWorldMediaPlaylistTvTitleContainer,
      @NonNull AppCompatTextView krisWorldMediaTvCategoryName,
      @NonNull RelativeLayout krisWorldPlaylistListContainer,
      @NonNull AppCompatTextView movieSeeAll, @NonNull AppCompatTextView musicSeeAll,
      @NonNull NestedScrollView playlistScrollview,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer,
      @NonNull AppCompatTextView tvSeeAll) {
    this.rootView = rootView;
    this.continueWatchingSeeAll = continueWatchingSeeAll;
    this.krisWorldContinueWatchingCategoryContainer = krisWorldContinueWatchingCategoryContainer;
    this.krisWorldContinueWatchingRecyclerview = krisWorldContinueWatchingRecyclerview;
    this.krisWorldMediaContinueWatching = krisWorldMediaContinueWatching;
    this.krisWorldMediaMovieCategoryName = krisWorldMediaMovieCategoryName;
    this.krisWorldMediaMusicCategoryName = krisWorldMediaMusicCategoryName;
    this.krisWorldMediaPlaylistContainerMovieView = krisWorldMediaPlaylistContainerMovieView;
    this.krisWorldMediaPlaylistContainerMusicView = krisWorldMediaPlaylistContainerMusicView;
    this.krisWorldMediaPlaylistContainerTvView = krisWorldMediaPlaylistContainerTvView;
    this.krisWorldMediaPlaylistMovieTitleContainer = krisWorldMediaPlaylistMovieTitleContainer;
    this.krisWorldMediaPlaylistMusicTitleContainer = krisWorldMediaPlaylistMusicTitleContainer;
    this.krisWorldMediaPlaylistTvTitleContainer = krisWorldMediaPlaylistTvTitleContainer;
    this.krisWorldMediaTvCategoryName = krisWorldMediaTvCategoryName;
    this.krisWorldPlaylistListContainer = krisWorldPlaylistListContainer;
    this.movieSeeAll = movieSeeAll;
    this.musicSeeAll = musicSeeAll;
    this.playlistScrollview = playlistScrollview;
    this.siaLoadingContainer = siaLoadingContainer;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params from a container, so the caller must
   * attach the returned root with suitable params.
   */
  @NonNull
  public static FragmentKrisworldPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKrisworldPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_krisworld_playlist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required child in field order inside the missingId block. The first lookup that
   * returns null breaks out with id still holding that view's resource id, which the code after
   * the block turns into the error message.
   */
  @NonNull
  public static FragmentKrisworldPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break always reports the view that failed and not
    // the one checked before it.
    missingId: {
      id = R.id.continueWatchingSeeAll;
      AppCompatTextView continueWatchingSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingSeeAll == null) {
        break missingId;
      }

      id = R.id.krisWorldContinueWatchingCategoryContainer;
      RelativeLayout krisWorldContinueWatchingCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldContinueWatchingCategoryContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldContinueWatchingRecyclerview;
      RecyclerView krisWorldContinueWatchingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldContinueWatchingRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaContinueWatching;
      AppCompatTextView krisWorldMediaContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaContinueWatching == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaMovieCategoryName;
      AppCompatTextView krisWorldMediaMovieCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaMovieCategoryName == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaMusicCategoryName;
      AppCompatTextView krisWorldMediaMusicCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaMusicCategoryName == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaPlaylistContainerMovieView;
      KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerMovieView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaPlaylistContainerMovieView == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaPlaylistContainerMusicView;
      KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerMusicView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaPlaylistContainerMusicView == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaPlaylistContainerTvView;
      KrisWorldPlaylistTileView krisWorldMediaPlaylistContainerTvView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaPlaylistContainerTvView == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaPlaylistMovieTitleContainer;
      RelativeLayout krisWorldMediaPlaylistMovieTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaPlaylistMovieTitleContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaPlaylistMusicTitleContainer;
      RelativeLayout krisWorldMediaPlaylistMusicTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaPlaylistMusicTitleContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaPlaylistTvTitleContainer;
      RelativeLayout krisWorldMediaPlaylistTvTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaPlaylistTvTitleContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaTvCategoryName;
      AppCompatTextView krisWorldMediaTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaTvCategoryName == null) {
        break missingId;
      }

      // The list container is the root itself, so it is cast rather than looked up, since
      // findChildViewById searches only below the root. A root that is not a RelativeLayout fails
      // here with ClassCastException, and id is left unchanged.
      RelativeLayout krisWorldPlaylistListContainer = (RelativeLayout) rootView;

      id = R.id.movieSeeAll;
      AppCompatTextView movieSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (movieSeeAll == null) {
        break missingId;
      }

      id = R.id.musicSeeAll;
      AppCompatTextView musicSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (musicSeeAll == null) {
        break missingId;
      }

      id = R.id.playlistScrollview;
      NestedScrollView playlistScrollview = ViewBindings.findChildViewById(rootView, id);
      if (playlistScrollview == null) {
        break missingId;
      }

      id = R.id.siaLoadingContainer;
      // Fetched as a plain View because the included spinner layout is exposed through its own
      // binding class, which is created on the next line.
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind comes out here, before tvSeeAll is checked.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      id = R.id.tvSeeAll;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field and is
      // the same object as krisWorldPlaylistListContainer.
      return new FragmentKrisworldPlaylistBinding((RelativeLayout) rootView, continueWatchingSeeAll,
          krisWorldContinueWatchingCategoryContainer, krisWorldContinueWatchingRecyclerview,
          krisWorldMediaContinueWatching, krisWorldMediaMovieCategoryName,
          krisWorldMediaMusicCategoryName, krisWorldMediaPlaylistContainerMovieView,
          krisWorldMediaPlaylistContainerMusicView, krisWorldMediaPlaylistContainerTvView,
          krisWorldMediaPlaylistMovieTitleContainer, krisWorldMediaPlaylistMusicTitleContainer,
          krisWorldMediaPlaylistTvTitleContainer, krisWorldMediaTvCategoryName,
          krisWorldPlaylistListContainer, movieSeeAll, musicSeeAll, playlistScrollview,
          binding_siaLoadingContainer, tvSeeAll);
    }
    // Example: if tvSeeAll is absent, id holds R.id.tvSeeAll, and getResourceName returns the full
    // name in package:id/tvSeeAll form. The message then reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
