package net.sqlcipher.database;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for SQLCipher's database class, whose native library does not load on the JVM host: only
 * the passphrase conversion that the app calls (the database itself opens through SupportFactory).
 */
public final class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    /** The passphrase's characters as UTF-8 bytes, the form SupportFactory takes. */
    public static byte[] getBytes(char[] data) {
        java.nio.ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(encoded.array(), encoded.limit());
    }
}
