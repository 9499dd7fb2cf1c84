/*
 * Creates seat detail type formatters, which need no dependencies. One shared factory instance
 * serves every caller of create(), and each get() builds a new formatter.
 */
package com.quavalor.mbseat.costbreakdown;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeatDetailTypeFormatter_Factory implements Factory<SeatDetailTypeFormatter> {
  @Override
  public SeatDetailTypeFormatter get() {
    return newInstance();
  }

  public static SeatDetailTypeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatDetailTypeFormatter newInstance() {
    return new SeatDetailTypeFormatter();
  }

  /**
   * The JVM initializes this holder class on first access from create(), so the single factory is
   * created lazily.
   */
  private static final class InstanceHolder {
    private static final SeatDetailTypeFormatter_Factory INSTANCE = new SeatDetailTypeFormatter_Factory();
  }
}
