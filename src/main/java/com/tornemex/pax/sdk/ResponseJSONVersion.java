/*
 * Holds a pair of application versions as two mutable fields.
 */
package com.tornemex.pax.sdk;

final class ResponseJSONVersion {

    APXApplicationVersion firstVersion;
    APXApplicationVersion secondVersion;

    public ResponseJSONVersion(APXApplicationVersion firstVersion, APXApplicationVersion secondVersion) {

        this.firstVersion = firstVersion;
        this.secondVersion = secondVersion;
    }
}
