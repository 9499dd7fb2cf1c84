package com.microblink.blinkcard.results.date;

import androidx.annotation.Nullable;

/**
 * Stand-in for the card scanner SDK's date read from a document, as the text on the document.
 */
public final class Date {

    @Nullable
    private final String stringResult;

    public Date(@Nullable String stringResult) {
        this.stringResult = stringResult;
    }

    /**
     * The date as written on the document, e.g. "12/25" for an expiry; null when none was read.
     */
    @Nullable
    public String getStringResult() {
        return stringResult;
    }
}
