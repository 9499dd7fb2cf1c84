/*
 * Supplies LoginSupportHelper objects without any inputs: get, the instance method and the two
 * static methods forward in turn to LoginProvidersModule.provideLoginSupportHelper, whose result
 * is checked for null.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonLoginSupportHelperFactory implements Factory<LoginSupportHelper> {
  /**
   * One shared instance is enough because the factory holds no state, and each get still returns a
   * new helper.
   */
  private static final SingletonLoginSupportHelperFactory INSTANCE = new SingletonLoginSupportHelperFactory();

  @Override
  public LoginSupportHelper get() {
    return createLoginSupportHelper();
  }

  public LoginSupportHelper createLoginSupportHelper() {
    return createLoginSupportHelperInternal();
  }

  public static LoginSupportHelper createLoginSupportHelperInternal() {
    return createLoginSupportHelperProvided();
  }

  public static LoginSupportHelper createLoginSupportHelperProvided() {
    return Preconditions.checkNotNull(LoginProvidersModule.provideLoginSupportHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
