/*
 * Binds one movie row of the playlist see-all list: a ConstraintLayout root plus thirteen
 * descendant views found by id, exposed as final public fields. Both inflate overloads build the
 * tree from the layout resource and route it through bind. bind casts the root, resolves each
 * child in a fixed order and builds the binding only when all are found. The first absent view
 * stops the search and its resource name goes into a NullPointerException, so a layout that drops
 * or renames an id fails at bind time rather than on first use of the field.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class PlaylistSeeAllMovieItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout krisworldPlaylistSeeAllMovieRoot;

  /**
   * Resolved from R.id.playlist_right_buttons_container, the same id the music item binding looks
   * up. The two gradient images and the reorder image also share their ids with that binding.
   */
  @NonNull
  public final ConstraintLayout playlistRightButtonsContainer;

  @NonNull
  public final AppCompatImageView playlistSeeAllMediaGradientBottom;

  @NonNull
  public final AppCompatImageView playlistSeeAllMediaGradientTop;

  @NonNull
  public final AppCompatImageView playlistSeeAllMediaImageviewHolder;

  @NonNull
  public final AppCompatTextView playlistSeeAllMovieCast;

  @NonNull
  public final AppCompatTextView playlistSeeAllMovieCastTitle;

  @NonNull
  public final CheckBox playlistSeeAllMovieCheckbox;

  @NonNull
  public final AppCompatImageView playlistSeeAllMovieImageview;

  @NonNull
  public final ConstraintLayout playlistSeeAllMoviePoster;

  @NonNull
  public final CardView playlistSeeAllMoviePosterContainer;

  @NonNull
  public final AppCompatTextView playlistSeeAllMovieRuntime;

  @NonNull
  public final AppCompatTextView playlistSeeAllMovieTitle;

  @NonNull
  public final AppCompatImageView playlistSeeAllReorderImage;

  /**
   * Arguments are matched by position, and several share a type (four ConstraintLayout, five
   * AppCompatImageView, four AppCompatTextView). A reordered call in bind would therefore still
   * compile but wire fields to the wrong views.
   */
  private PlaylistSeeAllMovieItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout krisworldPlaylistSeeAllMovieRoot,
      @NonNull ConstraintLayout playlistRightButtonsContainer,
      @NonNull AppCompatImageView playlistSeeAllMediaGradientBottom,
      @NonNull AppCompatImageView playlistSeeAllMediaGradientTop,
      @NonNull AppCompatImageView playlistSeeAllMediaImageviewHolder,
      @NonNull AppCompatTextView playlistSeeAllMovieCast,
      @NonNull AppCompatTextView playlistSeeAllMovieCastTitle,
      @NonNull CheckBox playlistSeeAllMovieCheckbox,
      @NonNull AppCompatImageView playlistSeeAllMovieImageview,
      @NonNull ConstraintLayout playlistSeeAllMoviePoster,
      @NonNull CardView playlistSeeAllMoviePosterContainer,
      @NonNull AppCompatTextView playlistSeeAllMovieRuntime,
      @NonNull AppCompatTextView playlistSeeAllMovieTitle,
      @NonNull AppCompatImageView playlistSeeAllReorderImage) {
    this.rootView = rootView;
    this.krisworldPlaylistSeeAllMovieRoot = krisworldPlaylistSeeAllMovieRoot;
    this.playlistRightButtonsContainer = playlistRightButtonsContainer;
    this.playlistSeeAllMediaGradientBottom = playlistSeeAllMediaGradientBottom;
    this.playlistSeeAllMediaGradientTop = playlistSeeAllMediaGradientTop;
    this.playlistSeeAllMediaImageviewHolder = playlistSeeAllMediaImageviewHolder;
    this.playlistSeeAllMovieCast = playlistSeeAllMovieCast;
    this.playlistSeeAllMovieCastTitle = playlistSeeAllMovieCastTitle;
    this.playlistSeeAllMovieCheckbox = playlistSeeAllMovieCheckbox;
    this.playlistSeeAllMovieImageview = playlistSeeAllMovieImageview;
    this.playlistSeeAllMoviePoster = playlistSeeAllMoviePoster;
    this.playlistSeeAllMoviePosterContainer = playlistSeeAllMoviePosterContainer;
    this.playlistSeeAllMovieRuntime = playlistSeeAllMovieRuntime;
    this.playlistSeeAllMovieTitle = playlistSeeAllMovieTitle;
    this.playlistSeeAllReorderImage = playlistSeeAllReorderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSeeAllMovieItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSeeAllMovieItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the root, not the parent, is returned and bound. addView
    // attaches it afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.playlist_see_all_movie_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSeeAllMovieItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block by break is the only path to the throw, since success returns from inside
    // it.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout krisworldPlaylistSeeAllMovieRoot = (ConstraintLayout) rootView;

      id = R.id.playlist_right_buttons_container;
      ConstraintLayout playlistRightButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistRightButtonsContainer == null) {
        break missingId;
      }

      // Bottom is checked before top, so when both gradients are absent the message names the
      // bottom one.
      id = R.id.playlist_see_all_media_gradient_bottom;
      AppCompatImageView playlistSeeAllMediaGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMediaGradientBottom == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_media_gradient_top;
      AppCompatImageView playlistSeeAllMediaGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMediaGradientTop == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_media_imageview_holder;
      AppCompatImageView playlistSeeAllMediaImageviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMediaImageviewHolder == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_movie_cast;
      AppCompatTextView playlistSeeAllMovieCast = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMovieCast == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_movie_cast_title;
      AppCompatTextView playlistSeeAllMovieCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMovieCastTitle == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_movie_checkbox;
      CheckBox playlistSeeAllMovieCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMovieCheckbox == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_movie_imageview;
      AppCompatImageView playlistSeeAllMovieImageview = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMovieImageview == null) {
        break missingId;
      }

      // The poster is resolved before its container. The order only decides which id is reported
      // when several views are absent.
      id = R.id.playlist_see_all_movie_poster;
      ConstraintLayout playlistSeeAllMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMoviePoster == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_movie_poster_container;
      CardView playlistSeeAllMoviePosterContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMoviePosterContainer == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_movie_runtime;
      AppCompatTextView playlistSeeAllMovieRuntime = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMovieRuntime == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_movie_title;
      AppCompatTextView playlistSeeAllMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMovieTitle == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all thirteen ids resolved.
      id = R.id.playlist_see_all_reorder_image;
      AppCompatImageView playlistSeeAllReorderImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllReorderImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as krisworldPlaylistSeeAllMovieRoot.
      return new PlaylistSeeAllMovieItemViewBinding((ConstraintLayout) rootView,
          krisworldPlaylistSeeAllMovieRoot, playlistRightButtonsContainer,
          playlistSeeAllMediaGradientBottom, playlistSeeAllMediaGradientTop,
          playlistSeeAllMediaImageviewHolder, playlistSeeAllMovieCast, playlistSeeAllMovieCastTitle,
          playlistSeeAllMovieCheckbox, playlistSeeAllMovieImageview, playlistSeeAllMoviePoster,
          playlistSeeAllMoviePosterContainer, playlistSeeAllMovieRuntime, playlistSeeAllMovieTitle,
          playlistSeeAllReorderImage);
    }
    // Example: with only the checkbox absent, the six lookups before it pass and id holds
    // R.id.playlist_see_all_movie_checkbox. The message ends with
    // package:id/playlist_see_all_movie_checkbox. The local String shares its name with the block
    // label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
