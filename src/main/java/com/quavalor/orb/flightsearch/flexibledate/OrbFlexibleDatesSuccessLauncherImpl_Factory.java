/*
 * Supplies flexible-dates success launchers to Dagger. The launcher takes no dependencies, so
 * `create()` returns a single lazily initialized factory shared by all callers. `get()` and
 * `newInstance()` each build a distinct launcher.
 */
package com.quavalor.orb.flightsearch.flexibledate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbFlexibleDatesSuccessLauncherImpl_Factory implements Factory<OrbFlexibleDatesSuccessLauncherImpl> {
  @Override
  public OrbFlexibleDatesSuccessLauncherImpl get() {
    return newInstance();
  }

  public static OrbFlexibleDatesSuccessLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrbFlexibleDatesSuccessLauncherImpl newInstance() {
    return new OrbFlexibleDatesSuccessLauncherImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized only when `InstanceHolder` is first touched from `create()`.
     */
    private static final OrbFlexibleDatesSuccessLauncherImpl_Factory INSTANCE = new OrbFlexibleDatesSuccessLauncherImpl_Factory();
  }
}
