/*
 * Supplies GlobalNoticesPagerViewModelFactory objects by calling their no-argument constructor,
 * with get() forwarding to newInstance() so each call builds a new object.
 */
package com.quavalor.foundation.home.list.globalnotices.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalNoticesPagerViewModelFactory_Factory
    implements Factory<GlobalNoticesPagerViewModelFactory> {
  @Override
  public GlobalNoticesPagerViewModelFactory get() {
    return newInstance();
  }

  /**
   * Hands back the single factory from InstanceHolder instead of allocating a new one; the holder
   * class is first loaded here, and loading it builds that instance exactly once.
   */
  public static GlobalNoticesPagerViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalNoticesPagerViewModelFactory newInstance() {
    return new GlobalNoticesPagerViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final GlobalNoticesPagerViewModelFactory_Factory INSTANCE = new GlobalNoticesPagerViewModelFactory_Factory();
  }
}
