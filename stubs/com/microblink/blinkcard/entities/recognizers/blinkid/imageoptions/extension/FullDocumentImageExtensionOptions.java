package com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.extension;

import androidx.annotation.NonNull;

/**
 * Stand-in for the card scanner SDK's setting: how far the cropped document image reaches beyond
 * the document.
 */
public interface FullDocumentImageExtensionOptions {
    void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors factors);

    @NonNull
    ImageExtensionFactors getFullDocumentImageExtensionFactors();
}
