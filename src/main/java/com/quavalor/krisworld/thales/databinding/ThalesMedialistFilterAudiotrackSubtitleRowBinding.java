/*
 * Binds one row of the thales_medialist_filter_audiotrack_subtitle_row layout: a CheckBox, a
 * RadioButton and a title TextView under a LinearLayout root. inflate creates the row's views and
 * calls bind, which also works on an already inflated row. A missing child stops binding with a
 * NullPointerException that names its ID.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

/**
 * The row holds both a CheckBox and a RadioButton, and bind requires each to be present, so the
 * layout must contain both.
 */
public final class ThalesMedialistFilterAudiotrackSubtitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox thalesAudiotrackSubtitleCheckbox;

  @NonNull
  public final RadioButton thalesAudiotrackSubtitleRadioButton;

  @NonNull
  public final TextView thalesAudiotrackSubtitleTitle;

  private ThalesMedialistFilterAudiotrackSubtitleRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox thalesAudiotrackSubtitleCheckbox,
      @NonNull RadioButton thalesAudiotrackSubtitleRadioButton,
      @NonNull TextView thalesAudiotrackSubtitleTitle) {
    this.rootView = rootView;
    this.thalesAudiotrackSubtitleCheckbox = thalesAudiotrackSubtitleCheckbox;
    this.thalesAudiotrackSubtitleRadioButton = thalesAudiotrackSubtitleRadioButton;
    this.thalesAudiotrackSubtitleTitle = thalesAudiotrackSubtitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistFilterAudiotrackSubtitleRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistFilterAudiotrackSubtitleRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the row be measured against that
    // parent before it is attached; attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.thales_medialist_filter_audiotrack_subtitle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesMedialistFilterAudiotrackSubtitleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return with id naming the missing view. For example, a
    // layout without the radio button stops at R.id.thales_audiotrack_subtitle_radioButton and
    // never looks for the title.
    missingId: {
      id = R.id.thales_audiotrack_subtitle_checkbox;
      CheckBox thalesAudiotrackSubtitleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thalesAudiotrackSubtitleCheckbox == null) {
        break missingId;
      }

      id = R.id.thales_audiotrack_subtitle_radioButton;
      RadioButton thalesAudiotrackSubtitleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thalesAudiotrackSubtitleRadioButton == null) {
        break missingId;
      }

      id = R.id.thales_audiotrack_subtitle_title;
      TextView thalesAudiotrackSubtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesAudiotrackSubtitleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ThalesMedialistFilterAudiotrackSubtitleRowBinding((LinearLayout) rootView,
          thalesAudiotrackSubtitleCheckbox, thalesAudiotrackSubtitleRadioButton,
          thalesAudiotrackSubtitleTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
