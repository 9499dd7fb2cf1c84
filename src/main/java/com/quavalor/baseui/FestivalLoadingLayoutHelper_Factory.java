/*
 * Dagger factory for FestivalLoadingLayoutHelper: create() returns one shared factory, and get()
 * or newInstance() builds a fresh helper on every call.
 */
package com.quavalor.baseui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FestivalLoadingLayoutHelper_Factory implements Factory<FestivalLoadingLayoutHelper> {
  @Override
  public FestivalLoadingLayoutHelper get() {
    return newInstance();
  }

  public static FestivalLoadingLayoutHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FestivalLoadingLayoutHelper newInstance() {
    return new FestivalLoadingLayoutHelper();
  }

  /**
   * JVM class initialization builds the shared factory lazily, once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FestivalLoadingLayoutHelper_Factory INSTANCE = new FestivalLoadingLayoutHelper_Factory();
  }
}
