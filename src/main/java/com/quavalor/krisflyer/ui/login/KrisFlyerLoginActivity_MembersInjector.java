/*
 * Fills a login activity's injected fields from five providers, each read once per injection call.
 * The container builds it through create and then calls injectMembers or injectLoginActivity on a
 * new activity. The feature flag and state handler go through the base activity's static setters.
 * The presenter, dialog factory and log provider go through the three static setters below, which
 * assign the activity's fields directly.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KrisFlyerLoginActivity_MembersInjector implements MembersInjector {
    private Provider<ActivityStateHandler> activityStateHandlerProvider;

    private Provider<AppFeatureFlag> appFeatureFlagProvider;

    private Provider<AlertDialogFactory> dialogFactoryProvider;

    private Provider<KrisFlyerLoginContract.LoginPresenter> presenterProvider;

    private Provider<FirebaseLogProvider> firebaseLogProvider;

    public KrisFlyerLoginActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<AlertDialogFactory> dialogFactoryProvider,
            Provider<KrisFlyerLoginContract.LoginPresenter> presenterProvider,
            Provider<FirebaseLogProvider> firebaseLogProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.presenterProvider = presenterProvider;
        this.firebaseLogProvider = firebaseLogProvider;
    }

    public static KrisFlyerLoginActivity_MembersInjector create(Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<AlertDialogFactory> dialogFactoryProvider,
            Provider<KrisFlyerLoginContract.LoginPresenter> presenterProvider,
            Provider<FirebaseLogProvider> firebaseLogProvider) {
        return new KrisFlyerLoginActivity_MembersInjector(activityStateHandlerProvider, appFeatureFlagProvider,
                dialogFactoryProvider, presenterProvider, firebaseLogProvider);
    }

    /**
     * The untyped entry point casts to KrisFlyerLoginActivity, so passing any other object throws
     * ClassCastException before any field is set.
     */
    @Override
    public void injectMembers(Object instance) {
        injectLoginActivity((KrisFlyerLoginActivity) instance);
    }

    /**
     * Base-class fields are set before the activity's own fields, so nothing the activity adds is
     * present while only the inherited part is filled. Each provider's get() is called once per
     * call, so whether two activities share an instance depends on how that provider is bound.
     */
    public void injectLoginActivity(KrisFlyerLoginActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
        injectFirebaseLogProvider(instance, firebaseLogProvider.get());
    }

    /**
     * Writing instance.presenter from this class requires the activity's field to be non-private
     * and reachable from this package; the same holds for the other two setters.
     */
    public static void injectPresenter(KrisFlyerLoginActivity instance, KrisFlyerLoginContract.LoginPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogFactory(KrisFlyerLoginActivity instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    public static void injectFirebaseLogProvider(KrisFlyerLoginActivity instance, FirebaseLogProvider firebaseLogProvider) {
        instance.firebaseLogProvider = firebaseLogProvider;
    }
}
