/*
 * Assigns each @BindView field of KrisworldPlaylistSeeAllViewHolder the view with the matching id
 * in the row, and nulls all of them in unbind. Every lookup uses ButterKnife's Utils. Utils throws
 * if an id is missing from source or, for typed lookups, if the view is not of the stated class,
 * and the quoted field name appears in that error. Only continuewatchingSeeallCardview is fetched
 * untyped, as a plain View. A binding can be unbound only once.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisworldPlaylistSeeAllViewHolder_ViewBinding implements Unbinder {
  private KrisworldPlaylistSeeAllViewHolder target;

  @UiThread
  public KrisworldPlaylistSeeAllViewHolder_ViewBinding(KrisworldPlaylistSeeAllViewHolder target,
                                                       View source) {
    this.target = target;

    // Ten fields are set here, one for each @BindView in the holder. A bound field added to the
    // holder also needs a matching line here and in unbind, or it stays unset.
    target.seeallMediaImageView = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeallMediaImageView'", ImageView.class);
    target.seeAllMediaTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
    target.seeAllMediaRuntime = Utils.findRequiredViewAsType(source, R.id.see_all_media_runtime, "field 'seeAllMediaRuntime'", AppCompatTextView.class);
    target.seeAllMediaImageViewPlaceholder = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview_placeholder, "field 'seeAllMediaImageViewPlaceholder'", ImageView.class);
    target.playlistSeeAllCheckbox = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_checkbox, "field 'playlistSeeAllCheckbox'", CheckBox.class);
    target.continuewatchingSeeallCardview = Utils.findRequiredView(source, R.id.continuewatching_seeall_cardview, "field 'continuewatchingSeeallCardview'");
    target.playlistSeeallListReorder = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_reorder, "field 'playlistSeeallListReorder'", ImageView.class);
    target.playlistSeeallMediaCastTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_casttitle, "field 'playlistSeeallMediaCastTitle'", AppCompatTextView.class);
    target.playlistSeeallMediaCast = Utils.findRequiredViewAsType(source, R.id.see_all_media_cast, "field 'playlistSeeallMediaCast'", AppCompatTextView.class);
    target.playlistPlayImageview = Utils.findRequiredViewAsType(source, R.id.playlist_play_imageview, "field 'playlistPlayImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisworldPlaylistSeeAllViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to its views. A later bindView or
    // setUpUiFromTheme would then hit null views and throw NullPointerException.
    target.seeallMediaImageView = null;
    target.seeAllMediaTitle = null;
    target.seeAllMediaRuntime = null;
    target.seeAllMediaImageViewPlaceholder = null;
    target.playlistSeeAllCheckbox = null;
    target.continuewatchingSeeallCardview = null;
    target.playlistSeeallListReorder = null;
    target.playlistSeeallMediaCastTitle = null;
    target.playlistSeeallMediaCast = null;
    target.playlistPlayImageview = null;
  }
}
