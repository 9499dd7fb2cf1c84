/*
 * Connects the filter activity to its layout by looking up sixteen views and storing each in a
 * field of the activity, then clears those fields again in unbind. The one-argument constructor
 * passes the window's decor view as the search root, so every lookup searches the whole window.
 * The two-argument constructor does the actual lookups, so the layout must already be inflated
 * under that root when it runs. The target field is the only state; unbind empties it first, so
 * each binding can be released once.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListFilterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value means the bindings were already
   * cleared.
   */
  private ThalesMediaListFilterActivity target;

  @UiThread
  public ThalesMediaListFilterActivity_ViewBinding(ThalesMediaListFilterActivity target) {
    // The decor view is the top of the window hierarchy, so views in the toolbar and in the
    // content area are both found from this one root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThalesMediaListFilterActivity_ViewBinding(ThalesMediaListFilterActivity target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which fails with an exception naming
    // the quoted field if the id is missing or the view is not of the given class, so a layout
    // change surfaces here rather than as a later null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.filterSortingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_sorting_spinner, "field 'filterSortingSpinner'", Spinner.class);
    target.filterGenre = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_genre, "field 'filterGenre'", TextView.class);
    target.filterAudioTrack = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_audio_track, "field 'filterAudioTrack'", TextView.class);
    target.filterSubtitle = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_subtitle, "field 'filterSubtitle'", TextView.class);
    target.filterApplyButton = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_apply_button, "field 'filterApplyButton'", Button.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.thales_filter_rightText, "field 'filterText'", TextView.class);
    target.filterItemLayout = Utils.findRequiredViewAsType(source, R.id.thales_medialist_filter_item_layout, "field 'filterItemLayout'", LinearLayout.class);
    // The dialog panels are looked up under the same root as the main controls, so they must be
    // part of the activity's own layout rather than a separate window.
    target.filterGenreDialog = Utils.findRequiredViewAsType(source, R.id.thales_medialist_filter_filtergenre_dialog, "field 'filterGenreDialog'", LinearLayout.class);
    target.filterGenreRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_filtergenre_recycler_view, "field 'filterGenreRecyclerView'", RecyclerView.class);
    target.filterGenreApplyButton = Utils.findRequiredViewAsType(source, R.id.thales_filtergenre_apply_button, "field 'filterGenreApplyButton'", Button.class);
    target.filterAudioTrackSubtitleDialog = Utils.findRequiredViewAsType(source, R.id.thales_medialist_filter_audiotrack_subtitle_dialog, "field 'filterAudioTrackSubtitleDialog'", LinearLayout.class);
    target.audioTrackRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_audiotrack_recycler_view, "field 'audioTrackRecyclerView'", RecyclerView.class);
    target.subtitleRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_subtitle_recycler_view, "field 'subtitleRecyclerView'", RecyclerView.class);
    target.filterAudioTrackSubtitleApplyButton = Utils.findRequiredViewAsType(source, R.id.thales_medialist_filter_audiotrack_subtitle_apply_button, "field 'filterAudioTrackSubtitleApplyButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListFilterActivity target = this.target;
    // A second call to unbind ends here with an exception rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call hits the guard
    // above.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no views after
    // unbinding; a field added above must also be cleared in this list.
    target.toolbar = null;
    target.title = null;
    target.filterSortingSpinner = null;
    target.filterGenre = null;
    target.filterAudioTrack = null;
    target.filterSubtitle = null;
    target.filterApplyButton = null;
    target.filterText = null;
    target.filterItemLayout = null;
    target.filterGenreDialog = null;
    target.filterGenreRecyclerView = null;
    target.filterGenreApplyButton = null;
    target.filterAudioTrackSubtitleDialog = null;
    target.audioTrackRecyclerView = null;
    target.subtitleRecyclerView = null;
    target.filterAudioTrackSubtitleApplyButton = null;
  }
}
