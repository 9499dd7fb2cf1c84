/*
 * Fills the injected fields of a CountryPickerActivity from five providers. injectMembers sets the
 * fields declared by the base activity first, then those of the base picker activity, then the
 * adapter declared here. It calls each provider once per call, so each activity gets whatever
 * instance its provider hands out at that moment.
 */
package com.quavalor.ui.picker.country;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryPickerActivity_MembersInjector
        implements MembersInjector<CountryPickerActivity> {

    /**
     * The providers are held, not resolved, so nothing is built until injectMembers runs.
     */
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<CountryPickerPresenter> presenterProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<CountryPickerListAdapter> adapterProvider;

    public CountryPickerActivity_MembersInjector(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<CountryPickerPresenter> presenterProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<CountryPickerListAdapter> adapterProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Same as the constructor; the five providers have distinct generic types, so passing them out
     * of order fails to compile rather than at run time.
     */
    public static MembersInjector<CountryPickerActivity> create(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<CountryPickerPresenter> presenterProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<CountryPickerListAdapter> adapterProvider) {
        return new CountryPickerActivity_MembersInjector(
                appFeatureFlagProvider,
                activityStateHandlerProvider,
                presenterProvider,
                keyboardManagerProvider,
                adapterProvider);
    }

    /**
     * Must run before the activity reads any of these fields; for example, provideAdapter returns
     * null until the adapter has been injected.
     */
    @Override
    public void injectMembers(CountryPickerActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(
                instance, activityStateHandlerProvider.get());
        BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BasePickerActivity_MembersInjector.injectKeyboardManager(
                instance, keyboardManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class sits in the
     * activity's package; it can also be called on its own to set a chosen adapter.
     */
    public static void injectAdapter(
            CountryPickerActivity instance, CountryPickerListAdapter adapter) {
        instance.adapter = adapter;
    }
}
