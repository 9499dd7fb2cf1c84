package com.microblink.blinkcard.image;

/**
 * Stand-in for the card scanner SDK's image, held by the recognition engine under a context
 * number. The engine can't be had, so no image ever holds pixels.
 */
public final class Image {

    private final long nativeContext;

    Image(long nativeContext) {
        this.nativeContext = nativeContext;
    }
}
