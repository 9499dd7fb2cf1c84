package com.tornemex.pax.sdk;

/**
 * Registration result using async call
 *
 */
public final class APXRegisterAsyncTaskResult {

    /**
     * Success determines if request flow is ok
     */
    public Boolean success;
    /**
     * If the async task failed success is false and exception is non-null
     */
    public Exception exception;
    /**
     * Server result of application registration request
     */
    public APXRegisterResult registerResult;
}
