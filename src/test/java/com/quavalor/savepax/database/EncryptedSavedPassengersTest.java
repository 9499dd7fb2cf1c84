/*
 * Checks that the saved-passenger database can be read only with the key that was stored for it.
 * One passenger is saved through a first provider, then read back through a second one built over
 * the same encrypted preferences. A third provider, whose key store reads separate preferences, is
 * refused. The keystore module supplies both the random key generator and the preference-backed
 * key store, so the preferences passed to keyProvider are the only difference between the three
 * providers.
 */
package com.quavalor.savepax.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;

import com.quavalor.AndroidKeyStoreStandIn;
import com.quavalor.savepax.database.entity.PassengerType;
import com.quavalor.savepax.database.entity.SavePaxDetails;
import com.quavalor.savepax.database.keychain.SQEncryptionKeyProvider;
import com.quavalor.savepax.database.keychain.SavePaxDetailsLocalKeystoreModule;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The saved-passengers database as SavePaxDetailsDbLib opens it: with SQLCipher's factory and the key
 * that SQEncryptionKeyProvider keeps in the encrypted preferences of its keystore module.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptedSavedPassengersTest {

  @BeforeClass
  public static void prepare() {
    // Runs once before the tests of this class, ahead of the first key provider being built.
    AndroidKeyStoreStandIn.install();
  }

  @Test
  public void aSavedPassengerIsReadBackWithTheStoredKeyAndAnotherKeyIsRefused() {
    Context context = RuntimeEnvironment.getApplication();
    SavePaxDetailsLocalKeystoreModule keystore = new SavePaxDetailsLocalKeystoreModule();

    SavePaxDetailsDbProvider saving = new SavePaxDetailsDbLib(context,
        keyProvider(keystore, keystore.providesSavePaxDetailsEncryptedSharedPreference(context)))
        .savePaxDetailsDatabaseProvider();
    // Id 0 inserts a new passenger, and blockingGet waits for the id the insert returns; every
    // later read uses that id.
    int id = saving.insertOrUpdateSavePaxDetails(new SavePaxDetails(0, "MR", "Wei Jie", "Tan", "pax@example.com",
        "1988-03-14", "M", "SG", "E7654321", "SG", null, null, PassengerType.ADULT, null)).blockingGet();

    // a later start reads the key back from the encrypted preferences
    SavePaxDetailsDbProvider reading = new SavePaxDetailsDbLib(context,
        keyProvider(keystore, keystore.providesSavePaxDetailsEncryptedSharedPreference(context)))
        .savePaxDetailsDatabaseProvider();
    // Reading the last name back shows that the second provider opened the file with the key the
    // first one had stored.
    assertEquals("Tan", reading.getSavePaxDetails(id).blockingGet().getLastName());

    // a key store that has lost the key makes a new one, which the database refuses
    SavePaxDetailsDbProvider otherKey = new SavePaxDetailsDbLib(context,
        keyProvider(keystore, context.getSharedPreferences("another_key_store", Context.MODE_PRIVATE)))
        .savePaxDetailsDatabaseProvider();
    // Building the third provider does not throw. The refusal only appears when a query runs, so
    // the read is what the assertion wraps.
    SQLiteException refused = assertThrows(SQLiteException.class, () -> otherKey.getSavePaxDetails(id).blockingGet());
    // SQLCipher reports a wrong key with this message, because without the right key the file's
    // first page does not decode as a database.
    assertEquals("file is not a database", refused.getMessage());
  }

  /**
   * Builds a key provider whose generator and local keystore both come from the shared module,
   * with the keystore backed by the given preferences. Those preferences alone decide which key
   * the database is opened with.
   */
  private static SQEncryptionKeyProvider keyProvider(SavePaxDetailsLocalKeystoreModule keystore,
                                                     SharedPreferences preferences) {
    return new SQEncryptionKeyProvider(keystore.bindsRandomKeyGenerator(), keystore.bindsLocalKeystore(preferences));
  }
}
