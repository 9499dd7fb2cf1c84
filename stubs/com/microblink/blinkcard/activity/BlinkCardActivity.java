package com.microblink.blinkcard.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the card scanner SDK's scan screen. The recognition engine and its licence can't
 * be had, so no scan can run: the screen ends at once, cancelled, with no result.
 */
public class BlinkCardActivity extends Activity {

    public static final String EXTRA_RECOGNIZER_COUNT = "com.microblink.blinkcard.recognizerCount";
    public static final String EXTRA_RECOGNIZER = "com.microblink.blinkcard.recognizer.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
