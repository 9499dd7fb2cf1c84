/*
 * Fills the injected fields of SettingsLocationPickerActivity: first the two BaseActivity fields
 * through BaseActivity_MembersInjector, then listAdapter, keyboardManager and presenter. Each
 * value is taken from its Provider on every injectMembers call. The static inject methods assign
 * the fields directly, so those fields in the activity must not be private.
 */
package com.quavalor.moremenu.settings.locale.country;

import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.moremenu.settings.locale.country.list.CountryListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsLocationPickerActivity_MembersInjector implements MembersInjector<SettingsLocationPickerActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<CountryListAdapter> adapterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<LocationPickerContract.Presenter> presenterProvider;

  public SettingsLocationPickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<CountryListAdapter> adapterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<LocationPickerContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.adapterProvider = adapterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsLocationPickerActivity instance) {
    // The two BaseActivity fields are set first, then the activity's own three; each step is a
    // plain field write.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectListAdapter(instance, adapterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectListAdapter(SettingsLocationPickerActivity instance,
      CountryListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectKeyboardManager(SettingsLocationPickerActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * The field has the interface type, so whatever implementation the graph binds is stored.
   */
  public static void injectPresenter(SettingsLocationPickerActivity instance,
      LocationPickerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
