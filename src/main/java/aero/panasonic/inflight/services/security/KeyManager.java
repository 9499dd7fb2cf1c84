/*
 * Supplies the 16-byte symmetric key.
 */
package aero.panasonic.inflight.services.security;

class KeyManager {

    // 16-byte cipher key
    private static byte[] key = {0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00};

    /**
     * Hands out the shared static array itself, so changes a caller makes to it affect every later
     * call.
     */
    public static byte[] getKey() {
        return key;
    }
}
