package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance Monitoring's URL connection instrumentation (firebase-perf,
 * not served by the Maven registry): the connection is handed back as it is, unmeasured.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
