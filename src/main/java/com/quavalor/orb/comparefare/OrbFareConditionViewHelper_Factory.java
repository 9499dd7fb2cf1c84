/*
 * Supplies OrbFareConditionViewHelper objects, which need no dependencies, so the factory holds no
 * providers and one shared factory instance serves all callers.
 */
package com.quavalor.orb.comparefare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFareConditionViewHelper_Factory implements Factory<OrbFareConditionViewHelper> {
  @Override
  public OrbFareConditionViewHelper get() {
    return newInstance();
  }

  public static OrbFareConditionViewHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrbFareConditionViewHelper newInstance() {
    return new OrbFareConditionViewHelper();
  }

  /**
   * The holder class delays creating the shared factory until create is first called. JVM class
   * initialization guarantees that this creation happens only once.
   */
  private static final class InstanceHolder {
    private static final OrbFareConditionViewHelper_Factory INSTANCE = new OrbFareConditionViewHelper_Factory();
  }
}
