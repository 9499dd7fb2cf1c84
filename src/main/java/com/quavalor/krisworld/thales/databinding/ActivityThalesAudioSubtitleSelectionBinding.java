/*
 * Holds typed references to the views of the audio and subtitle selection layout: a toolbar, audio
 * and subtitle radio groups with their labels and containers, a button container and a play
 * button. inflate creates the layout and hands its root to bind, which looks up each required
 * child by id and throws NullPointerException for the first one not found. Only when every lookup
 * succeeds does bind call the private constructor, so any instance callers get has all its fields
 * set. getRoot returns the RelativeLayout that bind received.
 */
package com.quavalor.krisworld.thales.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ActivityThalesAudioSubtitleSelectionBinding implements ViewBinding {
  /**
   * The layout's root, private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and filled once by bind, so it always refers to a view inside this
   * one inflated layout.
   */
  @NonNull
  public final RadioGroup thalesAudioRadiogroup;

  @NonNull
  public final RelativeLayout thalesAudioTrackContainer;

  @NonNull
  public final AppCompatTextView thalesAudiotrackLabel;

  @NonNull
  public final Button thalesAudiotrackSubtitlePlayButton;

  @NonNull
  public final ConstraintLayout thalesButtonContainer;

  @NonNull
  public final LinearLayout thalesContainer;

  @NonNull
  public final RelativeLayout thalesSubtitleContainer;

  @NonNull
  public final AppCompatTextView thalesSubtitleLabel;

  @NonNull
  public final RadioGroup thalesSubtitleRadiogroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance and none can exist with a missing view.
   */
  private ActivityThalesAudioSubtitleSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup thalesAudioRadiogroup, @NonNull RelativeLayout thalesAudioTrackContainer,
      @NonNull AppCompatTextView thalesAudiotrackLabel,
      @NonNull Button thalesAudiotrackSubtitlePlayButton,
      @NonNull ConstraintLayout thalesButtonContainer, @NonNull LinearLayout thalesContainer,
      @NonNull RelativeLayout thalesSubtitleContainer,
      @NonNull AppCompatTextView thalesSubtitleLabel,
      @NonNull RadioGroup thalesSubtitleRadiogroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.thalesAudioRadiogroup = thalesAudioRadiogroup;
    this.thalesAudioTrackContainer = thalesAudioTrackContainer;
    this.thalesAudiotrackLabel = thalesAudiotrackLabel;
    this.thalesAudiotrackSubtitlePlayButton = thalesAudiotrackSubtitlePlayButton;
    this.thalesButtonContainer = thalesButtonContainer;
    this.thalesContainer = thalesContainer;
    this.thalesSubtitleContainer = thalesSubtitleContainer;
    this.thalesSubtitleLabel = thalesSubtitleLabel;
    this.thalesSubtitleRadiogroup = thalesSubtitleRadiogroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThalesAudioSubtitleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThalesAudioSubtitleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; passing parent still lets it build matching
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_thales_audio_subtitle_selection, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so that flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThalesAudioSubtitleSelectionBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and leaving id set
    // to the view that was not found; the label and the String below share a name without
    // clashing, because Java keeps labels apart from variables.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the one listed first is
      // reported.
      id = R.id.thales_audio_radiogroup;
      // findChildViewById searches the root's descendants, not the root itself.
      RadioGroup thalesAudioRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (thalesAudioRadiogroup == null) {
        break missingId;
      }

      id = R.id.thales_audioTrackContainer;
      RelativeLayout thalesAudioTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesAudioTrackContainer == null) {
        break missingId;
      }

      id = R.id.thales_audiotrack_label;
      AppCompatTextView thalesAudiotrackLabel = ViewBindings.findChildViewById(rootView, id);
      if (thalesAudiotrackLabel == null) {
        break missingId;
      }

      id = R.id.thales_audiotrack_subtitle_play_button;
      Button thalesAudiotrackSubtitlePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (thalesAudiotrackSubtitlePlayButton == null) {
        break missingId;
      }

      id = R.id.thales_button_container;
      ConstraintLayout thalesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesButtonContainer == null) {
        break missingId;
      }

      id = R.id.thales_container;
      LinearLayout thalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesContainer == null) {
        break missingId;
      }

      id = R.id.thales_subtitleContainer;
      RelativeLayout thalesSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.thales_subtitle_label;
      AppCompatTextView thalesSubtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (thalesSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.thales_subtitle_radiogroup;
      RadioGroup thalesSubtitleRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (thalesSubtitleRadiogroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityThalesAudioSubtitleSelectionBinding((RelativeLayout) rootView,
          thalesAudioRadiogroup, thalesAudioTrackContainer, thalesAudiotrackLabel,
          thalesAudiotrackSubtitlePlayButton, thalesButtonContainer, thalesContainer,
          thalesSubtitleContainer, thalesSubtitleLabel, thalesSubtitleRadiogroup, toolbar);
    }
    // Resource names take the form package:type/entry, for example
    // com.quavalor.krisworld.thales:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so a caller that wants to
    // handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
