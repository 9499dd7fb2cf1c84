/*
 * Exercises the saved-passenger provider against a fresh in-memory Room database: inserting,
 * reading back the nested frequent flyer and phone details, replacing by id, deleting, and the
 * ordering and type filtering of the lists. Each test instance builds its own database and
 * provider in field initialisers and closes the database after the test, so rows never carry over
 * from one test to another.
 */
package com.quavalor.savepax.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.quavalor.savepax.database.entity.PassengerType;
import com.quavalor.savepax.database.entity.SavePaxDetails;
import com.quavalor.savepax.database.entity.SavePaxDetailsFrequentFlyer;
import com.quavalor.savepax.database.entity.SavePaxDetailsPhoneNumber;
import com.quavalor.savepax.database.repositories.SavePaxDetailsRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The saved passengers of the passenger details screens, through the provider over the Room
 * database (opened here in memory without its key; EncryptedSavedPassengersTest opens it with it).
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPassengersTest {

  /**
   * allowMainThreadQueries lets blockingGet and blockingFirst run queries on the test thread; Room
   * refuses main-thread queries by default.
   */
  private final SavePaxDetailsDb database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SavePaxDetailsDb.class)
      .allowMainThreadQueries()
      .build();
  /**
   * The provider wraps a repository over the database's DAO, and every call in these tests goes
   * through that chain.
   */
  private final SavePaxDetailsDbProvider provider =
      new SavePaxDetailsDbProviderImpl(new SavePaxDetailsRepository(database.savePaxDetailsDaoService()));

  @After
  public void close() {
    database.close();
  }

  @Test
  public void aSavedPassengerComesBackWholeAndSavingItsIdAgainReplacesIt() {
    int id = provider.insertOrUpdateSavePaxDetails(pax(0, "Mei Ling", "Tan", PassengerType.ADULT,
        new SavePaxDetailsFrequentFlyer("SQ", "8812345678"),
        new SavePaxDetailsPhoneNumber("MOBILE", "65", null, "91234567"), null)).blockingGet();

    SavePaxDetails stored = provider.getSavePaxDetails(id).blockingGet();
    assertEquals("Mei Ling", stored.getFirstName());
    assertEquals("8812345678", stored.getFrequentFlyer().getMembershipNumber());
    assertEquals("91234567", stored.getPhoneNumber().getPhoneNumber());
    // A null area code stays null after the round trip.
    assertNull(stored.getPhoneNumber().getAreaCode());
    assertEquals(PassengerType.ADULT, stored.getPassengerType());

    // Saving again with the existing id and no frequent flyer or phone replaces the whole row. The
    // nested values are cleared rather than kept from the first save.
    int again = provider.insertOrUpdateSavePaxDetails(pax(id, "Mei Ling", "Lim", PassengerType.ADULT, null, null, null))
        .blockingGet();
    assertEquals(id, again);
    SavePaxDetails replaced = provider.getSavePaxDetails(id).blockingGet();
    assertEquals("Lim", replaced.getLastName());
    assertNull(replaced.getFrequentFlyer());
    assertNull(replaced.getPhoneNumber());

    // deletePax returns the number of rows removed, one for the passenger just saved.
    assertEquals(1, provider.deletePax(id));
    // Once deleted, the id reads back as null rather than as an error.
    assertNull(provider.getSavePaxDetails(id).blockingGet());
  }

  @Test
  public void theListShowsAdultsThenChildrenThenInfantsEachByShortName() {
    // The passengers are inserted out of the expected order, including an infant with a null first
    // name and parent index 0. The list's order therefore cannot come from insertion order.
    provider.insertOrUpdateSavePaxDetails(pax(0, null, "Ng", PassengerType.INFANT, null, null, 0)).blockingGet();
    provider.insertOrUpdateSavePaxDetails(pax(0, "Jo", "Lim", PassengerType.CHILD, null, null, null)).blockingGet();
    provider.insertOrUpdateSavePaxDetails(pax(0, "Zoe", "Ang", PassengerType.ADULT, null, null, null)).blockingGet();
    provider.insertOrUpdateSavePaxDetails(pax(0, "alexander", "Tan", PassengerType.ADULT, null, null, null)).blockingGet();
    provider.insertOrUpdateSavePaxDetails(pax(0, "Alicia", "Chua", PassengerType.CHILD, null, null, null)).blockingGet();

    List<String> order = new ArrayList<>();
    for (SavePaxDetails pax : provider.getAllSavePaxListItems().blockingFirst()) {
      order.add(pax.getLastName());
    }
    // Adults come first, then children, then infants. Within the adults, 'alexander' comes before
    // 'Zoe', which a case-sensitive comparison of the first names would reverse.
    assertEquals(List.of("Tan", "Ang", "Chua", "Lim", "Ng"), order);

    // The type filter returns only the two children, whatever their place in the full list.
    List<SavePaxDetails> children = provider.getAllSavePaxDetails(PassengerType.CHILD).blockingFirst();
    assertEquals(2, children.size());
    List<SavePaxDetails> infants = provider.getAllSavePaxDetails(PassengerType.INFANT).blockingFirst();
    // The infant's parent index comes back as the Integer 0, not dropped to null.
    assertEquals(Integer.valueOf(0), infants.get(0).getParentIndex());

    // deleteAllSavePaxDetails completes without a value; blockingAwait waits for it before the
    // list is read again.
    provider.deleteAllSavePaxDetails().blockingAwait();
    assertEquals(0, provider.getAllSavePaxListItems().blockingFirst().size());
  }

  /**
   * Fills every other field with fixed values, so each test varies only the id, names, type,
   * nested details and parent index.
   */
  private static SavePaxDetails pax(int id, String firstName, String lastName, PassengerType type,
                                    SavePaxDetailsFrequentFlyer frequentFlyer, SavePaxDetailsPhoneNumber phone,
                                    Integer parentIndex) {
    return new SavePaxDetails(id, "MS", firstName, lastName, "pax@example.com", "1990-01-01", "F", "SG",
        "E1234567", "SG", frequentFlyer, phone, type, parentIndex);
  }
}
