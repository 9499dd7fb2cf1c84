/*
 * Builds VocSurveyProvider instances for dependency injection from six dependencies: the survey
 * store, the survey service, the survey helper, a date provider, the API helper and a UID store.
 * get resolves each held provider once per call and passes the results to newInstance, which calls
 * the constructor. The helper and API helper dependencies are themselves built by sibling
 * factories, so a single get can trigger their construction as well. create only wraps providers;
 * nothing is resolved until get runs.
 */
package com.quavalor.voc.nativesurvey;

import com.quavalor.basesupport.DateProvider;
import com.quavalor.support.uid.UidStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VocSurveyProvider_Factory implements Factory<VocSurveyProvider> {
  /**
   * Each field is kept as a Provider rather than a value, so every get call asks for a fresh
   * dependency instead of reusing one captured at construction.
   */
  private final Provider<VocSurveyStore> storeProvider;

  private final Provider<VocSurveyService> vocSurveyServiceProvider;

  private final Provider<VocSurveyHelper> vocSurveyHelperProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<VocApiHelper> vocApiHelperProvider;

  private final Provider<UidStore> uidStoreProvider;

  public VocSurveyProvider_Factory(Provider<VocSurveyStore> storeProvider,
      Provider<VocSurveyService> vocSurveyServiceProvider,
      Provider<VocSurveyHelper> vocSurveyHelperProvider, Provider<DateProvider> dateProvider,
      Provider<VocApiHelper> vocApiHelperProvider, Provider<UidStore> uidStoreProvider) {
    this.storeProvider = storeProvider;
    this.vocSurveyServiceProvider = vocSurveyServiceProvider;
    this.vocSurveyHelperProvider = vocSurveyHelperProvider;
    this.dateProvider = dateProvider;
    this.vocApiHelperProvider = vocApiHelperProvider;
    this.uidStoreProvider = uidStoreProvider;
  }

  @Override
  public VocSurveyProvider get() {
    // Arguments are resolved left to right in constructor order; if any provider throws, the later
    // ones are not called and no VocSurveyProvider is created.
    return newInstance(storeProvider.get(), vocSurveyServiceProvider.get(), vocSurveyHelperProvider.get(), dateProvider.get(), vocApiHelperProvider.get(), uidStoreProvider.get());
  }

  public static VocSurveyProvider_Factory create(Provider<VocSurveyStore> storeProvider,
      Provider<VocSurveyService> vocSurveyServiceProvider,
      Provider<VocSurveyHelper> vocSurveyHelperProvider, Provider<DateProvider> dateProvider,
      Provider<VocApiHelper> vocApiHelperProvider, Provider<UidStore> uidStoreProvider) {
    return new VocSurveyProvider_Factory(storeProvider, vocSurveyServiceProvider, vocSurveyHelperProvider, dateProvider, vocApiHelperProvider, uidStoreProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build the object without any providers;
   * argument order must match the constructor exactly.
   */
  public static VocSurveyProvider newInstance(VocSurveyStore store,
      VocSurveyService vocSurveyService, VocSurveyHelper vocSurveyHelper, DateProvider dateProvider,
      VocApiHelper vocApiHelper, UidStore uidStore) {
    return new VocSurveyProvider(store, vocSurveyService, vocSurveyHelper, dateProvider, vocApiHelper, uidStore);
  }
}
