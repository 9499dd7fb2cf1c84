/*
 * Dagger members injector that fills OdPickerActivity's injected fields from six providers.
 * injectMembers first sets the two fields declared by BaseActivity through
 * BaseActivity_MembersInjector, then sets this activity's presenter, keyboard manager, adapter and
 * dialog factory, taking a new value from each provider on every call. Each static inject method
 * sets one field directly, so a field can be injected on its own. create is a static equivalent of
 * the constructor.
 */
package com.quavalor.odpicker;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.odpicker.helpers.KeyboardManager;
import com.quavalor.odpicker.list.OdPickerListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdPickerActivity_MembersInjector implements MembersInjector<OdPickerActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<OdPickerContract.Presenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<OdPickerListAdapter> adapterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public OdPickerActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<OdPickerContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<OdPickerListAdapter> adapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<OdPickerActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<OdPickerContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<OdPickerListAdapter> adapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new OdPickerActivity_MembersInjector(appFeatureFlagProvider,
        activityStateHandlerProvider,
        presenterProvider,
        keyboardManagerProvider,
        adapterProvider,
        dialogFactoryProvider);
  }

  @Override
  public void injectMembers(OdPickerActivity instance) {
    // Superclass fields are set before the subclass's own fields. OdPickerActivity triggers this
    // through AndroidInjection.inject in onCreate, before it uses any of these fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectPresenter(OdPickerActivity instance,
      OdPickerContract.Presenter presenter) {
    // This writes the field directly, so the field must stay non-private and this class must stay
    // in OdPickerActivity's package.
    instance.presenter = presenter;
  }

  public static void injectKeyboardManager(OdPickerActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectAdapter(OdPickerActivity instance, OdPickerListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialogFactory(OdPickerActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
