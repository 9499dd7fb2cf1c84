/*
 * Binds and unbinds the seven views of a ThalesPlaylistContinueWatchingSeeAllViewHolder. The
 * constructor, on the UI thread, looks up each id in the source view and stores the typed view in
 * the holder's package-visible field; unbind then nulls every one of those fields and the stored
 * target, so the holder no longer holds its views. Unbind may run only once per binding: the
 * target is cleared first, and a second call finds it null and throws IllegalStateException.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesPlaylistContinueWatchingSeeAllViewHolder_ViewBinding implements Unbinder {
  private ThalesPlaylistContinueWatchingSeeAllViewHolder target;

  @UiThread
  public ThalesPlaylistContinueWatchingSeeAllViewHolder_ViewBinding(
      ThalesPlaylistContinueWatchingSeeAllViewHolder target, View source) {
    // target is kept so unbind can reach the same holder later.
    this.target = target;

    target.continueWatchingSeeAllImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall_imageView, "field 'continueWatchingSeeAllImageView'", ImageView.class);
    target.continueWatchingSeeAllPlay = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall_play, "field 'continueWatchingSeeAllPlay'", ImageView.class);
    target.continueWatchingSeeAllTitle = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall_title, "field 'continueWatchingSeeAllTitle'", TextView.class);
    target.continueWatchingSeeAllUnavailable = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall_unavailable, "field 'continueWatchingSeeAllUnavailable'", TextView.class);
    target.continueWatchingSeeAllProgressBar = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall_progressbar, "field 'continueWatchingSeeAllProgressBar'", ProgressBar.class);
    // The checkbox and alpha container bound here are the views bindView toggles for delete mode
    // and availability.
    target.continueWatchingSeeAllDeleteCheckBox = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall_checkbox, "field 'continueWatchingSeeAllDeleteCheckBox'", CheckBox.class);
    target.continueWatchingSeeAllAlphaContainer = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall_alpha_container, "field 'continueWatchingSeeAllAlphaContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesPlaylistContinueWatchingSeeAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails fast instead of nulling again.
    this.target = null;

    target.continueWatchingSeeAllImageView = null;
    target.continueWatchingSeeAllPlay = null;
    target.continueWatchingSeeAllTitle = null;
    target.continueWatchingSeeAllUnavailable = null;
    target.continueWatchingSeeAllProgressBar = null;
    target.continueWatchingSeeAllDeleteCheckBox = null;
    target.continueWatchingSeeAllAlphaContainer = null;
  }
}
