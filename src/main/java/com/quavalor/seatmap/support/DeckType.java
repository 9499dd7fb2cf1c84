/*
 * String codes for the upper and main decks, kept as constants on a source-only annotation.
 */
package com.quavalor.seatmap.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeckType {
    String UPPER = "U";
    String MAIN = "M";
}
