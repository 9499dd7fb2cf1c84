/*
 * ButterKnife binding that fills the selection activity's five view fields from a root view and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the content view must be set before binding.
 */
package com.quavalor.krisworld.common.baseui;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldAudioSubtitleSelectionActivity_ViewBinding implements Unbinder {
  private KrisWorldAudioSubtitleSelectionActivity target;

  @UiThread
  public KrisWorldAudioSubtitleSelectionActivity_ViewBinding(
      KrisWorldAudioSubtitleSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldAudioSubtitleSelectionActivity_ViewBinding(
      KrisWorldAudioSubtitleSelectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted field name appears in that message.
    target.krisWorldAudioRadioGroup = Utils.findRequiredViewAsType(source, R.id.krisworld_audio_radiogroup, "field 'krisWorldAudioRadioGroup'", RadioGroup.class);
    target.krisWorldSubTitleRadioGroup = Utils.findRequiredViewAsType(source, R.id.krisworld_subtitle_radiogroup, "field 'krisWorldSubTitleRadioGroup'", RadioGroup.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", Button.class);
    target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.subtitleContainer, "field 'subtitleContainer'", RelativeLayout.class);
    target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.audioTrackContainer, "field 'audioTrackContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    KrisWorldAudioSubtitleSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisWorldAudioRadioGroup = null;
    target.krisWorldSubTitleRadioGroup = null;
    target.playButton = null;
    target.subtitleContainer = null;
    target.audioTrackContainer = null;
  }
}
