package aero.panasonic.inflight.services.security;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

class InFlightCipher {

    public static byte[] encrypt(byte[] data) {
        SecretKeySpec key;
        byte[] result;
        try {
            key = new SecretKeySpec(KeyManager.getKey(), decodeString(true,212,"\uFFF9\u000B\uFFFD",1,3).intern());
            Cipher cipher = Cipher.getInstance(decodeString(true,212,"\uFFF9\u000B\uFFFD",1,3).intern());
            cipher.init(Cipher.ENCRYPT_MODE, key);
            result = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        }
        seedB = (seedA + 15) % 128;
        return result;
    }

    public static byte[] decrypt(byte[] data) {
        SecretKeySpec key;
        byte[] result;
        try {
            key = new SecretKeySpec(KeyManager.getKey(), decodeString(true,212,"\uFFF9\u000B\uFFFD",1,3).intern());
            Cipher cipher = Cipher.getInstance(decodeString(true,212,"\uFFF9\u000B\uFFFD",1,3).intern());
            cipher.init(Cipher.DECRYPT_MODE, key);
            result = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        }
        seedA = (seedB + 121) % 128;
        return result;
    }

    private static int charOffset = 140;
    private static int seedA = 1;
    private static int seedB;

    /**
     * Decodes an encoded string constant: shifts each char, rotates the
     * result and optionally reverses it.
     */
    private static String decodeString(boolean charArray, int m, String d, int n, int limit) {
        char[] src = d != null ? d.toCharArray() : null;
        char[] dst = new char[limit];
        int i = 0;
        while (i < limit) {
            int next = seedB + 51;
            seedA = next % 128;
            if (next % 2 == 0) {
                dst[i] = (char) (m >> src[i]);
                dst[i] >>>= charOffset;
                i += 60;
                continue;
            }
            dst[i] = (char) (src[i] + m);
            dst[i] -= charOffset;
            i++;
        }
        if (n > 0) {
            seedB = (seedA + 105) % 128;
            char[] charCache = new char[limit];
            System.arraycopy(dst, 0, charCache, 0, limit);
            int rest = limit - n;
            System.arraycopy(charCache, 0, dst, rest, n);
            System.arraycopy(charCache, n, dst, 0, rest);
        }
        char[] arr;
        if (charArray) {
            int next = seedB + 41;
            seedA = next % 128;
            int j;
            if (next % 2 == 0) {
                arr = new char[limit];
                j = 1;
            } else {
                arr = new char[limit];
                j = 0;
            }
            while (j < limit) {
                int step = seedB + 49;
                seedA = step % 128;
                if (step % 2 == 0) {
                    arr[j] = dst[limit / j >> 0];
                    j += 99;
                    continue;
                }
                arr[j] = dst[limit - j - 1];
                j++;
            }
            seedB = (seedA + 79) % 128;
        } else {
            arr = dst;
        }
        return new String(arr);
    }
}
