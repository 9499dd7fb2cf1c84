/*
 * Checks the help and feedback screen's rules by building its presenter on working session,
 * profile and settings objects that call the replacement API. Interface proxies answer by method
 * name for the token store, encryption, the inbox DAO, the feature flags and the view. The token
 * store keeps the session token in a test field, so login and logout through auth change what the
 * presenter sees on its next call. The view proxy writes each call into shown as a string, and the
 * tests compare those strings. The live-chat test changes the tier list and the language between
 * calls to onViewCreated.
 */
package com.quavalor.moremenu.helpfeedback;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.WebConfigurationImpl;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.inbox.database.InboxDao;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.auth.KrisFlyerAuthImpl;
import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.auth.PinEncoder;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;
import com.quavalor.krisflyer.cache.KrisFlyerProfileHolder;
import com.quavalor.krisflyer.profile.KrisFlyerProfileMapper;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.support.preferences.UserPreferences;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The help and feedback screen's rules through its presenter, the member's session and the API
 * replacement server: live chat is offered by the member's tier (a visitor counts as GUEST) and
 * only in English, and the help form is posted with the member's number and the page cookies.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackRulesTest {

    /**
     * Every call made on the view, written as the method name and then each argument after a
     * space, in call order; only liveChatOffered clears it.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * The session token the token-store proxy hands out; null means no session, so token() answers
     * NotFound.
     */
    private Token token;
    /**
     * The tiers the flag proxy returns for enableLiveChatKfTiers; it is read at each call, so a
     * test sets it before asking.
     */
    private List<String> liveChatTiers;
    private SettingsPreferencesStoreImpl settings;
    private KrisFlyerAuthImpl auth;
    private HelpFeedbackPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Retrofit retrofit = ReplacementApi.retrofit();
        // The token lives in the field: save stores its argument, clear drops it, and token()
        // wraps it in a single; any other method gets false.
        TokenStore tokenStore = answering(TokenStore.class, (name, args) -> {
            switch (name) {
                case "token":
                    return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
                case "save":
                    token = (Token) args[0];
                    return null;
                case "clear":
                    token = null;
                    return null;
                default:
                    return false;
            }
        });
        // One repository serves login, the profile fetch and the presenter, so all of them read
        // the same token.
        AuthenticationRepository repository = new AuthenticationObjectGraph(retrofit, tokenStore).getAuthenticationProvider();
        KrisFlyerPersistentStorageImpl storage = new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE));
        // the device keystore is not on this host: the profile is kept as plain text
        EncryptionProvider plainText = answering(EncryptionProvider.class, (name, args) -> {
            if (name.equals("isEncryptable")) {
                return true;
            }
            // encrypt* turns the string into its UTF-8 bytes and decrypt* turns them back, so a
            // saved profile reads back unchanged; any other method answers null.
            if (name.startsWith("encrypt")) {
                return ((String) args[0]).getBytes(StandardCharsets.UTF_8);
            }
            return name.startsWith("decrypt") ? new String((byte[]) args[0], StandardCharsets.UTF_8) : null;
        });
        // Shared by the profile repository, auth and the presenter, so a profile stored during
        // login is the one the presenter can read.
        KrisFlyerProfileCacheProvider profileCache = new KrisFlyerProfileCacheProvider(storage, plainText);
        KrisFlyerProfileRepository profiles = new KrisFlyerProfileRepository(
                new MslKrisFlyerObjectGraph(retrofit).krisFlyerService(), repository, new KrisFlyerProfileMapper(),
                new KrisFlyerProfileHolder(), profileCache);
        // The inbox DAO proxy answers null to every call, and every KrisFlyer flag answers false.
        auth = new KrisFlyerAuthImpl(repository, storage, new InboxRepository(answering(InboxDao.class, (name, args) -> null)),
                profileCache, profiles, new PasswordEncoder(new PinEncoder()),
                answering(KrisFlyerFeatureFlag.class, (name, args) -> false));
        settings = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // Each test starts with English in Singapore; the live-chat test later swaps this for a
        // Chinese locale to hide the option.
        settings.setPreferenceStore(new UserPreferences("Singapore", "SG", "Singapore", "en_SG", "English", "SIN"));
        // enableLiveChatKfTiers returns the liveChatTiers field; every other flag answers whether
        // its name is enableLiveChat, so that flag is on and all others are off.
        MoreMenuFeatureFlag flags = answering(MoreMenuFeatureFlag.class,
                (name, args) -> name.equals("enableLiveChatKfTiers") ? liveChatTiers : name.equals("enableLiveChat"));
        presenter = new HelpFeedbackPresenter(profileCache,
                new WebConfigurationImpl(new MslApiConfigurationImpl(context.getCacheDir())), flags,
                new FirebaseLogProvider(context), auth, profiles, settings, new CompositeDisposable());
        // Records each call and draws nothing; a call with no arguments has null args, so it is
        // kept as its bare name, e.g. showLiveChatOption.
        presenter.setView(answering(HelpFeedbackContract.View.class, (name, args) -> {
            StringBuilder call = new StringBuilder(name);
            for (Object arg : args == null ? new Object[0] : args) {
                call.append(' ').append(arg);
            }
            shown.add(call.toString());
            return null;
        }));
    }

    /**
     * Answers a proxied call from its method name and arguments alone.
     */
    private interface Answer {
        Object answer(String method, Object[] args);
    }

    /**
     * Builds a JDK dynamic proxy for the interface, and every call on it, including hashCode,
     * equals and toString, goes to answer; the unchecked cast holds because the proxy implements
     * type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    /**
     * Runs onViewCreated on an empty record and reports whether the view was told to show live
     * chat; otherwise it asserts that the hide call came, so a run that does neither fails instead
     * of counting as hidden.
     */
    private boolean liveChatOffered() {
        shown.clear();
        presenter.onViewCreated();
        if (shown.contains("showLiveChatOption")) {
            return true;
        }
        assertEquals(true, shown.contains("hideLiveChatOption"));
        return false;
    }

    @Test
    public void liveChatIsOfferedByTheMembersTierAndOnlyInEnglish() {
        // a visitor counts as the guest tier
        liveChatTiers = Arrays.asList("GUEST", "K");
        // With no token the visitor counts as GUEST, and GUEST is in the list.
        assertEquals(true, liveChatOffered());

        // the gold member (tier G) is not among the tiers, the KrisFlyer member (K) is
        auth.login("8812345678", "Orchid#2030").blockingGet();
        // blockingGet waits for login to finish before the presenter is asked again.
        assertEquals(false, liveChatOffered());
        // The first member logs out before the second signs in, so the first session's token is
        // cleared.
        auth.logout().blockingAwait();
        auth.login("8898765432", "Harbour-77").blockingGet();
        assertEquals(true, liveChatOffered());

        // in another language live chat stays hidden whatever the tier
        settings.setPreferenceStore(new UserPreferences("China", "CN", "Shanghai", "zh_CN", "Chinese", "PVG"));
        // Tier K is still listed and still signed in; only the language changed.
        assertEquals(false, liveChatOffered());
    }

    @Test
    public void theHelpFormIsPostedWithTheMembersNumberAndThePageCookies() {
        // This call is made with no session, so the member number in the first posted body is
        // empty.
        presenter.loadHelpFormPage();
        auth.login("8898765432", "Harbour-77").blockingGet();
        presenter.loadHelpFormPage();

        // The expected post URL comes from a new configuration built the same way as the
        // presenter's in setUp.
        String form = new WebConfigurationImpl(new MslApiConfigurationImpl(RuntimeEnvironment.getApplication().getCacheDir()))
                .getHelpFormUrlForPost();
        // The cookies as the recorded argument prints them: the app type, then the locale en_SG
        // and the country SG taken from the Singapore English settings.
        String cookies = "[SQAPPTYPE=mobile, AKAMAI_SAA_LOCALE_COOKIE=en_SG, AKAMAI_SAA_COUNTRY_COOKIE=SG]";
        // Each record holds the method name, URL, cookies and body, each after a space; the second
        // call's body ends with mobileKFNumber=8898765432.
        assertEquals("proceedToWebProgressScreen " + form + " " + cookies + " helpPage=Y&mobileKFNumber=", shown.get(0));
        assertEquals("proceedToWebProgressScreen " + form + " " + cookies + " helpPage=Y&mobileKFNumber=8898765432",
                shown.get(1));
    }
}
