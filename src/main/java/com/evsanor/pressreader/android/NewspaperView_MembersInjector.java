/*
 * Dagger's field injector for NewspaperView. create wraps two providers without calling them. Each
 * injectMembers call asks both providers for a value, configuration first, then the repository,
 * and hands each value to a static setter that assigns the view's field directly.
 */
package com.evsanor.pressreader.android;

import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.radio.net.RadioRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the injected fields of NewspaperView: the app's configuration and the radio's repository.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperView_MembersInjector implements MembersInjector<NewspaperView> {
  private final Provider<AppConfiguration> mAppConfigurationProvider;

  private final Provider<RadioRepository> mRadioRepositoryProvider;

  public NewspaperView_MembersInjector(Provider<AppConfiguration> mAppConfigurationProvider,
      Provider<RadioRepository> mRadioRepositoryProvider) {
    this.mAppConfigurationProvider = mAppConfigurationProvider;
    this.mRadioRepositoryProvider = mRadioRepositoryProvider;
  }

  public static MembersInjector<NewspaperView> create(
      Provider<AppConfiguration> mAppConfigurationProvider,
      Provider<RadioRepository> mRadioRepositoryProvider) {
    return new NewspaperView_MembersInjector(mAppConfigurationProvider, mRadioRepositoryProvider);
  }

  // The providers are asked on every call, so whether two views share one instance depends on how
  // each provider is scoped.
  @Override
  public void injectMembers(NewspaperView instance) {
    injectMAppConfiguration(instance, mAppConfigurationProvider.get());
    injectMRadioRepository(instance, mRadioRepositoryProvider.get());
  }

  // This setter is static so that generated code can set this one field without an injector. It
  // assigns the field directly, so the field must stay visible to this package.
  @InjectedFieldSignature("com.evsanor.pressreader.android.NewspaperView.mAppConfiguration")
  public static void injectMAppConfiguration(NewspaperView instance,
      AppConfiguration mAppConfiguration) {
    instance.mAppConfiguration = mAppConfiguration;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.NewspaperView.mRadioRepository")
  public static void injectMRadioRepository(NewspaperView instance,
      RadioRepository mRadioRepository) {
    instance.mRadioRepository = mRadioRepository;
  }
}
