/*
 * Provides a VocSurveyStore to Dagger by handing the VocSurveySharedPrefs from the injected
 * provider to VocModule.Companion.providesVocSurveyStore. No scope or qualifier is recorded, so
 * each get() asks the provider for preferences and asks the module for a store.
 */
package com.quavalor.voc;

import com.quavalor.voc.nativesurvey.VocSurveySharedPrefs;
import com.quavalor.voc.nativesurvey.VocSurveyStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VocModule_Companion_ProvidesVocSurveyStoreFactory implements Factory<VocSurveyStore> {
  private final Provider<VocSurveySharedPrefs> sharedPrefsProvider;

  public VocModule_Companion_ProvidesVocSurveyStoreFactory(
      Provider<VocSurveySharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public VocSurveyStore get() {
    return providesVocSurveyStore(sharedPrefsProvider.get());
  }

  public static VocModule_Companion_ProvidesVocSurveyStoreFactory create(
      Provider<VocSurveySharedPrefs> sharedPrefsProvider) {
    return new VocModule_Companion_ProvidesVocSurveyStoreFactory(sharedPrefsProvider);
  }

  public static VocSurveyStore providesVocSurveyStore(VocSurveySharedPrefs sharedPrefs) {
    // A null store from the module fails here with a NullPointerException rather than at the first
    // use of the store.
    return Preconditions.checkNotNullFromProvides(VocModule.Companion.providesVocSurveyStore(sharedPrefs));
  }
}
