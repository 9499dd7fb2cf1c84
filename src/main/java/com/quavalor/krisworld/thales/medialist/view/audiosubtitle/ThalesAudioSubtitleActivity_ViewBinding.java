/*
 * Butterknife binding that fills the activity's five view fields from a layout and clears them
 * again on unbind. findRequiredViewAsType throws if an id is missing or has the wrong view type,
 * so a layout change that drops one fails at binding time rather than later in the activity's
 * listeners.
 */
package com.quavalor.krisworld.thales.medialist.view.audiosubtitle;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesAudioSubtitleActivity_ViewBinding implements Unbinder {
    private ThalesAudioSubtitleActivity target;

    @UiThread
    public ThalesAudioSubtitleActivity_ViewBinding(ThalesAudioSubtitleActivity target) {
        // Searches the whole window, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThalesAudioSubtitleActivity_ViewBinding(ThalesAudioSubtitleActivity target, View source) {
        this.target = target;

        target.audioRadioGroup = Utils.findRequiredViewAsType(source, R.id.thales_audio_radiogroup, "field 'audioRadioGroup'", RadioGroup.class);
        target.subtitleRadioGroup = Utils.findRequiredViewAsType(source, R.id.thales_subtitle_radiogroup, "field 'subtitleRadioGroup'", RadioGroup.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_audiotrack_subtitle_play_button, "field 'playButton'", Button.class);
        target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.thales_audioTrackContainer, "field 'audioTrackContainer'", RelativeLayout.class);
        target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.thales_subtitleContainer, "field 'subtitleContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThalesAudioSubtitleActivity target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw instead of
        // silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audioRadioGroup = null;
        target.subtitleRadioGroup = null;
        target.playButton = null;
        target.audioTrackContainer = null;
        target.subtitleContainer = null;
    }
}
