package com.microblink.blinkcard.util;

/**
 * Stand-in for the card scanner SDK's verdict on whether this device can run the recognizers.
 */
public enum RecognizerCompatibilityStatus {
    RECOGNIZER_SUPPORTED,
    NO_CAMERA
}
