package com.neolane.android.v1;

/**
 * Stand-in for the Adobe Campaign (Neolane) push-tracking SDK, which no registry serves: the one
 * shared instance the app hands to NeolaneAsyncRunner. It holds no campaign server.
 */
public class Neolane {

    private static final Neolane INSTANCE = new Neolane();

    public static Neolane getInstance() {
        return INSTANCE;
    }
}
