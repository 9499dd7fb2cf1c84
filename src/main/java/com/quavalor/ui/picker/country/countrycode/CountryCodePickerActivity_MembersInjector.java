/*
 * Fills the injected fields of a CountryCodePickerActivity from Dagger providers. The constructor,
 * or create, stores one provider per dependency. injectMembers then takes a value from each
 * provider and writes it: first the base activity fields, then the picker fields, then the
 * adapter.
 */
package com.quavalor.ui.picker.country.countrycode;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryCodePickerActivity_MembersInjector implements MembersInjector<CountryCodePickerActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CountryCodePickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CountryCodePickerListAdapter> adapterProvider;

  public CountryCodePickerActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CountryCodePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryCodePickerListAdapter> adapterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point used instead of the constructor; it keeps no shared instance, so each call
   * builds a new injector around the given providers.
   */
  public static MembersInjector<CountryCodePickerActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CountryCodePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryCodePickerListAdapter> adapterProvider) {
    return new CountryCodePickerActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether this activity shares instances
   * with others depends on how those providers are scoped. Fields declared in the superclasses are
   * written through those classes' own static helpers.
   */
  @Override
  public void injectMembers(CountryCodePickerActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, which is why CountryCodePickerActivity.adapter cannot be private;
   * the adapter is stored exactly as given.
   */
  public static void injectAdapter(CountryCodePickerActivity instance,
      CountryCodePickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
