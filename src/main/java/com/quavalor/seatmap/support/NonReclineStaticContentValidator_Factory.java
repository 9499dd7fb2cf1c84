/*
 * Dagger factory for NonReclineStaticContentValidator, which takes no constructor arguments. Every
 * get delegates to newInstance, so each call yields a separate validator even though create
 * returns the same factory every time.
 */
package com.quavalor.seatmap.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NonReclineStaticContentValidator_Factory implements Factory<NonReclineStaticContentValidator> {
  @Override
  public NonReclineStaticContentValidator get() {
    return newInstance();
  }

  public static NonReclineStaticContentValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonReclineStaticContentValidator newInstance() {
    return new NonReclineStaticContentValidator();
  }

  /**
   * Lazy holder idiom: the JVM creates INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final NonReclineStaticContentValidator_Factory INSTANCE = new NonReclineStaticContentValidator_Factory();
  }
}
