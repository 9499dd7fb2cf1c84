/*
 * Binds the activity_krisworld_filter_content layout to typed public fields: 24 descendant views
 * plus the root, which is exposed both through getRoot and as krisworldFilterLayout. inflate
 * builds the view tree and passes it to bind. bind looks up each view by ID in a fixed order. It
 * either returns a binding with every field set, or throws NullPointerException naming the first
 * ID it could not find. A view whose class does not match its field type fails with
 * ClassCastException instead.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class ActivityKrisworldFilterContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as krisworldFilterLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so the view with this ID must be a Button or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button applyFilterButton;

  @NonNull
  public final RelativeLayout audioTrackContainer;

  @NonNull
  public final AppCompatTextView audioTrackLabel;

  /**
   * Typed as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View audioTrackSeparatorView;

  @NonNull
  public final LinearLayout btnLinearLayout;

  /**
   * Must be an AppCompatTextView or a subclass in the layout; a plain Button would fail the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatTextView clearFilterButton;

  @NonNull
  public final AppCompatImageView filterBackButton;

  @NonNull
  public final NestedScrollView filterContainer;

  @NonNull
  public final RelativeLayout genreContainer;

  @NonNull
  public final AppCompatTextView genreLabel;

  @NonNull
  public final View genreSeparatorView;

  @NonNull
  public final AppCompatTextView krisworldAudiotrackGroup;

  /**
   * Refers to the same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout krisworldFilterLayout;

  @NonNull
  public final AppCompatTextView krisworldGenreGroup;

  @NonNull
  public final AppCompatTextView krisworldSubtitleGroup;

  @NonNull
  public final AppCompatTextView monthByLabel;

  @NonNull
  public final RelativeLayout monthByLayout;

  /**
   * Only the view is held here; bind sets no adapter or selection listener on either spinner.
   */
  @NonNull
  public final Spinner monthBySpinner;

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
   * Private, so instances come only from bind, which ensures every argument is non-null before
   * calling this.
   */
  private ActivityKrisworldFilterContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applyFilterButton, @NonNull RelativeLayout audioTrackContainer,
      @NonNull AppCompatTextView audioTrackLabel, @NonNull View audioTrackSeparatorView,
      @NonNull LinearLayout btnLinearLayout, @NonNull AppCompatTextView clearFilterButton,
      @NonNull AppCompatImageView filterBackButton, @NonNull NestedScrollView filterContainer,
      @NonNull RelativeLayout genreContainer, @NonNull AppCompatTextView genreLabel,
      @NonNull View genreSeparatorView, @NonNull AppCompatTextView krisworldAudiotrackGroup,
      @NonNull RelativeLayout krisworldFilterLayout, @NonNull AppCompatTextView krisworldGenreGroup,
      @NonNull AppCompatTextView krisworldSubtitleGroup, @NonNull AppCompatTextView monthByLabel,
      @NonNull RelativeLayout monthByLayout, @NonNull Spinner monthBySpinner,
      @NonNull AppCompatTextView sortByLabel, @NonNull RelativeLayout sortByLayout,
      @NonNull Spinner sortBySpinner, @NonNull RelativeLayout subtitleContainer,
      @NonNull AppCompatTextView subtitleLabel, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    // Each field is final and set once, and the binding never queries the hierarchy again, so
    // views swapped out after binding are not reflected.
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.audioTrackContainer = audioTrackContainer;
    this.audioTrackLabel = audioTrackLabel;
    this.audioTrackSeparatorView = audioTrackSeparatorView;
    this.btnLinearLayout = btnLinearLayout;
    this.clearFilterButton = clearFilterButton;
    this.filterBackButton = filterBackButton;
    this.filterContainer = filterContainer;
    this.genreContainer = genreContainer;
    this.genreLabel = genreLabel;
    this.genreSeparatorView = genreSeparatorView;
    this.krisworldAudiotrackGroup = krisworldAudiotrackGroup;
    this.krisworldFilterLayout = krisworldFilterLayout;
    this.krisworldGenreGroup = krisworldGenreGroup;
    this.krisworldSubtitleGroup = krisworldSubtitleGroup;
    this.monthByLabel = monthByLabel;
    this.monthByLayout = monthByLayout;
    this.monthBySpinner = monthBySpinner;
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
  public static ActivityKrisworldFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; attaching happens separately so the returned root stays
    // the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_krisworld_filter_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldFilterContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails and breaks out of the labeled
    // block, it still names that view for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so if several views are missing only the first one
      // reached is reported; for example, a missing apply_filter_button hides every later gap.
      id = R.id.apply_filter_button;
      Button applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.audio_track_container;
      RelativeLayout audioTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackContainer == null) {
        break missingId;
      }

      id = R.id.audio_track_label;
      AppCompatTextView audioTrackLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackLabel == null) {
        break missingId;
      }

      id = R.id.audio_track_separator_view;
      View audioTrackSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackSeparatorView == null) {
        break missingId;
      }

      id = R.id.btn_linear_layout;
      LinearLayout btnLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLinearLayout == null) {
        break missingId;
      }

      id = R.id.clear_filter_button;
      AppCompatTextView clearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_back_button;
      AppCompatImageView filterBackButton = ViewBindings.findChildViewById(rootView, id);
      if (filterBackButton == null) {
        break missingId;
      }

      id = R.id.filter_container;
      NestedScrollView filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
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

      id = R.id.genre_separator_view;
      View genreSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (genreSeparatorView == null) {
        break missingId;
      }

      id = R.id.krisworld_audiotrack_group;
      AppCompatTextView krisworldAudiotrackGroup = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAudiotrackGroup == null) {
        break missingId;
      }

      // This field is the root view itself. findChildViewById searches only descendants, so the
      // root is cast directly instead of looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first twelve lookups have succeeded.
      RelativeLayout krisworldFilterLayout = (RelativeLayout) rootView;

      id = R.id.krisworld_genre_group;
      AppCompatTextView krisworldGenreGroup = ViewBindings.findChildViewById(rootView, id);
      if (krisworldGenreGroup == null) {
        break missingId;
      }

      id = R.id.krisworld_subtitle_group;
      AppCompatTextView krisworldSubtitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSubtitleGroup == null) {
        break missingId;
      }

      id = R.id.month_by_label;
      AppCompatTextView monthByLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthByLabel == null) {
        break missingId;
      }

      // This resource ID is spelled monthByLayout, unlike the snake_case IDs around it, so the
      // layout XML must use exactly that name.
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

      id = R.id.sort_by_label;
      AppCompatTextView sortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortByLabel == null) {
        break missingId;
      }

      // Also a camelCase ID; renaming it in the layout breaks this reference.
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

      id = R.id.subtitle_container;
      RelativeLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      // Typed as the androidx Toolbar, so the layout must use that class rather than the framework
      // android.widget.Toolbar, or the assignment throws ClassCastException.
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

      // Argument order must match the constructor's parameter order. Many neighboring parameters
      // share a type, so a swap would still compile. rootView is passed twice: as the root and,
      // through the cast, as krisworldFilterLayout.
      return new ActivityKrisworldFilterContentBinding((RelativeLayout) rootView, applyFilterButton,
          audioTrackContainer, audioTrackLabel, audioTrackSeparatorView, btnLinearLayout,
          clearFilterButton, filterBackButton, filterContainer, genreContainer, genreLabel,
          genreSeparatorView, krisworldAudiotrackGroup, krisworldFilterLayout, krisworldGenreGroup,
          krisworldSubtitleGroup, monthByLabel, monthByLayout, monthBySpinner, sortByLabel,
          sortByLayout, sortBySpinner, subtitleContainer, subtitleLabel, toolbar, toolbarTitle);
    }
    // Reached only after a break. getResourceName gives the full package:type/name string of the
    // failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
