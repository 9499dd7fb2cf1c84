/*
 * Fills the @Inject fields of an AirportPickerActivity from five providers, two for fields of
 * BaseActivity and three for fields declared on the activity itself. injectMembers asks each
 * provider for a value on every call and assigns the base-class fields first, then presenter,
 * keyboard manager and dialog factory. The static inject methods each write a single field
 * directly, so they can be used by anything that already holds the values.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirportPickerActivity_MembersInjector implements MembersInjector<AirportPickerActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches its instances anew,
   * subject to whatever scoping the providers apply.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<AirportPickerContract.Presenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public AirportPickerActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AirportPickerContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<AirportPickerActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AirportPickerContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new AirportPickerActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, keyboardManagerProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(AirportPickerActivity instance) {
    // Base-class fields go first, through BaseActivity_MembersInjector, before the subclass's own
    // fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance,appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance,activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Writes the field directly; the activity declares presenter with no access modifier, which is
   * what lets this class in the same package assign it.
   */
  public static void injectPresenter(AirportPickerActivity instance,
      AirportPickerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardManager(AirportPickerActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectDialogFactory(AirportPickerActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
