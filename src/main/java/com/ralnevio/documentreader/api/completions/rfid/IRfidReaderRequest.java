/*
 * Callback contract for supplying RFID chip-authentication material on request: PA certificates
 * for an id and issuer, TA certificates for a reference, and a TA signature for a challenge, each
 * answered through its completion.
 */
package com.ralnevio.documentreader.api.completions.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.params.rfid.authorization.PAResourcesIssuer;
import com.ralnevio.documentreader.api.params.rfid.authorization.TAChallenge;

public interface IRfidReaderRequest {
    void onRequestPACertificates(@Nullable byte[] id, @Nullable PAResourcesIssuer accessKey, @NonNull IRfidPKDCertificateCompletion completion);

    void onRequestTACertificates(@Nullable String certificateReference, @NonNull IRfidPKDCertificateCompletion completion);

    void onRequestTASignature(@Nullable TAChallenge accessKey, @NonNull IRfidTASignatureCompletion completion);
}
