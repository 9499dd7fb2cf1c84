/*
 * Fills the injected fields of a StatePickerActivity from five providers. injectMembers first sets
 * the feature flag and the state handler through BaseActivity_MembersInjector, then the presenter
 * and the keyboard manager through BasePickerActivity_MembersInjector, and last the adapter that
 * the activity itself declares. Each provider is asked for a value on every injection, so whether
 * two activities share an object depends on how each provider is scoped.
 */
package com.quavalor.ui.picker.state;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatePickerActivity_MembersInjector implements MembersInjector<StatePickerActivity> {
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<StatePickerPresenter> presenterProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<StatePickerListAdapter> adapterProvider;

    /**
     * Only keeps the providers; no value is resolved until injectMembers runs.
     */
    public StatePickerActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<StatePickerPresenter> presenterProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<StatePickerListAdapter> adapterProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static entry point that builds a new injector on each call over the given providers.
     */
    public static MembersInjector<StatePickerActivity> create(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<StatePickerPresenter> presenterProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<StatePickerListAdapter> adapterProvider) {
        return new StatePickerActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
    }

    /**
     * Base-class fields are set before the subclass field, following the class hierarchy, and
     * every get() happens here at injection time rather than when the injector was built.
     */
    @Override
    public void injectMembers(StatePickerActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the package-private adapter field directly, so this class must stay in the activity's
     * package; it can also be called on its own to set just the adapter.
     */
    public static void injectAdapter(StatePickerActivity instance, StatePickerListAdapter adapter) {
        instance.adapter = adapter;
    }
}
