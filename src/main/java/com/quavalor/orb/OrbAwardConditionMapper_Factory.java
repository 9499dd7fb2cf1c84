/*
 * Supplies OrbAwardConditionMapper, which takes no constructor arguments, through one shared
 * factory object, while every get() call constructs a separate mapper.
 */
package com.quavalor.orb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbAwardConditionMapper_Factory implements Factory<OrbAwardConditionMapper> {
  @Override
  public OrbAwardConditionMapper get() {
    return newInstance();
  }

  public static OrbAwardConditionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrbAwardConditionMapper newInstance() {
    return new OrbAwardConditionMapper();
  }

  /**
   * Lazy-holder idiom: INSTANCE is created when create() first touches this class, once per class
   * loader.
   */
  private static final class InstanceHolder {
    private static final OrbAwardConditionMapper_Factory INSTANCE = new OrbAwardConditionMapper_Factory();
  }
}
