/*
 * Robolectric tests of the ELibraryStore obtained from ELibraryDatabaseObjectGraph, covering the
 * favourites and downloads it keeps: which columns form each key, how a repeated key replaces a
 * row, and what each delete removes. One test reads through a second graph built on the same
 * context, so stored rows are not held by the graph instance. The helpers flatten rows to sorted
 * strings so that the assertions do not depend on the order the store returns them in.
 */
package com.selvilor.elibrary.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ELibraryStoreTest {

    private Context context;
    private ELibraryStore store;

    @Before
    public void openStore() {
        context = RuntimeEnvironment.getApplication();
        store = new ELibraryDatabaseObjectGraph(context).eLibraryStore();
    }

    @Test
    public void aDownloadStoredThroughOneGraphIsReadBackThroughAnother() {
        // Written through the store of one graph and read through a new graph on the same context
        // below.
        store.addDownloadedItem(download("uuid-1", "2024-05-01", "Morning Post"));

        List<ELibraryDownloadedEntity> read = new ELibraryDatabaseObjectGraph(context).eLibraryStore().getDownloadedItems();

        assertEquals(1, read.size());
        ELibraryDownloadedEntity item = read.get(0);
        assertEquals("uuid-1", item.getUuid());
        assertEquals("2024-05-01", item.getIssueDate());
        assertEquals("Morning Post", item.getTitle());
        assertEquals("Morning Post display", item.getDisplayName());
        assertEquals("en", item.getLanguageCode());
        assertEquals("https://covers.example/uuid-1.jpg", item.getImageUrl());
    }

    @Test
    public void favouritesAreKeyedByTitleAndDeletedByUuid() {
        store.addFavoriteItem(new ELibraryEntity("Morning Post", "uuid-1"));
        // Same title as the row before: uuid-2 replaces uuid-1 for Morning Post, showing that the
        // title is the key.
        store.addFavoriteItem(new ELibraryEntity("Morning Post", "uuid-2"));
        store.addFavoriteItem(new ELibraryEntity("Evening Star", "uuid-1"));
        assertEquals(List.of("Evening Star/uuid-1", "Morning Post/uuid-2"), favourites());

        // Deleting by uuid removes Evening Star, the only row still holding uuid-1.
        store.deleteFavoriteItem("uuid-1");
        assertEquals(List.of("Morning Post/uuid-2"), favourites());
    }

    @Test
    public void downloadsAreKeyedByUuidAndIssueDate() {
        store.addDownloadedItem(download("uuid-1", "2024-05-01", "Old title"));
        // Same uuid and issue date replaces the earlier row, so only New title is kept; a
        // different date or uuid adds a row.
        store.addDownloadedItem(download("uuid-1", "2024-05-01", "New title"));
        store.addDownloadedItem(download("uuid-1", "2024-05-02", "Next day"));
        store.addDownloadedItem(download("uuid-2", "2024-05-01", "Other paper"));
        assertEquals(List.of("uuid-1/2024-05-01/New title", "uuid-1/2024-05-02/Next day",
                "uuid-2/2024-05-01/Other paper"), downloads());

        store.deleteDownloadedItem("uuid-1", "2024-05-01");
        assertEquals(List.of("uuid-1/2024-05-02/Next day", "uuid-2/2024-05-01/Other paper"), downloads());
    }

    @Test
    public void deletingAllDownloadsLeavesTheFavourites() {
        store.addFavoriteItem(new ELibraryEntity("Morning Post", "uuid-1"));
        store.addDownloadedItem(download("uuid-1", "2024-05-01", "Morning Post"));
        store.addDownloadedItem(download("uuid-2", "2024-05-01", "Evening Star"));

        // Clears the downloads only; the favourite with the same uuid and title remains.
        store.deleteAllDownloadedItems();

        assertEquals(Collections.emptyList(), downloads());
        assertEquals(List.of("Morning Post/uuid-1"), favourites());
    }

    /**
     * Display name, language and cover address are derived from uuid and title, so a read-back can
     * check every column.
     */
    private static ELibraryDownloadedEntity download(String uuid, String issueDate, String title) {
        return new ELibraryDownloadedEntity(uuid, issueDate, title, title + " display", "en",
                "https://covers.example/" + uuid + ".jpg");
    }

    /**
     * Sorted so that the comparison ignores the order in which the store returns rows.
     */
    private List<String> favourites() {
        List<String> rows = new ArrayList<>();
        for (ELibraryEntity e : store.getFavoriteEntities()) {
            rows.add(e.getTitle() + "/" + e.getUuid());
        }
        Collections.sort(rows);
        return rows;
    }

    private List<String> downloads() {
        List<String> rows = new ArrayList<>();
        for (ELibraryDownloadedEntity e : store.getDownloadedItems()) {
            rows.add(e.getUuid() + "/" + e.getIssueDate() + "/" + e.getTitle());
        }
        Collections.sort(rows);
        return rows;
    }
}
