/*
 * Gives Dagger DeepLinkUrlResolver instances through one shared, stateless factory. Each get call
 * builds a new resolver, so no resolver is cached between requests.
 */
package com.quavalor.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkUrlResolver_Factory implements Factory<DeepLinkUrlResolver> {
  @Override
  public DeepLinkUrlResolver get() {
    return newInstance();
  }

  public static DeepLinkUrlResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkUrlResolver newInstance() {
    return new DeepLinkUrlResolver();
  }

  /**
   * The JVM initializes this holder on the first create call, which builds the shared factory
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DeepLinkUrlResolver_Factory INSTANCE = new DeepLinkUrlResolver_Factory();
  }
}
