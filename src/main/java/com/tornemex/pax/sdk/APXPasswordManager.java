/*
 * Keeps the keys of encrypted items in a Properties store keyed by item uuid, each value encrypted
 * with an AES key built from the configured secret key, and rewrites the whole file after each
 * change. initFromFile loads the store and initKey builds the encryptor; initKey must run before
 * addPassword or getPassword, which both use the encryptor. downloadPassword fetches a key from
 * the current server with the session token, and addPassword can then store it. The methods that
 * read or change the store are synchronized on the manager.
 */
package com.tornemex.pax.sdk;

import com.tornemex.Encryptor;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.exceptions.APXItemNotEncryptedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;

import javax.crypto.spec.SecretKeySpec;

/**
 * The keys of encrypted items, by item uuid, kept in the passwords file of the data folder and
 * encrypted there with the application's secret key.
 */
class APXPasswordManager implements PasswordManagerLocal {

    private static final AcesLog log = AcesLog.Singleton.get();

    /**
     * Values are ciphertext strings, never plain keys; every synchronized method shares this one
     * store.
     */
    private final Properties passwords = new Properties();
    private Encryptor encryptor;

    private APXPasswordManager() {
    }

    /**
     * Loads the stored passwords; a missing or unreadable file leaves the store empty.
     */
    final void initFromFile() {
        // Cleared first, so a reload never keeps entries from an earlier load, even when the file
        // is now missing.
        passwords.clear();
        final File file = APXFileManager.Singleton.get().coversDirectory;
        if (file == null || !file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            passwords.load(in);
        } catch (IOException e) {
            log.warn(APXPasswordManager.class, "Could not read the passwords file: " + e.getMessage());
        }
    }

    /**
     * The secret key is cut or padded with zeros to 16 bytes, an AES-128 key.
     */
    @Override
    public final void initKey() {
        final String secretKey = APXConfigurationManager.Singleton.get().secretKey;
        // For example, a 20-byte secret keeps its first 16 bytes, and a 5-byte secret gets 11 zero
        // bytes appended.
        final byte[] key = Arrays.copyOf(secretKey.getBytes(StandardCharsets.UTF_8), 16);
        encryptor = new Encryptor("AES/ECB/PKCS5Padding", new SecretKeySpec(key, "AES"));
    }

    @Override
    public final synchronized void addPassword(String issueId, String password) throws Exception {
        // The entry stays in memory even when save throws, so the file can lag behind until the
        // next successful write.
        passwords.setProperty(issueId, encryptor.encrypt(password));
        save();
    }

    @Override
    public final String downloadPassword(String issueId, String orderReference) throws Exception {
        final HashMap<String, Object> parameters = new HashMap<>();
        // The order reference is sent only when one is given; otherwise the parameters stay empty.
        if (orderReference != null) {
            parameters.put("order_reference", orderReference);
        }
        // call() is invoked directly, so this blocks the caller until the task returns its result.
        return (String) new TaskGetPassword(APXConfigurationManager.Singleton.get().currentServer, issueId,
                TokenManager.Singleton.get().token, parameters).call();
    }

    @Override
    public final synchronized void removePassword(String itemId) throws IOException, APXException {
        // A write happens only when an entry was really removed, so an unknown id touches no file.
        if (passwords.remove(itemId) != null) {
            save();
        }
    }

    @Override
    public final synchronized String getPassword(APXDownloadableItem item) throws Exception, APXItemNotEncryptedException {
        // Items that are not encrypted fail here before the store is read; an encrypted item with
        // no entry fails with PASSWORD_NOT_FOUND.
        if (!item.isEncrypted()) {
            throw new APXItemNotEncryptedException("Item " + item.getUuid() + " is not encrypted");
        }
        final String stored = passwords.getProperty(item.getUuid());
        if (stored == null) {
            throw new APXException("No password stored for item " + item.getUuid(), APXException.APXCause.PASSWORD_NOT_FOUND);
        }
        return encryptor.decrypt(stored);
    }

    private void save() throws IOException {
        final File file = APXFileManager.Singleton.get().coversDirectory;
        // With no file set, changes live only in memory and are lost on restart.
        if (file == null) {
            return;
        }
        // The file is overwritten in place with the full current store.
        try (OutputStream out = new FileOutputStream(file)) {
            passwords.store(out, null);
        }
    }

    @Override
    public final void migrateToVersion1dot2() {
        // nothing to migrate
    }

    @Override
    public final void migrateToVersion2dot2() {
        // nothing to migrate
    }

    static final class Singleton extends APXPasswordManager {
        private static final Singleton instance = new Singleton();

        private Singleton() {
        }

        static Singleton get() {
            return instance;
        }
    }
}
