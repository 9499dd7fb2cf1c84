/*
 * Gives Dagger ExploreTheCityPresenter instances through one shared factory with no dependencies.
 * Each get call builds a new presenter.
 */
package com.quavalor.destinationcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTheCityPresenter_Factory implements Factory<ExploreTheCityPresenter> {
  @Override
  public ExploreTheCityPresenter get() {
    return newInstance();
  }

  public static ExploreTheCityPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreTheCityPresenter newInstance() {
    return new ExploreTheCityPresenter();
  }

  /**
   * This holder is loaded on the first create call, which creates the single shared factory
   * lazily.
   */
  private static final class InstanceHolder {
    private static final ExploreTheCityPresenter_Factory INSTANCE = new ExploreTheCityPresenter_Factory();
  }
}
