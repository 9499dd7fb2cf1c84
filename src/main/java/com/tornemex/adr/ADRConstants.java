package com.tornemex.adr;

/**
 * Holds default values shared by the ADR classes.
 */
public class ADRConstants {
    /**
     * default value for the displayed preview width
     */
    public static final int PREVIEW_WIDTH = 200;
}
