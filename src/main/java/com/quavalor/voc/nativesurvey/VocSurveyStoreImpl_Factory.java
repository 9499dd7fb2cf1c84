/*
 * Builds VocSurveyStoreImpl for dependency injection on top of VocSurveySharedPrefs. get resolves
 * the held provider, which may itself build the preferences wrapper, and passes the result to
 * newInstance, which calls the constructor. create only wraps the provider.
 */
package com.quavalor.voc.nativesurvey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VocSurveyStoreImpl_Factory implements Factory<VocSurveyStoreImpl> {
  private final Provider<VocSurveySharedPrefs> sharedPrefsProvider;

  public VocSurveyStoreImpl_Factory(Provider<VocSurveySharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public VocSurveyStoreImpl get() {
    // A new store is built on every call; any sharing depends on how this factory is bound.
    return newInstance(sharedPrefsProvider.get());
  }

  public static VocSurveyStoreImpl_Factory create(
      Provider<VocSurveySharedPrefs> sharedPrefsProvider) {
    return new VocSurveyStoreImpl_Factory(sharedPrefsProvider);
  }

  public static VocSurveyStoreImpl newInstance(VocSurveySharedPrefs sharedPrefs) {
    return new VocSurveyStoreImpl(sharedPrefs);
  }
}
