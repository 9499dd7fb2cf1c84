/*
 * Supplies OperatingAirlineCodeHelper instances through Dagger's Factory interface, with no
 * dependencies and no scope, so each get() builds a new helper.
 */
package com.quavalor.baseui.flightinfo;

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
public final class OperatingAirlineCodeHelper_Factory implements Factory<OperatingAirlineCodeHelper> {
  @Override
  public OperatingAirlineCodeHelper get() {
    return newInstance();
  }

  public static OperatingAirlineCodeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperatingAirlineCodeHelper newInstance() {
    return new OperatingAirlineCodeHelper();
  }

  private static final class InstanceHolder {
    /**
     * One shared factory is created lazily, on the first create() call, by this holder's static
     * initialization.
     */
    private static final OperatingAirlineCodeHelper_Factory INSTANCE = new OperatingAirlineCodeHelper_Factory();
  }
}
