package com.microblink.blinkcard.entities.recognizers.blinkid.imageresult;

import androidx.annotation.NonNull;

/**
 * Stand-in for the card scanner SDK's result with the encoded images of both document sides.
 */
public interface EncodedCombinedFullDocumentImageResult {
    @NonNull
    byte[] getEncodedFrontFullDocumentImage();

    @NonNull
    byte[] getEncodedBackFullDocumentImage();
}
