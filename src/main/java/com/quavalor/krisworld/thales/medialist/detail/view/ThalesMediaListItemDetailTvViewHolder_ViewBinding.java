/*
 * Connects each @BindView field of ThalesMediaListItemDetailTvViewHolder to its view and later
 * releases them. The constructor looks up every view in the source view by id, checks its type and
 * stores it in the matching holder field. unbind then clears the holder reference and sets every
 * one of those fields back to null. ButterKnife.bind in the holder's constructor creates this
 * object, and unbind may succeed only once.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ThalesMediaListItemDetailTvViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private ThalesMediaListItemDetailTvViewHolder target;

  /**
   * Each Utils.findRequiredViewAsType call throws IllegalStateException if the id is absent from
   * source or the view is not of the given class, and the quoted field name goes into that
   * message. A layout missing any of these 19 ids therefore fails at bind time.
   */
  @UiThread
  public ThalesMediaListItemDetailTvViewHolder_ViewBinding(ThalesMediaListItemDetailTvViewHolder target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.thales_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_imageView, "field 'imageView'", ImageView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_addtoplaylist_imageView, "field 'favouriteImageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_play_button_imageView, "field 'playButton'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_title, "field 'title'", TextView.class);
    target.mpaaRating = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_mpaa_rating, "field 'mpaaRating'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_origin, "field 'origin'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_description, "field 'description'", TextView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_genre, "field 'genre'", TextView.class);
    target.audioTrack = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_audio_track, "field 'audioTrack'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_subtitle, "field 'subtitle'", TextView.class);
    target.episodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_episode_recycler_view, "field 'episodeRecyclerView'", RecyclerView.class);
    target.exclusiveLayout = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_exclusive_description, "field 'exclusiveLayout'", LinearLayout.class);
    target.exclusiveText = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_exclusive_textview, "field 'exclusiveText'", TextView.class);
    target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_subtitle_container, "field 'subtitleContainer'", LinearLayout.class);
    target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_audio_track_container, "field 'audioTrackContainer'", LinearLayout.class);
    target.originDivider = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_origin_divider, "field 'originDivider'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are, making a second call
    // throw instead of clearing again.
    ThalesMediaListItemDetailTvViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views drops the holder's references to the layout, so the holder must not run
    // setUpUI after unbind.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;
    target.imageView = null;
    target.favouriteImageView = null;
    target.playButton = null;
    target.title = null;
    target.mpaaRating = null;
    target.origin = null;
    target.description = null;
    target.genre = null;
    target.audioTrack = null;
    target.subtitle = null;
    target.episodeRecyclerView = null;
    target.exclusiveLayout = null;
    target.exclusiveText = null;
    target.subtitleContainer = null;
    target.audioTrackContainer = null;
    target.originDivider = null;
  }
}
