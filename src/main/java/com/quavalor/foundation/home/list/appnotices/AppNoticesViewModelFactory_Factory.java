/*
 * Supplies AppNoticesViewModelFactory objects, which need no dependencies, so get() and
 * newInstance() both just call the no-argument constructor.
 */
package com.quavalor.foundation.home.list.appnotices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppNoticesViewModelFactory_Factory
    implements Factory<AppNoticesViewModelFactory> {
  @Override
  public AppNoticesViewModelFactory get() {
    return newInstance();
  }

  public static AppNoticesViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppNoticesViewModelFactory newInstance() {
    return new AppNoticesViewModelFactory();
  }

  /**
   * This holder class is loaded on the first create() call, so the one stateless factory is built
   * lazily and then shared by every caller.
   */
  private static final class InstanceHolder {
    private static final AppNoticesViewModelFactory_Factory INSTANCE = new AppNoticesViewModelFactory_Factory();
  }
}
