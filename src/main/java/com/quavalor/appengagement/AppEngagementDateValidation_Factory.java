/*
 * Builds AppEngagementDateValidation from a DateProvider and an AppEngagementDateStore, each taken
 * from its own Provider when get runs. Both dependencies are resolved on every call and nothing is
 * retained, so each get returns a new validation object.
 */
package com.quavalor.appengagement;

import com.quavalor.basesupport.DateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppEngagementDateValidation_Factory implements Factory<AppEngagementDateValidation> {
  private final Provider<DateProvider> dateProvider;

  private final Provider<AppEngagementDateStore> appEngagementDateStoreProvider;

  public AppEngagementDateValidation_Factory(Provider<DateProvider> dateProvider,
      Provider<AppEngagementDateStore> appEngagementDateStoreProvider) {
    this.dateProvider = dateProvider;
    this.appEngagementDateStoreProvider = appEngagementDateStoreProvider;
  }

  @Override
  public AppEngagementDateValidation get() {
    // Arguments go in constructor order, DateProvider first and the store second; both Providers
    // are queried, left to right, before the object is constructed.
    return newInstance(dateProvider.get(), appEngagementDateStoreProvider.get());
  }

  public static AppEngagementDateValidation_Factory create(Provider<DateProvider> dateProvider,
      Provider<AppEngagementDateStore> appEngagementDateStoreProvider) {
    return new AppEngagementDateValidation_Factory(dateProvider, appEngagementDateStoreProvider);
  }

  public static AppEngagementDateValidation newInstance(DateProvider dateProvider,
      AppEngagementDateStore appEngagementDateStore) {
    return new AppEngagementDateValidation(dateProvider, appEngagementDateStore);
  }
}
