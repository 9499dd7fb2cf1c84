/*
 * Dagger factory that builds a new PhoneTypeViewModelFactory on every get(), passing it whatever
 * Context the provider returns at that moment.
 */
package com.quavalor.baseui.passengerutils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneTypeViewModelFactory_Factory implements Factory<PhoneTypeViewModelFactory> {
  /**
   * The Context is requested from this provider only when get() runs, not when the factory is
   * created, so binding resolution is deferred until an instance is actually needed.
   */
  private final Provider<Context> contextProvider;

  public PhoneTypeViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneTypeViewModelFactory get() {
    return newInstance(contextProvider.get());
  }

  public static PhoneTypeViewModelFactory_Factory create(Provider<Context> contextProvider) {
    return new PhoneTypeViewModelFactory_Factory(contextProvider);
  }

  public static PhoneTypeViewModelFactory newInstance(Context context) {
    return new PhoneTypeViewModelFactory(context);
  }
}
