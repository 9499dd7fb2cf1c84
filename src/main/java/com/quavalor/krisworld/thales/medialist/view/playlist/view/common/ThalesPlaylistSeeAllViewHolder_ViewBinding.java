/*
 * ButterKnife view binding for ThalesPlaylistSeeAllViewHolder. The constructor looks up each
 * annotated view in the row by id and assigns it to the holder's package-private fields, and
 * unbind clears those fields. Each binding instance can be unbound only once.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

/**
 * Keeps a reference to its holder until unbind so it can null the fields. The null reference then
 * marks the binding as cleared.
 */
public class ThalesPlaylistSeeAllViewHolder_ViewBinding implements Unbinder {
  private ThalesPlaylistSeeAllViewHolder target;

  @UiThread
  public ThalesPlaylistSeeAllViewHolder_ViewBinding(ThalesPlaylistSeeAllViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception that names the field if the id is
    // missing from the row or has a different view type. That makes a layout mismatch fail at bind
    // time rather than at first use.
    target.seeAllAlphaContainer = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_alpha_container, "field 'seeAllAlphaContainer'", RelativeLayout.class);
    target.seeAllImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_imageview, "field 'seeAllImageView'", ImageView.class);
    target.seeAllMusicImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_music_imageview, "field 'seeAllMusicImageView'", ImageView.class);
    target.seeAllPlay = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_play, "field 'seeAllPlay'", ImageView.class);
    target.musicSeeAllPlay = Utils.findRequiredViewAsType(source, R.id.thales_playlist_music_seeall_play, "field 'musicSeeAllPlay'", ImageView.class);
    target.seeAllTitle = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_title, "field 'seeAllTitle'", TextView.class);
    target.seeAllRuntime = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_runtime, "field 'seeAllRuntime'", TextView.class);
    target.seeAllCastTitle = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_casttitle, "field 'seeAllCastTitle'", TextView.class);
    target.seeAllCast = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_cast, "field 'seeAllCast'", TextView.class);
    target.seeAllReorder = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_reorder, "field 'seeAllReorder'", ImageView.class);
    target.seeAllDeleteCheckbox = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_delete_checkbox, "field 'seeAllDeleteCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesPlaylistSeeAllViewHolder target = this.target;
    // A second unbind call throws here, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder. The holder's bindView cannot
    // be used after this.
    target.seeAllAlphaContainer = null;
    target.seeAllImageView = null;
    target.seeAllMusicImageView = null;
    target.seeAllPlay = null;
    target.musicSeeAllPlay = null;
    target.seeAllTitle = null;
    target.seeAllRuntime = null;
    target.seeAllCastTitle = null;
    target.seeAllCast = null;
    target.seeAllReorder = null;
    target.seeAllDeleteCheckbox = null;
  }
}
