/*
 * Dagger members injector that fills the injected fields of CountryPickerActivity. It first sets
 * the fields declared on BaseActivity and BasePickerActivity through those classes' own static
 * helpers, then the adapter field declared here.
 */
package com.quavalor.picker.country;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryPickerActivity_MembersInjector implements MembersInjector<CountryPickerActivity> {
  // Each provider is resolved on every injectMembers call, not at construction, so the instances
  // depend on each binding's scope.
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<CountryPickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CountryPickerListAdapter> adapterProvider;

  public CountryPickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<CountryPickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryPickerListAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  // Builds the same injector as the constructor, taking the five providers in the same order.
  public static MembersInjector<CountryPickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<CountryPickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryPickerListAdapter> adapterProvider) {
    return new CountryPickerActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CountryPickerActivity instance) {
    // Superclass fields are set first, walking down the class chain, before the subclass field.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // The presenter provider is typed as CountryPickerPresenter, which matches the activity's
    // generic parameter on BasePickerActivity.
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // The annotation records the full name of the target field. The field is package-private, so
  // this helper has to sit in the same package to assign it.
  @InjectedFieldSignature("com.quavalor.picker.country.CountryPickerActivity.adapter")
  public static void injectAdapter(CountryPickerActivity instance,
      CountryPickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
