/*
 * Produces PromotionsPresenter objects from four providers: a KrisFlyer dashboard deep link, a log
 * provider, web configuration and a settings preference. The providers are only stored when the
 * factory is built, and each get() resolves them in constructor order. newInstance then forwards
 * the four values to the presenter constructor. create and newInstance let callers build either
 * the factory or a presenter without calling the constructor of this class.
 */
package com.quavalor.moremenu.promotions;

import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.network.configurations.WebConfiguration;
import com.quavalor.krisflyer.deeplink.KrisFlyerDashboardDeepLink;
import com.quavalor.support.preferences.SettingsPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PromotionsPresenter_Factory implements Factory<PromotionsPresenter> {
  private final Provider<KrisFlyerDashboardDeepLink> krisFlyerDashboardDeepLinkProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<WebConfiguration> webConfigurationProvider;

  /**
   * This is SettingsPreference, a different type from the SettingsPreferencesStore that the help
   * feedback presenter takes.
   */
  private final Provider<SettingsPreference> settingsPreferenceProvider;

  public PromotionsPresenter_Factory(
      Provider<KrisFlyerDashboardDeepLink> krisFlyerDashboardDeepLinkProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<SettingsPreference> settingsPreferenceProvider) {
    this.krisFlyerDashboardDeepLinkProvider = krisFlyerDashboardDeepLinkProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.webConfigurationProvider = webConfigurationProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public PromotionsPresenter get() {
    // A throwing provider ends the call before the later providers are asked and before any
    // presenter exists.
    return newInstance(
        krisFlyerDashboardDeepLinkProvider.get(),
        firebaseLogProvider.get(),
        webConfigurationProvider.get(),
        settingsPreferenceProvider.get());
  }

  public static PromotionsPresenter_Factory create(
      Provider<KrisFlyerDashboardDeepLink> krisFlyerDashboardDeepLinkProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<SettingsPreference> settingsPreferenceProvider) {
    return new PromotionsPresenter_Factory(krisFlyerDashboardDeepLinkProvider, firebaseLogProvider, webConfigurationProvider, settingsPreferenceProvider);
  }

  /**
   * The deep link comes first here, unlike the other presenter factories, whose first argument is
   * the profile cache; the order matters because values are passed by position.
   */
  public static PromotionsPresenter newInstance(
      KrisFlyerDashboardDeepLink krisFlyerDashboardDeepLink, FirebaseLogProvider firebaseLogProvider,
      WebConfiguration webConfiguration, SettingsPreference settingsPreference) {
    return new PromotionsPresenter(krisFlyerDashboardDeepLink, firebaseLogProvider, webConfiguration, settingsPreference);
  }
}
