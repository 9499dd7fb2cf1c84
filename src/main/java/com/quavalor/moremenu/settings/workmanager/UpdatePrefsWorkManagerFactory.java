/*
 * Builds UpdatePrefsWorkManager instances from providers of an application Context,
 * WorkerParameters and a SettingsPreferenceProvider. get and createInstance both go through the
 * static provideInstance, which asks each provider for a value on every call, so each get
 * constructs a new worker. create is a static shortcut for the constructor.
 */
package com.quavalor.moremenu.settings.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePrefsWorkManagerFactory implements Factory<UpdatePrefsWorkManager> {
  // Providers are held rather than values, so nothing is resolved until get runs.
  private final Provider<Context> appContextProvider;

  private final Provider<WorkerParameters> workerParametersProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  @Override
  public UpdatePrefsWorkManager get() {
    return createInstance();
  }

  public UpdatePrefsWorkManagerFactory(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    this.appContextProvider = appContextProvider;
    this.workerParametersProvider = workerParametersProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  public UpdatePrefsWorkManager createInstance() {
    return provideInstance(appContextProvider, workerParametersProvider, settingsPreferenceProvider);
  }

  // The static form lets callers build a worker without a factory instance.
  public static UpdatePrefsWorkManager provideInstance(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    // Each provider's get is called once per worker, in argument order: context, parameters, then
    // settings preferences.
    return new UpdatePrefsWorkManager(appContextProvider.get(), workerParametersProvider.get(), settingsPreferenceProvider.get());
  }

  public static UpdatePrefsWorkManagerFactory create(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return new UpdatePrefsWorkManagerFactory(appContextProvider, workerParametersProvider, settingsPreferenceProvider);
  }
}
