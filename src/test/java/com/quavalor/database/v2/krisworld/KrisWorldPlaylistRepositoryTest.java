/*
 * Each test opens the playlist database through its module and puts the DAO straight into the
 * repository's field. It then exercises inserting items, querying them per media code, saving an
 * order for a code and removing items. The repository's ordered query puts the saved order first
 * and appends any other items of that code. Removal keeps the saved order in step, and drops it
 * once no items of that code are left.
 */
package com.quavalor.database.v2.krisworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The catalogue v2 playlist as the app keeps it: the Room database the module opens, and the
 * repository's rules for each media code's order.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisWorldPlaylistRepositoryTest {
    private KrisWorldPersistenceDaoService dao;
    private KrisWorldPlaylistRepository repository;

    @Before
    public void openDatabase() {
        // A new database per test, on that test's fresh application.
        dao = new KrisWorldPersistenceDatabaseModule(RuntimeEnvironment.getApplication())
                .provideKrisWorldPersistenceDaoService();
        repository = new KrisWorldPlaylistRepository();
        // Field injection by hand; without it the repository has no DAO to call.
        repository.krisWorldPersistenceDaoService = dao;
    }

    private static KrisWorldMediaItemEntity item(String mediaUri, int mediaCode, String title) {
        // The numeric argument comes from the hash of mediaUri, so inserting the same uri again
        // gives the same value. The other text fields, duration and subtitle list are fixed.
        return new KrisWorldMediaItemEntity("cast of " + title, mediaUri.hashCode(), mediaUri, "", "", "01:30:00",
                Arrays.asList("eng", "fra"), title, mediaCode, 1);
    }

    private static List<String> uris(List<KrisWorldMediaItemEntity> items) {
        List<String> uris = new ArrayList<>();
        for (KrisWorldMediaItemEntity entity : items) {
            uris.add(entity.getMediaUri());
        }
        return uris;
    }

    @Test
    public void itemsAreKeptPerMediaCodeAndReplacedByMediaUri() {
        repository.insertItems(Arrays.asList(item("m1", 1, "One"), item("m2", 1, "Two"), item("t1", 2, "Series")));
        // The same uri inserted again replaces the earlier row, so code 1 still has two items.
        repository.insertItems(Collections.singletonList(item("m1", 1, "One, again")));

        // A replaced row is written anew, so the query's order is not the insertion order.
        List<KrisWorldMediaItemEntity> movies = repository.getItemsByMediaCode(1);
        assertEquals(new HashSet<>(Arrays.asList("m1", "m2")), new HashSet<>(uris(movies)));
        KrisWorldMediaItemEntity replaced = movies.get(uris(movies).indexOf("m1"));
        assertEquals("One, again", replaced.getTitle());
        assertEquals(Arrays.asList("eng", "fra"), replaced.getSubtitles());
        assertEquals(Collections.singletonList("t1"), uris(repository.getItemsByMediaCode(2)));
        // A code with no items gives an empty list, not null.
        assertTrue(repository.getItemsByMediaCode(3).isEmpty());
    }

    @Test
    public void theSavedOrderComesFirstAndNewItemsFollow() {
        repository.insertItems(Arrays.asList(item("a", 3, "A"), item("b", 3, "B"), item("c", 3, "C")));
        // With no saved order, the items come in the order they were inserted.
        assertEquals(Arrays.asList("a", "b", "c"), uris(repository.getPlaylistByMediaCodeWithOrder(3)));

        // The saved order names only c then a. b is left out, and d is inserted after the order is
        // saved.
        repository.updateListSequence(Arrays.asList(item("c", 3, "C"), item("a", 3, "A")), 3);
        repository.insertItems(Collections.singletonList(item("d", 3, "D")));

        // Saved items come first in their saved order (c, a), then the rest in insertion order (b,
        // d).
        assertEquals(Arrays.asList("c", "a", "b", "d"), uris(repository.getPlaylistByMediaCodeWithOrder(3)));
        // A code with neither items nor an order gives an empty list.
        assertTrue(repository.getPlaylistByMediaCodeWithOrder(1).isEmpty());
    }

    @Test
    public void removingItemsTakesThemOutOfTheOrderAndAnEmptyOrderIsDropped() {
        repository.insertItems(Arrays.asList(item("a", 1, "A"), item("b", 1, "B"), item("c", 1, "C")));
        repository.updateListSequence(Arrays.asList(item("c", 1, "C"), item("b", 1, "B"), item("a", 1, "A")), 1);

        // Removing b deletes the item and also takes it out of the stored sequence, as the DAO
        // check below shows.
        repository.removeItems(Collections.singletonList("b"), 1);
        assertEquals(Arrays.asList("c", "a"), uris(repository.getPlaylistByMediaCodeWithOrder(1)));
        assertEquals(Arrays.asList("c", "a"), dao.getPlaylistSequenceByMediaCode(1).getSequences());

        // Removing the last two items leaves the code with no items, and its sequence row is
        // deleted as well.
        repository.removeItems(Arrays.asList("a", "c"), 1);
        assertTrue(repository.getItemsByMediaCode(1).isEmpty());
        assertFalse(dao.isMediaCodeSequenceExits(1));
    }
}
