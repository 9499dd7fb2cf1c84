/*
 * Connects a music detail holder to its layout. The constructor finds each annotated view by id
 * under the source view and assigns it, type-checked, to the holder's field, and unbind later
 * releases those references. A lookup throws if an id is missing or has another type, and unbind
 * throws if it is called twice.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailMusicViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListItemDetailMusicViewHolder target;

  /**
   * Every id listed here must exist under source, including the toolbar and scroll view that the
   * holder's setUpUI uses. A missing or mistyped view fails the lookup, and the error names the
   * field from the description string.
   */
  @UiThread
  public ThalesMediaListItemDetailMusicViewHolder_ViewBinding(
      ThalesMediaListItemDetailMusicViewHolder target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.trackRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_music_item_track_recycler_view, "field 'trackRecyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_music_item_imageView, "field 'imageView'", ImageView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_music_item_addtoplaylist_imageView, "field 'favouriteImageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_music_item_play_button_imageView, "field 'playButton'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_music_item_title_textview, "field 'title'", TextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.thales_music_item_artist, "field 'artist'", TextView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.thales_music_item_genre, "field 'genre'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.thales_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before this.target is cleared, so it stays available for
    // nulling while any repeat call sees null and throws.
    ThalesMediaListItemDetailMusicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the holder's setUpUI would fail on its first view access, so unbind
    // should run only after the holder is finished with its views.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.trackRecyclerView = null;
    target.imageView = null;
    target.favouriteImageView = null;
    target.playButton = null;
    target.title = null;
    target.artist = null;
    target.genre = null;
    target.nestedScrollView = null;
  }
}
