/*
 * Binds and unbinds the four views of a ThalesPlaylistContinueWatchingViewHolder: the constructor
 * looks each id up in the source view and stores it in the holder's field, and unbind clears those
 * fields and its own reference. Binding and unbinding pair once; a second unbind throws.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesPlaylistContinueWatchingViewHolder_ViewBinding implements Unbinder {
  private ThalesPlaylistContinueWatchingViewHolder target;

  @UiThread
  public ThalesPlaylistContinueWatchingViewHolder_ViewBinding(ThalesPlaylistContinueWatchingViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or of another type, naming the field in its
    // message.
    target.continueWatchingImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_imageView, "field 'continueWatchingImageView'", ImageView.class);
    target.continueWatchingPlayImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_play, "field 'continueWatchingPlayImageView'", ImageView.class);
    target.continueWatchingTitle = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_title, "field 'continueWatchingTitle'", TextView.class);
    target.continueWatchingProgressBar = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_progressbar, "field 'continueWatchingProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesPlaylistContinueWatchingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.continueWatchingImageView = null;
    target.continueWatchingPlayImageView = null;
    target.continueWatchingTitle = null;
    target.continueWatchingProgressBar = null;
  }
}
