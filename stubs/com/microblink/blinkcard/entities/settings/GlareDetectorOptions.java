package com.microblink.blinkcard.entities.settings;

/**
 * Stand-in for the card scanner SDK's setting: detect glare on the document.
 */
public interface GlareDetectorOptions {
    void setDetectGlare(boolean detectGlare);

    boolean shouldDetectGlare();
}
