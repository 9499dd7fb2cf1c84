package com.quavalor.krisflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.inbox.database.InboxDao;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.auth.KrisFlyerAuthImpl;
import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.auth.PinEncoder;
import com.quavalor.krisflyer.authentication.AuthTokenResult;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;
import com.quavalor.krisflyer.cache.KrisFlyerProfileHolder;
import com.quavalor.krisflyer.profile.KrisFlyerProfileMapper;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.profile.ProfileResult;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.reauthentication.EncryptionProvider;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * A member's session through the provider the screens use (AuthenticationProvider, built as the
 * graph builds KrisFlyerAuth), the app's repositories and the API replacement server. The token is
 * kept in memory and the profile in the app's own preferences store; the device keystore, the
 * remote feature flags and the inbox database are not on this host, so the test hands in plain ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberSignInTest {

  private static final String MEMBER = "8812345678";
  private static final String PASSWORD = "Orchid#2030";

  private Token token;
  private final AtomicInteger inboxCleared = new AtomicInteger();
  private AuthenticationProvider auth;
  private KrisFlyerProfileCacheProvider profileCache;

  @Before
  public void setUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Retrofit retrofit = ReplacementApi.retrofit();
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
    EncryptionProvider plainText = plain(EncryptionProvider.class, (name, args) -> {
      if (name.equals("isEncryptable")) {
        return true;
      }
      if (name.startsWith("encrypt")) {
        return ((String) args[0]).getBytes(StandardCharsets.UTF_8);
      }
      if (name.startsWith("decrypt")) {
        return new String((byte[]) args[0], StandardCharsets.UTF_8);
      }
      return null;
    });
    profileCache = new KrisFlyerProfileCacheProvider(storage, plainText);
    KrisFlyerProfileRepository profiles = new KrisFlyerProfileRepository(
        new MslKrisFlyerObjectGraph(retrofit).krisFlyerService(), repository, new KrisFlyerProfileMapper(),
        new KrisFlyerProfileHolder(), profileCache);
    InboxDao inbox = plain(InboxDao.class, (name, args) -> {
      if (name.equals("deleteAllMessages")) {
        inboxCleared.incrementAndGet();
      }
      return null;
    });
    KrisFlyerFeatureFlag flagsOff = plain(KrisFlyerFeatureFlag.class, (name, args) -> false);
    auth = new KrisFlyerAuthImpl(repository, storage, new InboxRepository(inbox), profileCache, profiles,
        new PasswordEncoder(new PinEncoder()), flagsOff);
  }

  private interface Answer {
    Object answer(String method, Object[] args);
  }

  @SuppressWarnings("unchecked")
  private static <T> T plain(Class<T> type, Answer answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> answer.answer(method.getName(), args));
  }

  @Test
  public void signingInLoadsTheMembersProfileAndSigningOutEndsTheSession() {
    ProfileResult result = auth.login(MEMBER, PASSWORD).blockingGet();

    assertTrue(result instanceof ProfileResult.LoggedInProfileResult);
    assertEquals("Mei Ling", ((ProfileResult.LoggedInProfileResult) result).getKrisFlyerProfile().getFirstName());
    assertTrue(auth.isLoggedIn().blockingGet());
    assertEquals(AuthTokenResult.Authenticated.INSTANCE, auth.getToken().blockingGet());
    assertEquals(MEMBER, profileCache.getKrisFlyerNumber());

    auth.logout().blockingAwait();

    assertNull(token);
    assertEquals(1, inboxCleared.get());
    assertFalse(profileCache.hasKrisFlyerNumber());
    assertFalse(auth.isLoggedIn().blockingGet());
    assertEquals(AuthTokenResult.LoggedOut.INSTANCE, auth.getToken().blockingGet());
  }

  @Test
  public void aWrongPasswordOrAnUnknownMemberIsRefusedAndNothingIsKept() {
    assertTrue(auth.login(MEMBER, "orchid#2030").blockingGet() instanceof ProfileResult.FailedProfileResult);
    assertFalse(auth.verifyPin("8800000000", PASSWORD).blockingGet());

    assertNull(token);
    assertFalse(auth.hasValidToken().blockingGet());
    assertFalse(profileCache.hasProfile());
  }

  @Test
  public void aSessionThatCanNoLongerBeRefreshedHasExpired() {
    auth.login(MEMBER, PASSWORD).blockingGet();
    // The token is due, and its refresh token is not one the server gave.
    token = new Token(token.getAccessToken(), "not-issued", 1L);

    assertEquals(AuthTokenResult.TokenExpired.INSTANCE, auth.getToken().blockingGet());
    auth.invalidateSession(true);
    assertEquals(AuthTokenResult.LoggedOut.INSTANCE, auth.getToken().blockingGet());
  }
}
