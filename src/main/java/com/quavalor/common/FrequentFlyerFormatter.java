package com.quavalor.common;

import javax.inject.Inject;

/**
 * The frequent flyer formatter the boarding pass view is given; the view calls none of its
 * members yet.
 */
public class FrequentFlyerFormatter {

    @Inject
    public FrequentFlyerFormatter() {
    }
}
