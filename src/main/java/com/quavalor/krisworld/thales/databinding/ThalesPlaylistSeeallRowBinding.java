/*
 * Binds the views of the thales_playlist_seeall_row layout to typed final fields, including
 * separate play, image and gradient views for music rows as well as the usual ones. The inflate
 * overloads create the layout and pass its root to bind. Bind looks up each required child by id
 * in a fixed order and builds the binding only once all are present. Every field is required, so
 * the layout must always contain both the music and non-music variants, even if some stay hidden.
 * A missing child ends binding with a NullPointerException naming that child's resource.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesPlaylistSeeallRowBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which must be a RelativeLayout because bind casts it
   * unchecked.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thalesPlaylistMusicSeeallPlay;

  @NonNull
  public final ImageView thalesPlaylistSeeAllGradientBottom;

  @NonNull
  public final ImageView thalesPlaylistSeeAllGradientTop;

  @NonNull
  public final ImageView thalesPlaylistSeeAllMusicGradientBottom;

  @NonNull
  public final RelativeLayout thalesPlaylistSeeallAlphaContainer;

  @NonNull
  public final CardView thalesPlaylistSeeallCardview;

  @NonNull
  public final AppCompatTextView thalesPlaylistSeeallCast;

  @NonNull
  public final AppCompatTextView thalesPlaylistSeeallCasttitle;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout thalesPlaylistSeeallContainer;

  @NonNull
  public final CheckBox thalesPlaylistSeeallDeleteCheckbox;

  @NonNull
  public final ImageView thalesPlaylistSeeallImageview;

  @NonNull
  public final ImageView thalesPlaylistSeeallMusicImageview;

  @NonNull
  public final ImageView thalesPlaylistSeeallPlay;

  @NonNull
  public final ImageView thalesPlaylistSeeallReorder;

  @NonNull
  public final AppCompatTextView thalesPlaylistSeeallRuntime;

  @NonNull
  public final AppCompatTextView thalesPlaylistSeeallTitle;

  /**
   * Only bind calls this, after checking every argument, so no field can be null once construction
   * finishes.
   */
  private ThalesPlaylistSeeallRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView thalesPlaylistMusicSeeallPlay,
      @NonNull ImageView thalesPlaylistSeeAllGradientBottom,
      @NonNull ImageView thalesPlaylistSeeAllGradientTop,
      @NonNull ImageView thalesPlaylistSeeAllMusicGradientBottom,
      @NonNull RelativeLayout thalesPlaylistSeeallAlphaContainer,
      @NonNull CardView thalesPlaylistSeeallCardview, @NonNull AppCompatTextView thalesPlaylistSeeallCast,
      @NonNull AppCompatTextView thalesPlaylistSeeallCasttitle,
      @NonNull RelativeLayout thalesPlaylistSeeallContainer,
      @NonNull CheckBox thalesPlaylistSeeallDeleteCheckbox, @NonNull ImageView thalesPlaylistSeeallImageview,
      @NonNull ImageView thalesPlaylistSeeallMusicImageview, @NonNull ImageView thalesPlaylistSeeallPlay,
      @NonNull ImageView thalesPlaylistSeeallReorder, @NonNull AppCompatTextView thalesPlaylistSeeallRuntime,
      @NonNull AppCompatTextView thalesPlaylistSeeallTitle) {
    this.rootView = rootView;
    this.thalesPlaylistMusicSeeallPlay = thalesPlaylistMusicSeeallPlay;
    this.thalesPlaylistSeeAllGradientBottom = thalesPlaylistSeeAllGradientBottom;
    this.thalesPlaylistSeeAllGradientTop = thalesPlaylistSeeAllGradientTop;
    this.thalesPlaylistSeeAllMusicGradientBottom = thalesPlaylistSeeAllMusicGradientBottom;
    this.thalesPlaylistSeeallAlphaContainer = thalesPlaylistSeeallAlphaContainer;
    this.thalesPlaylistSeeallCardview = thalesPlaylistSeeallCardview;
    this.thalesPlaylistSeeallCast = thalesPlaylistSeeallCast;
    this.thalesPlaylistSeeallCasttitle = thalesPlaylistSeeallCasttitle;
    this.thalesPlaylistSeeallContainer = thalesPlaylistSeeallContainer;
    this.thalesPlaylistSeeallDeleteCheckbox = thalesPlaylistSeeallDeleteCheckbox;
    this.thalesPlaylistSeeallImageview = thalesPlaylistSeeallImageview;
    this.thalesPlaylistSeeallMusicImageview = thalesPlaylistSeeallMusicImageview;
    this.thalesPlaylistSeeallPlay = thalesPlaylistSeeallPlay;
    this.thalesPlaylistSeeallReorder = thalesPlaylistSeeallReorder;
    this.thalesPlaylistSeeallRuntime = thalesPlaylistSeeallRuntime;
    this.thalesPlaylistSeeallTitle = thalesPlaylistSeeallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives the root as a RelativeLayout, which is more specific than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ThalesPlaylistSeeallRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesPlaylistSeeallRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, and passing parent still
    // lets the inflater build layout params from it. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.thales_playlist_seeall_row, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesPlaylistSeeallRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that view's id. The assignments come before each lookup for this reason: moving one
    // after its findChildViewById call would report the previous view's id instead.
    missingId: {
      // The lookups run in this order, and the first absent view is the one reported. If both this
      // view and the runtime text are absent, only this one is named.
      id = R.id.thales_playlist_music_seeall_play;
      ImageView thalesPlaylistMusicSeeallPlay = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistMusicSeeallPlay == null) {
        break missingId;
      }

      id = R.id.thales_playlist_see_all_gradient_bottom;
      ImageView thalesPlaylistSeeAllGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeAllGradientBottom == null) {
        break missingId;
      }

      id = R.id.thales_playlist_see_all_gradient_top;
      ImageView thalesPlaylistSeeAllGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeAllGradientTop == null) {
        break missingId;
      }

      id = R.id.thales_playlist_see_all_music_gradient_bottom;
      ImageView thalesPlaylistSeeAllMusicGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeAllMusicGradientBottom == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_alpha_container;
      RelativeLayout thalesPlaylistSeeallAlphaContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallAlphaContainer == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_cardview;
      CardView thalesPlaylistSeeallCardview = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallCardview == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_cast;
      AppCompatTextView thalesPlaylistSeeallCast = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallCast == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_casttitle;
      AppCompatTextView thalesPlaylistSeeallCasttitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallCasttitle == null) {
        break missingId;
      }

      // The root doubles as the container, so this position in the sequence only affects argument
      // order, never which id can be reported.
      RelativeLayout thalesPlaylistSeeallContainer = (RelativeLayout) rootView;

      id = R.id.thales_playlist_seeall_delete_checkbox;
      CheckBox thalesPlaylistSeeallDeleteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallDeleteCheckbox == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_imageview;
      ImageView thalesPlaylistSeeallImageview = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallImageview == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_music_imageview;
      ImageView thalesPlaylistSeeallMusicImageview = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallMusicImageview == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_play;
      ImageView thalesPlaylistSeeallPlay = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallPlay == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_reorder;
      ImageView thalesPlaylistSeeallReorder = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallReorder == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_runtime;
      AppCompatTextView thalesPlaylistSeeallRuntime = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallRuntime == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_title;
      AppCompatTextView thalesPlaylistSeeallTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallTitle == null) {
        break missingId;
      }

      // At this point fifteen lookups have succeeded; the arguments follow the constructor's
      // parameter order exactly.
      return new ThalesPlaylistSeeallRowBinding((RelativeLayout) rootView,
          thalesPlaylistMusicSeeallPlay, thalesPlaylistSeeAllGradientBottom,
          thalesPlaylistSeeAllGradientTop, thalesPlaylistSeeAllMusicGradientBottom,
          thalesPlaylistSeeallAlphaContainer, thalesPlaylistSeeallCardview, thalesPlaylistSeeallCast,
          thalesPlaylistSeeallCasttitle, thalesPlaylistSeeallContainer, thalesPlaylistSeeallDeleteCheckbox,
          thalesPlaylistSeeallImageview, thalesPlaylistSeeallMusicImageview, thalesPlaylistSeeallPlay,
          thalesPlaylistSeeallReorder, thalesPlaylistSeeallRuntime, thalesPlaylistSeeallTitle);
    }
    // Resolves the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller sees the same type as a null dereference but
    // with the missing view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
