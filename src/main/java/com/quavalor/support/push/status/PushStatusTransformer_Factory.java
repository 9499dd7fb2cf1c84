/*
 * Dagger Factory for PushStatusTransformer, which needs no dependencies. create() returns a single
 * static factory, and every get() or newPushStatusTransformer() call builds a fresh transformer.
 */
package com.quavalor.support.push.status;

import dagger.internal.Factory;

public final class PushStatusTransformer_Factory implements Factory<PushStatusTransformer> {
  private static final PushStatusTransformer_Factory INSTANCE = new PushStatusTransformer_Factory();

  @Override
  public PushStatusTransformer get() {
    return provideInstance();
  }

  public static PushStatusTransformer provideInstance() {
    return new PushStatusTransformer();
  }

  public static PushStatusTransformer_Factory create() {
    return INSTANCE;
  }

  public static PushStatusTransformer newPushStatusTransformer() {
    return new PushStatusTransformer();
  }
}
