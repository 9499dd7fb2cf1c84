/*
 * Encrypts text with a Cipher built from the transformation and key set at construction, and
 * reverses it. encrypt returns the ciphertext as Arrays.toString text, which decrypt parses back
 * into bytes, so decrypt accepts only that format. Each call builds a fresh Cipher.
 */
package com.tornemex;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Encryptor {
    public static Logger LOGGER = LoggerFactory.getLogger(Encryptor.class);
    private Key key;

    private String transformation;

    public Encryptor(String transformation, Key key) {
        this.transformation = transformation;
        this.key = key;
    }

    public String encrypt(String password) throws Exception {
        LOGGER.debug("Password encrypted");
        byte[] pwdBytes = password.getBytes();
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encryptedPwdBytes = cipher.doFinal(pwdBytes);
        // Signed bytes become text like "[12, -5, 40]"; empty ciphertext gives "[]".
        String encryptedPwd = Arrays.toString(encryptedPwdBytes);
        return encryptedPwd;
    }

    public String decrypt(String password) throws Exception {
        // input is the "[b1, b2, ...]" form produced by encrypt
        String[] stringBytes = password.substring(1, password.length() - 1).split(",");
        // Input "[]" leaves one empty token, which makes parseByte throw NumberFormatException.
        byte[] pwdBytes = new byte[stringBytes.length];
        int i = 0;
        // The loop variable only sets the iteration count; each token is parsed and stored at
        // index i.
        for (byte b : pwdBytes) {
            b = Byte.parseByte(stringBytes[i].trim());
            pwdBytes[i++] = b;
        }
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decryptedPwdBytes = cipher.doFinal(pwdBytes);
        String decryptedPwd = new String(decryptedPwdBytes);
        LOGGER.debug("Password decrypted");
        return decryptedPwd;
    }

}
