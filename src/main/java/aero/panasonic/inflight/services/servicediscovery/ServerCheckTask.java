/*
 * Runs one server availability check: it passes the server host name and a second argument built
 * by decode to ServiceDiscoveryImpl.checkHost. The result is then posted as a ServerStatusNotifier
 * to the given handler, so the callback runs on that handler's thread. Both static counters are
 * shared by all instances and change on each run and each decode.
 */
package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.utils.HostNameManager;

import android.os.Handler;

final class ServerCheckTask implements Runnable {
    /**
     * Subtracted from every char after the offset is added.
     */
    private static int charShift = 118;
    /**
     * Each update uses % 128, which keeps both counters in 0..127; in decode they matter only
     * through the parity test in the reverse branch.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    private Handler handler;
    final ServiceDiscoveryV1.ServerStatusCallback callback;


    ServerCheckTask(Handler handler, ServiceDiscoveryV1.ServerStatusCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean available = ServiceDiscoveryImpl
                .checkHost(HostNameManager.getAirServerHostName(),
                decode(18, false,
                        "",
                        218, 48).intern());
        // The result is posted to the handler instead of calling the callback directly from this
        // thread.
        ServerStatusNotifier serverStatusNotifier = new ServerStatusNotifier(this, available);
        handler.post(serverStatusNotifier);
        int next = primaryCounter + 65;
        secondaryCounter = next % 128;
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its chars.
    private static String decode(int rotation, boolean reverse, String encoded, int offset, int length) {
        int next = secondaryCounter + 29;
        primaryCounter = next % 128;
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] shifted = new char[length];
        next = primaryCounter + 115;
        secondaryCounter = next % 128;
        int start = 0;
        for (int i = 0; i < length; i++) {
            // Each char becomes source + offset - charShift; with offset 218 and charShift 118,
            // every char is raised by 100.
            shifted[i] = (char) (source[i] + offset);
            shifted[i] -= charShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // Rotates left by rotation; e.g. "abcde" with rotation 2 becomes "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
            next = secondaryCounter + 45;
            primaryCounter = next % 128;
        }
        char[] result;
        if (reverse) {
            next = primaryCounter + 49;
            secondaryCounter = next % 128;
            result = new char[length];
            // When next is odd, index 0 is skipped and stays '\0'.
            if (next % 2 != 0) {
                start = 1;
            }
            next = secondaryCounter + 67;
            primaryCounter = next % 128;
            for (int i = start; i < length; i++) {
                // Writes the shifted chars in reverse order.
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }
}
