/*
 * Supplies InFlightMenuViewModelFactory objects for Dagger. The type's constructor takes no
 * arguments, so this factory holds no state and one shared instance of it serves every caller.
 */
package com.quavalor.menu.inflightmenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InFlightMenuViewModelFactory_Factory
    implements Factory<InFlightMenuViewModelFactory> {
  public InFlightMenuViewModelFactory_Factory() {}

  @Override
  public InFlightMenuViewModelFactory get() {
    return newInstance();
  }

  /**
   * This always returns the single holder instance, so repeated calls yield the same factory
   * object, while get() still builds a new InFlightMenuViewModelFactory on each call.
   */
  public static InFlightMenuViewModelFactory_Factory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link InFlightMenuViewModelFactory#InFlightMenuViewModelFactory()}. */
  public static InFlightMenuViewModelFactory newInstance() {
    return new InFlightMenuViewModelFactory();
  }

  // Lazily holds the shared factory instance.
  private static final class InstanceHolder {
    /**
     * The JVM initializes the nested class, and with it INSTANCE, only on the first call to
     * instance(). It does this exactly once, even when threads race on that first call.
     */
    private static final InFlightMenuViewModelFactory_Factory INSTANCE =
        new InFlightMenuViewModelFactory_Factory();

    static InFlightMenuViewModelFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
