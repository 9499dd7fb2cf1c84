/*
 * Builds VocSurveyHelper instances for dependency injection from two dependencies, build
 * information and a UID store. get resolves both held providers on each call and passes the
 * results to newInstance, which calls the constructor. create wraps the providers without
 * resolving them, so no dependency is obtained until get runs.
 */
package com.quavalor.voc.nativesurvey;

import com.quavalor.common.BuildInfoProvider;
import com.quavalor.support.uid.UidStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VocSurveyHelper_Factory implements Factory<VocSurveyHelper> {
  private final Provider<BuildInfoProvider> buildInfoProvider;

  private final Provider<UidStore> uidStoreProvider;

  public VocSurveyHelper_Factory(Provider<BuildInfoProvider> buildInfoProvider,
      Provider<UidStore> uidStoreProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.uidStoreProvider = uidStoreProvider;
  }

  @Override
  public VocSurveyHelper get() {
    // Providers are resolved in constructor argument order, build info first, then the UID store;
    // no instance is cached here.
    return newInstance(buildInfoProvider.get(), uidStoreProvider.get());
  }

  public static VocSurveyHelper_Factory create(Provider<BuildInfoProvider> buildInfoProvider,
      Provider<UidStore> uidStoreProvider) {
    return new VocSurveyHelper_Factory(buildInfoProvider, uidStoreProvider);
  }

  public static VocSurveyHelper newInstance(BuildInfoProvider buildInfoProvider,
      UidStore uidStore) {
    return new VocSurveyHelper(buildInfoProvider, uidStore);
  }
}
