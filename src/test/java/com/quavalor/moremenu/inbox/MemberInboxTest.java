/*
 * Signs a member in against the replacement API, using a working authentication repository,
 * profile cache and inbox database. It then drives InboxManager through fetching, caching,
 * counting, reading a message and marking a notification read. The token store is an anonymous
 * class that keeps the token in a test field, so login saves it and logout clears it. One
 * InboxRepository, emptied in setUp, backs auth, InboxMapper and InboxManager, so what a test
 * caches is what the local counts read. UnreadMessageCountSession is checked alongside as the
 * badge value that InboxManager pushes.
 */
package com.quavalor.moremenu.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.inbox.database.InboxDatabaseManager;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.auth.KrisFlyerAuthImpl;
import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.auth.PinEncoder;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;
import com.quavalor.krisflyer.cache.KrisFlyerProfileHolder;
import com.quavalor.krisflyer.profile.KrisFlyerProfileMapper;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.provider.InboxMapper;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.inbox.InboxComponentHolder;
import com.quavalor.msl.inbox.list.InboxListResponse;
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.reauthentication.EncryptionProvider;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The inbox job through InboxManager as the inbox screen's presenter uses it: the member signs in
 * (the session provider the screens use), the inbox, its unread counts and a message come from the
 * API replacement server, what comes is kept in the inbox database, and a notification marked read
 * is marked on the server too. Without a session the counts come from the stored inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInboxTest {

    /**
     * The member number used by both signed-in tests.
     */
    private static final String MEMBER = "8812345678";

    /**
     * Null means no session, and token() then answers NotFound.
     */
    private Token token;
    private KrisFlyerAuthImpl auth;
    private InboxRepository stored;
    private UnreadMessageCountSession unreadCount;
    private InboxManager inbox;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Retrofit retrofit = ReplacementApi.retrofit();
        // Keeps the token in memory only: clear ignores whether the token expired, setTokenExpired
        // does nothing, and isProfileInSharedPreference always answers false.
        TokenStore tokenStore = new TokenStore() {
            @Override
            public Single<TokenStoreResult> token() {
                return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
            }

            @Override
            public void save(Token saved) {
                token = saved;
            }

            @Override
            public void clear(boolean isTokenExpired) {
                token = null;
            }

            @Override
            public void setTokenExpired(boolean isExpired) {
            }

            @Override
            public boolean isProfileInSharedPreference() {
                return false;
            }
        };
        AuthenticationRepository repository = new AuthenticationObjectGraph(retrofit, tokenStore).getAuthenticationProvider();
        KrisFlyerPersistentStorageImpl storage = new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE));
        // the device keystore is not on this host: the profile is kept as plain text
        EncryptionProvider plainText = plain(EncryptionProvider.class, (name, args) -> {
            if (name.equals("isEncryptable")) {
                return true;
            }
            // encrypt* yields the string's UTF-8 bytes and decrypt* rebuilds the string, so the
            // cached profile round-trips unchanged; other calls answer null.
            if (name.startsWith("encrypt")) {
                return ((String) args[0]).getBytes(StandardCharsets.UTF_8);
            }
            if (name.startsWith("decrypt")) {
                return new String((byte[]) args[0], StandardCharsets.UTF_8);
            }
            return null;
        });
        KrisFlyerProfileCacheProvider profileCache = new KrisFlyerProfileCacheProvider(storage, plainText);
        KrisFlyerProfileRepository profiles = new KrisFlyerProfileRepository(
                new MslKrisFlyerObjectGraph(retrofit).krisFlyerService(), repository, new KrisFlyerProfileMapper(),
                new KrisFlyerProfileHolder(), profileCache);
        // Rows left in the database by an earlier test would change the counts, so each test
        // starts with none.
        stored = new InboxDatabaseManager(context).getInboxRepository();
        stored.deleteAll();
        // auth gets the same stored inbox, and every KrisFlyer flag answers false.
        auth = new KrisFlyerAuthImpl(repository, storage, stored, profileCache, profiles,
                new PasswordEncoder(new PinEncoder()), plain(KrisFlyerFeatureFlag.class, (name, args) -> false));
        // Holds the badge count that InboxManager pushes into; the tests read the latest value of
        // its subject.
        unreadCount = new UnreadMessageCountSession();
        // InboxManager, the mapper and auth all share one InboxRepository.
        inbox = new InboxManager(new InboxComponentHolder(retrofit).getComponent().getInboxService(), repository,
                stored, new InboxMapper(stored), unreadCount, profileCache);
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    /**
     * Builds a JDK dynamic proxy that sends each call, by name and arguments, to answer.
     */
    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    @Test
    public void theMembersInboxIsKeptCountedAndAReadMarkReachesTheServer() {
        auth.login(MEMBER, "Orchid#2030").blockingGet();

        // fetchInbox gets the list from the server and cacheInbox stores it; blockingFirst waits
        // for the chain's first result.
        InboxGetMessageResult fetched = inbox.fetchInbox().flatMap(inbox::cacheInbox).blockingFirst();

        assertEquals(3, fetched.getInboxGetMessagesResponse().getNotifications().size());
        assertEquals(3, stored.getNotifications().size());
        assertEquals(3, stored.getMessages().size());
        // The pair's first number is the unread notifications, as the read mark below shows: (2,
        // 1) becomes (1, 1).
        assertEquals(new InboxMessageUnreadCount(2, 1), inbox.getUnreadCount().blockingGet());
        // The badge is the sum of the two counts: 2 + 1 = 3.
        assertEquals(Integer.valueOf(3), unreadCount.getUnreadInboxCountSubject().getValue());

        // The answer carries the id and true once the server accepts the read mark.
        assertEquals(new InboxMarkReadNotification(5101L, true), inbox.markNotificationAsRead(5101L).blockingGet());

        // the badge counts what is stored at once, the server counts the read mark from now on
        assertEquals(Integer.valueOf(2), unreadCount.getUnreadInboxCountSubject().getValue());
        // Only the notification count fell, from 2 to 1.
        assertEquals(new InboxMessageUnreadCount(1, 1), inbox.getUnreadCount().blockingGet());
    }

    @Test
    public void aMessageIsShownFullWidthToItsMemberAndNotWithoutASession() {
        auth.login(MEMBER, "Orchid#2030").blockingGet();

        // The body comes back wrapped in a one-cell table of width 100%.
        assertEquals("<table width=\"100%\"><tr><td>Miles earned: 2,400</td></tr></table>",
                inbox.getMessageBody("m-2026-11").blockingGet());

        // After logout the token field is null, so the next call has no access token.
        auth.logout().blockingAwait();

        // The failure arrives on the Single rather than being thrown; test() collects it so that
        // its message can be read.
        Throwable error = inbox.getMessageBody("m-2026-11").test().errors().get(0);
        assertEquals("AccessToken is empty!", error.getMessage());
    }

    @Test
    public void withoutASessionTheCountsComeFromTheStoredInbox() {
        // No one is signed in, so these rows are cached with no server call; blockingFirst waits
        // for cacheInbox's result.
        inbox.cacheInbox(new InboxGetMessageResult(new InboxListResponse(
                Arrays.asList(
                        new InboxListResponse.Notification("21", "Boarding", "Boarding starts", "2026-12-16T09:00:00", 0),
                        new InboxListResponse.Notification("22", "Seat", "Seat 31A is yours", "2026-12-16T07:00:00", 1)),
                Collections.singletonList(
                        new InboxListResponse.Message("m1", "Statement", "<p>Your miles</p>", "2026-12-01", 0)))))
                .blockingFirst();

        // Confirms there is no session, so the counts below can only come from the stored rows.
        assertTrue(token == null);
        // One notification with read 0 and one message with read 0 give (1, 1); the badge is their
        // sum, 2.
        assertEquals(new InboxMessageUnreadCount(1, 1), inbox.getUnreadCount().blockingGet());
        assertEquals(Integer.valueOf(2), unreadCount.getUnreadInboxCountSubject().getValue());
    }
}
