/*
 * Dagger factory that builds a new RegisterPushRequestFactory on every get() or provideInstance()
 * call, while create() returns one shared, stateless factory instance.
 */
package com.quavalor.msl.push.register;

import dagger.internal.Factory;

public final class RegisterPushRequestFactory_Factory implements Factory<RegisterPushRequestFactory> {
  private static final RegisterPushRequestFactory_Factory INSTANCE =
      new RegisterPushRequestFactory_Factory();

  @Override
  public RegisterPushRequestFactory get() {
    // No scoping applies here, so two get() calls give two distinct objects.
    return provideInstance();
  }

  public static RegisterPushRequestFactory provideInstance() {
    return new RegisterPushRequestFactory();
  }

  public static RegisterPushRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static RegisterPushRequestFactory newRegisterPushRequestFactory() {
    return new RegisterPushRequestFactory();
  }
}
