/*
 * Builds PassengerSelectionCountFormatter objects from an Android Context. get asks the context
 * provider for a value and passes it to newInstance, which calls the constructor. create wraps the
 * provider in a new factory each time, and no formatter is kept between calls.
 */
package com.quavalor.mbseat.seatselection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassengerSelectionCountFormatter_Factory implements Factory<PassengerSelectionCountFormatter> {
  /**
   * Which Context arrives here is decided by the binding behind this provider, not by this
   * factory.
   */
  private final Provider<Context> contextProvider;

  public PassengerSelectionCountFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassengerSelectionCountFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static PassengerSelectionCountFormatter_Factory create(Provider<Context> contextProvider) {
    return new PassengerSelectionCountFormatter_Factory(contextProvider);
  }

  public static PassengerSelectionCountFormatter newInstance(Context context) {
    return new PassengerSelectionCountFormatter(context);
  }
}
