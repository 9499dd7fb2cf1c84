/*
 * Picks the host name for the air-side server and checks whether a host answers over HTTPS. On
 * seatback devices a fixed decoded host is returned at once. Elsewhere the cached hostName field
 * is used, and when it is empty it is filled in one of two ways: a blocking probe in
 * getAirServerHostNameSync, or a background HostCheckTask started through refreshHostName. If the
 * probe fails, a literal fallback host is stored. String constants are rebuilt by decodeString
 * from static tables that the static initializer fills through initKeys.
 */
package aero.panasonic.inflight.services.utils;

import support.text.cipher.CharPairCipher;

import aero.panasonic.inflight.services.security.CertificateKeyManager;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.dynatrace.android.callback.Callback;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ServerHostManager {
    /**
     * keyOffset, byteKeys, indexBase, charOffset and shortKeys are the tables read by
     * decodeString; only initKeys assigns them.
     */
    private static int keyOffset;
    private static byte[] byteKeys;
    private static int indexBase;
    private static int charOffset;
    private static short[] shortKeys;
    private static final String TAG = ServerHostManager.class.getSimpleName();
    /**
     * Cached result shared by both getters and HostCheckTask; an empty string means no host has
     * been chosen yet.
     */
    private String hostName = "";
    /**
     * Non-null while a background probe is in flight; onPostExecute clears it, so refreshHostName
     * never runs two tasks at once.
     */
    private HostCheckTask hostCheckTask;

    private ServerHostManager() {}

    /**
     * based on different situate to get host name
     *
     * @return host name string
     */
    @NonNull
    public String getAirServerHostName() {
        // Seatback devices skip probing and overwrite the cache with the decoded host on every
        // call.
        if (ServiceUtil.isOnSeatback()) {
            hostName = decodeString((byte) 0, 1900621286, -1312721809, -38, (short) 0).intern();
            Log.v(TAG, new StringBuilder("getAirServerHostName() current host name: ").append(hostName).toString());
            return hostName;
        }
        // With nothing cached, a background probe is started and this call returns the literal
        // fallback at once instead of waiting; later calls return whatever the task stores in
        // hostName.
        if (hostName == null || hostName.equals("")) {
            refreshHostName();
            Log.w(TAG, new StringBuilder("getAirServerHostName() return ").append(hostName).toString());
            return "cabin-gateway.example";
        }
        return hostName;
    }

    /**
     * return host name
     *
     * @return host name string
     */
    public synchronized String getAirServerHostNameSync() {
        if (ServiceUtil.isOnSeatback()) {
            hostName = decodeString((byte) 0, 1900621286, -1312721809, -38, (short) 0).intern();
            Log.v(TAG, new StringBuilder("getAirServerHostNameSync() current host name: ").append(hostName).toString());
            return hostName;
        }
        Log.v(TAG, new StringBuilder("getAirServerHostNameSync() current host name: ").append(hostName).toString());
        if (hostName != null && !hostName.equals("")) {
            return hostName;
        }
        // This probe blocks the caller. The worst case is three attempts of 3 s connect plus 3 s
        // read, with two 1 s pauses: 3 × 6 + 2 = 20 seconds. Because the method is synchronized, a
        // second concurrent caller waits and then finds the cached result.
        if (checkHost(decodeString((byte) 0, 1900621286, -1312721809, -38, (short) 0).intern())) {
            Log.w(TAG, decodeString((byte) 0, 1900621288, -1312721779, -22, (short) 0).intern());
            hostName = decodeString((byte) 0, 1900621286, -1312721809, -38, (short) 0).intern();
        } else {
            Log.w(TAG, decodeString((byte) 0, 1900621288, -1312721733, -15, (short) 0).intern());
            Log.w(TAG, "use cabin-gateway.example to instead.");
            hostName = "cabin-gateway.example";
        }
        Log.w(TAG, new StringBuilder("getAirServerHostNameSync return ").append(hostName).toString());
        return hostName;
    }

    /**
     * get ground server host name
     *
     * @return host name string
     */
    public String getGrndServerHostName() {
        return "ground-prod.example";
    }

    /**
     * get host list
     *
     * @return host name list
     */
    public List<String> getHostCandidates() {
        // Arrays.asList returns a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(new String[]{"ground-dev.example", "ground-prod.example", "cabin-gateway.example",
                decodeString((byte) 0, 1900621286, -1312721809, -38, (short) 0).intern()});
    }

    /**
     * reset host
     */
    public void onConnectionReset() {
        refreshHostName();
    }

    /**
     * get latest host name
     *
     * @return host name
     */
    private String refreshHostName() {
        // A new task starts only when none is running. The returned hostName is the value from
        // before the task runs, since the task updates it later on its worker thread.
        if (hostCheckTask == null) {
            hostCheckTask = new HostCheckTask();
            hostCheckTask.execute(new String[]{""});
        }
        return hostName;
    }

    /**
     * check host name
     *
     * @param host string
     * @return true or false
     */
    public boolean checkHost(String host) {
        // Probes the default path on the given host.
        return checkHost(host, "/inflight");
    }

    /**
     * check host
     *
     * @param host string name
     * @param path is check link
     * @return true or false
     */
    public boolean checkHost(String host, String path) {
        Log.v(TAG, "checkHost() ");
        StringBuilder sb = new StringBuilder();
        String url = sb.append("https://").append(host).append(path).toString();

        URL remoteHttpUrl = null;
        try {
            remoteHttpUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL is reported as unreachable without any network access.
            return false;
        }

        // Only trust managers come from CertificateKeyManager; the null key managers mean no
        // client certificate is offered, and the null random source selects the default.
        TrustManagerFactory trustManagerFactory = CertificateKeyManager.getTrustManagerFactory();
        SSLContext context = null;
        try {
            // An unavailable protocol or a failed init counts as unreachable.
            context = SSLContext.getInstance(decodeString((byte) 0, 1900621255, -1312721680, -66, (short) 0).intern());
            if (context != null)
                context.init(null, trustManagerFactory.getTrustManagers(), null);
            else
                return false;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            return false;
        }

        boolean reachable = false;

        // Makes up to three attempts and stops after the first success, pausing one second before
        // each retry. An interrupt is only printed, so the loop carries on and the interrupt flag
        // stays cleared.
        for (int i = 0; i <= 2 && !reachable; i++) {
            if (i > 0) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            HttpsURLConnection httpsConn = null;
            try {
                URLConnection connection = remoteHttpUrl.openConnection();
                // The connection is handed to the Callback instrumentation hook before use, and
                // the response code is read through the same hook.
                Callback.openConnection(connection);
                httpsConn = (HttpsURLConnection) connection;
                httpsConn.setSSLSocketFactory(context.getSocketFactory());
                httpsConn.setConnectTimeout(3000);
                httpsConn.setReadTimeout(3000);
                // HEAD fetches only the status line and headers, keeping the probe light.
                httpsConn.setRequestMethod("HEAD");
                httpsConn.connect();
                int resCode = Callback.getResponseCode(httpsConn);
                Log.d(TAG, "checkHost response code=" + String.valueOf(resCode));
                // Any status other than -1 counts as reachable, including 404 or 500; only a
                // missing or invalid HTTP response fails the attempt.
                if (resCode != -1) {
                    reachable = true;
                }
            } catch (IOException e) {
                // A timeout, refusal or TLS error leaves reachable false, and the loop retries.
                e.printStackTrace();
            } finally {
                // Disconnecting in finally releases the connection after every attempt, whether it
                // succeeded or threw.
                if (httpsConn != null) {
                    httpsConn.disconnect();
                }
            }
        }

        return reachable;
    }

    // Decodes a string constant from the key tables; the length may itself be stored in the tables.
    private static String decodeString(byte xorKey, int firstChar, int keyIndex, int length, short keyShift) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean lengthFromKeys = false;
        // keyOffset is added to the given length. A sum of -1 means the real length is read from a
        // table entry at keyIndex + indexBase, taken from byteKeys when it is non-null and
        // otherwise from shortKeys.
        length += keyOffset;
        if (length == -1) {
            lengthFromKeys = true;
        }
        if (lengthFromKeys) {
            length = byteKeys != null ? (byte) (byteKeys[keyIndex + indexBase] + keyOffset) : (short) (shortKeys[keyIndex + indexBase] + keyOffset);
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // keyIndex becomes the position of the last key entry used, and the loop walks the
            // table backwards from there, one entry per character after the first. When the length
            // came from the table, the window shifts one further.
            keyIndex = ((length + keyIndex) - 2) + indexBase;
            if (lengthFromKeys) {
                keyIndex++;
            }
            // The first character is firstChar plus charOffset. Each later character adds (entry +
            // keyShift) XOR xorKey to the previous one, so the characters are running sums that
            // wrap modulo 65536.
            firstChar += charOffset;
            char c = (char) firstChar;
            stringBuilder.append(c);
            int index = keyIndex;
            for (int n = 1; n < length; n++) {
                int next = index - 1;
                if (byteKeys != null) {
                    c += (byte) (byteKeys[index] + keyShift) ^ xorKey;
                } else {
                    c += (short) (shortKeys[index] + keyShift) ^ xorKey;
                }
                index = next;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    static {
        // Runs when the class loads, so the tables are set before any method calls decodeString.
        initKeys();
    }

    /**
     * Runs the reachability probe off the main thread. The result is written to the outer hostName
     * directly from the worker thread, not in onPostExecute.
     */
    final class HostCheckTask extends AsyncTask<String, Void, String> {
        private static final char cipherKey0 = '\ub8a9';
        private static final char cipherKey1 = '\u1394';
        private static final char cipherKey2 = '\u2872';
        private static final char cipherKey3 = '\ud73b';
        private final boolean useFallback;

        public HostCheckTask() {
            this.useFallback = false;
        }

        protected void onPreExecute() {
        }

        protected String doInBackground(String... params) {
            Log.w(ServerHostManager.TAG, "doInBackground()");
            // The host to probe, the log messages and the stored host come from decode. A failed
            // probe stores the literal fallback instead.
            if (checkHost(decode("")
                    .intern())) {
                Log.w(ServerHostManager.TAG,
                        decode("")
                                .intern());
                hostName = decode("")
                        .intern();
            } else {
                Log.w(ServerHostManager.TAG,
                        decode("")
                                .intern());
                Log.w(ServerHostManager.TAG, "use cabin-gateway.example to instead.");
                hostName = "cabin-gateway.example";
            }
            return hostName;
        }

        protected void onProgressUpdate(Void... values) {
        }

        protected void onPostExecute(String result) {
            // Clearing the reference on completion lets the next refreshHostName start a new
            // probe.
            hostCheckTask = null;
        }

        // Deciphers the input two chars at a time; the first decoded char holds the length.
        private String decode(String encoded) {
            // Characters are deciphered in pairs, and each step reads input[i + 1], so the input
            // length must be even.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                pair[0] = input[i];
                int next = i + 1;
                pair[1] = input[next];
                CharPairCipher.decipher(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                output[i] = pair[0];
                output[next] = pair[1];
            }
            // The first deciphered character is the count of characters that follow; for example,
            // deciphered [3, a, b, c] returns "abc".
            char length = output[0];
            return new String(output, 1, length);
        }
    }

    /**
     * Assigns the decode tables; the static initializer calls this once at class load.
     */
    static void initKeys() {
        keyOffset = 69;
        byteKeys = new byte[]{};
        indexBase = 1312721809;
        charOffset = -1900621171;
    }
}
