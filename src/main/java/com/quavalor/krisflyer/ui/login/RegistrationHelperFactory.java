/*
 * Builds a new RegistrationOptionsProvider on each get call by taking a Context from its Provider
 * and handing it to LoginProvidersModule.provideRegistrationHelper. The static overloads let
 * callers start from either a Provider or a ready Context, and both end at the same null-checked
 * module call.
 */
package com.quavalor.krisflyer.ui.login;

import android.content.Context;

import com.quavalor.krisflyer.ui.login.registration.RegistrationOptionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationHelperFactory implements Factory<RegistrationOptionsProvider> {
  private Provider<Context> contextProvider;

  @Override
  public RegistrationOptionsProvider get() {
    return createRegistrationHelper();
  }

  public RegistrationOptionsProvider createRegistrationHelper() {
    return createRegistrationHelperFromProvider(contextProvider);
  }

  /**
   * The Context is fetched at call time, so a Provider that returns different Contexts yields
   * helpers built on different ones.
   */
  public static RegistrationOptionsProvider createRegistrationHelperFromProvider(Provider<Context> contextProvider) {
    return createRegistrationHelperFromContext(contextProvider.get());
  }

  public static RegistrationOptionsProvider createRegistrationHelperFromContext(Context context) {
    return Preconditions.checkNotNull(LoginProvidersModule.provideRegistrationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
