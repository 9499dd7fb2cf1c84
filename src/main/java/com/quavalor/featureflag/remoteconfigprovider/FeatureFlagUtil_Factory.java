/*
 * Dagger factory for FeatureFlagUtil, which needs no dependencies, so one shared factory serves
 * all callers while each get() still constructs a new FeatureFlagUtil.
 */
package com.quavalor.featureflag.remoteconfigprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagUtil_Factory implements Factory<FeatureFlagUtil> {
  @Override
  public FeatureFlagUtil get() {
    return newInstance();
  }

  public static FeatureFlagUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagUtil newInstance() {
    return new FeatureFlagUtil();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE on first access from create(), once and thread-safe.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagUtil_Factory INSTANCE = new FeatureFlagUtil_Factory();
  }
}
