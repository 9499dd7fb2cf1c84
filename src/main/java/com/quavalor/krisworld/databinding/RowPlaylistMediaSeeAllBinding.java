/*
 * Maps the row_playlist_media_see_all layout, a CoordinatorLayout root with sixteen typed
 * children, onto final fields for a playlist see-all row. inflate creates the tree and always
 * delegates to bind, which checks fifteen ids below the root in a fixed order and throws on the
 * first one absent, naming it by resource name. The sixteenth field,
 * krisworldPlaylistRootcontainer, is not looked up but taken from the root itself, so it and
 * getRoot return the same object. Only after every lookup succeeds does bind call the private
 * constructor.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

/**
 * Holds references only, with no listeners or state of its own, and is created solely through
 * bind.
 */
public final class RowPlaylistMediaSeeAllBinding implements ViewBinding {
  /**
   * Same object as krisworldPlaylistRootcontainer, because both are set from the one view passed
   * to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A CardView nested below the CoordinatorLayout root, found by
   * R.id.continuewatching_seeall_cardview. Being first in bind's order, it is the id reported when
   * the layout is missing several views including this one.
   */
  @NonNull
  public final CardView continuewatchingSeeallCardview;

  /**
   * This field names the root's own id. findChildViewById searches only the root's children, so a
   * lookup could never return the root, and bind casts it instead.
   */
  @NonNull
  public final CoordinatorLayout krisworldPlaylistRootcontainer;

  @NonNull
  public final ConstraintLayout krisworldmovieSeeallCardView;

  @NonNull
  public final ConstraintLayout layoutCheckbox;

  /**
   * Matched by R.id.media_remote, while the category row binding finds the same view type by
   * R.id.mediaRemote, so the two layouts must each keep their own id spelling.
   */
  @NonNull
  public final KrisWorldMediaRemoteView mediaRemote;

  @NonNull
  public final ImageView playlistPlayImageview;

  /**
   * bind assigns the looked-up view to a CheckBox local, so the layout element must be a CheckBox
   * or a subclass, or ClassCastException is thrown there.
   */
  @NonNull
  public final CheckBox playlistSeeallCheckbox;

  @NonNull
  public final ImageView playlistSeeallReorder;

  @NonNull
  public final ImageView seeAllGradientBottom;

  @NonNull
  public final ImageView seeAllGradientTop;

  @NonNull
  public final AppCompatTextView seeAllMediaCast;

  @NonNull
  public final AppCompatTextView seeAllMediaCasttitle;

  @NonNull
  public final ImageView seeAllMediaImageview;

  @NonNull
  public final ImageView seeAllMediaImageviewPlaceholder;

  @NonNull
  public final AppCompatTextView seeAllMediaRuntime;

  @NonNull
  public final AppCompatTextView seeAllMediaTitle;

