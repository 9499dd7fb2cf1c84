/*
 * Supplies the CustomFlightNotificationStore binding by delegating to an instance method of
 * CustomFlightNotificationStoreModule. get fetches SharedPreferences from its provider and hands
 * it, with the module, to the static helper. The helper calls the module method and rejects a null
 * result. Nothing is cached, so each get reaches the module method again.
 */
package com.quavalor.customflightnotification.datastore;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CustomFlightNotificationStoreModule_BindsCustomFlightNotificationStoreFactory implements Factory<CustomFlightNotificationStore> {
  /**
   * Held because the provision method is called on this instance rather than statically.
   */
  private final CustomFlightNotificationStoreModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CustomFlightNotificationStoreModule_BindsCustomFlightNotificationStoreFactory(
      CustomFlightNotificationStoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CustomFlightNotificationStore get() {
    // The preferences come from the provider on every call, so each store returned may be built
    // from a freshly provided object.
    return bindsCustomFlightNotificationStore(module, sharedPreferencesProvider.get());
  }

  public static CustomFlightNotificationStore bindsCustomFlightNotificationStore(
      CustomFlightNotificationStoreModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.bindsCustomFlightNotificationStore(sharedPreferences));
  }

  public static CustomFlightNotificationStoreModule_BindsCustomFlightNotificationStoreFactory create(
      CustomFlightNotificationStoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CustomFlightNotificationStoreModule_BindsCustomFlightNotificationStoreFactory(module, sharedPreferencesProvider);
  }
}
