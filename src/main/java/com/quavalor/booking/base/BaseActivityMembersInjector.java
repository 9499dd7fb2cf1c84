/*
 * Fills the injected fields of SessionExpiryActivity from four providers passed in at
 * construction. injectMembers delegates to injectBaseActivity. That method first sets the feature
 * flag and state handler through BaseActivity_MembersInjector, then the dialog factory and
 * fragment injector through the static setters here. Each injection calls get() once on every
 * provider, so whether instances are shared depends on how the providers are scoped.
 */
package com.quavalor.booking.base;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<SessionExpiryActivity> {
    private Provider<AppFeatureFlag> appFeatureFlagProvider;

    private Provider<ActivityStateHandler> activityStateHandlerProvider;

    private Provider<AlertDialogFactory> dialogFactoryProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseActivityMembersInjector(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    @Override
    public void injectMembers(SessionExpiryActivity instance) {
        injectBaseActivity(instance);
    }

    /**
     * Base-activity fields are set before the activity's own fields. Whatever each provider
     * returns is stored without a null check.
     */
    public void injectBaseActivity(SessionExpiryActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        setDialogFactory(instance, dialogFactoryProvider.get());
        setFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * Writes the activity field directly, so that field must stay visible to this package for the
     * setter to compile.
     */
    public static void setDialogFactory(
            SessionExpiryActivity instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    /**
     * Same direct write as above, for the fragment injector that dispatches injection to this
     * activity's fragments.
     */
    public static void setFragmentInjector(
            SessionExpiryActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.dispatchingAndroidInjector = fragmentInjector;
    }
}
