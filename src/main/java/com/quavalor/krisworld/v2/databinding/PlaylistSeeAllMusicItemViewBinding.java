/*
 * Binds one music row of the playlist see-all list: a ConstraintLayout root plus thirteen
 * descendant views found by id, exposed as final public fields. Both inflate overloads build the
 * tree from the layout resource and route it through bind. bind resolves each child in a fixed
 * order and builds the binding only when all are present. Unlike the movie row binding, no field
 * aliases the root, and the root is cast only when the binding is constructed.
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

public final class PlaylistSeeAllMusicItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id as the movie row binding, as do both gradient images and the reorder image.
   * The cast text does not: here it comes from playlist_see_all_media_cast rather than the movie
   * row's id.
   */
  @NonNull
  public final ConstraintLayout playlistRightButtonsContainer;

  @NonNull
  public final AppCompatTextView playlistSeeAllMediaCast;

  @NonNull
  public final AppCompatImageView playlistSeeAllMediaGradientBottom;

  @NonNull
  public final AppCompatImageView playlistSeeAllMediaGradientTop;

  @NonNull
  public final CardView playlistSeeAllMusicCardView;

  @NonNull
  public final AppCompatTextView playlistSeeAllMusicCastTitle;

  @NonNull
  public final CheckBox playlistSeeAllMusicCheckbox;

  @NonNull
  public final AppCompatImageView playlistSeeAllMusicImageview;

  @NonNull
  public final AppCompatImageView playlistSeeAllMusicImageviewPlaceholder;

  @NonNull
  public final ConstraintLayout playlistSeeAllMusicPosterContainer;

  @NonNull
  public final AppCompatTextView playlistSeeAllMusicRuntime;

  @NonNull
  public final AppCompatTextView playlistSeeAllMusicTitle;

  @NonNull
  public final AppCompatImageView playlistSeeAllReorderImage;

  /**
   * Arguments are matched by position, and several share a type (three ConstraintLayout, five
   * AppCompatImageView, four AppCompatTextView). A reordered call in bind would still compile yet
   * bind fields to the wrong views.
   */
  private PlaylistSeeAllMusicItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playlistRightButtonsContainer,
      @NonNull AppCompatTextView playlistSeeAllMediaCast,
      @NonNull AppCompatImageView playlistSeeAllMediaGradientBottom,
      @NonNull AppCompatImageView playlistSeeAllMediaGradientTop,
      @NonNull CardView playlistSeeAllMusicCardView,
      @NonNull AppCompatTextView playlistSeeAllMusicCastTitle,
      @NonNull CheckBox playlistSeeAllMusicCheckbox,
      @NonNull AppCompatImageView playlistSeeAllMusicImageview,
      @NonNull AppCompatImageView playlistSeeAllMusicImageviewPlaceholder,
      @NonNull ConstraintLayout playlistSeeAllMusicPosterContainer,
      @NonNull AppCompatTextView playlistSeeAllMusicRuntime,
      @NonNull AppCompatTextView playlistSeeAllMusicTitle,
      @NonNull AppCompatImageView playlistSeeAllReorderImage) {
    // The fields are final and set only here, so a binding keeps the views that were found at bind
    // time.
    this.rootView = rootView;
    this.playlistRightButtonsContainer = playlistRightButtonsContainer;
    this.playlistSeeAllMediaCast = playlistSeeAllMediaCast;
    this.playlistSeeAllMediaGradientBottom = playlistSeeAllMediaGradientBottom;
    this.playlistSeeAllMediaGradientTop = playlistSeeAllMediaGradientTop;
    this.playlistSeeAllMusicCardView = playlistSeeAllMusicCardView;
    this.playlistSeeAllMusicCastTitle = playlistSeeAllMusicCastTitle;
    this.playlistSeeAllMusicCheckbox = playlistSeeAllMusicCheckbox;
    this.playlistSeeAllMusicImageview = playlistSeeAllMusicImageview;
    this.playlistSeeAllMusicImageviewPlaceholder = playlistSeeAllMusicImageviewPlaceholder;
    this.playlistSeeAllMusicPosterContainer = playlistSeeAllMusicPosterContainer;
    this.playlistSeeAllMusicRuntime = playlistSeeAllMusicRuntime;
    this.playlistSeeAllMusicTitle = playlistSeeAllMusicTitle;
    this.playlistSeeAllReorderImage = playlistSeeAllReorderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSeeAllMusicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSeeAllMusicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lends its layout params but returns the root
    // itself for bind. addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.playlist_see_all_music_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSeeAllMusicItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id still naming that view. Success returns from inside the
    // block, so only a break reaches the throw below.
    missingId: {
      // This is the first lookup, so if this container and later views are all absent, only this
      // id is reported.
      id = R.id.playlist_right_buttons_container;
      ConstraintLayout playlistRightButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistRightButtonsContainer == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_media_cast;
      AppCompatTextView playlistSeeAllMediaCast = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMediaCast == null) {
        break missingId;
      }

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

      id = R.id.playlist_see_all_music_card_view;
      CardView playlistSeeAllMusicCardView = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMusicCardView == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_music_cast_title;
      AppCompatTextView playlistSeeAllMusicCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMusicCastTitle == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_music_checkbox;
      CheckBox playlistSeeAllMusicCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMusicCheckbox == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_music_imageview;
      AppCompatImageView playlistSeeAllMusicImageview = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMusicImageview == null) {
        break missingId;
      }

      // The placeholder is resolved separately from the image above it, and both must exist for
      // bind to succeed.
      id = R.id.playlist_see_all_music_imageview_placeholder;
      AppCompatImageView playlistSeeAllMusicImageviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMusicImageviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_music_poster_container;
      ConstraintLayout playlistSeeAllMusicPosterContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMusicPosterContainer == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_music_runtime;
      AppCompatTextView playlistSeeAllMusicRuntime = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMusicRuntime == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_music_title;
      AppCompatTextView playlistSeeAllMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllMusicTitle == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all thirteen children resolved and id is no
      // longer needed.
      id = R.id.playlist_see_all_reorder_image;
      AppCompatImageView playlistSeeAllReorderImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllReorderImage == null) {
        break missingId;
      }

      // This is the method's only cast, so a root of another type that has every id present throws
      // ClassCastException here rather than the missing-view error.
      return new PlaylistSeeAllMusicItemViewBinding((ConstraintLayout) rootView,
          playlistRightButtonsContainer, playlistSeeAllMediaCast, playlistSeeAllMediaGradientBottom,
          playlistSeeAllMediaGradientTop, playlistSeeAllMusicCardView,
          playlistSeeAllMusicCastTitle, playlistSeeAllMusicCheckbox, playlistSeeAllMusicImageview,
          playlistSeeAllMusicImageviewPlaceholder, playlistSeeAllMusicPosterContainer,
          playlistSeeAllMusicRuntime, playlistSeeAllMusicTitle, playlistSeeAllReorderImage);
    }
    // Example: with only the runtime text absent, the ten lookups before it pass and id holds
    // R.id.playlist_see_all_music_runtime. The message then ends with
    // package:id/playlist_see_all_music_runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
