/*
 * Dagger factory for SubscriptionPushRequestFactory. create() returns the shared factory held in
 * INSTANCE, and each get() or provideInstance() call builds a fresh, unscoped
 * SubscriptionPushRequestFactory.
 */
package com.quavalor.msl.push.subscription;

import dagger.internal.Factory;

public final class SubscriptionPushRequestFactory_Factory
    implements Factory<SubscriptionPushRequestFactory> {
  private static final SubscriptionPushRequestFactory_Factory INSTANCE =
      new SubscriptionPushRequestFactory_Factory();

  @Override
  public SubscriptionPushRequestFactory get() {
    return provideInstance();
  }

  public static SubscriptionPushRequestFactory provideInstance() {
    return new SubscriptionPushRequestFactory();
  }

  public static SubscriptionPushRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static SubscriptionPushRequestFactory newSubscriptionPushRequestFactory() {
    // Gives the same result as provideInstance(), because both call the no-argument constructor
    // directly.
    return new SubscriptionPushRequestFactory();
  }
}
