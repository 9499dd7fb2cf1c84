/*
 * Builds the VocSurveyService binding for Dagger by calling
 * VocModule.Companion.provideVocSurveyService with an MslApiConfiguration taken from the injected
 * provider. get() reads the provider on each call and passes the value to the static helper, which
 * rejects a null result.
 */
package com.quavalor.voc;

import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.voc.nativesurvey.VocSurveyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata marks the binding as scoped, so any caching of one service happens
 * outside this class; get() itself calls the module method every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VocModule_Companion_ProvideVocSurveyServiceFactory implements Factory<VocSurveyService> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public VocModule_Companion_ProvideVocSurveyServiceFactory(
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public VocSurveyService get() {
    return provideVocSurveyService(mslApiConfigurationProvider.get());
  }

  public static VocModule_Companion_ProvideVocSurveyServiceFactory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new VocModule_Companion_ProvideVocSurveyServiceFactory(mslApiConfigurationProvider);
  }

  public static VocSurveyService provideVocSurveyService(MslApiConfiguration mslApiConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null service reaches an injection site.
    return Preconditions.checkNotNullFromProvides(VocModule.Companion.provideVocSurveyService(mslApiConfiguration));
  }
}