  /**
   * Takes the root twice, as rootView and as krisworldPlaylistRootcontainer, and bind passes the
   * same cast object for both.
   */
  private RowPlaylistMediaSeeAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView continuewatchingSeeallCardview,
      @NonNull CoordinatorLayout krisworldPlaylistRootcontainer,
      @NonNull ConstraintLayout krisworldmovieSeeallCardView,
      @NonNull ConstraintLayout layoutCheckbox, @NonNull KrisWorldMediaRemoteView mediaRemote,
      @NonNull ImageView playlistPlayImageview, @NonNull CheckBox playlistSeeallCheckbox,
      @NonNull ImageView playlistSeeallReorder, @NonNull ImageView seeAllGradientBottom,
      @NonNull ImageView seeAllGradientTop, @NonNull AppCompatTextView seeAllMediaCast,
      @NonNull AppCompatTextView seeAllMediaCasttitle, @NonNull ImageView seeAllMediaImageview,
      @NonNull ImageView seeAllMediaImageviewPlaceholder,
      @NonNull AppCompatTextView seeAllMediaRuntime, @NonNull AppCompatTextView seeAllMediaTitle) {
    this.rootView = rootView;
    this.continuewatchingSeeallCardview = continuewatchingSeeallCardview;
    this.krisworldPlaylistRootcontainer = krisworldPlaylistRootcontainer;
    this.krisworldmovieSeeallCardView = krisworldmovieSeeallCardView;
    this.layoutCheckbox = layoutCheckbox;
    this.mediaRemote = mediaRemote;
    this.playlistPlayImageview = playlistPlayImageview;
    this.playlistSeeallCheckbox = playlistSeeallCheckbox;
    this.playlistSeeallReorder = playlistSeeallReorder;
    this.seeAllGradientBottom = seeAllGradientBottom;
    this.seeAllGradientTop = seeAllGradientTop;
    this.seeAllMediaCast = seeAllMediaCast;
    this.seeAllMediaCasttitle = seeAllMediaCasttitle;
    this.seeAllMediaImageview = seeAllMediaImageview;
    this.seeAllMediaImageviewPlaceholder = seeAllMediaImageviewPlaceholder;
    this.seeAllMediaRuntime = seeAllMediaRuntime;
    this.seeAllMediaTitle = seeAllMediaTitle;
  }

  /**
   * Narrows the return type to CoordinatorLayout, and yields the same instance as
   * krisworldPlaylistRootcontainer.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlaylistMediaSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no parent-type layout params and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlaylistMediaSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent
    // while still returning the row root, not the parent.
    View root = inflater.inflate(R.layout.row_playlist_media_see_all, parent, false);
    // Attaching manually requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlaylistMediaSeeAllBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id before the null check, so a break leaves the first missing id in
    // id. For example, if the first five lookups succeed but R.id.playlist_seeall_checkbox is
    // absent, the message names that checkbox and the nine later lookups never run.
    missingId: {
      id = R.id.continuewatching_seeall_cardview;
      CardView continuewatchingSeeallCardview = ViewBindings.findChildViewById(rootView, id);
      if (continuewatchingSeeallCardview == null) {
        break missingId;
      }

      // The root needs no null check because bind requires a non-null view. The cast runs after
      // the first lookup, so a wrong root type throws ClassCastException here unless
      // continuewatching_seeall_cardview was already missing.
      CoordinatorLayout krisworldPlaylistRootcontainer = (CoordinatorLayout) rootView;

      id = R.id.krisworldmovie_seeall_cardView;
      ConstraintLayout krisworldmovieSeeallCardView = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmovieSeeallCardView == null) {
        break missingId;
      }

      id = R.id.layoutCheckbox;
      ConstraintLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.media_remote;
      KrisWorldMediaRemoteView mediaRemote = ViewBindings.findChildViewById(rootView, id);
      if (mediaRemote == null) {
        break missingId;
      }

      id = R.id.playlist_play_imageview;
      ImageView playlistPlayImageview = ViewBindings.findChildViewById(rootView, id);
      if (playlistPlayImageview == null) {
        break missingId;
      }

      id = R.id.playlist_seeall_checkbox;
      CheckBox playlistSeeallCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeallCheckbox == null) {
        break missingId;
      }

      id = R.id.playlist_seeall_reorder;
      ImageView playlistSeeallReorder = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeallReorder == null) {
        break missingId;
      }

      id = R.id.see_all_gradient_bottom;
      ImageView seeAllGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (seeAllGradientBottom == null) {
        break missingId;
      }

      id = R.id.see_all_gradient_top;
      ImageView seeAllGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (seeAllGradientTop == null) {
        break missingId;
      }

      id = R.id.see_all_media_cast;
      AppCompatTextView seeAllMediaCast = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaCast == null) {
        break missingId;
      }

      id = R.id.see_all_media_casttitle;
      AppCompatTextView seeAllMediaCasttitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaCasttitle == null) {
        break missingId;
      }

      id = R.id.see_all_media_imageview;
      ImageView seeAllMediaImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaImageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_imageview_placeholder;
      ImageView seeAllMediaImageviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaImageviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.see_all_media_runtime;
      AppCompatTextView seeAllMediaRuntime = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaRuntime == null) {
        break missingId;
      }

      id = R.id.see_all_media_title;
      AppCompatTextView seeAllMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the same object, the one already
      // held in krisworldPlaylistRootcontainer.
      return new RowPlaylistMediaSeeAllBinding((CoordinatorLayout) rootView,
          continuewatchingSeeallCardview, krisworldPlaylistRootcontainer,
          krisworldmovieSeeallCardView, layoutCheckbox, mediaRemote, playlistPlayImageview,
          playlistSeeallCheckbox, playlistSeeallReorder, seeAllGradientBottom, seeAllGradientTop,
          seeAllMediaCast, seeAllMediaCasttitle, seeAllMediaImageview,
          seeAllMediaImageviewPlaceholder, seeAllMediaRuntime, seeAllMediaTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name for the
    // message and throws NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
