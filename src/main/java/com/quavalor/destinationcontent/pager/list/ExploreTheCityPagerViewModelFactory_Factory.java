/*
 * Supplies ExploreTheCityPagerViewModelFactory objects, which take no dependencies, so one factory
 * object serves every caller.
 */
package com.quavalor.destinationcontent.pager.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreTheCityPagerViewModelFactory_Factory implements Factory<ExploreTheCityPagerViewModelFactory> {
  @Override
  public ExploreTheCityPagerViewModelFactory get() {
    return newInstance();
  }

  // Returns the shared factory, not a new one; the nested holder class is loaded only on first
  // access, so the instance is created lazily and once, while get() still builds a new view-model
  // factory per call.
  public static ExploreTheCityPagerViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreTheCityPagerViewModelFactory newInstance() {
    return new ExploreTheCityPagerViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final ExploreTheCityPagerViewModelFactory_Factory INSTANCE = new ExploreTheCityPagerViewModelFactory_Factory();
  }
}
