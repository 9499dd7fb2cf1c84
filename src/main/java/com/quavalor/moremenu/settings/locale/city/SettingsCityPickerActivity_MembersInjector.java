/*
 * Dagger injector that fills the picker activity's injected fields: injectMembers first sets the
 * base activity's feature flag and state handler, then the list adapter, keyboard manager and
 * presenter, taking a fresh get from each provider on every call. The static inject methods each
 * set one field directly from a given value.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.moremenu.settings.locale.city.list.CityListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsCityPickerActivity_MembersInjector implements MembersInjector<SettingsCityPickerActivity> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<CityPickerContract.Presenter> presenterProvider;

  private Provider<KeyboardManager> keyboardManagerProvider;

  private Provider<CityListAdapter> adapterProvider;

  @Override
  public void injectMembers(SettingsCityPickerActivity instance) {
    // Base-class members are injected first, through the base activity's own injector.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    instance.cityAdapter = adapterProvider.get();
    instance.keyboardManager = keyboardManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * These setters skip the providers and assign exactly the value passed in, with no checks.
   */
  public static void injectCityAdapter(SettingsCityPickerActivity instance, CityListAdapter cityAdapter) {
    instance.cityAdapter = cityAdapter;
  }

  public static void injectKeyboardManager(SettingsCityPickerActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectPresenter(SettingsCityPickerActivity instance, CityPickerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
