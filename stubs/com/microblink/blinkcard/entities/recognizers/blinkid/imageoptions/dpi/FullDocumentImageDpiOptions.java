package com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * Stand-in for the card scanner SDK's setting: resolution of the cropped document image.
 */
public interface FullDocumentImageDpiOptions {
    void setFullDocumentImageDpi(int dpi);

    int getFullDocumentImageDpi();
}
