package com.microblink.blinkcard.entities.recognizers;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Stand-in for the card scanner SDK's recognizer bundle: the recognizers of one scan. The scan
 * screen returns the result of each recognizer as serialized bytes in its result intent, under
 * resultKey(index); loadFromIntent puts them into the recognizers' results.
 */
public final class RecognizerBundle {

    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(@NonNull Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    @NonNull
    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }

    public void loadFromIntent(@NonNull Intent data) {
        for (int i = 0; i < recognizers.length; i++) {
            byte[] result = data.getByteArrayExtra(resultKey(i));
            if (result != null)
                recognizers[i].getResult().load(result);
        }
    }

    @NonNull
    public static String resultKey(int index) {
        return "com.microblink.blinkcard.recognizerResult." + index;
    }
}
