package com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions;

/**
 * Stand-in for the card scanner SDK's setting: return the cropped image of the document.
 */
public interface FullDocumentImageOptions {
    void setReturnFullDocumentImage(boolean returnFullDocumentImage);

    boolean shouldReturnFullDocumentImage();
}
