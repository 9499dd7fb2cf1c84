package com.evsanor.pressreader.android.search;

/**
 * A text the reader searched for before.
 */
public class SearchHistory {
    public final String value;

    public SearchHistory(String value) {
        this.value = value;
    }
}
