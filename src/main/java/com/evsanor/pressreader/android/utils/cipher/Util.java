package com.evsanor.pressreader.android.utils.cipher;

import java.util.zip.ZipFile;

/**
 * Stand-in for the reader's key lookup of enciphered page files: no key is made here, so it never
 * yields a password. Page tiles are therefore decoded only where the pages file holds plain
 * pictures; enciphered tiles stay blank.
 */
public final class Util {

    private Util() {
    }

    /**
     * The password of the pages file's tiles: always null (none is known).
     */
    public static byte[] retrievePassword(ZipFile zipFile) {
        return null;
    }
}
