/*
 * Dagger member injector for the audio/subtitle activity: it sets only the fields declared by the
 * base activity, the feature flag and the state handler, through the base class's own injector
 * methods, since the activity adds no injected fields of its own.
 */
package com.quavalor.krisworld.thales.medialist.view.audiosubtitle;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesAudioSubtitleActivity_MembersInjector implements MembersInjector<ThalesAudioSubtitleActivity> {
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;

    public ThalesAudioSubtitleActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
    }

    public static MembersInjector<ThalesAudioSubtitleActivity> create(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider) {
        return new ThalesAudioSubtitleActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider);
    }

    @Override
    public void injectMembers(ThalesAudioSubtitleActivity instance) {
        // Each call asks the providers again, so whether a fresh or a shared instance arrives
        // depends on how those providers are scoped.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    }
}
