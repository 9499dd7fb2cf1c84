/*
 * Sets the settingsPreferencesStore field of a PriceEditTextWidget from a Provider. The
 * constructor or create keeps the provider. injectMembers then asks it for a value on each call
 * and passes that value to the static injectSettingsPreferencesStore, which writes the field.
 */
package com.quavalor.baseui.widgets;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceEditTextWidget_MembersInjector implements MembersInjector<PriceEditTextWidget> {
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public PriceEditTextWidget_MembersInjector(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  public static MembersInjector<PriceEditTextWidget> create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new PriceEditTextWidget_MembersInjector(settingsPreferencesStoreProvider);
  }

  @Override
  public void injectMembers(PriceEditTextWidget instance) {
    // get is called on every injection, so whether widgets share one store depends on how the
    // provider is bound.
    injectSettingsPreferencesStore(instance, settingsPreferencesStoreProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.baseui.widgets.PriceEditTextWidget.settingsPreferencesStore")
  public static void injectSettingsPreferencesStore(PriceEditTextWidget instance,
      SettingsPreferencesStore settingsPreferencesStore) {
    // The field is written directly, so it must be visible from this package.
    instance.settingsPreferencesStore = settingsPreferencesStore;
  }
}
