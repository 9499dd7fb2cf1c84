package com.microblink.blinkcard.uisettings;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.microblink.blinkcard.activity.BlinkCardActivity;
import com.microblink.blinkcard.entities.recognizers.RecognizerBundle;

/**
 * Stand-in for the card scanner SDK's settings of its scan screen: which screen to start, and
 * the recognizers it runs, handed to it in the start intent.
 */
public final class BlinkCardUISettings {

    private final RecognizerBundle recognizerBundle;

    public BlinkCardUISettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    @NonNull
    public Class<?> getTargetActivity() {
        return BlinkCardActivity.class;
    }

    public void saveToIntent(@NonNull Intent intent) {
        intent.putExtra(BlinkCardActivity.EXTRA_RECOGNIZER_COUNT, recognizerBundle.getRecognizers().length);
        for (int i = 0; i < recognizerBundle.getRecognizers().length; i++)
            intent.putExtra(BlinkCardActivity.EXTRA_RECOGNIZER + i, recognizerBundle.getRecognizers()[i]);
    }
}
