package com.quavalor.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.LocaleFormatPattern;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.authentication.AuthTokenResult;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.livechat.encryption.LiveChatBaseEncryption;
import com.quavalor.livechat.list.LiveChatMessageAdapter;
import com.quavalor.livechat.list.agent.AgentMessageViewModel;
import com.quavalor.livechat.message.LiveChatErrorLogger;
import com.quavalor.livechat.message.LiveChatMessageProvider;
import com.quavalor.livechat.message.MessageResult;
import com.quavalor.livechat.privacypolicy.LiveChatPrivacyPolicyActivity;
import com.quavalor.livechat.privacypolicy.LiveChatPrivacyPolicyActivity_MembersInjector;
import com.quavalor.livechat.websocket.LiveChatWebSocketClient;
import com.quavalor.livechatresults.AgentMessageFilter;
import com.quavalor.livechatresults.ChatData;
import com.quavalor.livechatresults.ConversationResultMapper;
import com.quavalor.livechatresults.LiveChatCacheHelper;
import com.quavalor.livechatresults.LiveChatCurrentTimeHelper;
import com.quavalor.livechatresults.LiveChatDataProvider;
import com.quavalor.livechatresults.LiveChatDataStoreImpl;
import com.quavalor.livechatresults.LiveChatEncryptionProvider;
import com.quavalor.livechatresults.LiveChatMessageIdHelper;
import com.quavalor.livechatresults.LiveChatMessageModelMapper;
import com.quavalor.livechatresults.LiveChatSessionCache;
import com.quavalor.livechatresults.LiveChatSessionHelper;
import com.quavalor.livechatresults.LiveChatUserIdProvider;
import com.quavalor.livechatresults.LiveChatWebSocketProvider;
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider;
import com.quavalor.livechatresults.token.LiveChatTokenProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph;
import com.quavalor.msl.livechat.LiveChatTokenServiceObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.support.uid.UidStore;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * The live chat as its providers join it, against the API replacement server: a signed-out
 * customer starts a conversation, the agent's messages arrive over the conversation's WebSocket
 * and are decrypted into the chat history, the customer's messages go out encrypted, a second
 * start within the session reconnects (a chat reopened before its old stream closed gets its answers
 * on the new stream), and a message without a session fails. Job: the chat screen
 * (nothing in the app's start opens it: the help and feedback page that does is placed by no menu),
 * from its privacy notice, injected by the screens' and service's own generated members injectors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class LiveChatConversationTest {
    /**
     * The deadline for waitForMessage's polling; a reply that never arrives fails the test after
     * 20 seconds.
     */
    private static final long WAIT_MILLIS = 20_000;

    /**
     * A process-wide singleton, so it is cleared in both setUp and tearDown to keep one test's
     * conversation and token out of the next.
     */
    private final LiveChatSessionCache session = LiveChatSessionCache.INSTANCE;
    /**
     * Holds the setUp stream's subscriptions; tearDown clears it, which disposes them while
     * leaving the composite usable.
     */
    private final CompositeDisposable socket = new CompositeDisposable();
    /**
     * Reads and writes the chat history singleton that the stream's cache helper fills and that
     * waitForMessage polls.
     */
    private LiveChatDataProvider history;
    private LiveChatProvider chat;
    private LiveChatMessageProvider messages;
    private LiveChatWebSocketProvider stream;
    /** A stream of the conversation as a conversation service opens it, with the service's subscriptions. */
    private Function<CompositeDisposable, LiveChatWebSocketProvider> streamWith;
    private LiveChatPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Retrofit retrofit = ReplacementApi.retrofit();
        Context context = RuntimeEnvironment.getApplication();
        // Both singletons are cleared before any provider is built, so each test starts with no
        // conversation and no stored messages.
        session.clearSession();
        LiveChatDataStoreImpl.INSTANCE.clearChatHistory();

        SchedulerConfiguration sameThread = ReplacementApi.SAME_THREAD;
        // Every method except getToken returns null, so a call to any method with a primitive
        // return type would throw NullPointerException on unboxing.
        AuthenticationProvider signedOut = plain(AuthenticationProvider.class,
                name -> name.equals("getToken") ? Single.just(AuthTokenResult.LoggedOut.INSTANCE) : null);
        KrisFlyerProfileCacheProvider noProfile = new KrisFlyerProfileCacheProvider(new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE)),
                plain(EncryptionProvider.class, name -> null));
        LiveChatDirectlineServiceObjectGraph directline = new LiveChatDirectlineServiceObjectGraph(retrofit);
        LiveChatBaseEncryption encryption = directline.liveChatBaseEncryption();
        LiveChatCurrentTimeHelper clock = new LiveChatCurrentTimeHelper();
        LiveChatUserIdProvider userId = new LiveChatUserIdProvider(session);
        LiveChatErrorLogger errors = new LiveChatErrorLogger();
        // The two error loggers are different classes with the same simple name, one per package,
        // so the second is fully qualified.
        com.quavalor.livechatresults.LiveChatErrorLogger streamErrors = new com.quavalor.livechatresults.LiveChatErrorLogger();
        DateFormatter dateFormatter = new DateFormatter(new LocaleFormatPattern());

        history = new LiveChatDataProvider(LiveChatDataStoreImpl.INSTANCE, new LiveChatMessageIdHelper());
        LiveChatConversationProvider conversation = new LiveChatConversationProvider(
                directline.liveChatDirectlineService(), directline.liveChatConversationRequestFactory(), session);
        LiveChatTokenProvider tokens = new LiveChatTokenProvider(
                new LiveChatTokenServiceObjectGraph(retrofit).liveChatMslService(), directline.liveChatDirectlineService(),
                session, new LiveChatSessionHelper(session, signedOut, noProfile, clock), clock, history);
        // The chat and message providers share the token provider, conversation provider, data
        // store and session, so a conversation the chat starts is the one messages are sent on.
        chat = new LiveChatProvider(tokens, conversation, LiveChatDataStoreImpl.INSTANCE, session, noProfile, signedOut, userId);
        messages = new LiveChatMessageProvider(tokens, conversation, LiveChatDataStoreImpl.INSTANCE, session, userId, errors,
                sameThread, plain(UidStore.class, name -> "device-1"), new FirebaseLogProvider(context));
        // A factory rather than one instance, so a second stream can be built with its own
        // subscriptions and outlive the first stream's disposal.
        streamWith = subscriptions -> new LiveChatWebSocketProvider(subscriptions, new LiveChatWebSocketClient(),
                new AgentMessageFilter(userId, session, dateFormatter),
                new LiveChatCacheHelper(new LiveChatMessageModelMapper(), history, session, dateFormatter, new FirebaseLogProvider(context)),
                new LiveChatEncryptionProvider(session, encryption, new ConversationResultMapper(session), sameThread, streamErrors),
                streamErrors, session);
        stream = streamWith.apply(socket);
        // The screen presenter observes on the main looper and works on Schedulers.io(); nothing
        // in this test replaces either one.
        SchedulerConfiguration onTheScreen = new SchedulerConfiguration() {
            @Override
            public Scheduler mainScheduler() {
                return AndroidSchedulers.mainThread();
            }

            @Override
            public Scheduler ioScheduler() {
                return Schedulers.io();
            }
        };
        presenter = new LiveChatPresenter(chat, onTheScreen, history, messages, new LiveChatMessageViewModelFactory(), session,
                new CompositeDisposable());
    }

    @After
    public void tearDown() {
        socket.clear();
        session.clearSession();
    }

    @Test
    public void aClosingThanksBringsTheRatingChoices() throws Exception {
        // The first start in a cleared session; the cast fails the test unless it returns
        // SuccessStartService.
        LiveChatResult started = chat.startLiveChat().blockingFirst();
        // Opening the stream is what brings the greeting into the stored history; waitForMessage
        // finds it there.
        stream.startSocket(((LiveChatResult.SuccessStartService) started).getStreamUrl());
        waitForMessage(text -> text.startsWith("Hello"));

        // Stored as type 2, which waitForMessage skips, so the customer's own "Thank you" cannot
        // match the reply being waited for.
        messages.sendMessage(history.storeMessage(2, "Thank you", null), "Thank you").blockingFirst();

        ChatData rating = waitForMessage(text -> text.startsWith("Glad to help"));
        // The reply comes back as message type 4, and its survey carries two actions.
        assertEquals(4, rating.getMessageType());
        assertEquals(2, rating.getSurveyOption().getActions().size());
    }

    @Test
    public void aSecondStartWithinTheSessionReconnectsToTheSameConversation() {
        chat.startLiveChat().blockingFirst();
        String conversationId = session.getConversationId();

        // A start while the session still holds a conversation gives SuccessCacheService, with the
        // same conversation id and a stream URL ending in that id.
        LiveChatResult again = chat.startLiveChat().blockingFirst();

        assertTrue(again instanceof LiveChatResult.SuccessCacheService);
        assertEquals(conversationId, session.getConversationId());
        assertTrue(((LiveChatResult.SuccessCacheService) again).getStreamUrl().endsWith("/stream/" + conversationId));
    }

    @Test
    public void aChatReopenedBeforeItsOldStreamClosedGetsTheAgentsAnswersOnItsNewStream() throws Exception {
        LiveChatResult started = chat.startLiveChat().blockingFirst();
        String streamUrl = ((LiveChatResult.SuccessStartService) started).getStreamUrl();
        stream.startSocket(streamUrl);
        waitForMessage(text -> text.startsWith("Hello"));

        // the reopened screen's service opens its stream before the old service's stream has closed
        LiveChatWebSocketProvider reopened = streamWith.apply(new CompositeDisposable());
        reopened.startSocket(streamUrl);
        // These sleeps give the new stream time to connect and the old one time to close; the test
        // depends on this timing.
        Thread.sleep(500);
        stream.stopSocket();
        Thread.sleep(500);

        try {
            // Sent after the old stream has stopped, so the reply can only reach the history
            // through the reopened stream.
            messages.sendMessage(history.storeMessage(2, "Can I pick a seat?", null), "Can I pick a seat?").blockingFirst();
            waitForMessage(text -> text.startsWith("You can choose your seat"));
        } finally {
            // Stopped in finally so the reopened stream does not outlive a failing test; tearDown
            // only clears the first stream's subscriptions.
            reopened.stopSocket();
        }
    }

    @Test
    public void aMessageWithoutAConversationFailsWithItsId() {
        // No chat was started, so there is no conversation; the failure carries the id 7 it was
        // given.
        MessageResult result = messages.sendMessage(7L, "Hello?").blockingFirst();

        assertEquals(new MessageResult.Failure(7L), result);
        // The session's token is still empty, so a failed send fetched no token. A null token
        // would throw here instead.
        assertFalse(session.getToken().length() > 0);
    }

    @Test
    public void acceptingThePrivacyNoticeOpensTheChatWhereTheAgentAnswersATypedMessage() throws Exception {
        ((InjectingTestApplication) RuntimeEnvironment.getApplication()).injector = instance -> {
            if (instance instanceof LiveChatPrivacyPolicyActivity) {
                LiveChatPrivacyPolicyActivity_MembersInjector.create(() -> null, () -> null, () -> null)
                        .injectMembers((LiveChatPrivacyPolicyActivity) instance);
            } else if (instance instanceof LiveChatActivity) {
                LiveChatActivity_MembersInjector.create(() -> null, () -> null, () -> presenter, AlertDialogFactory::new,
                        LiveChatConversationServiceLauncher::new, LiveChatMessageAdapter::new).injectMembers((LiveChatActivity) instance);
            } else {
                LiveChatConversationService_MembersInjector.create(() -> stream).injectMembers((LiveChatConversationService) instance);
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        LiveChatPrivacyPolicyActivity notice = Robolectric.buildActivity(LiveChatPrivacyPolicyActivity.class,
                new Intent(context, LiveChatPrivacyPolicyActivity.class)).setup().get();
        // the notice's bar, with its back mark, stands at its top, above the notice's title
        AppStart.barAbove(notice, R.id.liveChatPrivacyPolicyMessageTitle);
        // Accepting starts the chat screen and finishes the notice; both are checked below.
        notice.findViewById(R.id.liveChatPrivacyPolicyAcceptButton).performClick();
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(LiveChatActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(notice.isFinishing());

        // Robolectric records the service start rather than running it, so the service is built
        // below from the recorded intent.
        ActivityController<LiveChatActivity> chatScreen = Robolectric.buildActivity(LiveChatActivity.class, next).setup();
        // the conversation's service, started as the system starts it
        Intent started = shadowOf(chatScreen.get()).getNextStartedService();
        // The stream URL handed to the service ends with the session's conversation id, which the
        // chat screen's start has set by this point.
        assertTrue(started.getStringExtra(LiveChatConversationService.STREAM).endsWith("/stream/" + session.getConversationId()));
        ServiceController<LiveChatConversationService> service = Robolectric.buildService(LiveChatConversationService.class, started)
                .create().startCommand(0, 1);
        try {
            String greeting = "Hello, this is Mei. How can I help you today?";
            List<String> shown = HomeScreenTest.waitForText(chatScreen.get(), greeting);
            assertTrue(shown.toString(), shown.contains(greeting));

            EditText field = chatScreen.get().findViewById(R.id.liveChatMessageInputField);
            field.setText("How much baggage can I take?");
            // The send editor action submits the typed text, as the keyboard's send key would.
            field.onEditorAction(EditorInfo.IME_ACTION_SEND);
            String answer = "Economy tickets include 30 kg of checked baggage; you can add more under Manage booking.";
            shown = HomeScreenTest.waitForText(chatScreen.get(), answer);
            assertTrue(shown.toString(), shown.contains(answer));
            assertTrue(shown.toString(), shown.contains("How much baggage can I take?"));
            // the message went: its row offers no retry
            assertFalse(chatScreen.get().findViewById(R.id.liveChatMessageUserErrorTapToRetry).isShown());
            // A successful send leaves the input field empty.
            assertEquals("", field.getText().toString());

            // a closing thanks brings the rating's choices, which came without a failure
            field.setText("Thank you");
            field.onEditorAction(EditorInfo.IME_ACTION_SEND);
            HomeScreenTest.waitForText(chatScreen.get(), "Glad to help. How would you rate this chat?");
            assertFalse(chatScreen.get().findViewById(R.id.liveChatMessageSurveyErrorTapToRetry).isShown());
        } finally {
            // The screen and service are torn down in finally, so the service's stream stops even
            // when an assertion fails.
            chatScreen.pause().stop().destroy();
            service.destroy();
        }
    }

    @Test
    public void aMessageAddedToTheListIsInsertedAsANewRow() {
        LiveChatMessageAdapter adapter = new LiveChatMessageAdapter();
        // A one-element array, so the anonymous observer can write to it; -1 stays there if no
        // insertion is ever reported.
        int[] inserted = {-1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
            }
        });
        adapter.addMessages(new AgentMessageViewModel(new ChatData(1L, 1, "Hello", null)));

        // The first message in an empty adapter is reported as an insertion starting at position
        // 0, not as a whole-data change.
        assertEquals(0, inserted[0]);
    }

    /** The first stored agent message whose text passes, waiting for the socket to deliver it. */
    private ChatData waitForMessage(Predicate<String> text) throws InterruptedException {
        // The deadline is wall-clock time and is checked before each scan, so a scan that starts
        // just before it still runs.
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            List<ChatData> chatHistory = history.getChatHistory();
            // Iterates a copy of the history, so messages the socket adds during the scan do not
            // disturb the loop. Type 2 entries are skipped, as are the customer's stored messages.
            for (ChatData data : chatHistory.toArray(new ChatData[0])) {
                if (data.getMessageType() != 2 && text.test(data.getMessage())) {
                    return data;
                }
            }
            Thread.sleep(50);
        }
        // The failure message includes the whole history, to show what did arrive.
        throw new AssertionError("no such agent message in " + history.getChatHistory());
    }

    /**
     * Maps a method's name to its return value; the arguments are never seen.
     */
    private interface Answer {
        Object answer(String method);
    }

    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.answer(method.getName()));
    }
}
