/*
 * Connects a movie detail holder to the views of its inflated layout. The constructor looks up
 * each view by its resource id inside the given source view and stores it, cast to the expected
 * widget type, in the matching field of the holder. The binding keeps a reference to the holder
 * until unbind runs. Unbind clears that reference first and then nulls every view field, so the
 * holder no longer holds on to the view tree. The constructor must run on the UI thread before the
 * holder reads any of these fields.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailMovieViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListItemDetailMovieViewHolder target;

  /**
   * Every lookup is required: if an id is missing under source, or the view found is not of the
   * requested class, the lookup throws and names the field from its description string. The layout
   * and the holder's fields therefore have to change together. Lookups search the subtree under
   * source, so source must contain both the app bar and the scroll content.
   */
  @UiThread
  public ThalesMediaListItemDetailMovieViewHolder_ViewBinding(
      ThalesMediaListItemDetailMovieViewHolder target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.thales_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_imageView, "field 'imageView'", ImageView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_addtoplaylist_imageView, "field 'favouriteImageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_play_button_imageView, "field 'playButton'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_title, "field 'title'", TextView.class);
    target.mpaaRatingRuntimeOrigin = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_mpaa_rating_runtime_origin, "field 'mpaaRatingRuntimeOrigin'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_description, "field 'description'", TextView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_genre, "field 'genre'", TextView.class);
    target.audioTrack = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_audio_track, "field 'audioTrack'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_subtitle, "field 'subtitle'", TextView.class);
    target.director = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_director, "field 'director'", TextView.class);
    target.cast = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_cast, "field 'cast'", TextView.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_exclusive_description_layout, "field 'descriptionLayout'", LinearLayout.class);
    target.exclusive = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_exclusive_textview, "field 'exclusive'", TextView.class);
    target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_subtitle_container, "field 'subtitleContainer'", LinearLayout.class);
    // The root coordinator layout is also searched for under source, so source must be that layout
    // itself or one of its ancestors.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", CoordinatorLayout.class);
    target.castLayout = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_cast_layout, "field 'castLayout'", LinearLayout.class);
    target.directorLayout = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_director_layout, "field 'directorLayout'", LinearLayout.class);
    target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_audio_track_container, "field 'audioTrackContainer'", LinearLayout.class);
    target.genreContainer = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_genre_text_container, "field 'genreContainer'", LinearLayout.class);
    target.exclusiveDescription = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_exclusive_description, "field 'exclusiveDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailMovieViewHolder target = this.target;
    // A second call finds the reference already cleared and throws instead of returning quietly,
    // so callers must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference before the fields is what makes the check above fail on
    // any repeat call.
    this.target = null;

    // After these assignments the holder no longer keeps its views reachable, and any holder code
    // that reads these fields later gets null.
    target.appBarLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;
    target.imageView = null;
    target.favouriteImageView = null;
    target.playButton = null;
    target.title = null;
    target.mpaaRatingRuntimeOrigin = null;
    target.description = null;
    target.genre = null;
    target.audioTrack = null;
    target.subtitle = null;
    target.director = null;
    target.cast = null;
    target.descriptionLayout = null;
    target.exclusive = null;
    target.subtitleContainer = null;
    target.rootLayout = null;
    target.castLayout = null;
    target.directorLayout = null;
    target.audioTrackContainer = null;
    target.genreContainer = null;
    target.exclusiveDescription = null;
  }
}
