package com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.encode;

/**
 * Stand-in for the card scanner SDK's setting: return the cropped document images encoded.
 */
public interface EncodeFullDocumentImagesOptions {
    void setEncodeFullDocumentImage(boolean encodeFullDocumentImage);

    boolean shouldEncodeFullDocumentImage();
}
