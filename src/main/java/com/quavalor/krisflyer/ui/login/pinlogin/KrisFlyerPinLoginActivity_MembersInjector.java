/*
 * Fills a KrisFlyerPinLoginActivity with its dependencies. The two fields it inherits from the
 * base activity come first, set through BaseActivity_MembersInjector's static setters, then its
 * own presenter and alert dialog factory. Each injectMembers call fetches a value from every
 * stored Provider once.
 */
package com.quavalor.krisflyer.ui.login.pinlogin;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisFlyerPinLoginActivity_MembersInjector implements MembersInjector<KrisFlyerPinLoginActivity> {
    private final Provider<PinLoginPresenter> presenterProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;

    public KrisFlyerPinLoginActivity_MembersInjector(Provider<PinLoginPresenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider) {
        this.presenterProvider = presenterProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
    }

    @Override
    public void injectMembers(KrisFlyerPinLoginActivity instance) {
        // Inherited fields are filled before the activity's own, reusing the base injector's
        // setters rather than assigning base fields here.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
    }

    /**
     * Writes the field directly, so the activity's presenter field must stay visible to this
     * package; the same holds for dialogFactory below.
     */
    public static void injectPresenter(KrisFlyerPinLoginActivity instance, PinLoginPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogFactory(KrisFlyerPinLoginActivity instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }
}
