/*
 * Fills the four injected fields of an ArticleToolsBlock from Dagger providers. The constructor,
 * or the static create factory, stores one Provider per field. injectMembers then asks each
 * provider for a value and passes it to the matching static setter, in a fixed order: collections
 * service, configuration, user settings, service manager. Each static setter writes one
 * package-visible field directly, so it can also be called alone to set just that field.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService;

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
public final class ArticleToolsBlock_MembersInjector implements MembersInjector<ArticleToolsBlock> {
  // Supplies ArticleToolsBlock.collectionsService. get() is called on it once per injectMembers
  // call, so whether a shared instance comes back depends on how the provider is bound.
  private final Provider<CollectionsDataService> collectionsServiceProvider;

  private final Provider<AppConfiguration> configProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public ArticleToolsBlock_MembersInjector(
      Provider<CollectionsDataService> collectionsServiceProvider,
      Provider<AppConfiguration> configProvider, Provider<UserSettings> userSettingsProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.collectionsServiceProvider = collectionsServiceProvider;
    this.configProvider = configProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  // Has the same effect as the constructor and keeps no state of its own, so each call returns a
  // new injector.
  public static MembersInjector<ArticleToolsBlock> create(
      Provider<CollectionsDataService> collectionsServiceProvider,
      Provider<AppConfiguration> configProvider, Provider<UserSettings> userSettingsProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new ArticleToolsBlock_MembersInjector(collectionsServiceProvider, configProvider, userSettingsProvider, serviceManagerProvider);
  }

  // Every provider's get() runs on each call, so injecting the same block twice overwrites all
  // four fields with whatever the providers return then. A provider that throws leaves the fields
  // after it unset.
  @Override
  public void injectMembers(ArticleToolsBlock instance) {
    injectCollectionsService(instance, collectionsServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  // The annotation names the fully qualified target field. The assignment has no null check, so a
  // null from the provider is stored as is.
  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock.collectionsService")
  public static void injectCollectionsService(ArticleToolsBlock instance,
      CollectionsDataService collectionsService) {
    instance.collectionsService = collectionsService;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock.config")
  public static void injectConfig(ArticleToolsBlock instance, AppConfiguration config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock.userSettings")
  public static void injectUserSettings(ArticleToolsBlock instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock.serviceManager")
  public static void injectServiceManager(ArticleToolsBlock instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }
}
