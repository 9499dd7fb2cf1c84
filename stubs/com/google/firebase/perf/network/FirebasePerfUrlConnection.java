package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance Monitoring's URL connection instrumentation (firebase-perf,
 * not served by the Maven registry): the connection is handed back as it is, unmeasured.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static java.net.URLConnection instrument(java.net.URLConnection connection) {
        return connection;
    }

    public static java.io.InputStream openStream(java.net.URL url) throws java.io.IOException {
        return url.openStream();
    }
}
