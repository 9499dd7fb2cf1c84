/*
 * Binds the activity_krisworld_media_filter layout, a RelativeLayout root holding a toolbar with a
 * title, a NestedScrollView area with sort-by, month-by, genre, audio-track and subtitle sections,
 * an apply button and a clear label, and a loading-spinner include. inflate builds the view tree
 * and hands it to bind. bind resolves 24 of the 25 public fields by id lookup in a fixed order,
 * takes krisworldFilterLayout from the root itself, and stops at the first absent id with a
 * NullPointerException naming it. Only bind calls the private constructor, so a returned instance
 * never holds a null field.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class ActivityKrisworldMediaFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyFilterButton;

  @NonNull
  public final RelativeLayout audioTrackContainer;

  @NonNull
  public final AppCompatTextView audioTrackLabel;

  /**
   * Declared as plain View, so bind accepts any widget class under audio_track_view.
   */
  @NonNull
  public final View audioTrackView;

  @NonNull
  public final LinearLayout btnLinearLayout;

  @NonNull
  public final AppCompatTextView clearFilterSelection;

  @NonNull
  public final NestedScrollView filterContainer;

  /**
   * Also a plain View, so any widget class under gener_view satisfies its lookup.
   */
  @NonNull
  public final View generView;

  @NonNull
  public final RelativeLayout genreContainer;

  @NonNull
  public final AppCompatTextView genreLabel;

  /**
   * Bound as AppCompatTextView, as are krisworldGenreGroup and krisworldSubtitleRadiogroup; the
   * views under these ids must be AppCompatTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView krisworldAudiotrackRadiogroup;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout krisworldFilterLayout;

  @NonNull
  public final AppCompatTextView krisworldGenreGroup;

  @NonNull
  public final AppCompatTextView krisworldSubtitleRadiogroup;

  @NonNull
  public final AppCompatTextView monthByLabel;

  @NonNull
  public final RelativeLayout monthByLayout;

  @NonNull
  public final Spinner monthBySpinner;

  /**
   * A binding for the included spinner layout, built from the view found under
   * siaLoadingContainer, the same include id that ActivityKrisworldContentsBinding uses.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  @NonNull
  public final AppCompatTextView sortByLabel;

  @NonNull
  public final RelativeLayout sortByLayout;

  @NonNull
  public final Spinner sortBySpinner;

  @NonNull
  public final RelativeLayout subtitleContainer;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityKrisworldMediaFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applyFilterButton, @NonNull RelativeLayout audioTrackContainer,
      @NonNull AppCompatTextView audioTrackLabel, @NonNull View audioTrackView,
      @NonNull LinearLayout btnLinearLayout, @NonNull AppCompatTextView clearFilterSelection,
      @NonNull NestedScrollView filterContainer, @NonNull View generView,
      @NonNull RelativeLayout genreContainer, @NonNull AppCompatTextView genreLabel,
      @NonNull AppCompatTextView krisworldAudiotrackRadiogroup,
      @NonNull RelativeLayout krisworldFilterLayout, @NonNull AppCompatTextView krisworldGenreGroup,
      @NonNull AppCompatTextView krisworldSubtitleRadiogroup,
      @NonNull AppCompatTextView monthByLabel, @NonNull RelativeLayout monthByLayout,
      @NonNull Spinner monthBySpinner, @NonNull SiaLoadingSpinnerBinding siaLoadingContainer,
      @NonNull AppCompatTextView sortByLabel, @NonNull RelativeLayout sortByLayout,
      @NonNull Spinner sortBySpinner, @NonNull RelativeLayout subtitleContainer,
      @NonNull AppCompatTextView subtitleLabel, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.audioTrackContainer = audioTrackContainer;
    this.audioTrackLabel = audioTrackLabel;
    this.audioTrackView = audioTrackView;
    this.btnLinearLayout = btnLinearLayout;
    this.clearFilterSelection = clearFilterSelection;
    this.filterContainer = filterContainer;
    this.generView = generView;
    this.genreContainer = genreContainer;
    this.genreLabel = genreLabel;
    this.krisworldAudiotrackRadiogroup = krisworldAudiotrackRadiogroup;
    this.krisworldFilterLayout = krisworldFilterLayout;
    this.krisworldGenreGroup = krisworldGenreGroup;
    this.krisworldSubtitleRadiogroup = krisworldSubtitleRadiogroup;
    this.monthByLabel = monthByLabel;
    this.monthByLayout = monthByLayout;
    this.monthBySpinner = monthBySpinner;
    this.siaLoadingContainer = siaLoadingContainer;
    this.sortByLabel = sortByLabel;
    this.sortByLayout = sortByLayout;
    this.sortBySpinner = sortBySpinner;
    this.subtitleContainer = subtitleContainer;
    this.subtitleLabel = subtitleLabel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldMediaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldMediaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, addView below
    // attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_krisworld_media_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldMediaFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the throw; when
    // several ids are absent, only the first in this order is reported.
    missingId: {
      id = R.id.apply_filter_button;
      // findChildViewById returns the view typed by the assignment target, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view message.
      Button applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.audioTrackContainer;
      RelativeLayout audioTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackContainer == null) {
        break missingId;
      }

      id = R.id.audio_track_label;
      AppCompatTextView audioTrackLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackLabel == null) {
        break missingId;
      }

      id = R.id.audio_track_view;
      View audioTrackView = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackView == null) {
        break missingId;
      }

      id = R.id.btn_linear_layout;
      LinearLayout btnLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLinearLayout == null) {
        break missingId;
      }

      id = R.id.clear_filter_selection;
      AppCompatTextView clearFilterSelection = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterSelection == null) {
        break missingId;
      }

      id = R.id.filter_container;
      NestedScrollView filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.gener_view;
      View generView = ViewBindings.findChildViewById(rootView, id);
      if (generView == null) {
        break missingId;
      }

      id = R.id.genre_container;
      RelativeLayout genreContainer = ViewBindings.findChildViewById(rootView, id);
      if (genreContainer == null) {
        break missingId;
      }

      id = R.id.genre_label;
      AppCompatTextView genreLabel = ViewBindings.findChildViewById(rootView, id);
      if (genreLabel == null) {
        break missingId;
      }

      id = R.id.krisworld_audiotrack_radiogroup;
      AppCompatTextView krisworldAudiotrackRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAudiotrackRadiogroup == null) {
        break missingId;
      }

      // The root doubles as the filter layout, so no lookup happens and id keeps the previous
      // value; this cast runs before the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if later ids are missing.
      RelativeLayout krisworldFilterLayout = (RelativeLayout) rootView;

      id = R.id.krisworld_genre_group;
      AppCompatTextView krisworldGenreGroup = ViewBindings.findChildViewById(rootView, id);
      if (krisworldGenreGroup == null) {
        break missingId;
      }

      id = R.id.krisworld_subtitle_radiogroup;
      AppCompatTextView krisworldSubtitleRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSubtitleRadiogroup == null) {
        break missingId;
      }

      id = R.id.month_by_label;
      AppCompatTextView monthByLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthByLabel == null) {
        break missingId;
      }

      id = R.id.monthByLayout;
      RelativeLayout monthByLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthByLayout == null) {
        break missingId;
      }

      id = R.id.month_by_spinner;
      Spinner monthBySpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthBySpinner == null) {
        break missingId;
      }

      id = R.id.siaLoadingContainer;
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      // Wraps the found include in its own binding before the remaining lookups continue; the raw
      // view is not stored.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      id = R.id.sort_by_label;
      AppCompatTextView sortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortByLabel == null) {
        break missingId;
      }

      id = R.id.sortByLayout;
      RelativeLayout sortByLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortByLayout == null) {
        break missingId;
      }

      id = R.id.sort_by_spinner;
      Spinner sortBySpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortBySpinner == null) {
        break missingId;
      }

      id = R.id.subtitleContainer;
      RelativeLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      // The toolbar and toolbar_title ids also appear in the search layout's binding; each lookup
      // is confined to this rootView, so the shared names do not collide.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view goes in twice, as rootView and as krisworldFilterLayout, so both fields
      // refer to one object.
      return new ActivityKrisworldMediaFilterBinding((RelativeLayout) rootView, applyFilterButton,
          audioTrackContainer, audioTrackLabel, audioTrackView, btnLinearLayout,
          clearFilterSelection, filterContainer, generView, genreContainer, genreLabel,
          krisworldAudiotrackRadiogroup, krisworldFilterLayout, krisworldGenreGroup,
          krisworldSubtitleRadiogroup, monthByLabel, monthByLayout, monthBySpinner,
          binding_siaLoadingContainer, sortByLabel, sortByLayout, sortBySpinner,
          subtitleContainer, subtitleLabel, toolbar, toolbarTitle);
    }
    // Reached only through a break, with id naming the first missing view; getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
