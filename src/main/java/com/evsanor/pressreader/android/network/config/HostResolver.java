package com.evsanor.pressreader.android.network.config;

/**
 * Finds the delivery queue server. getServerUrl gives the address of the queue under a path of the
 * server; while isRunning, the resolver is still looking for a host that answers.
 */
public interface HostResolver {

    boolean isRunning();

    /**
     * Moves to the next known host; false when there is none.
     */
    boolean tryToSwitch();

    String getServerUrl(String path);
}
