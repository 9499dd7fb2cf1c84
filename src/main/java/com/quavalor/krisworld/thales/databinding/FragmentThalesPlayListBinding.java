/*
 * Binds the playlist layout's views to typed final fields. These cover a loading spinner, a
 * continue-watching row with its RecyclerView and see-all label, and three category sections
 * (movie, music, TV), each with a container, a name label, a ThalesPlaylistImageView and a see-all
 * label. Both inflate methods create the root and pass it to bind, and callers may also bind an
 * existing view. bind checks each required child in a fixed order and builds the binding only when
 * all are present; otherwise it throws, naming the first absent ID. The root itself is exposed
 * twice, through getRoot and through a public container field.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.baseui.ThalesPlaylistImageView;

public final class FragmentThalesPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a child view: bind assigns the root itself here, so this field and getRoot()
   * return the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout krisworldplaylistListingsContainer;

  @NonNull
  public final AppCompatTextView thalesPlaylistContinuewatching;

  @NonNull
  public final RelativeLayout thalesPlaylistContinuewatchingContainer;

  @NonNull
  public final RecyclerView thalesPlaylistContinuewatchingRecyclerview;

  @NonNull
  public final AppCompatTextView thalesPlaylistContinuewatchingSeeall;

  /**
   * Holds a nested binding rather than a View. bind passes the found spinner view to
   * ThalesLoadingSpinnerBinding.bind, and callers reach the spinner through that binding type.
   */
  @NonNull
  public final ThalesLoadingSpinnerBinding thalesPlaylistLoadingSpinner;

  @NonNull
  public final AppCompatTextView thalesPlaylistMovieCategoryname;

  @NonNull
  public final RelativeLayout thalesPlaylistMovieContainer;

  /**
   * The lookup in bind casts to ThalesPlaylistImageView, so the layout must place that class, or a
   * subclass, at this ID. The music and TV image fields follow the same rule.
   */
  @NonNull
  public final ThalesPlaylistImageView thalesPlaylistMovieImageView;

  @NonNull
  public final AppCompatTextView thalesPlaylistMovieSeeall;

  @NonNull
  public final AppCompatTextView thalesPlaylistMusicCategoryname;

  @NonNull
  public final RelativeLayout thalesPlaylistMusicContainer;

  @NonNull
  public final ThalesPlaylistImageView thalesPlaylistMusicImageView;

  @NonNull
  public final AppCompatTextView thalesPlaylistMusicSeeall;

  @NonNull
  public final AppCompatTextView thalesPlaylistTvCategoryname;

  @NonNull
  public final RelativeLayout thalesPlaylistTvContainer;

  @NonNull
  public final ThalesPlaylistImageView thalesPlaylistTvImageView;

  @NonNull
  public final AppCompatTextView thalesPlaylistTvSeeall;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child reference before calling it.
   */
  private FragmentThalesPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout krisworldplaylistListingsContainer,
      @NonNull AppCompatTextView thalesPlaylistContinuewatching,
      @NonNull RelativeLayout thalesPlaylistContinuewatchingContainer,
      @NonNull RecyclerView thalesPlaylistContinuewatchingRecyclerview,
      @NonNull AppCompatTextView thalesPlaylistContinuewatchingSeeall,
      @NonNull ThalesLoadingSpinnerBinding thalesPlaylistLoadingSpinner,
      @NonNull AppCompatTextView thalesPlaylistMovieCategoryname,
      @NonNull RelativeLayout thalesPlaylistMovieContainer,
      @NonNull ThalesPlaylistImageView thalesPlaylistMovieImageView,
      @NonNull AppCompatTextView thalesPlaylistMovieSeeall,
      @NonNull AppCompatTextView thalesPlaylistMusicCategoryname,
      @NonNull RelativeLayout thalesPlaylistMusicContainer,
      @NonNull ThalesPlaylistImageView thalesPlaylistMusicImageView,
      @NonNull AppCompatTextView thalesPlaylistMusicSeeall,
      @NonNull AppCompatTextView thalesPlaylistTvCategoryname,
      @NonNull RelativeLayout thalesPlaylistTvContainer,
      @NonNull ThalesPlaylistImageView thalesPlaylistTvImageView,
      @NonNull AppCompatTextView thalesPlaylistTvSeeall) {
    this.rootView = rootView;
    this.krisworldplaylistListingsContainer = krisworldplaylistListingsContainer;
    this.thalesPlaylistContinuewatching = thalesPlaylistContinuewatching;
    this.thalesPlaylistContinuewatchingContainer = thalesPlaylistContinuewatchingContainer;
    this.thalesPlaylistContinuewatchingRecyclerview = thalesPlaylistContinuewatchingRecyclerview;
    this.thalesPlaylistContinuewatchingSeeall = thalesPlaylistContinuewatchingSeeall;
    this.thalesPlaylistLoadingSpinner = thalesPlaylistLoadingSpinner;
    this.thalesPlaylistMovieCategoryname = thalesPlaylistMovieCategoryname;
    this.thalesPlaylistMovieContainer = thalesPlaylistMovieContainer;
    this.thalesPlaylistMovieImageView = thalesPlaylistMovieImageView;
    this.thalesPlaylistMovieSeeall = thalesPlaylistMovieSeeall;
    this.thalesPlaylistMusicCategoryname = thalesPlaylistMusicCategoryname;
    this.thalesPlaylistMusicContainer = thalesPlaylistMusicContainer;
    this.thalesPlaylistMusicImageView = thalesPlaylistMusicImageView;
    this.thalesPlaylistMusicSeeall = thalesPlaylistMusicSeeall;
    this.thalesPlaylistTvCategoryname = thalesPlaylistTvCategoryname;
    this.thalesPlaylistTvContainer = thalesPlaylistTvContainer;
    this.thalesPlaylistTvImageView = thalesPlaylistTvImageView;
    this.thalesPlaylistTvSeeall = thalesPlaylistTvSeeall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThalesPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThalesPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without attaching it. The addView below attaches it explicitly, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_thales_play_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThalesPlayListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block with id set to the ID that was not
    // found. The throw after the block then reports that child. The return inside is reached only
    // when all seventeen lookups succeed.
    missingId: {
      // The root doubles as the listings container, so it is cast before any lookup runs. A root
      // that is not a RelativeLayout throws ClassCastException here instead of producing a
      // missing-ID message.
      RelativeLayout krisworldplaylistListingsContainer = (RelativeLayout) rootView;

      id = R.id.thales_playlist_continuewatching;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the ID. The generic result is cast to AppCompatTextView on assignment, so a different
      // widget class at this ID throws ClassCastException.
      AppCompatTextView thalesPlaylistContinuewatching = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatching == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_container;
      RelativeLayout thalesPlaylistContinuewatchingContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingContainer == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_recyclerview;
      RecyclerView thalesPlaylistContinuewatchingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_seeall;
      AppCompatTextView thalesPlaylistContinuewatchingSeeall = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeall == null) {
        break missingId;
      }

      id = R.id.thales_playlist_loadingSpinner;
      // The spinner is fetched as a plain View, so this step accepts any view class at the ID; its
      // type is left to the nested bind call.
      View thalesPlaylistLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistLoadingSpinner == null) {
        break missingId;
      }
      // Building the nested binding here means it runs only after the spinner view is known to
      // exist, and before the movie section is checked.
      ThalesLoadingSpinnerBinding binding_thalesPlaylistLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesPlaylistLoadingSpinner);

      id = R.id.thales_playlist_movie_categoryname;
      AppCompatTextView thalesPlaylistMovieCategoryname = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMovieCategoryname == null) {
        break missingId;
      }

      id = R.id.thales_playlist_movie_container;
      RelativeLayout thalesPlaylistMovieContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMovieContainer == null) {
        break missingId;
      }

      id = R.id.thales_playlist_movie_imageView;
      // The generic lookup casts to ThalesPlaylistImageView on assignment, so the layout must
      // declare that class at this ID or the cast fails.
      ThalesPlaylistImageView thalesPlaylistMovieImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMovieImageView == null) {
        break missingId;
      }

      id = R.id.thales_playlist_movie_seeall;
      AppCompatTextView thalesPlaylistMovieSeeall = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMovieSeeall == null) {
        break missingId;
      }

      id = R.id.thales_playlist_music_categoryname;
      AppCompatTextView thalesPlaylistMusicCategoryname = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMusicCategoryname == null) {
        break missingId;
      }

      id = R.id.thales_playlist_music_container;
      RelativeLayout thalesPlaylistMusicContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMusicContainer == null) {
        break missingId;
      }

      id = R.id.thales_playlist_music_imageView;
      ThalesPlaylistImageView thalesPlaylistMusicImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMusicImageView == null) {
        break missingId;
      }

      id = R.id.thales_playlist_music_seeall;
      AppCompatTextView thalesPlaylistMusicSeeall = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMusicSeeall == null) {
        break missingId;
      }

      id = R.id.thales_playlist_tv_categoryname;
      AppCompatTextView thalesPlaylistTvCategoryname = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistTvCategoryname == null) {
        break missingId;
      }

      id = R.id.thales_playlist_tv_container;
      RelativeLayout thalesPlaylistTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistTvContainer == null) {
        break missingId;
      }

      id = R.id.thales_playlist_tv_imageView;
      ThalesPlaylistImageView thalesPlaylistTvImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistTvImageView == null) {
        break missingId;
      }

      id = R.id.thales_playlist_tv_seeall;
      AppCompatTextView thalesPlaylistTvSeeall = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistTvSeeall == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again for the root field. It is the same object already
      // stored as the listings container, so both fields end up referencing one view.
      return new FragmentThalesPlayListBinding((RelativeLayout) rootView,
          krisworldplaylistListingsContainer, thalesPlaylistContinuewatching,
          thalesPlaylistContinuewatchingContainer, thalesPlaylistContinuewatchingRecyclerview,
          thalesPlaylistContinuewatchingSeeall, binding_thalesPlaylistLoadingSpinner,
          thalesPlaylistMovieCategoryname, thalesPlaylistMovieContainer,
          thalesPlaylistMovieImageView, thalesPlaylistMovieSeeall, thalesPlaylistMusicCategoryname,
          thalesPlaylistMusicContainer, thalesPlaylistMusicImageView, thalesPlaylistMusicSeeall,
          thalesPlaylistTvCategoryname, thalesPlaylistTvContainer, thalesPlaylistTvImageView,
          thalesPlaylistTvSeeall);
    }
    // getResourceName converts the numeric ID into its package:type/entry form. For example, if
    // the TV see-all label is absent, id still equals R.id.thales_playlist_tv_seeall, and the
    // thrown message ends with thales_playlist_tv_seeall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
