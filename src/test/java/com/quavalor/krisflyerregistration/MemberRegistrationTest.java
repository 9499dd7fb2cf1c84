/*
 * Robolectric tests that drive the join presenters with proxy views and the server reached through
 * ReplacementApi: the news-and-promotions presenter registers what the join cache holds, the
 * parent presenter checks a parent's number and name, and the state repository lists a country's
 * states. Each view records its calls as strings in shown, so a test compares the exact order of
 * the presenter's calls. setUp builds both presenters, gives each a recording view and builds the
 * state repository before every test.
 */
package com.quavalor.krisflyerregistration;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.auth.PinEncoder;
import com.quavalor.krisflyer.deeplink.KrisFlyerBaseDeepLink;
import com.quavalor.krisflyer.ffpvalidation.JoinKrisFlyerFfpValidateProvider;
import com.quavalor.krisflyer.registration.KrisFlyerRegistration;
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerSessionProvider;
import com.quavalor.krisflyer.registration.persistdata.PersonalDetailInput;
import com.quavalor.krisflyer.registration.state.KrisFlyerRegistrationState;
import com.quavalor.krisflyer.registration.state.StateListResult;
import com.quavalor.krisflyer.ui.login.support.BaseUrlProvider;
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoContract;
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoPresenter;
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaHelper;
import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProvider;
import com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoContract;
import com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoPresenter;
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerStateViewModelFactory;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.ffpvalidation.FfpValidationObjectGraph;
import com.quavalor.msl.ffpvalidation.FfpValidationProvider;
import com.quavalor.msl.ffpvalidation.FfpValidationRequestFactory;
import com.quavalor.msl.krisflyer.registration.MslKrisFlyerRegistrationService;
import com.quavalor.msl.state.StateObjectGraph;
import com.quavalor.saa.state.SaaState;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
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
 * Joining the programme through the registration's presenters, the app's registration, state and
 * membership-number checks and the API replacement server: the news-and-promotions step sends the
 * registration that the earlier steps put in the join cache and shows what the server answered;
 * the parent step checks a parent's number and name; the personal step's state list.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRegistrationTest {

  /**
   * Calls made on either recording view, in order, shared by both presenters; tests clear it
   * between steps.
   */
  private final List<String> shown = new ArrayList<>();
  /**
   * The join cache that fillIn writes and the registration reads.
   */
  private JoinKrisFlyerSessionProvider cache;
  private JoinKrisFlyerNewsAndPromoPresenter newsAndPromo;
  private JoinKrisFlyerParentInfoPresenter parentInfo;
  private KrisFlyerRegistrationState states;

  @Before
  public void setUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Retrofit retrofit = ReplacementApi.retrofit();
    cache = new JoinKrisFlyerSessionProvider();
    // Every feature-flag method answers false, as plain builds it.
    KrisFlyerFeatureFlag flagsOff = plain(KrisFlyerFeatureFlag.class);
    SettingsPreferencesStore settings = plain(SettingsPreferencesStore.class);
    // Sends over the retrofit service, reads the shared cache and encodes the password with the
    // PIN encoder.
    KrisFlyerRegistration registration = new KrisFlyerRegistration(
        retrofit.create(MslKrisFlyerRegistrationService.class), cache, new PasswordEncoder(new PinEncoder()));
    newsAndPromo = new JoinKrisFlyerNewsAndPromoPresenter(
        new KrisFlyerBaseDeepLink(new BaseUrlProvider(new MslApiConfigurationImpl(context.getCacheDir())), settings),
        new FormValidatorObservableMapBuilderProvider(), new CompositeDisposable(), cache, registration,
        settings, flagsOff, new FirebaseLogProvider(context), plain(NuDetectServiceProvider.class),
        new NuDetectCaptchaHelper());
    // Must be set before register, since the presenter reports everything through this view.
    newsAndPromo.setView(recording(JoinKrisFlyerNewsAndPromoContract.View.class));
    // The parent's number is checked over the validation service built on the same retrofit.
    parentInfo = new JoinKrisFlyerParentInfoPresenter(new JoinKrisflyerViewModelFactory(context),
        new FormValidatorObservableMapBuilderProvider(),
        new JoinKrisFlyerFfpValidateProvider(new FfpValidationProvider(
            new FfpValidationObjectGraph(retrofit).ffpValidationService(), new FfpValidationRequestFactory())),
        new CompositeDisposable(), cache);
    parentInfo.setView(recording(JoinKrisFlyerParentInfoContract.View.class));
    // Lists states over the state service on the same retrofit.
    states = new KrisFlyerRegistrationState(new StateObjectGraph(retrofit).stateService());
  }

  /** A proxy whose methods answer null, false or 0 (flags off, no settings). */
  @SuppressWarnings("unchecked")
  private static <T> T plain(Class<T> type) {
    // Any other return type gets null.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      Class<?> returned = method.getReturnType();
      return returned == boolean.class ? Boolean.FALSE : returned == int.class ? 0 : null;
    });
  }

  /** A screen that writes down each call: its name, and its true booleans after a colon. */
  @SuppressWarnings("unchecked")
  private <T> T recording(Class<T> type) {
    // Appends every Boolean argument after a colon, false as well as true, and drops other
    // arguments, so f("x", false, 3, true) is recorded as "f:false:true"; Proxy passes null args
    // for calls without parameters, which are recorded by name alone.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      StringBuilder call = new StringBuilder(method.getName());
      for (Object arg : args == null ? new Object[0] : args) {
        if (arg instanceof Boolean) {
          call.append(':').append(arg);
        }
      }
      shown.add(call.toString());
      return null;
    });
  }

  private void fillIn(String email, String referrer, String promoCode) {
    // Each call rewrites the personal, login and news-and-promotions details, so later calls
    // replace what earlier ones saved.
    cache.savePersonalDetails("MR", "Arjun", "Nair", false, "1990-05-20", false,
        new PersonalDetailInput.Country("SG", "Singapore"), new PersonalDetailInput.State("", ""),
        "Singapore", "65", null, "91112222");
    cache.saveLoginDetails(email, email, "Lotus#2031".toCharArray());
    cache.saveNewsAndPromotions(true, false, referrer, promoCode, true);
  }

  @Test
  public void joiningRegistersOnceAndRefusesWhatTheServerDoesNotKnow() {
    // A new address with a referrer number and a promo code is expected to register once.
    fillIn("arjun.nair@mail.example", "8812345678", "JOINKF500");
    newsAndPromo.register();
    // The two false values are the Booleans the presenter passed to the navigation call.
    assertEquals(Arrays.asList("showLoadingSpinner", "hideLoadingSpinner", "navigateToSuccessfulActivity:false:false"), shown);

    shown.clear();
    // The same details a second time are expected to be refused as an existing member.
    newsAndPromo.register();
    assertEquals(Arrays.asList("showLoadingSpinner", "hideLoadingSpinner", "showRegistrationMemberExistError:false"), shown);

    shown.clear();
    fillIn("arjun.n@mail.example", "8800000000", "");
    newsAndPromo.register();
    // Index 2 is the call right after the spinner is shown and hidden, as in the full lists above.
    assertEquals("showRegistrationInvalidReferrerError:false", shown.get(2));

    shown.clear();
    // An empty referrer leaves only the promo code to be refused.
    fillIn("arjun.n@mail.example", "", "FREEMILES");
    newsAndPromo.register();
    assertEquals("showRegistrationInvalidPromoCodeError:false", shown.get(2));
  }

  @Test
  public void aParentsNumberAndNameThatMatchAMemberLeadOnToTheLoginDetails() {
    // Surname, given name, membership number and false.
    parentInfo.validateParentInfo("Tan", "Mei Ling", "8812345678", false);
    // The spinner is hidden only after the presenter moves on to the login details.
    assertEquals(Arrays.asList("showLoadingSpinner", "getParentDetails", "proceedToLoginDetailsPage", "hideLoadingSpinner"), shown);
  }

  @Test
  public void aCountrysStatesComeSortedByName() {
    // blockingFirst takes the first emitted result, expected to be the loaded list.
    StateListResult us = states.getStates("US").blockingFirst();
    // The view-model factory orders the states the server returned.
    List<SaaState> sorted = new JoinKrisFlyerStateViewModelFactory()
        .generateStates(((StateListResult.StateListLoaded) us).getStates());
    // The first three names are expected in alphabetical order.
    assertEquals(Arrays.asList("California", "New York", "Texas"),
        Arrays.asList(sorted.get(0).getStateName(), sorted.get(1).getStateName(), sorted.get(2).getStateName()));
  }
}
