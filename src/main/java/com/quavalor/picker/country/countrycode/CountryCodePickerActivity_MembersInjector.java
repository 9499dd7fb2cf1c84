/*
 * Dagger-generated injector that fills the country code picker activity's injected fields from
 * five providers. injectMembers first fills the fields declared by the base activities through
 * their own injectors, then sets this activity's adapter. A new instance is fetched from each
 * provider on every injection, so scoping decides whether instances are shared.
 */
package com.quavalor.picker.country.countrycode;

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
public final class CountryCodePickerActivity_MembersInjector implements MembersInjector<CountryCodePickerActivity> {
  // Each provider is stored unresolved; get is only called inside injectMembers, not at
  // construction.
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<CountryCodePickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CountryCodePickerListAdapter> adapterProvider;

  public CountryCodePickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<CountryCodePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryCodePickerListAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  // Static entry point used by the generated component; it simply forwards the same five providers
  // to the constructor.
  public static MembersInjector<CountryCodePickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<CountryCodePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryCodePickerListAdapter> adapterProvider) {
    return new CountryCodePickerActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CountryCodePickerActivity instance) {
    // Base activity fields are set first, so members from the parent classes are in place before
    // the subclass's own adapter field.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // The presenter and keyboard manager belong to the picker base activity, so that class's
    // injector writes them.
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    // The adapter must be set here before provideAdapter or showPickerList run, since both read
    // the field directly.
    injectAdapter(instance, adapterProvider.get());
  }

  // Writes the package-visible field directly, which is why the adapter field in the activity
  // cannot be private.
  @InjectedFieldSignature("com.quavalor.picker.country.countrycode.CountryCodePickerActivity.adapter")
  public static void injectAdapter(CountryCodePickerActivity instance,
      CountryCodePickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
