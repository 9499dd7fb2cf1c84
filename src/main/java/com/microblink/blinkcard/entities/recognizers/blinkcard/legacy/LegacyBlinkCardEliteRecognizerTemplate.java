package com.microblink.blinkcard.entities.recognizers.blinkcard.legacy;

import androidx.annotation.Nullable;

import com.microblink.blinkcard.entities.recognizers.blinkid.CombinedResult;

/**
 * Recognizer for scanning data from Payment Card.
 */
@Deprecated
class LegacyBlinkCardEliteRecognizerTemplate {

    /**
     * The result of <code>LegacyBlinkCardEliteRecognizer</code>.
     *
     * @see LegacyBlinkCardEliteRecognizer#getResult()
     */
    static class Result {

        /**
         * Same text as LegacyBlinkCardEliteRecognizer.Result.toString.
         */
        @Override
        public String toString() {
            return "Legacy BlinkCard Elite Recognizer";
        }
    }

    /**
     * Always returns null here, while LegacyBlinkCardEliteRecognizer returns its result.
     */
    @Nullable
    public CombinedResult getCombinedResult() {
        return null;
    }
}
