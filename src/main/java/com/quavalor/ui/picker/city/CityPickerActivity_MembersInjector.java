/*
 * Fills the injectable fields of a CityPickerActivity from five providers. injectMembers sets the
 * fields owned by the base activity and the base picker through their own injectors first, then
 * this class's adapter. Each call asks every provider for a value again, so what gets shared
 * between activities depends on the providers themselves.
 */
package com.quavalor.ui.picker.city;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPickerActivity_MembersInjector implements MembersInjector<CityPickerActivity> {
  /**
   * One provider per injected field, kept for the life of this injector and read again on every
   * injectMembers call.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CityPickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CityPickerListAdapter> adapterProvider;

  public CityPickerActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CityPickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CityPickerListAdapter> adapterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as calling the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<CityPickerActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CityPickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CityPickerListAdapter> adapterProvider) {
    return new CityPickerActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CityPickerActivity instance) {
    // Fields are set from the outermost base class down to this class.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    // The adapter field is package-private, which lets this same-package static setter assign it
    // directly.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static, mirroring the static setters this class calls on the base injectors, so the
   * adapter can be set without an injector instance.
   */
  public static void injectAdapter(CityPickerActivity instance, CityPickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
