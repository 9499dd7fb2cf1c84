/*
 * Dagger factory that builds a DatabaseHelper from the four providers given at creation. get()
 * pulls a value from each provider in constructor order and passes them to newInstance, which is
 * also the direct way to build one without providers. The factory holds no instance, so each get()
 * constructs a new helper.
 */
package com.evsanor.pressreader.android.core;

import android.content.Context;

import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.GeneralInfo;
import com.evsanor.pressreader.android.core.configuration.UserSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here as metadata only; this class itself never caches the helper
 * it builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GeneralInfo> generalInfoProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public DatabaseHelper_Factory(Provider<Context> contextProvider,
      Provider<UserSettings> userSettingsProvider, Provider<GeneralInfo> generalInfoProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.generalInfoProvider = generalInfoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Each call resolves all four providers again, so any work a provider does is repeated for
    // every instance.
    return newInstance(contextProvider.get(), userSettingsProvider.get(), generalInfoProvider.get(), appConfigurationProvider.get());
  }

  public static DatabaseHelper_Factory create(Provider<Context> contextProvider,
      Provider<UserSettings> userSettingsProvider, Provider<GeneralInfo> generalInfoProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new DatabaseHelper_Factory(contextProvider, userSettingsProvider, generalInfoProvider, appConfigurationProvider);
  }

  public static DatabaseHelper newInstance(Context context, UserSettings userSettings,
      GeneralInfo generalInfo, AppConfiguration appConfiguration) {
    return new DatabaseHelper(context, userSettings, generalInfo, appConfiguration);
  }
}
