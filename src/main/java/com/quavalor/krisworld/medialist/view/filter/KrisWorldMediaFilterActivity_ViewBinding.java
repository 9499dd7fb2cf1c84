/*
 * Binds view fields of a KrisWorldMediaFilterActivity to views looked up by id under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity's window decor
 * view as the root, and the two-argument one does all the lookups. Every binding is required: a
 * missing id throws while constructing, and so does a view of the wrong class for the typed
 * lookups. unbind can succeed only once per binding object.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaFilterActivity_ViewBinding implements Unbinder {
  private KrisWorldMediaFilterActivity target;

  /**
   * Delegates with the window's decor view as root, so lookups cover the whole window. The layout
   * must already be set, or the required lookups throw.
   */
  @UiThread
  public KrisWorldMediaFilterActivity_ViewBinding(KrisWorldMediaFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldMediaFilterActivity_ViewBinding(KrisWorldMediaFilterActivity target,
      View source) {
    // Keeping target lets unbind clear the same fields later and detect a second unbind.
    this.target = target;

    // Untyped lookups like this one, audioTrackView and genreView only require the id to exist.
    // The typed ones also check the view's class.
    target.krisWorldFilterLayout = Utils.findRequiredView(source, R.id.krisworld_filter_layout, "field 'krisWorldFilterLayout'");
    // The string argument only describes the field in the exception message when a lookup fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.krisWorldApplyFilterButton = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'krisWorldApplyFilterButton'", Button.class);
    target.sortBySpinner = Utils.findRequiredViewAsType(source, R.id.sort_by_spinner, "field 'sortBySpinner'", Spinner.class);
    target.monthBySpinner = Utils.findRequiredViewAsType(source, R.id.month_by_spinner, "field 'monthBySpinner'", Spinner.class);
    target.audioTrackLabel = Utils.findRequiredViewAsType(source, R.id.audio_track_label, "field 'audioTrackLabel'", AppCompatTextView.class);
    target.subTitleLabel = Utils.findRequiredViewAsType(source, R.id.subtitle_label, "field 'subTitleLabel'", AppCompatTextView.class);
    target.genreLabel = Utils.findRequiredViewAsType(source, R.id.genre_label, "field 'genreLabel'", AppCompatTextView.class);
    // genreData, audioTrackData and subTitleData must each be an AppCompatTextView in the layout,
    // or the typed lookup throws at bind time.
    target.genreData = Utils.findRequiredViewAsType(source, R.id.krisworld_genre_group, "field 'genreData'", AppCompatTextView.class);
    target.audioTrackData = Utils.findRequiredViewAsType(source, R.id.krisworld_audiotrack_radiogroup, "field 'audioTrackData'", AppCompatTextView.class);
    target.subTitleData = Utils.findRequiredViewAsType(source, R.id.krisworld_subtitle_radiogroup, "field 'subTitleData'", AppCompatTextView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'", NestedScrollView.class);
    target.audioTrackView = Utils.findRequiredView(source, R.id.audio_track_view, "field 'audioTrackView'");
    target.genreView = Utils.findRequiredView(source, R.id.gener_view, "field 'genreView'");
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.genreContainer = Utils.findRequiredViewAsType(source, R.id.genre_container, "field 'genreContainer'", RelativeLayout.class);
    target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.audioTrackContainer, "field 'audioTrackContainer'", RelativeLayout.class);
    target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.subtitleContainer, "field 'subtitleContainer'", RelativeLayout.class);
    target.sortByLabel = Utils.findRequiredViewAsType(source, R.id.sort_by_label, "field 'sortByLabel'", AppCompatTextView.class);
    target.monthByLabel = Utils.findRequiredViewAsType(source, R.id.month_by_label, "field 'monthByLabel'", AppCompatTextView.class);
    target.krisWorldClearFilterSelection = Utils.findRequiredViewAsType(source, R.id.clear_filter_selection, "field 'krisWorldClearFilterSelection'", AppCompatTextView.class);
  }

  /**
   * Drops the activity's references to every bound view so they are not held beyond the binding's
   * life.
   */
  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaFilterActivity target = this.target;
    // A second unbind on the same object finds target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the object counts as unbound even though the local
    // copy is still used below.
    this.target = null;

    target.krisWorldFilterLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.krisWorldApplyFilterButton = null;
    target.sortBySpinner = null;
    target.monthBySpinner = null;
    target.audioTrackLabel = null;
    target.subTitleLabel = null;
    target.genreLabel = null;
    target.genreData = null;
    target.audioTrackData = null;
    target.subTitleData = null;
    target.filterContainer = null;
    target.audioTrackView = null;
    target.genreView = null;
    target.loadingSpinner = null;
    target.genreContainer = null;
    target.audioTrackContainer = null;
    target.subtitleContainer = null;
    target.sortByLabel = null;
    target.monthByLabel = null;
    target.krisWorldClearFilterSelection = null;
  }
}
