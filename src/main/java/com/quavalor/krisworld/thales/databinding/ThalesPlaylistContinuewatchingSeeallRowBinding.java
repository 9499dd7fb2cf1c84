/*
 * Binds the views of the thales_playlist_continuewatching_seeall_row layout to typed final fields,
 * so callers reach them without repeated lookups. Either inflate overload builds the layout and
 * hands its root to bind. Bind fetches each required child by id in a fixed order and constructs
 * the binding only when every one is found. The first absent child stops the lookup, and its
 * resource name is thrown in a NullPointerException, so a finished binding never holds a null
 * view. The root RelativeLayout is held twice: as the private root returned by getRoot and as the
 * public parent field.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesPlaylistContinuewatchingSeeallRowBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts it to RelativeLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout thalesPlaylistContinuewatchingSeeallAlphaContainer;

  @NonNull
  public final CardView thalesPlaylistContinuewatchingSeeallCardView;

  @NonNull
  public final CheckBox thalesPlaylistContinuewatchingSeeallCheckbox;

  @NonNull
  public final ImageView thalesPlaylistContinuewatchingSeeallImageView;

  /**
   * This is the same object as rootView, because bind casts the root for it instead of looking it
   * up by id.
   */
  @NonNull
  public final RelativeLayout thalesPlaylistContinuewatchingSeeallParent;

  @NonNull
  public final ImageView thalesPlaylistContinuewatchingSeeallPlay;

  @NonNull
  public final ProgressBar thalesPlaylistContinuewatchingSeeallProgressbar;

  @NonNull
  public final AppCompatTextView thalesPlaylistContinuewatchingSeeallTitle;

  @NonNull
  public final AppCompatTextView thalesPlaylistContinuewatchingSeeallUnavailable;

  /**
   * Private, so bind is the only way to build one; it stores each reference as given, and bind has
   * already ruled out nulls.
   */
  private ThalesPlaylistContinuewatchingSeeallRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout thalesPlaylistContinuewatchingSeeallAlphaContainer,
      @NonNull CardView thalesPlaylistContinuewatchingSeeallCardView,
      @NonNull CheckBox thalesPlaylistContinuewatchingSeeallCheckbox,
      @NonNull ImageView thalesPlaylistContinuewatchingSeeallImageView,
      @NonNull RelativeLayout thalesPlaylistContinuewatchingSeeallParent,
      @NonNull ImageView thalesPlaylistContinuewatchingSeeallPlay,
      @NonNull ProgressBar thalesPlaylistContinuewatchingSeeallProgressbar,
      @NonNull AppCompatTextView thalesPlaylistContinuewatchingSeeallTitle,
      @NonNull AppCompatTextView thalesPlaylistContinuewatchingSeeallUnavailable) {
    this.rootView = rootView;
    this.thalesPlaylistContinuewatchingSeeallAlphaContainer = thalesPlaylistContinuewatchingSeeallAlphaContainer;
    this.thalesPlaylistContinuewatchingSeeallCardView = thalesPlaylistContinuewatchingSeeallCardView;
    this.thalesPlaylistContinuewatchingSeeallCheckbox = thalesPlaylistContinuewatchingSeeallCheckbox;
    this.thalesPlaylistContinuewatchingSeeallImageView = thalesPlaylistContinuewatchingSeeallImageView;
    this.thalesPlaylistContinuewatchingSeeallParent = thalesPlaylistContinuewatchingSeeallParent;
    this.thalesPlaylistContinuewatchingSeeallPlay = thalesPlaylistContinuewatchingSeeallPlay;
    this.thalesPlaylistContinuewatchingSeeallProgressbar = thalesPlaylistContinuewatchingSeeallProgressbar;
    this.thalesPlaylistContinuewatchingSeeallTitle = thalesPlaylistContinuewatchingSeeallTitle;
    this.thalesPlaylistContinuewatchingSeeallUnavailable = thalesPlaylistContinuewatchingSeeallUnavailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's root as a RelativeLayout, which narrows the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ThalesPlaylistContinuewatchingSeeallRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the row is inflated detached, and the inflater has no parent from which
    // to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesPlaylistContinuewatchingSeeallRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.thales_playlist_continuewatching_seeall_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesPlaylistContinuewatchingSeeallRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so when a step breaks out, id still holds the
    // view that failed. For example, if the alpha container is found but the card view is not, id
    // is left at the card view's id.
    missingId: {
      id = R.id.thales_playlist_continuewatching_seeall_alpha_container;
      RelativeLayout thalesPlaylistContinuewatchingSeeallAlphaContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeallAlphaContainer == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_seeall_cardView;
      CardView thalesPlaylistContinuewatchingSeeallCardView = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeallCardView == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_seeall_checkbox;
      CheckBox thalesPlaylistContinuewatchingSeeallCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeallCheckbox == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_seeall_imageView;
      ImageView thalesPlaylistContinuewatchingSeeallImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeallImageView == null) {
        break missingId;
      }

      // The root is taken as-is rather than looked up, so this step cannot trigger the
      // missing-view path.
      RelativeLayout thalesPlaylistContinuewatchingSeeallParent = (RelativeLayout) rootView;

      id = R.id.thales_playlist_continuewatching_seeall_play;
      ImageView thalesPlaylistContinuewatchingSeeallPlay = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeallPlay == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_seeall_progressbar;
      ProgressBar thalesPlaylistContinuewatchingSeeallProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeallProgressbar == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_seeall_title;
      AppCompatTextView thalesPlaylistContinuewatchingSeeallTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeallTitle == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_seeall_unavailable;
      AppCompatTextView thalesPlaylistContinuewatchingSeeallUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingSeeallUnavailable == null) {
        break missingId;
      }

      // Reached only when all seven id lookups returned a view.
      return new ThalesPlaylistContinuewatchingSeeallRowBinding((RelativeLayout) rootView,
          thalesPlaylistContinuewatchingSeeallAlphaContainer,
          thalesPlaylistContinuewatchingSeeallCardView,
          thalesPlaylistContinuewatchingSeeallCheckbox,
          thalesPlaylistContinuewatchingSeeallImageView, thalesPlaylistContinuewatchingSeeallParent,
          thalesPlaylistContinuewatchingSeeallPlay, thalesPlaylistContinuewatchingSeeallProgressbar,
          thalesPlaylistContinuewatchingSeeallTitle, thalesPlaylistContinuewatchingSeeallUnavailable);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
