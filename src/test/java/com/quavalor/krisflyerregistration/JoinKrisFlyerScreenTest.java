/*
 * Robolectric tests that open the news-and-promotions join screen through an injector set on
 * InjectingTestApplication, fill the join cache as the earlier steps would, tick the terms box,
 * tap register and check which activity the screen starts next. join builds the presenter on the
 * server reached through ReplacementApi and returns the Intent the screen started. The booking
 * test then opens the booking welcome screen with that Intent and checks that its button calls the
 * launcher and finishes the screen.
 */
package com.quavalor.krisflyerregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.auth.PinEncoder;
import com.quavalor.krisflyer.deeplink.KrisFlyerBaseDeepLink;
import com.quavalor.krisflyer.registration.KrisFlyerRegistration;
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerSessionProvider;
import com.quavalor.krisflyer.registration.persistdata.PersonalDetailInput;
import com.quavalor.krisflyer.ui.login.support.BaseUrlProvider;
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity;
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity_MembersInjector;
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoPresenter;
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaHelper;
import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProvider;
import com.quavalor.krisflyerregistration.personalInfo.KfRegistrationFlowIndicator;
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulActivity;
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulFromBookingActivity;
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulFromBookingActivity_MembersInjector;
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulPresenter;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.krisflyer.registration.MslKrisFlyerRegistrationService;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * Joining the programme on its last screen, news and promotions, injected by its own generated
 * members injector: with the earlier steps' details in the join cache, the member accepts the terms
 * and taps join, the replacement server registers them and the welcome screen opens. Only
 * KrisFlyerRegistrationLauncher starts this flow, and nothing calls it (the sign-in screen opens the
 * other join flow, JoinKrisFlyerActivity), so the screen is opened here directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class JoinKrisFlyerScreenTest {

    /**
     * Boolean methods answer false and int methods 0; every other return type gets null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> returned = method.getReturnType();
            return returned == boolean.class ? Boolean.FALSE : returned == int.class ? 0 : null;
        });
    }

    @Test
    public void acceptingTheTermsAndJoiningOpensTheWelcomeScreen() throws Exception {
        // A new join cache per test, so nothing carries over between the two flows.
        JoinKrisFlyerSessionProvider cache = new JoinKrisFlyerSessionProvider();
        // what the personal-details and login-details steps keep
        cache.savePersonalDetails("MS", "Priya", "Raman", false, "1992-08-14", false,
                new PersonalDetailInput.Country("SG", "Singapore"), new PersonalDetailInput.State("", ""),
                "Singapore", "65", null, "93334444");
        // The password goes in as a char array.
        cache.saveLoginDetails("priya.raman@mail.example", "priya.raman@mail.example", "Lotus#2031".toCharArray());

        // Without a flow mark in the cache, the screen is expected to start the plain welcome
        // screen.
        Intent next = join(cache);
        assertEquals(RegisterSuccessfulActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Joined from a booking (the personal-details step keeps the booking flow's mark), the welcome
     * screen for bookings opens, and its button leads back to the booking's summary.
     */
    @Test
    public void joiningFromABookingOpensTheWelcomeScreenThatLeadsBackToTheBooking() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JoinKrisFlyerSessionProvider cache = new JoinKrisFlyerSessionProvider();
        cache.savePersonalDetails("MR", "Arjun", "Menon", false, "1988-03-02", false,
                new PersonalDetailInput.Country("SG", "Singapore"), new PersonalDetailInput.State("", ""),
                "Singapore", "65", null, "95556666");
        cache.saveLoginDetails("arjun.menon@mail.example", "arjun.menon@mail.example", "Lotus#2032".toCharArray());
        // The mark is what is expected to send the screen to the booking welcome screen instead.
        cache.saveRegisterFlowIndicator(KfRegistrationFlowIndicator.BOOKING_FLOW);

        Intent next = join(cache);
        assertEquals(RegisterSuccessfulFromBookingActivity.class.getName(), next.getComponent().getClassName());
        // A one-element array lets the launcher lambda below record the call, since a lambda can
        // capture only effectively final locals.
        boolean[] summaryLaunched = {false};
        ((InjectingTestApplication) context).injector = instance -> RegisterSuccessfulFromBookingActivity_MembersInjector.create(
                () -> null, () -> null, () -> new RegisterSuccessfulPresenter(cache, new FirebaseLogProvider(context), new NuDetectCaptchaHelper()),
                () -> launching -> summaryLaunched[0] = true).injectMembers((RegisterSuccessfulFromBookingActivity) instance);
        // Built with the Intent the join screen started, so the welcome screen gets whatever
        // extras that Intent carries.
        RegisterSuccessfulFromBookingActivity welcome = Robolectric.buildActivity(RegisterSuccessfulFromBookingActivity.class, next)
                .setup().visible().get();
        // The click is expected to call the launcher passed to the injector and finish the screen.
        welcome.findViewById(R.id.go_to_booking_summary_button).performClick();

        assertTrue(summaryLaunched[0]);
        assertTrue(welcome.isFinishing());
    }

    /** Joins with the earlier steps' details in the cache: accepts the terms, taps join, gives the next screen. */
    private static Intent join(JoinKrisFlyerSessionProvider cache) throws Exception {
        // Everything is built anew on each call, including the retrofit instance.
        Context context = RuntimeEnvironment.getApplication();
        Retrofit retrofit = ReplacementApi.retrofit();
        // Settings calls answer false, 0 or null, and the same proxy goes to both the deep link
        // and the presenter.
        SettingsPreferencesStore settings = plain(SettingsPreferencesStore.class);
        // The registration sends over the retrofit service and reads the same cache the test
        // filled, so what the server receives is what the test saved.
        JoinKrisFlyerNewsAndPromoPresenter presenter = new JoinKrisFlyerNewsAndPromoPresenter(
                new KrisFlyerBaseDeepLink(new BaseUrlProvider(new MslApiConfigurationImpl(context.getCacheDir())), settings),
                new FormValidatorObservableMapBuilderProvider(), new CompositeDisposable(), cache,
                new KrisFlyerRegistration(retrofit.create(MslKrisFlyerRegistrationService.class), cache,
                        new PasswordEncoder(new PinEncoder())),
                settings, plain(KrisFlyerFeatureFlag.class), new FirebaseLogProvider(context),
                plain(NuDetectServiceProvider.class), new NuDetectCaptchaHelper());
        ((InjectingTestApplication) context).injector = instance -> JoinKrisFlyerNewsAndPromoActivity_MembersInjector.create(
                () -> null, () -> null, () -> new InlineImageTextFactory(context), () -> presenter,
                AlertDialogFactory::new, () -> launched -> { }, KeyboardManager::new, ScrollViewHelper::new,
                () -> null).injectMembers((JoinKrisFlyerNewsAndPromoActivity) instance);

        // An explicit Intent for the screen, with no extras.
        JoinKrisFlyerNewsAndPromoActivity screen = Robolectric.buildActivity(JoinKrisFlyerNewsAndPromoActivity.class,
                new Intent(context, JoinKrisFlyerNewsAndPromoActivity.class)).setup().visible().get();
        ((CheckBox) screen.findViewById(R.id.join_krisflyer_terms_and_condition_checkbox)).setChecked(true);
        // Registration runs on this click only once the terms box is checked.
        screen.findViewById(R.id.join_krisflyer_register_button).performClick();
        // Lets the registration result reach the screen so it has started its next activity.
        shadowOf(Looper.getMainLooper()).idle();

        // The Intent of the last activity the screen started, or null if it started none.
        return shadowOf(screen).getNextStartedActivity();
    }
}
