package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.booking.AirlineCarrierChecker;
import com.quavalor.booking.orb.flightcard.OrbFlightInfoWidget;
import com.quavalor.booking.orb.flightcard.OrbFlightInfoWidget_MembersInjector;
import com.quavalor.booking.orb.flightcard.OrbFlightNumbersWidget;
import com.quavalor.booking.orb.flightcard.OrbFlightNumbersWidget_MembersInjector;
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightCardWidget;
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightCardWidget_MembersInjector;
import com.quavalor.booking.payment.paywithmiles.MilesNumberFormatter;
import com.quavalor.checkin.passengerdetails.UsStateCityViewModelFactory;
import com.quavalor.checkin.summary.odmessage.OdMessageAdapter;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity_MembersInjector;
import com.quavalor.checkin.viewboardingpass.ViewBoardingPassHelper;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.krisflyer.ui.login.FingerprintDialogModule;
import com.quavalor.krisflyer.ui.login.ForceRefreshManager;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.LoginSupportHelperFactory;
import com.quavalor.krisflyer.ui.login.RegistrationAccountModule;
import com.quavalor.krisflyer.ui.login.RegistrationConfirmModule;
import com.quavalor.krisflyer.ui.login.RegistrationHelperFactory;
import com.quavalor.krisflyer.ui.login.RegistrationManagerFactory;
import com.quavalor.krisflyer.ui.login.RegistrationPersonalModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment_MembersInjector;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintLoginPresenter;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerFragment_MembersInjector;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPresenter;
import com.quavalor.krisflyer.ui.login.registration.RegistrationOptionsProvider;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment_MembersInjector;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsPresenterImpl;
import com.quavalor.krisflyer.ui.login.registration.personal.PersonalDetailsFragment_MembersInjector;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationPresenter;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoPresenter;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.PasswordFragment_MembersInjector;
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelperFactory;
import com.quavalor.krisflyer.ui.login.support.BaseUrlProvider;
import com.quavalor.krisflyer.ui.login.support.LoginWebViewUrls;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.onboarding.OnBoardingActivity;
import com.quavalor.onboarding.OnBoardingActivity_MembersInjector;
import com.quavalor.reauthentication.BiometricHelperInterface;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget_MembersInjector;
import com.quavalor.ui.widgets.GstInfoWidget;
import com.quavalor.ui.widgets.GstInfoWidget_MembersInjector;
import com.quavalor.ui.widgets.OdMessageWidget;
import com.quavalor.ui.widgets.OdMessageWidget_MembersInjector;
import com.quavalor.ui.widgets.PayWithMilesWidget;
import com.quavalor.ui.widgets.PayWithMilesWidget_MembersInjector;
import com.quavalor.ui.widgets.UsApisWidget;
import com.quavalor.ui.widgets.UsApisWidget_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced for the whole class, so a wrong Provider type argument
 * added here will not be flagged at compile time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
        // These fields are read without null checks by the inject and get methods below. They must
        // all be assigned before any injection runs, or it fails with a NullPointerException.
        private AppModule appModule;
        private Provider<TripDao2> bindTripStoreProvider;
        private Provider<FirebaseLogProvider> firebaseLogProvider;
        private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;
        private Provider<AuthenticationProvider> providesAuthenticationProvider;
        private Provider<BiometricHelperInterface> providesBiometricHelperProvider;
        private Provider<BranchDeepLinkNavigationHelper> providesBranchDeeplinkNavigationHelperProvider;
        private Provider<Context> providesContextProvider;
        private Provider<EncryptionProvider> providesEncryptionProvider;

        // Every call builds new dialog, adapter, view-model and validator factories for this
        // widget, so no two widgets share them.
        private UsApisWidget injectUsApisWidget(UsApisWidget instance) {
            UsApisWidget_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
            UsApisWidget_MembersInjector.injectCountryProvider(instance, getSaaCountryProvider());
            UsApisWidget_MembersInjector.injectCountryConverter(instance, getSaaCountryConverter());
            UsApisWidget_MembersInjector.injectDateFormatter(instance, getDateFormatter());
            UsApisWidget_MembersInjector.injectStateCityProvider(instance, getSaaUsStateCityProvider());
            UsApisWidget_MembersInjector.injectAdapterFactory(instance, new ArrayAdapterFactory());
            UsApisWidget_MembersInjector.injectCountryViewModelFactory(instance, getCountryDropdownViewModelFactory());
            UsApisWidget_MembersInjector.injectVisaCitizenshipStatusViewModelFactory(instance, getVisaCitizenshipStatusViewModelFactory());
            UsApisWidget_MembersInjector.injectPermanentResidentCardTypeViewModelFactory(instance, getPermanentResidentCardTypeViewModelFactory());
            UsApisWidget_MembersInjector.injectUsStateCityViewModelFactory(instance, new UsStateCityViewModelFactory());
            UsApisWidget_MembersInjector.injectFormValidator(instance, new FormValidator());
            UsApisWidget_MembersInjector.injectFormValidatorObservableBuilderProvider(instance, new FormValidatorObservableBuilderProvider());
            return instance;
        }

        private OdMessageWidget injectOdMessageWidget(OdMessageWidget instance) {
            OdMessageWidget_MembersInjector.injectAdapter(instance, new OdMessageAdapter());
            return instance;
        }

        // This widget gets a smaller set of dependencies than UsApisWidget but fills the shared
        // ones the same way, with a new FormValidator and builder provider per widget.
        private EmergencyContactDetailsWidget injectEmergencyContactDetailsWidget(EmergencyContactDetailsWidget instance) {
            EmergencyContactDetailsWidget_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
            EmergencyContactDetailsWidget_MembersInjector.injectCountryProvider(instance, getSaaCountryProvider());
            EmergencyContactDetailsWidget_MembersInjector.injectStateCityProvider(instance, getSaaUsStateCityProvider());
            EmergencyContactDetailsWidget_MembersInjector.injectAdapterFactory(instance, new ArrayAdapterFactory());
            EmergencyContactDetailsWidget_MembersInjector.injectCountryViewModelFactory(instance, getCountryDropdownViewModelFactory());
            EmergencyContactDetailsWidget_MembersInjector.injectFormValidator(instance, new FormValidator());
            EmergencyContactDetailsWidget_MembersInjector.injectFormValidatorObservableBuilderProvider(instance, new FormValidatorObservableBuilderProvider());
            return instance;
        }

        // The validator builder provider is set first here. The setters are independent, so
        // reordering them changes nothing.
        private GstInfoWidget injectGstInfoWidget(GstInfoWidget instance) {
            GstInfoWidget_MembersInjector.injectFormValidatorObservableBuilderProvider(instance, new FormValidatorObservableBuilderProvider());
            GstInfoWidget_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
            GstInfoWidget_MembersInjector.injectAdapterFactory(instance, new ArrayAdapterFactory());
            GstInfoWidget_MembersInjector.injectCountryConverter(instance, getSaaCountryConverter());
            return instance;
        }

        // The currency and miles formatters are new instances, so formatting state is never shared
        // between widgets.
        private PayWithMilesWidget injectPayWithMilesWidget(PayWithMilesWidget instance) {
            PayWithMilesWidget_MembersInjector.injectCurrencyFormatter(instance, new CurrencyFormatter());
            PayWithMilesWidget_MembersInjector.injectNumberFormatter(instance, new MilesNumberFormatter());
            return instance;
        }

        // BaseActivity members are set before the subclass's own members, the same order as in
        // injectOnBoardingActivity. A subclass setter that reads base fields relies on this.
        private CheckInViewBoardingPassActivity injectCheckInViewBoardingPassActivity(CheckInViewBoardingPassActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            CheckInViewBoardingPassActivity_MembersInjector.injectPresenter(instance, getCheckInViewBoardingPassPresenter());
            CheckInViewBoardingPassActivity_MembersInjector.injectViewBoardingPassHelper(instance, new ViewBoardingPassHelper());
            // The provider is asked at injection time, so the activity gets whatever it returns
            // then, not a value captured when the component was built.
            CheckInViewBoardingPassActivity_MembersInjector.injectNetworkConnectivityUtil(instance, provideNetworkConnectivityUtilProvider.get());
            CheckInViewBoardingPassActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }

        // Like the boarding-pass activity, the base members come first and then the presenter and
        // deep-link helper.
        private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            OnBoardingActivity_MembersInjector.injectOnboardingPresenter(instance, getOnBoardingPresenter());
            // The helper is fetched from its provider each time an activity is injected.
            OnBoardingActivity_MembersInjector.injectBranchDeepLinkNavigationHelper(instance, providesBranchDeeplinkNavigationHelperProvider.get());
            return instance;
        }

        private OrbFlightCardWidget injectOrbFlightCardWidget(OrbFlightCardWidget instance) {
            OrbFlightCardWidget_MembersInjector.injectCurrencyFormatter(instance, new CurrencyFormatter());
            return instance;
        }

        private OrbFlightInfoWidget injectOrbFlightInfoWidget(OrbFlightInfoWidget instance) {
            OrbFlightInfoWidget_MembersInjector.injectDurationFormatter(instance, getDurationFormatter());
            return instance;
        }

        private OrbFlightNumbersWidget injectOrbFlightNumbersWidget(OrbFlightNumbersWidget instance) {
            OrbFlightNumbersWidget_MembersInjector.injectAirlineCarrierChecker(instance, new AirlineCarrierChecker());
            return instance;
        }

    // The builder is taken only to force creation through build(), which has already checked the
    // seed. Nothing is read from it, and the fragment passed to inject is the one that gets
    // filled.
    private final class JoinKrisFlyerLoginDetailsFragmentSubcomponentImpl implements LoginDetailsModule.LoginDetailsSubcomponent {
            private JoinKrisFlyerLoginDetailsFragmentSubcomponentImpl(JoinKrisFlyerLoginDetailsFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(LoginDetailsFragment loginDetailsFragment) {
                // The returned instance is discarded; the fragment is filled in place.
                injectJoinKrisFlyerLoginDetailsFragment(loginDetailsFragment);
            }

            private LoginDetailsFragment injectJoinKrisFlyerLoginDetailsFragment(LoginDetailsFragment instance) {
                // A new presenter is made per injection, so a recreated fragment does not reuse
                // the old presenter.
                LoginDetailsFragment_MembersInjector.setPresenter(instance, new LoginDetailsPresenterImpl());
                return instance;
            }
        }

        // seedInstance must be called with a non-null fragment before build(). A null seed fails
        // at once in checkNotNull, and a missing seed fails in build() with IllegalStateException.
        private final class JoinKrisFlyerLoginDetailsFragmentSubcomponentBuilder extends LoginDetailsModule.LoginDetailsSubcomponent.Builder {
            private LoginDetailsFragment seedInstance;

            @Override
            public LoginDetailsModule.LoginDetailsSubcomponent build() {
                // This guard is the only check that a seed was supplied. Removing it would let
                // build() succeed for a subcomponent never bound to a fragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(LoginDetailsFragment.class.getCanonicalName() + " must be set");
                }
                return new JoinKrisFlyerLoginDetailsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LoginDetailsFragment instance) {
                seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class JoinKrisFlyerNewsAndPromoFragmentSubcomponentImpl implements RegistrationAccountModule.RegistrationAccountSubcomponent {
            private JoinKrisFlyerNewsAndPromoFragmentSubcomponentImpl(JoinKrisFlyerNewsAndPromoFragmentSubcomponentBuilder builder) {}

            /**
             * Each call wraps the context the provider returns now in a new factory. The same
             * helper is repeated in the personal-info subcomponent and is not shared with it.
             */
            private InlineImageTextFactory getInlineImageTextFactory() {
                return new InlineImageTextFactory(providesContextProvider.get());
            }

            /**
             * The base URL comes from the module's API configuration on every call. Nothing is
             * cached, so a change in what the module returns shows up on the next injection.
             */
            private BaseUrlProvider getKrisFlyerLoginWebViewApiConfiguration() {
                return new BaseUrlProvider(AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(appModule));
            }

            /**
             * The URLs combine that base with the settings store. Both are resolved at call time,
             * so each presenter gets its own LoginWebViewUrls.
             */
            private LoginWebViewUrls getKrisFlyerLoginDeepLinkProvider() {
                return new LoginWebViewUrls(getKrisFlyerLoginWebViewApiConfiguration(), getSettingsPreferencesStore());
            }

            private RegistrationPresenter getJoinKrisFlyerNewsAndPromoPresenter() {
                // The CompositeDisposable comes from the module per presenter. Whether it is
                // shared depends on what the module returns.
                return new RegistrationPresenter(getKrisFlyerLoginDeepLinkProvider(), new FormValidatorObservableMapBuilderProvider(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
            }

            @Override
            public void inject(RegistrationFragment registrationFragment) {
                injectJoinKrisFlyerNewsAndPromoFragment(registrationFragment);
            }

            /**
             * The inline-image factory is set before the presenter, but the three setters do not
             * depend on each other.
             */
            private RegistrationFragment injectJoinKrisFlyerNewsAndPromoFragment(RegistrationFragment instance) {
                PersonalDetailsFragment_MembersInjector.setInlineImageTextFactory(instance, getInlineImageTextFactory());
                PersonalDetailsFragment_MembersInjector.setPresenter(instance, getJoinKrisFlyerNewsAndPromoPresenter());
                PersonalDetailsFragment_MembersInjector.setDialogFactory(instance, new AlertDialogFactory());
                return instance;
            }
        }

        // This builder follows the same rule as the login-details builder: a non-null seed first,
        // then build().
        private final class JoinKrisFlyerNewsAndPromoFragmentSubcomponentBuilder extends RegistrationAccountModule.RegistrationAccountSubcomponent.Builder {
            private RegistrationFragment seedInstance;

            @Override
            public RegistrationAccountModule.RegistrationAccountSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RegistrationFragment.class.getCanonicalName() + " must be set");
                }
                return new JoinKrisFlyerNewsAndPromoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RegistrationFragment instance) {
                seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class JoinKrisFlyerPersonalInfoFragmentSubcomponentImpl implements RegistrationConfirmModule.RegistrationConfirmSubcomponent {
            private JoinKrisFlyerPersonalInfoFragmentSubcomponentImpl(JoinKrisFlyerPersonalInfoFragmentSubcomponentBuilder builder) {}

            /**
             * A registration helper is created from the current context on every call, so the
             * presenter and anything else using it get separate objects.
             */
            private RegistrationOptionsProvider getJoinKrisflyerViewModelFactory() {
                return RegistrationHelperFactory.createRegistrationHelperFromContext(providesContextProvider.get());
            }

            private JoinKrisFlyerPresenter getJoinKrisFlyerPersonalInfoPresenter() {
                // The constructor arguments are positional: helper, date provider, then the two
                // validator builder providers. Swapping them compiles only if their types happen
                // to match.
                return new JoinKrisFlyerPresenter(getJoinKrisflyerViewModelFactory(), AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule), new FormValidatorObservableBuilderProvider(), new FormValidatorObservableMapBuilderProvider());
            }

            private InlineImageTextFactory getInlineImageTextFactory() {
                return new InlineImageTextFactory(providesContextProvider.get());
            }

            @Override
            public void inject(JoinKrisFlyerPersonalInfoFragment joinKrisFlyerPersonalInfoFragment) {
                injectJoinKrisFlyerPersonalInfoFragment(joinKrisFlyerPersonalInfoFragment);
            }

            private JoinKrisFlyerPersonalInfoFragment injectJoinKrisFlyerPersonalInfoFragment(JoinKrisFlyerPersonalInfoFragment instance) {
                JoinKrisFlyerFragment_MembersInjector.setPresenter(instance, getJoinKrisFlyerPersonalInfoPresenter());
                JoinKrisFlyerFragment_MembersInjector.setInlineImageTextFactory(instance, getInlineImageTextFactory());
                // A new registration manager is made for each fragment, so interactor state is not
                // carried across fragment instances.
                JoinKrisFlyerFragment_MembersInjector.setInteractor(instance, RegistrationManagerFactory.createRegistrationManagerProvided());
                JoinKrisFlyerFragment_MembersInjector.setDialogFactory(instance, new AlertDialogFactory());
                JoinKrisFlyerFragment_MembersInjector.setKeyboardManager(instance, new KeyboardManager());
                JoinKrisFlyerFragment_MembersInjector.setScrollViewHelper(instance, new ScrollViewHelper());
                return instance;
            }
        }

        // A null seed is rejected in seedInstance. A seed that was never set is rejected in
        // build().
        private final class JoinKrisFlyerPersonalInfoFragmentSubcomponentBuilder extends RegistrationConfirmModule.RegistrationConfirmSubcomponent.Builder {
            private JoinKrisFlyerPersonalInfoFragment seedInstance;

            @Override
            public RegistrationConfirmModule.RegistrationConfirmSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(JoinKrisFlyerPersonalInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new JoinKrisFlyerPersonalInfoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(JoinKrisFlyerPersonalInfoFragment instance) {
                seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // The parent-info presenter only needs the registration helper. The interactor and dialog
        // factory are set on the fragment directly.
        private final class JoinKrisFlyerParentInfoFragmentSubcomponentImpl implements RegistrationPersonalModule.RegistrationPersonalSubcomponent {
            private JoinKrisFlyerParentInfoFragmentSubcomponentImpl(JoinKrisFlyerParentInfoFragmentSubcomponentBuilder builder) {}

            private RegistrationOptionsProvider getJoinKrisflyerViewModelFactory() {
                return RegistrationHelperFactory.createRegistrationHelperFromContext(providesContextProvider.get());
            }

            private ParentInfoPresenter getJoinKrisFlyerParentInfoPresenter() {
                return new ParentInfoPresenter(getJoinKrisflyerViewModelFactory());
            }

            @Override
            public void inject(ParentInfoFragment parentInfoFragment) {
                injectJoinKrisFlyerParentInfoFragment(parentInfoFragment);
            }

            private ParentInfoFragment injectJoinKrisFlyerParentInfoFragment(ParentInfoFragment instance) {
                // The setters belong to PasswordFragment_MembersInjector, so ParentInfoFragment is
                // filled through the members that class declares.
                PasswordFragment_MembersInjector.setPresenter(instance, getJoinKrisFlyerParentInfoPresenter());
                PasswordFragment_MembersInjector.setInteractor(instance, RegistrationManagerFactory.createRegistrationManagerProvided());
                PasswordFragment_MembersInjector.setDialogFactory(instance, new AlertDialogFactory());
                return instance;
            }
        }

        private final class JoinKrisFlyerParentInfoFragmentSubcomponentBuilder extends RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder {
            private ParentInfoFragment seedInstance;

            @Override
            public RegistrationPersonalModule.RegistrationPersonalSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ParentInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new JoinKrisFlyerParentInfoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ParentInfoFragment instance) {
                seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class FingerprintDialogFragmentSubcomponentImpl implements FingerprintDialogModule.FingerprintDialogSubcomponent {
            private FingerprintDialogFragmentSubcomponentImpl(FingerprintDialogFragmentSubcomponentBuilder builder) {}

            /**
             * The trip DAO is fetched from its provider at each call and wrapped in a new refresh
             * manager.
             */
            private ForceRefreshManager getTripRefreshProvider() {
                return new ForceRefreshManager(bindTripStoreProvider.get());
            }

            private FingerprintLoginPresenter getFingerprintDialogFragmentPresenter() {
                // Ten positional arguments: storage, biometric helper, encryption, disposables,
                // refresh manager, feature flag, profile cache, authentication, message helper and
                // login support helper. Each presenter gets new refresh and helper objects, while
                // the provider-backed ones are whatever those providers return at this moment.
                return new FingerprintLoginPresenter(getKrisFlyerPersistentStorageImpl(), providesBiometricHelperProvider.get(), providesEncryptionProvider.get(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule), getTripRefreshProvider(), getKrisFlyerFeatureFlagImpl(), getKrisFlyerProfileCacheProvider(), providesAuthenticationProvider.get(), AuthenticationExceptionMessageHelperFactory.newAuthenticationExceptionMessageHelper(), LoginSupportHelperFactory.createLoginSupportHelperProvided());
            }

            @Override
            public void inject(FingerprintDialogFragment fingerprintDialogFragment) {
                injectFingerprintDialogFragment(fingerprintDialogFragment);
            }

            private FingerprintDialogFragment injectFingerprintDialogFragment(FingerprintDialogFragment instance) {
                // The presenter is built here, at injection time. Each fingerprint dialog
                // therefore starts with a fresh presenter.
                FingerprintDialogFragment_MembersInjector.setPresenter(instance, getFingerprintDialogFragmentPresenter());
                FingerprintDialogFragment_MembersInjector.setFirebaseLogProvider(instance, firebaseLogProvider.get());
                return instance;
            }
        }

        // The seed and build methods come in the opposite order to the other builders; that has no
        // effect. The same rule holds: a non-null seed before build().
        private final class FingerprintDialogFragmentSubcomponentBuilder extends FingerprintDialogModule.FingerprintDialogSubcomponent.Builder {
            private FingerprintDialogFragment seedInstance;

            @Override
            public void seedInstance(FingerprintDialogFragment instance) {
                seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FingerprintDialogModule.FingerprintDialogSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FingerprintDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new FingerprintDialogFragmentSubcomponentImpl(this);
            }
        }
    }
