package com.quavalor.translator.assistant.main;

import android.os.Bundle;
import android.speech.RecognitionListener;

/**
 * A speech recognition listener for screens that only act on the results, the partial results and
 * errors: the other callbacks of the recognizer do nothing.
 */
public abstract class SRecognitionListener implements RecognitionListener {

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
