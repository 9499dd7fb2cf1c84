/*
 * Connects the audio-track/subtitle holder's title and checkbox fields to their views when bound,
 * and clears them on unbind. Each binding object can be unbound only once.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListAudioTrackSubtitleViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListAudioTrackSubtitleViewHolder target;

  @UiThread
  public ThalesMediaListAudioTrackSubtitleViewHolder_ViewBinding(
      ThalesMediaListAudioTrackSubtitleViewHolder target, View source) {
    this.target = target;

    // These lookups fail if the view is missing or has a different type, so a layout without these
    // ids breaks when the holder is constructed rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_audiotrack_subtitle_title, "field 'title'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.thales_audiotrack_subtitle_checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListAudioTrackSubtitleViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkbox = null;
  }
}
