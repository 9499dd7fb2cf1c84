/*
 * Fills the two injected fields of a SmartPopupWindow for Dagger. The injector keeps one provider
 * per dependency, and injectMembers takes a value from each provider at the moment of the call and
 * writes it into the instance, the collections service first and then the app configuration. The
 * static inject methods each store one field on their own, for a component that already holds the
 * value. create builds the injector from the two providers.
 */
package com.evsanor.pressreader.android.reading.nativeflow;

import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the injected fields of SmartPopupWindow.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartPopupWindow_MembersInjector implements MembersInjector<SmartPopupWindow> {
  private final Provider<CollectionsDataService> mCollectionsServiceProvider;

  private final Provider<AppConfiguration> mAppConfigurationProvider;

  public SmartPopupWindow_MembersInjector(Provider<CollectionsDataService> mCollectionsServiceProvider,
      Provider<AppConfiguration> mAppConfigurationProvider) {
    this.mCollectionsServiceProvider = mCollectionsServiceProvider;
    this.mAppConfigurationProvider = mAppConfigurationProvider;
  }

  public static MembersInjector<SmartPopupWindow> create(Provider<CollectionsDataService> mCollectionsServiceProvider,
      Provider<AppConfiguration> mAppConfigurationProvider) {
    return new SmartPopupWindow_MembersInjector(mCollectionsServiceProvider, mAppConfigurationProvider);
  }

  @Override
  public void injectMembers(SmartPopupWindow instance) {
    // get() is called on every injection, so one injector can fill many windows; whether they
    // share one service or configuration depends on how the provider is bound, not on this class.
    injectMCollectionsService(instance, mCollectionsServiceProvider.get());
    injectMAppConfiguration(instance, mAppConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.SmartPopupWindow.mCollectionsService")
  public static void injectMCollectionsService(SmartPopupWindow instance, CollectionsDataService mCollectionsService) {
    // A plain field assignment with no null check, so the target field cannot be private to
    // SmartPopupWindow, and a null from the provider is stored as it is.
    instance.mCollectionsService = mCollectionsService;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.SmartPopupWindow.mAppConfiguration")
  public static void injectMAppConfiguration(SmartPopupWindow instance, AppConfiguration mAppConfiguration) {
    instance.mAppConfiguration = mAppConfiguration;
  }
}
