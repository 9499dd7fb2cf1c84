package com.tornemex.pax.sdk;

/**
 * listener that receives application registration results
 *
 */
public interface APXRegisterListener {
    /**
     * Called when registration process terminates with registration result.
     * If result success is set to false exception will contain relevant
     * exception
     *
     * @param result registration result
     */
    void onRegister(APXRegisterAsyncTaskResult result);
}
