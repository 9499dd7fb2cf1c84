/*
 * Holds the KrisFlyer number a profile request is made for; it is set in the constructor and has
 * no setter.
 */
package com.quavalor.msl.krisflyer.profile;

public class KrisFlyerProfileRequest {

    private String kfNumber;

    public KrisFlyerProfileRequest(final String kfNumber) {
        this.kfNumber = kfNumber;
    }

    public String getKfNumber() {
        return kfNumber;
    }

}
