/*
 * Holds the outcome of a register call with an optional auth token and catalog id. The
 * constructors chain so each one sets only its own field and leaves the others null.
 */
package com.tornemex.pax.sdk;

final class RegisterResult {

    final APXRegisterResult result;
    String authToken;
    String catalogId;

    public RegisterResult(APXRegisterResult result) {
        this.result = result;
    }

    public RegisterResult(APXRegisterResult result, String authToken, String catalogId) {
        this(result, authToken);
        this.catalogId = catalogId;
    }

    private RegisterResult(APXRegisterResult result, String authToken) {
        this(result);
        this.authToken = authToken;
    }
}
