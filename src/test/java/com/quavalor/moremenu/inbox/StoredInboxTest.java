/*
 * Exercises the inbox database kept on the device through InboxRepository and InboxMapper, with no
 * network. store turns a response into notification and message rows and inserts them.
 * mapper.getInbox reads every row back as a response, so the tests compare what went in with what
 * comes out. Each test first deletes every row, so rows from an earlier test can't change sizes or
 * counts.
 */
package com.quavalor.moremenu.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavalor.inbox.database.InboxDatabaseManager;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.moremenu.inbox.provider.InboxMapper;
import com.quavalor.msl.inbox.list.InboxListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * The inbox kept on the device (shown when the server can't be reached): what is stored comes back
 * as the same response, rows replace rows with the same id, and only read = 0 counts as unread.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredInboxTest {

    /**
     * The mapper is built on this repository and reads and writes through it.
     */
    private InboxRepository repository;
    private InboxMapper mapper;

    @Before
    public void openTheInboxDatabase() {
        repository = new InboxDatabaseManager(RuntimeEnvironment.getApplication()).getInboxRepository();
        mapper = new InboxMapper(repository);
        // Runs after the mapper is built and before any store, so each test starts from an empty
        // database.
        repository.deleteAll();
    }

    /**
     * Wraps the response in the screens' result type and inserts notifications, then messages; an
     * insert with an existing id replaces that row.
     */
    private void store(InboxListResponse response) {
        InboxGetMessageResult result = new InboxGetMessageResult(response);
        repository.insertNotifications(mapper.toNotificationEntities(result));
        repository.insertMessages(mapper.toMessageEntities(result));
    }

    @Test
    public void storedInboxComesBackAsTheResponseAndSameIdsReplaceRows() {
        store(new InboxListResponse(
                Arrays.asList(
                        new InboxListResponse.Notification("11", "Gate change", "Now gate B4", "2026-12-16T08:10:00", 0),
                        new InboxListResponse.Notification("12", "Boarding", "Boarding starts", "2026-12-16T09:00:00", 1)),
                Collections.singletonList(
                        new InboxListResponse.Message("m1", "Statement", "<p>Your miles</p>", "2026-12-01", 0))));
        // the same notification again, now read: it replaces the row, it doesn't add one
        store(new InboxListResponse(
                Collections.singletonList(new InboxListResponse.Notification("11", "Gate change", "Now gate B6", "2026-12-16T08:20:00", 1)),
                Collections.emptyList()));

        // Reads every stored row back: 11 was replaced and 12 is untouched, which gives two
        // notifications, and m1 remains because the second store had no messages.
        InboxListResponse stored = mapper.getInbox().getInboxGetMessagesResponse();
        assertEquals(2, stored.getNotifications().size());
        InboxListResponse.Notification changed = stored.getNotifications().stream()
                .filter(n -> n.getId().equals("11")).findFirst().get();
        // The replacing row's body, date and read flag all won.
        assertEquals("Now gate B6", changed.getBody());
        assertEquals("2026-12-16T08:20:00", changed.getDate());
        assertEquals(1, changed.getRead());
        assertEquals(Collections.singletonList(
                new InboxListResponse.Message("m1", "Statement", "<p>Your miles</p>", "2026-12-01", 0)), stored.getMessages());
    }

    @Test
    public void onlyReadZeroCountsAsUnreadAndMarkingReadLowersTheCount() {
        // Two notifications with read 0 and one with read 2; one message with read 0 and one with
        // read 1.
        store(new InboxListResponse(
                Arrays.asList(
                        new InboxListResponse.Notification("1", "a", "a", "2026-12-16T08:00:00", 0),
                        new InboxListResponse.Notification("2", "b", "b", "2026-12-16T08:00:00", 0),
                        new InboxListResponse.Notification("3", "c", "c", "2026-12-16T08:00:00", 2)),
                Arrays.asList(
                        new InboxListResponse.Message("m1", "a", "a", "2026-12-01", 0),
                        new InboxListResponse.Message("m2", "b", "b", "2026-12-01", 1))));
        // read 2 is not counted, so only an exact zero counts as unread: 2 notifications and 1
        // message.
        assertEquals(2, repository.getUnreadNotificationCount());
        assertEquals(1, repository.getUnreadMessageCount());

        // Marks notification 2 and message m1 read, which drops the counts to 1 and 0.
        repository.updateNotificationRead("2", 1);
        repository.updateMessageRead("m1", 1);
        // an id with no row changes nothing
        repository.updateNotificationRead("99", 1);

        assertEquals(1, repository.getUnreadNotificationCount());
        assertEquals(0, repository.getUnreadMessageCount());
        // Marking read updates rows in place: none is removed, and id 99 added none.
        assertEquals(3, repository.getNotifications().size());
    }

    @Test
    public void deletingMessagesKeepsNotificationsAndDeleteAllEmptiesBoth() {
        store(new InboxListResponse(
                Collections.singletonList(new InboxListResponse.Notification("1", "a", "a", "2026-12-16T08:00:00", 0)),
                Collections.singletonList(new InboxListResponse.Message("m1", "a", "a", "2026-12-01", 0))));

        // Clears only the message rows.
        repository.deleteMessages();
        assertTrue(repository.getMessages().isEmpty());
        assertEquals(1, repository.getNotifications().size());

        repository.deleteAll();
        // Read back after deleteAll, the response has empty lists, not null ones.
        InboxListResponse stored = mapper.getInbox().getInboxGetMessagesResponse();
        assertTrue(stored.getNotifications().isEmpty());
        assertTrue(stored.getMessages().isEmpty());
    }
}
