/*
 * Binds the row_playlist_music_see_all layout to typed fields, so callers reach its fourteen child
 * views without their own findViewById calls. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent and throws,
 * and otherwise passes the root and every child to the private constructor. The root must be a
 * CoordinatorLayout because bind casts it. All references are final and set once, so a binding
 * stays tied to the one view tree it was built from.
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
 * Every public field is guaranteed non-null because a binding can only be created after bind has
 * found each view.
 */
public final class RowPlaylistMusicSeeAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView continuewatchingSeeallCardview;

  @NonNull
  public final ConstraintLayout krisworldmovieSeeallCardView;

  @NonNull
  public final KrisWorldMediaRemoteView mediaRemote;

  @NonNull
  public final ImageView playlistPlayImageview;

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
   * Private so that instances come only from bind; the constructor itself performs no checks and
   * relies on bind having found every argument.
   */
  private RowPlaylistMusicSeeAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView continuewatchingSeeallCardview,
      @NonNull ConstraintLayout krisworldmovieSeeallCardView,
      @NonNull KrisWorldMediaRemoteView mediaRemote, @NonNull ImageView playlistPlayImageview,
      @NonNull CheckBox playlistSeeallCheckbox, @NonNull ImageView playlistSeeallReorder,
      @NonNull ImageView seeAllGradientBottom, @NonNull ImageView seeAllGradientTop,
      @NonNull AppCompatTextView seeAllMediaCast, @NonNull AppCompatTextView seeAllMediaCasttitle,
      @NonNull ImageView seeAllMediaImageview, @NonNull ImageView seeAllMediaImageviewPlaceholder,
      @NonNull AppCompatTextView seeAllMediaRuntime, @NonNull AppCompatTextView seeAllMediaTitle) {
    this.rootView = rootView;
    this.continuewatchingSeeallCardview = continuewatchingSeeallCardview;
    this.krisworldmovieSeeallCardView = krisworldmovieSeeallCardView;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlaylistMusicSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container; use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlaylistMusicSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated for it, but always with attachToRoot
    // false, so the returned view is the row root rather than the parent and can be handed to
    // bind.
    View root = inflater.inflate(R.layout.row_playlist_music_see_all, parent, false);
    // Attaches manually after inflation; when attachToParent is true, parent must be non-null,
    // otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlaylistMusicSeeAllBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so that after a break the error names exactly the
    // view that was not found.
    int id;
    // The labeled block is the single exit for failures: each null lookup breaks out to the throw
    // below, and the return inside the block runs only when all fourteen lookups succeed.
    missingId: {
      id = R.id.continuewatching_seeall_cardview;
      // findChildViewById searches the children of rootView, and each result is typed by the
      // variable it is assigned to.
      CardView continuewatchingSeeallCardview = ViewBindings.findChildViewById(rootView, id);
      if (continuewatchingSeeallCardview == null) {
        break missingId;
      }

      id = R.id.krisworldmovie_seeall_cardView;
      ConstraintLayout krisworldmovieSeeallCardView = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmovieSeeallCardView == null) {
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

      // The root is cast only here, so a root of another type fails with ClassCastException after
      // all lookups, not with the missing-id error.
      return new RowPlaylistMusicSeeAllBinding((CoordinatorLayout) rootView,
          continuewatchingSeeallCardview, krisworldmovieSeeallCardView, mediaRemote,
          playlistPlayImageview, playlistSeeallCheckbox, playlistSeeallReorder,
          seeAllGradientBottom, seeAllGradientTop, seeAllMediaCast, seeAllMediaCasttitle,
          seeAllMediaImageview, seeAllMediaImageviewPlaceholder, seeAllMediaRuntime,
          seeAllMediaTitle);
    }
    // getResourceName turns the numeric id into its full name; for example, a missing title gives
    // com.quavalor.krisworld:id/see_all_media_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying the resolved name, so
    // bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
