/*
 * Forwards clicks on any view to the audio and subtitle selection activity given at construction,
 * wrapping the forwarded call in Dynatrace click entry and exit callbacks.
 */
package com.quavalor.krisworld.common.baseui;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class AudioSubtitleSetUpClickListener implements View.OnClickListener {
    private final KrisWorldAudioSubtitleSelectionActivity activity;

    public AudioSubtitleSetUpClickListener(KrisWorldAudioSubtitleSelectionActivity  KrisWorldAudioSubtitleSelectionActivity) {
        this.activity =  KrisWorldAudioSubtitleSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The exit callback runs only if the activity method returns normally, because there is no
        // try/finally around the call.
        Callback.onClick_ENTER(view);
        activity._lambda$setUpListener$0$KrisWorldAudioSubtitleSelectionActivity(view);
        Callback.onClick_EXIT();
    }
}
