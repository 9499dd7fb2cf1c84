/*
 * Fills the injectable fields of StatePickerActivity from Dagger providers: the base-activity
 * fields, the base picker's presenter and keyboard manager, and this screen's adapter. Each
 * injectMembers call asks every provider for a value, so whether the activity gets a new or a
 * shared object depends on how each provider is bound.
 */
package com.quavalor.picker.state;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.picker.BasePickerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StatePickerActivity_MembersInjector implements MembersInjector<StatePickerActivity> {
  /**
   * The five providers are fixed at construction, and create only forwards them to the
   * constructor.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<StatePickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<StatePickerListAdapter> adapterProvider;

  public StatePickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<StatePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<StatePickerListAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StatePickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<StatePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<StatePickerListAdapter> adapterProvider) {
    return new StatePickerActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StatePickerActivity instance) {
    // Superclass fields are filled first, base activity then base picker, and the subclass's
    // adapter last. Each step delegates to the injector of the class that declares the field.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation records which field this method writes. The write is a direct assignment, which
   * works because adapter is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.quavalor.picker.state.StatePickerActivity.adapter")
  public static void injectAdapter(StatePickerActivity instance, StatePickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
