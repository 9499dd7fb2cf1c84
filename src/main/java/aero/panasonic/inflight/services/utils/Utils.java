/*
 * Utils has only static members and keeps no state between calls. compress and uncompress are
 * inverses, so uncompress(compress(s)) gives s back, and both report bad input as IOException. The
 * SHA-256 hash and the address lookup stand apart from the compression pair and from each other.
 */
package aero.panasonic.inflight.services.utils;

import aero.panasonic.inflight.services.flightdata.BuildConfig;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Helpers shared by the services: the SDK's version and build time, the compression of remote
 * control arguments (gzip, then Base64 so that it travels in JSON), hashing and the device's
 * address.
 */
public final class Utils {

    /**
     * The private constructor keeps code outside the class from making an instance.
     */
    private Utils() {
    }

    public static String getSdkVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static long getSdkBuildTimestamp() {
        return BuildConfig.BUILD_TIME;
    }

    /**
     * Gzip writes the UTF-8 bytes into memory. NO_WRAP keeps the Base64 on one line, so the string
     * can go into a JSON value as it is.
     */
    public static String compress(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer. The try block has to end before toByteArray,
        // or the output would be cut short.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * DEFAULT decoding accepts Base64 with or without line breaks. Input that is not Base64
     * becomes an IOException that carries the input; Base64 that is not gzip fails in the
     * GZIPInputStream constructor, also as an IOException.
     */
    public static String uncompress(String compressed) throws IOException {
        byte[] data;
        try {
            data = Base64.decode(compressed, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("not compressed: " + compressed, e);
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which stops the loop; with a 1024-byte
            // buffer it does not return 0.
            for (int n; (n = gzip.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
        }
        // The bytes are decoded only after all of them are read, so a multi-byte UTF-8 character
        // split across two reads still comes out whole.
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * @return the SHA-256 digest of the text's UTF-8 bytes, as lower-case hex
     */
    public static String computeSHA256(String text) {
        try {
            // Every Java platform must provide SHA-256, so the catch below only wraps the checked
            // exception.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // For a byte argument, %x prints the unsigned value, so -1 gives "ff" and 10 gives
                // "0a"; the 32-byte digest becomes 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the first IPv4 address of an interface that is up and not loopback, or "" without one
     */
    public static String getLocalHostAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv4 addresses have 4 raw bytes and IPv6 addresses have 16, so IPv6 entries
                    // are passed over. "First" means first in the order the system lists
                    // interfaces and addresses.
                    if (address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // On failure the error is logged and the method falls through to the empty result.
            Log.exception(e);
        }
        return "";
    }
}
