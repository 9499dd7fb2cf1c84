/*
 * Binds the views of one layout whose root is a RelativeLayout with nine required child views.
 * Either inflate overload inflates the layout, or a caller passes an already inflated root
 * straight to bind. Both paths end in bind, which looks up every child once and hands them to the
 * private constructor. The resulting object holds only final references, so its fields stay fixed
 * for its lifetime.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class ActivityAudioandsubtitleContentsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioTrackContainer;

  @NonNull
  public final AppCompatTextView audiotrackLabel;

  @NonNull
  public final LinearLayout btnLinearLayout;

  @NonNull
  public final RadioGroup krisworldAudioRadiogroup;

  @NonNull
  public final RadioGroup krisworldSubtitleRadiogroup;

  @NonNull
  public final Button playButton;

  @NonNull
  public final RelativeLayout subtitleContainer;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already found every argument; the values
   * are stored without further checks.
   */
  private ActivityAudioandsubtitleContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioTrackContainer, @NonNull AppCompatTextView audiotrackLabel,
      @NonNull LinearLayout btnLinearLayout, @NonNull RadioGroup krisworldAudioRadiogroup,
      @NonNull RadioGroup krisworldSubtitleRadiogroup, @NonNull Button playButton,
      @NonNull RelativeLayout subtitleContainer, @NonNull AppCompatTextView subtitleLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audioTrackContainer = audioTrackContainer;
    this.audiotrackLabel = audiotrackLabel;
    this.btnLinearLayout = btnLinearLayout;
    this.krisworldAudioRadiogroup = krisworldAudioRadiogroup;
    this.krisworldSubtitleRadiogroup = krisworldSubtitleRadiogroup;
    this.playButton = playButton;
    this.subtitleContainer = subtitleContainer;
    this.subtitleLabel = subtitleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioandsubtitleContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioandsubtitleContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so the parent is used only to build layout
    // params and the layout's own root is returned; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_audioandsubtitle_contents, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before anything is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioandsubtitleContentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still names the view that was
      // not found; if the play button is absent, id holds R.id.playButton when control reaches the
      // throw.
      id = R.id.audioTrackContainer;
      // The assignment carries an implicit cast, so a view with this ID but a different class
      // throws ClassCastException here instead of taking the missing-view path.
      RelativeLayout audioTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackContainer == null) {
        break missingId;
      }

      id = R.id.audiotrack_label;
      AppCompatTextView audiotrackLabel = ViewBindings.findChildViewById(rootView, id);
      if (audiotrackLabel == null) {
        break missingId;
      }

      id = R.id.btn_linear_layout;
      LinearLayout btnLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLinearLayout == null) {
        break missingId;
      }

      id = R.id.krisworld_audio_radiogroup;
      RadioGroup krisworldAudioRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAudioRadiogroup == null) {
        break missingId;
      }

      id = R.id.krisworld_subtitle_radiogroup;
      RadioGroup krisworldSubtitleRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSubtitleRadiogroup == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityAudioandsubtitleContentsBinding((RelativeLayout) rootView,
          audioTrackContainer, audiotrackLabel, btnLinearLayout, krisworldAudioRadiogroup,
          krisworldSubtitleRadiogroup, playButton, subtitleContainer, subtitleLabel, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
