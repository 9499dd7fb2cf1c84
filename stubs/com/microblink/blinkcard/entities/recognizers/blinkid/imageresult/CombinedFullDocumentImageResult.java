package com.microblink.blinkcard.entities.recognizers.blinkid.imageresult;

import androidx.annotation.Nullable;

import com.microblink.blinkcard.image.Image;

/**
 * Stand-in for the card scanner SDK's result with the cropped images of both document sides.
 */
public interface CombinedFullDocumentImageResult {
    @Nullable
    Image getFullDocumentFrontImage();

    @Nullable
    Image getFullDocumentBackImage();
}
