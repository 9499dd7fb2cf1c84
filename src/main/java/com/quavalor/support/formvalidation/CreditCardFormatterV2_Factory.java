/*
 * Dagger factory for CreditCardFormatterV2, which has no dependencies. create() returns a single
 * factory that the holder class creates lazily, and every get() call builds a new formatter
 * through newInstance(). The empty metadata annotations record no scope and no qualifier.
 */
package com.quavalor.support.formvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardFormatterV2_Factory implements Factory<CreditCardFormatterV2> {
  @Override
  public CreditCardFormatterV2 get() {
    return newInstance();
  }

  public static CreditCardFormatterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardFormatterV2 newInstance() {
    return new CreditCardFormatterV2();
  }

  private static final class InstanceHolder {
    private static final CreditCardFormatterV2_Factory INSTANCE = new CreditCardFormatterV2_Factory();
  }
}
