/*
 * Supplies InflightMenuEntityConverter objects for Dagger through a no-argument constructor.
 * Because it needs no dependencies, the factory itself carries no state and a single instance is
 * reused.
 */
package com.quavalor.menu.inflightmenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InflightMenuEntityConverter_Factory
    implements Factory<InflightMenuEntityConverter> {
  public InflightMenuEntityConverter_Factory() {}

  @Override
  public InflightMenuEntityConverter get() {
    return newInstance();
  }

  /**
   * Every call hands back the same factory object, while each get() on it still creates a distinct
   * converter.
   */
  public static InflightMenuEntityConverter_Factory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link InflightMenuEntityConverter#InflightMenuEntityConverter()}. */
  public static InflightMenuEntityConverter newInstance() {
    return new InflightMenuEntityConverter();
  }

  // Lazily holds the shared factory instance.
  private static final class InstanceHolder {
    /**
     * INSTANCE is created once, on the first instance() call, and the JVM's class initialization
     * rules make that creation thread-safe.
     */
    private static final InflightMenuEntityConverter_Factory INSTANCE =
        new InflightMenuEntityConverter_Factory();

    static InflightMenuEntityConverter_Factory instance() {
      return INSTANCE;
    }
  }
}
