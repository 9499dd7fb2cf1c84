package com.quavalor.common.components;

import android.content.Context;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;
import com.quavalor.baseui.webview.LanguageUrlFormatter;
import com.quavalor.baseui.webview.LanguageUrlFormatter_Factory;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.ui.login.CreatePasswordModule;
import com.quavalor.krisflyer.ui.login.CreatePasswordSuccessModule;
import com.quavalor.krisflyer.ui.login.ForceRefreshManager;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerSecurityQuestionModule;
import com.quavalor.krisflyer.ui.login.KrisFlyerPinLoginModule;
import com.quavalor.krisflyer.ui.login.LoginExpiredModule;
import com.quavalor.krisflyer.ui.login.LoginPresenterImpl;
import com.quavalor.krisflyer.ui.login.ProfileSupportHelperFactory;
import com.quavalor.krisflyer.ui.login.SecurityQuestionHelperFactory;
import com.quavalor.krisflyer.ui.login.SingletonLoginSupportHelperFactory;
import com.quavalor.krisflyer.ui.login.VerifyOtpModule;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordActivity;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordFailedPresenter;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordPresenter;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordSuccessActivity;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordSuccessActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpPresenter;
import com.quavalor.krisflyer.ui.login.expire.LoginExpiredActivity;
import com.quavalor.krisflyer.ui.login.pinlogin.KrisFlyerPinLoginActivity;
import com.quavalor.krisflyer.ui.login.pinlogin.KrisFlyerPinLoginActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.pinlogin.PinLoginPresenter;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerActivity;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.JoinKrisFlyerSecurityQuestionActivity;
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.JoinKrisFlyerSecurityQuestionActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.SecurityQuestionAdapter;
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.SecurityQuestionListFactory;
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.SecurityQuestionPresenter;
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper_Factory;
import com.quavalor.krisflyer.ui.login.support.ContactInfoProvider;
import com.quavalor.krisflyer.ui.login.support.ContactVerificationHelper;
import com.quavalor.krisflyer.ui.login.support.CreatePasswordExceptionMessageHelper_Factory;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.krisflyer.ui.login.support.OtpExceptionMessageHelper_Factory;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguageAssistantActivity;
import com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguagePickerActivity;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity_MembersInjector;
import com.quavalor.translator.assistant.picker.LanguagePickerFactory;
import com.quavalor.translator.assistant.picker.LanguagePickerListAdapter;
import com.quavalor.translator.assistant.picker.LanguagePickerPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. It holds the app-wide providers and the module instance, and
 * its inner classes wire each login, registration and language screen. Everything these
 * subcomponents need is read back through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the Context for the security question helper and the OTP presenter. get() is called
     * at injection time, not when the component is built.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Passed to the static AppModule proxy calls whenever a presenter needs a CompositeDisposable
     * or the MSL API configuration. It must be set before any subcomponent injects, or those
     * presenters cannot be built.
     */
    private AppModule appModule;

    /**
     * Read only when building a ForceRefreshManager for the login-expired flow.
     */
    private Provider<TripDao2> bindTripStoreProvider;

    private Provider<FingerprintManagerInterface> providesFingerprintManagerProvider;

    private Provider<EncryptionProvider> providesEncryptionProvider;

    private Provider<KrisFlyerAuth> providesAuthenticationProvider;

    private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

    private final class LoginExpiredActivitySubcomponentImpl implements LoginExpiredModule.LoginExpiredSubcomponent {
        private LoginExpiredActivitySubcomponentImpl(LoginExpiredActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(LoginExpiredActivity activity) {
            injectLoginExpiredActivity(activity);
        }

        /**
         * Builds a new LoginPresenterImpl on each call, so every injection gets its own presenter.
         * The arguments are positional and must follow the constructor's parameter order. Two
         * neighbouring parameters of the same type could be swapped without a compile error.
         */
        private LoginPresenterImpl getKrisFlyerLoginPresenter() {
            return new LoginPresenterImpl(
                DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(),
                DaggerAppComponent.this.getKrisFlyerFeatureFlagImpl(),
                AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
                    DaggerAppComponent.this.appModule
                ),
                AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(
                    DaggerAppComponent.this.appModule
                ),
                DaggerAppComponent.this.providesFingerprintManagerProvider.get(),
                DaggerAppComponent.this.providesEncryptionProvider.get(),
                DaggerAppComponent.this.getMembershipCardCacheProvider(),
                getLanguageUrlFormatter(),
                getTripRefreshProvider(),
                AuthenticationExceptionMessageHelper_Factory.newAuthenticationExceptionMessageHelper(),
                DaggerAppComponent.this.getSettingsPreferencesStore(),
                SingletonLoginSupportHelperFactory.createLoginSupportHelperProvided(),
                DaggerAppComponent.this.getKrisFlyerProfileCacheProvider(),
                DaggerAppComponent.this.providesAuthenticationProvider.get(),
                DaggerAppComponent.this.getKrisFlyerProvider(),
                DaggerAppComponent.this.getMembershipCardProvider(),
                DaggerAppComponent.this.getUidStoreImpl()
            );
        }

        /**
         * Each call wraps the current TripDao2 from bindTripStoreProvider in a new
         * ForceRefreshManager. Nothing here caches the manager.
         */
        private ForceRefreshManager getTripRefreshProvider() {
            return new ForceRefreshManager(DaggerAppComponent.this.bindTripStoreProvider.get());
        }

        /**
         * The formatter is given the settings preferences store at build time. A new one is made
         * for every login presenter.
         */
        private LanguageUrlFormatter getLanguageUrlFormatter() {
            return LanguageUrlFormatter_Factory.newLanguageUrlFormatter(
                DaggerAppComponent.this.getSettingsPreferencesStore()
            );
        }
    }

    /**
     * Injects LanguagePickerActivity. Apart from the app feature flag, every collaborator is
     * created fresh for each activity instance.
     */
    private final class LanguagePickerActivitySubcomponentImpl implements LanguageModule_ProvideLanguagePickerActivity.LanguagePickerActivitySubcomponent {
        private LanguagePickerActivitySubcomponentImpl(LanguagePickerActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(LanguagePickerActivity activity) {
            injectLanguagePickerActivity(activity);
        }

        /**
         * Fills the BaseActivity fields first, then the BasePickerActivity fields, then the
         * LanguagePickerActivity fields. This follows the class hierarchy from base to subclass.
         * Returns the same instance it was given.
         */
        private LanguagePickerActivity injectLanguagePickerActivity(
            LanguagePickerActivity instance
        ) {
            // All screens here get the same pair of base fields: the app feature flag and a new
            // ActivityStateHandler.
            BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance,
                DaggerAppComponent.this.getAppFeatureFlagImpl()
            );
            BaseActivity_MembersInjector.injectActivityStateHandler(
                instance,
                ActivityStateHandler_Factory.newActivityStateHandler()
            );
            // The presenter, KeyboardManager and list adapter are not shared between picker
            // activities. Rebuilding the activity, for example after a configuration change, gives
            // it new ones.
            BasePickerActivity_MembersInjector.injectPresenter(instance, getLanguagePickerPresenter());
            BasePickerActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
            LanguagePickerActivity_MembersInjector.injectAdapter(instance, new LanguagePickerListAdapter());
            return instance;
        }

        /**
         * The presenter is built around a LanguagePickerFactory of its own.
         */
        private LanguagePickerPresenter getLanguagePickerPresenter() {
            return new LanguagePickerPresenter(new LanguagePickerFactory());
        }
    }

    /**
     * Injects the security question step of KrisFlyer registration. Along with its own presenter
     * and adapter, it gets a fragment injector so its fragments can be injected too.
     */
    private final class JoinKrisFlyerSecurityQuestionActivitySubcomponentImpl implements com.quavalor.krisflyer.ui.login.JoinKrisFlyerSecurityQuestionModule.JoinKrisFlyerSecurityQuestionSubcomponent {
        private JoinKrisFlyerSecurityQuestionActivitySubcomponentImpl(JoinKrisFlyerSecurityQuestionActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(JoinKrisFlyerSecurityQuestionActivity activity) {
            injectJoinKrisFlyerSecurityQuestionActivity(activity);
        }

        private JoinKrisFlyerSecurityQuestionActivity injectJoinKrisFlyerSecurityQuestionActivity(
            JoinKrisFlyerSecurityQuestionActivity instance
        ) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance,
                DaggerAppComponent.this.getAppFeatureFlagImpl()
            );
            BaseActivity_MembersInjector.injectActivityStateHandler(
                instance,
                ActivityStateHandler_Factory.newActivityStateHandler()
            );
            // Comes from the parent component's dispatching injector. Fragments attached to this
            // activity are resolved through the app-level graph.
            JoinKrisFlyerSecurityQuestionActivity_MembersInjector.setFragmentInjector(
                instance,
                DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment()
            );
            // The presenter and adapter take no dependencies, and each activity gets new ones.
            JoinKrisFlyerSecurityQuestionActivity_MembersInjector.setPresenter(instance, new SecurityQuestionPresenter());
            JoinKrisFlyerSecurityQuestionActivity_MembersInjector.setAdapter(instance, new SecurityQuestionAdapter());
            JoinKrisFlyerSecurityQuestionActivity_MembersInjector.setSecurityQuestionHelper(
                instance,
                getJoinKrisFlyerSecurityQuestionFactory()
            );
            return instance;
        }

        /**
         * Named as a factory, but it returns a SecurityQuestionListFactory. That object is built
         * from the Context in providesContextProvider at the moment the activity is injected.
         */
        private SecurityQuestionListFactory getJoinKrisFlyerSecurityQuestionFactory() {
            return SecurityQuestionHelperFactory.createSecurityQuestionHelperFromContext(
                DaggerAppComponent.this.providesContextProvider.get()
            );
        }
    }

    /**
     * Injects KrisFlyerPinLoginActivity with a PIN login presenter and an AlertDialogFactory.
     */
    private final class KrisFlyerPinLoginActivitySubcomponentImpl implements KrisFlyerPinLoginModule.KrisFlyerPinLoginSubcomponent {
        private KrisFlyerPinLoginActivitySubcomponentImpl(KrisFlyerPinLoginActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(KrisFlyerPinLoginActivity activity) {
            injectKrisFlyerPinLoginActivity(activity);
        }

        private KrisFlyerPinLoginActivity injectKrisFlyerPinLoginActivity(
            KrisFlyerPinLoginActivity instance
        ) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance,
                DaggerAppComponent.this.getAppFeatureFlagImpl()
            );
            BaseActivity_MembersInjector.injectActivityStateHandler(
                instance,
                ActivityStateHandler_Factory.newActivityStateHandler()
            );
            KrisFlyerPinLoginActivity_MembersInjector.setPresenter(instance, getKrisFlyerPinLoginPresenter());
            KrisFlyerPinLoginActivity_MembersInjector.setDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }

        /**
         * Takes a CompositeDisposable from AppModule and the current KrisFlyerAuth from
         * providesAuthenticationProvider. Both are read once per injection.
         */
        private PinLoginPresenter getKrisFlyerPinLoginPresenter() {
            return new PinLoginPresenter(
                AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
                    DaggerAppComponent.this.appModule
                ),
                DaggerAppComponent.this.providesAuthenticationProvider.get()
            );
        }
    }

    /**
     * Injects JoinKrisFlyerActivity. Apart from the base fields it gets only a fragment injector,
     * so its fragments are wired through the app-level graph.
     */
    private final class JoinKrisFlyerActivitySubcomponentImpl implements JoinKrisFlyerModule.JoinKrisFlyerSubcomponent {
        private JoinKrisFlyerActivitySubcomponentImpl(JoinKrisFlyerActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(JoinKrisFlyerActivity activity) {
            injectJoinKrisFlyerActivity(activity);
        }

        private JoinKrisFlyerActivity injectJoinKrisFlyerActivity(JoinKrisFlyerActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance,
                DaggerAppComponent.this.getAppFeatureFlagImpl()
            );
            BaseActivity_MembersInjector.injectActivityStateHandler(
                instance,
                ActivityStateHandler_Factory.newActivityStateHandler()
            );
            JoinKrisFlyerActivity_MembersInjector.setFragmentInjector(
                instance,
                DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment()
            );
            return instance;
        }
    }

    /**
     * Injects CreatePasswordSuccessActivity with the base fields and a presenter.
     */
    private final class CreatePasswordSuccessActivitySubcomponentImpl implements CreatePasswordSuccessModule.CreatePasswordSuccessSubcomponent {
        private CreatePasswordSuccessActivitySubcomponentImpl(
            CreatePasswordSuccessActivitySubcomponentBuilder builder
        ) {
        }

        @Override
        public void inject(CreatePasswordSuccessActivity activity) {
            injectCreatePasswordSuccessActivity(activity);
        }

        private CreatePasswordSuccessActivity injectCreatePasswordSuccessActivity(
            CreatePasswordSuccessActivity instance
        ) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance,
                DaggerAppComponent.this.getAppFeatureFlagImpl()
            );
            BaseActivity_MembersInjector.injectActivityStateHandler(
                instance,
                ActivityStateHandler_Factory.newActivityStateHandler()
            );
            CreatePasswordSuccessActivity_MembersInjector.setPresenter(instance, getCreatePasswordSuccessPresenter());
            return instance;
        }

        /**
         * The presenter this returns is a CreatePasswordFailedPresenter, built only from a new
         * CreatePasswordExceptionMessageHelper. Any change to the success screen's presenter type
         * must keep matching what CreatePasswordSuccessActivity_MembersInjector.setPresenter
         * accepts.
         */
        private CreatePasswordFailedPresenter getCreatePasswordSuccessPresenter() {
            return new CreatePasswordFailedPresenter(CreatePasswordExceptionMessageHelper_Factory.newCreatePasswordExceptionMessageHelper());
        }
    }

    /**
     * Injects CreatePasswordActivity with a presenter and an AlertDialogFactory.
     */
    private final class CreatePasswordActivitySubcomponentImpl implements CreatePasswordModule.CreatePasswordSubcomponent {
        private CreatePasswordActivitySubcomponentImpl(CreatePasswordActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(CreatePasswordActivity activity) {
            injectCreatePasswordActivity(activity);
        }

        private CreatePasswordActivity injectCreatePasswordActivity(
            CreatePasswordActivity instance
        ) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance,
                DaggerAppComponent.this.getAppFeatureFlagImpl()
            );
            BaseActivity_MembersInjector.injectActivityStateHandler(
                instance,
                ActivityStateHandler_Factory.newActivityStateHandler()
            );
            CreatePasswordActivity_MembersInjector.setPresenter(instance, getCreatePasswordPresenter());
            CreatePasswordActivity_MembersInjector.setDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }

        /**
         * Builds a new CreatePasswordPresenter on each call. Its arguments are positional, like
         * the login presenter's, and must follow the constructor's parameter order.
         */
        private CreatePasswordPresenter getCreatePasswordPresenter() {
            return new CreatePasswordPresenter(
                SingletonLoginSupportHelperFactory.createLoginSupportHelperProvided(),
                DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(),
                DaggerAppComponent.this.providesFingerprintManagerProvider.get(),
                DaggerAppComponent.this.getKrisFlyerFeatureFlagImpl(),
                DaggerAppComponent.this.getCreatePasswordProvider(),
                AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
                    DaggerAppComponent.this.appModule
                ),
                DaggerAppComponent.this.providesEncryptionProvider.get(),
                CreatePasswordExceptionMessageHelper_Factory.newCreatePasswordExceptionMessageHelper()
            );
        }
    }

    /**
     * Injects VerifyOtpActivity with a presenter, a fragment injector and an AlertDialogFactory.
     */
    private final class VerifyOtpActivitySubcomponentImpl implements VerifyOtpModule.VerifyOtpSubcomponent {
        private VerifyOtpActivitySubcomponentImpl(VerifyOtpActivitySubcomponentBuilder builder) {
        }

        /**
         * Builds a new ContactInfoProvider from the current KrisFlyer profile cache on every call.
         */
        private ContactInfoProvider getContactInfoProvider() {
            return ProfileSupportHelperFactory.createProfileSupportHelperFromCache(
                DaggerAppComponent.this.getKrisFlyerProfileCacheProvider()
            );
        }

        /**
         * Calls getContactInfoProvider() again, so this helper holds a different
         * ContactInfoProvider object from the one given to the presenter. Both are built from the
         * same profile cache accessor.
         */
        private ContactVerificationHelper getVerifyOtpHelper() {
            return new ContactVerificationHelper(getContactInfoProvider());
        }

        @Override
        public void inject(VerifyOtpActivity activity) {
            injectVerifyOtpActivity(activity);
        }

        private VerifyOtpActivity injectVerifyOtpActivity(VerifyOtpActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance,
                DaggerAppComponent.this.getAppFeatureFlagImpl()
            );
            BaseActivity_MembersInjector.injectActivityStateHandler(
                instance,
                ActivityStateHandler_Factory.newActivityStateHandler()
            );
            VerifyOtpActivity_MembersInjector.setPresenter(instance, getVerifyOtpPresenter());
            VerifyOtpActivity_MembersInjector.setFragmentInjector(
                instance,
                DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment()
            );
            VerifyOtpActivity_MembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }

        /**
         * Passes the Context from providesContextProvider and the current KrisFlyerLoginHelper
         * into the presenter. It also passes two ContactInfoProvider-backed objects, one directly
         * and one inside the ContactVerificationHelper.
         */
        private VerifyOtpPresenter getVerifyOtpPresenter() {
            return new VerifyOtpPresenter(
                DaggerAppComponent.this.providesContextProvider.get(),
                DaggerAppComponent.this.getCreatePasswordGetOtpProvider(),
                DaggerAppComponent.this.getCreatePasswordVerifyOtpProvider(),
                AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
                    DaggerAppComponent.this.appModule
                ),
                DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(),
                DaggerAppComponent.this.krisFlyerLoginHelperProvider.get(),
                getContactInfoProvider(),
                OtpExceptionMessageHelper_Factory.newOtpExceptionMessageHelper(),
                getVerifyOtpHelper()
            );
        }
    }

    /**
     * Builder for the language assistant subcomponent. All builders below follow the same
     * contract: seedInstance must be called with a non-null activity before build().
     */
    private final class LanguageAssistantActivitySubcomponentBuilder extends com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent.Builder {
        private com.quavalor.translator.assistant.main.LanguageAssistantActivity seedInstance;

        @Override
        public LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent build() {
            // Calling build() without a seed activity fails right away with IllegalStateException.
            // The message names the activity class by its canonical name.
            if (seedInstance == null) {
                throw new IllegalStateException(
                    com.quavalor.translator.assistant.main.LanguageAssistantActivity.class.getCanonicalName()
                        + " must be set"
                );
            }
            return new LanguageAssistantActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.quavalor.translator.assistant.main.LanguageAssistantActivity seedInstance) {
            // A null seed is rejected here by Preconditions.checkNotNull. A builder therefore
            // never holds a null seed once seedInstance has been called.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same seed and build contract as the builder above, for LanguagePickerActivity.
     */
    private final class LanguagePickerActivitySubcomponentBuilder extends LanguageModule_ProvideLanguagePickerActivity.LanguagePickerActivitySubcomponent.Builder {
        private LanguagePickerActivity seedInstance;

        @Override
        public LanguageModule_ProvideLanguagePickerActivity.LanguagePickerActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LanguagePickerActivity.class.getCanonicalName() + " must be set");
            }
            return new LanguagePickerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LanguagePickerActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same seed and build contract, for JoinKrisFlyerSecurityQuestionActivity.
     */
    private final class JoinKrisFlyerSecurityQuestionActivitySubcomponentBuilder extends com.quavalor.krisflyer.ui.login.JoinKrisFlyerSecurityQuestionModule.JoinKrisFlyerSecurityQuestionSubcomponent.JoinKrisFlyerSecurityQuestionSubcomponentBuilder {
        private JoinKrisFlyerSecurityQuestionActivity seedInstance;

        @Override
        public JoinKrisFlyerSecurityQuestionModule.JoinKrisFlyerSecurityQuestionSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(JoinKrisFlyerSecurityQuestionActivity.class.getCanonicalName()
                    + " must be set");
            }
            return new JoinKrisFlyerSecurityQuestionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(JoinKrisFlyerSecurityQuestionActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same seed and build contract, for KrisFlyerPinLoginActivity.
     */
    private final class KrisFlyerPinLoginActivitySubcomponentBuilder extends com.quavalor.krisflyer.ui.login.KrisFlyerPinLoginModule.KrisFlyerPinLoginSubcomponent.KrisFlyerPinLoginSubcomponentBuilder {
        private KrisFlyerPinLoginActivity seedInstance;

        @Override
        public KrisFlyerPinLoginModule.KrisFlyerPinLoginSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(KrisFlyerPinLoginActivity.class.getCanonicalName() + " must be set");
            }
            return new KrisFlyerPinLoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(KrisFlyerPinLoginActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same seed and build contract, for JoinKrisFlyerActivity.
     */
    private final class JoinKrisFlyerActivitySubcomponentBuilder extends com.quavalor.krisflyer.ui.login.JoinKrisFlyerModule.JoinKrisFlyerSubcomponent.JoinKrisFlyerSubcomponentBuilder {
        private JoinKrisFlyerActivity seedInstance;

        @Override
        public JoinKrisFlyerModule.JoinKrisFlyerSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(JoinKrisFlyerActivity.class.getCanonicalName() + " must be set");
            }
            return new JoinKrisFlyerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(JoinKrisFlyerActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same seed and build contract, for CreatePasswordSuccessActivity.
     */
    private final class CreatePasswordSuccessActivitySubcomponentBuilder extends CreatePasswordSuccessModule.CreatePasswordSuccessSubcomponent.CreatePasswordSuccessSubcomponentBuilder {
        private CreatePasswordSuccessActivity seedInstance;

        @Override
        public CreatePasswordSuccessModule.CreatePasswordSuccessSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CreatePasswordSuccessActivity.class.getCanonicalName() + " must be set");
            }
            return new CreatePasswordSuccessActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CreatePasswordSuccessActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same seed and build contract, for CreatePasswordActivity.
     */
    private final class CreatePasswordActivitySubcomponentBuilder extends CreatePasswordModule.CreatePasswordSubcomponent.CreatePasswordSubcomponentBuilder {
        private CreatePasswordActivity seedInstance;

        @Override
        public CreatePasswordModule.CreatePasswordSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CreatePasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new CreatePasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CreatePasswordActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Same seed and build contract, for VerifyOtpActivity.
     */
    private final class VerifyOtpActivitySubcomponentBuilder extends com.quavalor.krisflyer.ui.login.VerifyOtpModule.VerifyOtpSubcomponent.VerifyOtpSubcomponentBuilder {
        private VerifyOtpActivity seedInstance;

        @Override
        public VerifyOtpModule.VerifyOtpSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(VerifyOtpActivity.class.getCanonicalName() + " must be set");
            }
            return new VerifyOtpActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VerifyOtpActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }
}
