package net.sqlcipher.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Stand-in for SQLCipher's Room open-helper factory, whose native library does not load on the JVM
 * host. It hands the database on to the framework SQLite (androidx.sqlite's
 * FrameworkSQLiteOpenHelperFactory), so the file is NOT encrypted, but it keeps the passphrase's
 * meaning: the first open stores a salted digest of the passphrase in the database, and a later open
 * with another passphrase is refused before the database is used, as SQLCipher refuses it
 * ("file is not a database").
 */
public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private static final String KEY_TABLE = "cipher_key_check";

    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        SupportSQLiteOpenHelper.Callback keyed = new SupportSQLiteOpenHelper.Callback(callback.version) {
            @Override
            public void onConfigure(SupportSQLiteDatabase db) {
                checkPassphrase(db);
                callback.onConfigure(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                callback.onOpen(db);
            }

            @Override
            public void onCorruption(SupportSQLiteDatabase db) {
                callback.onCorruption(db);
            }
        };
        return new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(keyed)
                        .noBackupDirectory(configuration.useNoBackupDirectory)
                        .build());
    }

    private void checkPassphrase(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + KEY_TABLE + " (salt BLOB NOT NULL, digest BLOB NOT NULL)");
        try (Cursor cursor = db.query("SELECT salt, digest FROM " + KEY_TABLE)) {
            if (cursor.moveToFirst()) {
                if (!MessageDigest.isEqual(cursor.getBlob(1), digest(cursor.getBlob(0)))) {
                    throw new SQLiteException("file is not a database");
                }
                return;
            }
        }
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        db.execSQL("INSERT INTO " + KEY_TABLE + " (salt, digest) VALUES (?, ?)", new Object[] {salt, digest(salt)});
    }

    private byte[] digest(byte[] salt) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(salt);
            sha.update(passphrase == null ? new byte[0] : passphrase);
            return sha.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
