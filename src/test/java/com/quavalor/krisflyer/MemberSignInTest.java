/*
 * JUnit tests under Robolectric that drive sign-in, sign-out, session expiry, a password change by
 * one-time code, the dashboard fetch and the one-time code screen against the server reached
 * through ReplacementApi.retrofit(). setUp runs before each test and builds the whole graph anew:
 * a TokenStore backed by the token field, preferences-based storage and profile cache, proxy
 * collaborators, and the auth object the tests call. Tests read the token field to see what
 * sign-out cleared, and overwrite it to force an expired or revoked session. The one-time code
 * tests read the code back from the server's last message to the member's address, where it
 * follows a dash after the prefix the server returned.
 */
package com.quavalor.krisflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import com.quavalor.AppStart;
import com.quavalor.baseui.webview.LanguageUrlFormatter_Factory;
import com.quavalor.database.trip.TripStore;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.ecard.KrisFlyerECardRepository;
import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage;
import com.quavalor.krisflyer.ui.login.ForceRefreshManager;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.LoginPresenterImpl;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerActivity;
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper_Factory;
import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import org.robolectric.shadows.ShadowDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordActivity;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpPresenter;
import com.quavalor.krisflyer.ui.login.support.ContactInfoProvider;
import com.quavalor.krisflyer.ui.login.support.ContactVerificationHelper;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import io.reactivex.disposables.CompositeDisposable;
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
import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider;
import com.quavalor.krisflyer.createpassword.PasswordHasher;
import com.quavalor.krisflyer.createpassword.b.GetOtpResult;
import com.quavalor.krisflyer.createpassword.b.GetOtpUseCaseImpl;
import com.quavalor.krisflyer.createpassword.repository.CreatePasswordRepositoryImpl;
import com.quavalor.krisflyer.createpassword.repository.PasswordChangeResult;
import com.quavalor.krisflyer.createpassword.verifyOtp.ContactMode;
import com.quavalor.krisflyer.createpassword.verifyOtp.VerifyOtpResult;
import com.quavalor.krisflyer.createpassword.verifyOtp.VerifyOtpUseCaseImpl;
import com.quavalor.krisflyer.ui.login.support.OtpExceptionMessageHelper;
import com.quavalor.krisflyer.ui.login.support.OtpExceptionMessageHelper_Factory;
import com.quavalor.mslcreatepassword.CreatePasswordLibrary;
import com.quavalor.mslcreatepassword.CreatePasswordService;
import com.quavalor.network.MslException;
import com.quavalor.support.uid.SharedObservableManager;
import com.quavalor.support.uid.UidRepository;
import com.quavalor.support.uid.UidSharedRepository;
import com.quavalor.support.uid.UidStore;
import com.quavalor.krisflyer.profile.KrisFlyerProfileMapper;
import com.quavalor.krisflyerdashboard.KfDashboardDataLoader;
import com.quavalor.msl.kfdashboard.KfDashboardLibrary;
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * A member's session through the provider the screens use (AuthenticationProvider, built as the
 * graph builds KrisFlyerAuth), the app's repositories and the API replacement server. The token is
 * kept in memory and the profile in the app's own preferences store; the device keystore, the
 * remote feature flags and the inbox database are not on this host, so the test hands in plain ones.
 * With that session: a new password through the one-time password the server e-mails (the password
 * job's use cases and repository), and the member's dashboard (its loader and service). The
 * one-time password screen runs as the app starts it, its members set the way its generated
 * MembersInjector sets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class MemberSignInTest {

  private static final String MEMBER = "8812345678";
  /**
   * Accepted with MEMBER; the wrong-password test sends it with only the first letter lower-cased,
   * so that test expects the server to compare passwords by case.
   */
  private static final String PASSWORD = "Orchid#2030";
  /** A member whose password the tests change (the other tests sign in with theirs). */
  private static final String NEW_PASSWORD_MEMBER = "8823456789";
  /**
   * Address the server sends this member's one-time codes to; codeInTheLastEmail reads the latest
   * message by it.
   */
  private static final String NEW_PASSWORD_MEMBER_EMAIL = "kenji.sato@mail.example";

  /**
   * The only token storage the TokenStore below has: null means no session, and tests assign it
   * directly to change the session the code under test sees.
   */
  private Token token;
  /**
   * Counts deleteAllMessages calls on the inbox proxy; one sign-out is expected to raise it from 0
   * to 1.
   */
  private final AtomicInteger inboxCleared = new AtomicInteger();
  private AuthenticationProvider auth;
  private KrisFlyerProfileCacheProvider profileCache;
  private KrisFlyerProfileRepository profiles;
  private EncryptionProvider plainText;
  private AuthenticationRepository repository;
  private KrisFlyerPersistentStorageImpl storage;
  private KrisFlyerFeatureFlag flagsOff;
  private CreatePasswordService createPasswordService;
  private CreatePasswordRequestProvider requests;

  @Before
  public void setUp() throws Exception {
    AppStart.forgetTaps();
    Context context = RuntimeEnvironment.getApplication();
    Retrofit retrofit = ReplacementApi.retrofit();
    // token() reads the field when it is called, because Single.just takes an already-built value,
    // and wraps it as Success, or NotFound when it is null; save and clear write the field, clear
    // ignoring isTokenExpired.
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

      // Ignored, so nothing is stored about expiry besides the Token itself.
      @Override
      public void setTokenExpired(boolean isExpired) {
      }

      @Override
      public boolean isProfileInSharedPreference() {
        return false;
      }
    };
    // The one authentication repository the auth object, profile repository, password job and
    // dashboard loader share, so each of them sees the token this store holds.
    repository = new AuthenticationObjectGraph(retrofit, tokenStore).getAuthenticationProvider();
    storage = new KrisFlyerPersistentStorageImpl(
        context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE));
    // isEncryptable answers true, any method whose name starts with encrypt returns its first
    // argument's UTF-8 bytes, and any starting with decrypt turns bytes back into a String, so a
    // cached value such as the ten-digit member number round-trips unchanged through ten ASCII
    // bytes; every other method answers null.
    plainText = plain(EncryptionProvider.class, (name, args) -> {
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
    // The profile cache the tests inspect after login and logout, on the same storage the auth
    // object gets.
    profileCache = new KrisFlyerProfileCacheProvider(storage, plainText);
    // Fetches the profile over the retrofit service, uses the shared repository for the session
    // and keeps the mapped profile in the holder and the cache.
    profiles = new KrisFlyerProfileRepository(
        new MslKrisFlyerObjectGraph(retrofit).krisFlyerService(), repository, new KrisFlyerProfileMapper(),
        new KrisFlyerProfileHolder(), profileCache);
    // Every inbox call answers null; only deleteAllMessages is counted.
    InboxDao inbox = plain(InboxDao.class, (name, args) -> {
      if (name.equals("deleteAllMessages")) {
        inboxCleared.incrementAndGet();
      }
      return null;
    });
    // Every feature-flag method answers false, whatever its name or arguments.
    flagsOff = plain(KrisFlyerFeatureFlag.class, (name, args) -> false);
    // Built from the same repository, storage, inbox, cache and profile repository, so a login
    // here fills the token field and the profile cache the tests then check.
    auth = new KrisFlyerAuthImpl(repository, storage, new InboxRepository(inbox), profileCache, profiles,
        new PasswordEncoder(new PinEncoder()), flagsOff);
    createPasswordService = new CreatePasswordLibrary(retrofit).createPasswordService();
    // getUid answers the fixed device id, every other method null; UidRepository gets null for its
    // first argument.
    UidStore deviceUid = plain(UidStore.class, (name, args) -> name.equals("getUid") ? "device-1" : null);
    // Given the same profile cache that login fills, alongside the device id.
    requests = new CreatePasswordRequestProvider(profileCache,
        new UidSharedRepository(new UidRepository(null, deviceUid), new SharedObservableManager<>()));
  }

  /**
   * Receives the called method's name and its arguments, and returns what the proxy call returns.
   */
  private interface Answer {
    Object answer(String method, Object[] args);
  }

  /**
   * Builds a dynamic proxy for the interface type that hands every call to answer by method name;
   * Proxy passes null args for methods without parameters, so an answer may read args only for
   * methods that take some.
   */
  @SuppressWarnings("unchecked")
  private static <T> T plain(Class<T> type, Answer answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> answer.answer(method.getName(), args));
  }

  @Test
  public void signingInLoadsTheMembersProfileAndSigningOutEndsTheSession() {
    // blockingGet waits for the whole sign-in, token and profile, before the checks run.
    ProfileResult result = auth.login(MEMBER, PASSWORD).blockingGet();

    assertTrue(result instanceof ProfileResult.LoggedInProfileResult);
    assertEquals("Mei Ling", ((ProfileResult.LoggedInProfileResult) result).getKrisFlyerProfile().getFirstName());
    assertTrue(auth.isLoggedIn().blockingGet());
    // After login the session reports the Authenticated singleton, compared by equality.
    assertEquals(AuthTokenResult.Authenticated.INSTANCE, auth.getToken().blockingGet());
    assertEquals(MEMBER, profileCache.getKrisFlyerNumber());

    // Logout is expected to empty the token field, clear the inbox exactly once and drop the
    // cached member number.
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
    // An unknown member number with a correct password must also be refused.
    assertFalse(auth.verifyPin("8800000000", PASSWORD).blockingGet());

    // Neither failed attempt may leave a token or a cached profile behind.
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
    // After an expired result, invalidating the session with true is expected to turn the state
    // into LoggedOut.
    auth.invalidateSession(true);
    assertEquals(AuthTokenResult.LoggedOut.INSTANCE, auth.getToken().blockingGet());
  }

  /**
   * A new use case on each call, all on the shared service, repository and request provider.
   */
  private GetOtpUseCaseImpl otpSender() {
    return new GetOtpUseCaseImpl(createPasswordService, repository, requests);
  }

  private VerifyOtpUseCaseImpl otpChecker() {
    // Verifying also takes a PasswordHasher, unlike sending.
    return new VerifyOtpUseCaseImpl(createPasswordService, repository, requests, new PasswordHasher());
  }

  private CreatePasswordRepositoryImpl passwords() {
    return new CreatePasswordRepositoryImpl(createPasswordService, repository, requests, flagsOff,
        new PasswordEncoder(new PinEncoder()));
  }

  /** The code of the last one-time password e-mailed to the member, as "ABCD-123456" shows it. */
  private static String codeInTheLastEmail() {
    // Reads the latest message the server holds for the member whose password is changed.
    String message = ReplacementApi.server().lastMessageTo(NEW_PASSWORD_MEMBER_EMAIL);
    // Keeps what follows the first dash, so "ABCD-123456" gives "123456"; a message without a dash
    // has indexOf -1 and comes back whole.
    return message.substring(message.indexOf('-') + 1);
  }

  private static String otpErrorCode(Single<?> call) {
    // Subscribes through test() and takes the first error; a call that succeeds leaves the list
    // empty and get(0) throws, and an error that is not an MslException fails the cast.
    Throwable error = call.test().errors().get(0);
    return ((MslException) error).getExceptionModel().getCode();
  }

  @Test
  public void aSignedInMemberCreatesANewPasswordWithAnEmailedOneTimePassword() {
    // The member's old password; the session is needed before a code can be sent.
    auth.login(NEW_PASSWORD_MEMBER, "Maple!Street5").blockingGet();

    GetOtpResult sent = otpSender().getOtp(ContactMode.EMAIL).blockingGet();
    // The prefix the server returned, which the e-mail must start with before its dash.
    String prefix = ((GetOtpResult.GetOtpSuccess) sent).getMslResponse().getOtp();
    assertTrue(ReplacementApi.server().lastMessageTo(NEW_PASSWORD_MEMBER_EMAIL).startsWith(prefix + "-"));
    // The code read from the e-mail is expected to verify, which lets the following password
    // change go through.
    assertTrue(otpChecker().verifyOtp(codeInTheLastEmail(), ContactMode.EMAIL).blockingGet()
        instanceof VerifyOtpResult.VerifyOtpSuccess);
    assertTrue(passwords().changePassword("Lotus&Pier88").blockingGet() instanceof PasswordChangeResult.CreatePasswordResponse);
    auth.logout().blockingAwait();

    // After the change the old password must fail and the new one must sign in.
    assertTrue(auth.login(NEW_PASSWORD_MEMBER, "Maple!Street5").blockingGet() instanceof ProfileResult.FailedProfileResult);
    assertTrue(auth.login(NEW_PASSWORD_MEMBER, "Lotus&Pier88").blockingGet() instanceof ProfileResult.LoggedInProfileResult);
  }

  @Test
  public void aWrongOneTimePasswordIsRefusedUntilTheAttemptsRunOutAndNoPasswordIsSetWithoutOne() {
    // Signs in the default member, so the codes go to that member's address.
    auth.login(MEMBER, PASSWORD).blockingGet();
    OtpExceptionMessageHelper errors = OtpExceptionMessageHelper_Factory.newOtpExceptionMessageHelper();

    otpSender().getOtp(ContactMode.EMAIL).blockingGet();
    String message = ReplacementApi.server().lastMessageTo("meiling.tan@mail.example");
    String code = message.substring(message.indexOf('-') + 1);
    // Chosen to differ from the real code: "111111" when the code is "000000", otherwise "000000".
    String wrong = code.equals("000000") ? "111111" : "000000";
    // Three wrong codes each map to INVALID_OTP; the fourth check, with the right code, is
    // expected to map to MAXIMUM_OTP_ATTEMPTS instead of succeeding.
    for (int attempt = 0; attempt < 3; attempt++) {
      assertEquals(OtpExceptionMessageHelper.ErrorOtpCode.INVALID_OTP,
          errors.mapToErrorOtpCode(otpErrorCode(otpChecker().verifyOtp(wrong, ContactMode.EMAIL))));
    }
    assertEquals(OtpExceptionMessageHelper.ErrorOtpCode.MAXIMUM_OTP_ATTEMPTS,
        errors.mapToErrorOtpCode(otpErrorCode(otpChecker().verifyOtp(code, ContactMode.EMAIL))));

    // With no verified code the password change must fail, and the original password must still
    // sign in afterwards.
    assertTrue(passwords().changePassword("Lotus&Pier88").blockingGet() instanceof PasswordChangeResult.PasswordCreationError);
    auth.logout().blockingAwait();
    assertTrue(auth.login(MEMBER, PASSWORD).blockingGet() instanceof ProfileResult.LoggedInProfileResult);
  }

  @Test
  public void withoutASessionNoOneTimePasswordIsSent() {
    // No login ran, so the token field is null and sending a code is expected to end as
    // SessionExpired.
    assertTrue(otpSender().getOtp(ContactMode.EMAIL).blockingGet() instanceof GetOtpResult.SessionExpired);
  }

  private KfDashboardDataLoader dashboards() throws Exception {
    // Built on a new ReplacementApi.retrofit() each call, with the shared repository for the
    // session.
    return new KfDashboardDataLoader(repository, new KfDashboardLibrary(ReplacementApi.retrofit()).kfDashboardService());
  }

  @Test
  public void aDashboardAskedWithoutAValidSessionEndsItAsExpired() throws Exception {
    // Before any login the token field is null, so the fetch is expected to report TokenExpired.
    assertTrue(dashboards().fetchDashboardResult().blockingGet() instanceof KrisflyerDashboardResultResponse.TokenExpired);

    auth.login(MEMBER, PASSWORD).blockingGet();
    // a token that is not yet due but that the server no longer knows
    token = new Token("revoked", token.getRefreshToken(), System.currentTimeMillis() + 600_000L);

    assertTrue(dashboards().fetchDashboardResult().blockingGet() instanceof KrisflyerDashboardResultResponse.TokenExpired);
    // The refused fetch is expected to have cleared the stored token as well.
    assertNull(token);
  }

  /** The one-time password screen of the new password job, its presenter on the app's use cases. */
  private void injectOneTimePasswordScreen() {
    // Builds the screen's presenter on the same use cases, storage and repository as the other
    // tests, then registers an injector that the test application uses for activities it creates.
    Context context = RuntimeEnvironment.getApplication();
    ContactInfoProvider contacts = new ContactInfoProvider(profileCache);
    // Every fingerprint call answers false.
    FingerprintManagerInterface noFingerprint = plain(FingerprintManagerInterface.class, (name, args) -> false);
    VerifyOtpPresenter presenter = new VerifyOtpPresenter(context, otpSender(), otpChecker(), new CompositeDisposable(),
        storage, new KrisFlyerLoginHelper(storage, repository, noFingerprint), contacts,
        OtpExceptionMessageHelper_Factory.newOtpExceptionMessageHelper(), new ContactVerificationHelper(contacts));
    ((InjectingTestApplication) context).injector = instance -> {
      // Sets the screen's members through the generated injectors' own setters, null for the
      // feature flag, state handler and fragment injector, with the presenter going in through
      // setSubcomponentBuilder.
      VerifyOtpActivity screen = (VerifyOtpActivity) instance;
      BaseActivity_MembersInjector.injectAppFeatureFlag(screen, null);
      BaseActivity_MembersInjector.injectActivityStateHandler(screen, null);
      VerifyOtpActivity_MembersInjector.setSubcomponentBuilder(screen, presenter);
      VerifyOtpActivity_MembersInjector.setFragmentInjector(screen, null);
      VerifyOtpActivity_MembersInjector.setAlertDialogFactory(screen, new AlertDialogFactory());
    };
  }

  @Test
  public void theOneTimePasswordScreenChecksTheCodeTheMemberWasSentAndLeadsOnToTheNewPassword() {
    // The session must exist and the injector must be set before the screen is built.
    auth.login(MEMBER, PASSWORD).blockingGet();
    injectOneTimePasswordScreen();

    // setup() runs create, start and resume, and visible() attaches the window so views can be
    // clicked.
    VerifyOtpActivity screen = Robolectric.buildActivity(VerifyOtpActivity.class).setup().visible().get();
    // Runs the work posted to the main looper, so the screen has sent the code and filled its
    // views before the checks.
    shadowOf(Looper.getMainLooper()).idle();

    // no mobile number in the profile: the code went by e-mail, and the screen shows its prefix
    String message = ReplacementApi.server().lastMessageTo("meiling.tan@mail.example");
    // The shown prefix must equal the message text before its first dash.
    assertEquals(message.substring(0, message.indexOf('-')),
        ((TextView) screen.findViewById(R.id.create_password_otp_prefix)).getText().toString());
    assertEquals(screen.getString(R.string.homepage_create_password_resend_email_text),
        ((TextView) screen.findViewById(R.id.create_password_resend_otp_primary_text_field)).getText().toString());

    ((EditText) screen.findViewById(R.id.create_password_otp_field)).setText(message.substring(message.indexOf('-') + 1));
    // Verify with the code after the dash, which the field now holds.
    screen.findViewById(R.id.create_password_verify_button).performClick();
    // Lets the verify result reach the screen before the started activity is read.
    shadowOf(Looper.getMainLooper()).idle();

    // Robolectric records the started Intent instead of launching it.
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(CreatePasswordActivity.class.getName(), next.getComponent().getClassName());
    // The screen is expected to finish itself after starting the new-password screen.
    assertTrue(screen.isFinishing());
  }
}
