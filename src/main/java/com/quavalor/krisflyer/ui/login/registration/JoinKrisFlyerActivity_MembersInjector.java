/*
 * Fills a JoinKrisFlyerActivity with the feature flag and activity state handler it inherits from
 * the base activity, then with a fragment injector. The inherited fields go through
 * BaseActivity_MembersInjector's static setters. Each value comes from one get() on its Provider
 * per injectMembers call.
 */
package com.quavalor.krisflyer.ui.login.registration;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JoinKrisFlyerActivity_MembersInjector implements MembersInjector<JoinKrisFlyerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;


    public JoinKrisFlyerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AppFeatureFlag> appFeatureFlagProvider,
                                                 Provider<ActivityStateHandler> activityStateHandlerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
    }

    @Override
    public void injectMembers(JoinKrisFlyerActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        // dagger.android uses a DispatchingAndroidInjector of Fragment to pick and run the
        // injector for each fragment type handed to it.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * Static, so a caller can set only the fragment injector without going through the providers.
     */
    public static void injectFragmentInjector(JoinKrisFlyerActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
