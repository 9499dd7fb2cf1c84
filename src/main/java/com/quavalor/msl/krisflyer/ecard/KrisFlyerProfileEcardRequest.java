/*
 * Request for a KrisFlyer e-card, carrying the member number through the profile request's single
 * field.
 */
package com.quavalor.msl.krisflyer.ecard;

import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileRequest;

public class KrisFlyerProfileEcardRequest extends KrisFlyerProfileRequest {
    public KrisFlyerProfileEcardRequest(String kfNumber) {
        super(kfNumber);
    }
}
