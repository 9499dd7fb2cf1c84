package com.neolane.android.v1;

import java.io.IOException;

/**
 * Stand-in for the Adobe Campaign (Neolane) SDK's tracking calls: the app reports that a campaign
 * notification was received or opened; with no campaign server here nothing is sent, and the
 * listener, whose answers the app ignores, is not called.
 */
public class NeolaneAsyncRunner {

    public interface RequestListener {
        void onComplete(String response, Object state);

        void onIOException(IOException exception, Object state);

        void onNeolaneException(NeolaneException exception, Object state);
    }

    private final Neolane neolane;

    public NeolaneAsyncRunner(Neolane neolane) {
        this.neolane = neolane;
    }

    public void notifyReceive(Integer messageId, String deliveryId, RequestListener listener) {
    }

    public void notifyOpening(Integer messageId, String deliveryId, RequestListener listener) {
    }
}
