/*
 * Supplies InFlightBeverageViewModelFactory objects to Dagger through a no-argument Factory, with
 * a single shared factory returned by create().
 */
package com.quavalor.menu.inflightbeverage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightBeverageViewModelFactory_Factory implements Factory<InFlightBeverageViewModelFactory> {
  @Override
  public InFlightBeverageViewModelFactory get() {
    return newInstance();
  }

  public static InFlightBeverageViewModelFactory_Factory create() {
    // Every call returns the same holder-held factory, which the JVM creates the first time this
    // method runs.
    return InstanceHolder.INSTANCE;
  }

  public static InFlightBeverageViewModelFactory newInstance() {
    return new InFlightBeverageViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final InFlightBeverageViewModelFactory_Factory INSTANCE = new InFlightBeverageViewModelFactory_Factory();
  }
}
