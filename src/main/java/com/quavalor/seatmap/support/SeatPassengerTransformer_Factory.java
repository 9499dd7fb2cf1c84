/*
 * Builds SeatPassengerTransformer objects for injection by resolving the held Context provider on
 * each get() and handing the Context to the transformer's constructor.
 */
package com.quavalor.seatmap.support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatPassengerTransformer_Factory implements Factory<SeatPassengerTransformer> {
  private final Provider<Context> contextProvider;

  public SeatPassengerTransformer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SeatPassengerTransformer get() {
    return provideInstance(contextProvider);
  }

  /**
   * Builds a new transformer on every call and fetches the Context from the provider each time
   * instead of keeping it.
   */
  public static SeatPassengerTransformer provideInstance(Provider<Context> contextProvider) {
    return new SeatPassengerTransformer(contextProvider.get());
  }

  public static SeatPassengerTransformer_Factory create(Provider<Context> contextProvider) {
    return new SeatPassengerTransformer_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context; no provider is involved.
   */
  public static SeatPassengerTransformer newSeatPassengerTransformer(Context context) {
    return new SeatPassengerTransformer(context);
  }
}
