/*
 * Supplies ThalesBaseActivity with its feature-flag and activity-state-handler dependencies. The
 * constructor, or create, keeps one Dagger provider for each. injectMembers then draws a value
 * from both providers and hands them to BaseActivity's static injection helpers, feature flag
 * first.
 */
package com.quavalor.krisworld.thales.medialist;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesBaseActivity_MembersInjector implements MembersInjector<ThalesBaseActivity> {
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;

    private final Provider<ActivityStateHandler> activityStateHandlerProvider;

    public ThalesBaseActivity_MembersInjector(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
    }

    public static MembersInjector<ThalesBaseActivity> create(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider) {
        return new ThalesBaseActivity_MembersInjector(
                appFeatureFlagProvider, activityStateHandlerProvider);
    }

    @Override
    public void injectMembers(ThalesBaseActivity instance) {
        // Each get() is resolved when injection runs, not when this injector is built, so the
        // provider's own binding scope decides whether activities share one instance.
        // ThalesBaseActivity's onStart checks appFeatureFlag for null before using it.
        BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(
                instance, activityStateHandlerProvider.get());
    }
}
