/*
 * Supplies a MilesHelper built by KrisFlyerDashboardModule.provideMilesHelper from a DateFormatter
 * and a SettingsPreferenceProvider. get passes its two stored providers to provideInstance, which
 * resolves the date formatter first and then the preferences. proxyProvideMilesHelper calls the
 * module and turns a null result into NullPointerException.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.krisflyerdashboard.pageview.account.tier.MilesHelper;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSummaryFactory implements Factory<MilesHelper> {
  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  @Override
  public MilesHelper get() {
    return provideInstance(dateFormatterProvider, settingsPreferenceProvider);
  }

  public static MilesHelper provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return proxyProvideMilesHelper(dateFormatterProvider.get(), settingsPreferenceProvider.get());
  }

  /**
   * Takes values that are already resolved, so a MilesHelper can be built without any providers.
   */
  public static MilesHelper proxyProvideMilesHelper(
      DateFormatter dateFormatter, SettingsPreferenceProvider settingsPreferenceProvider) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideMilesHelper(dateFormatter, settingsPreferenceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
