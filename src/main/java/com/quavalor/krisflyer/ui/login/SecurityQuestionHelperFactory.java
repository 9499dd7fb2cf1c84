/*
 * Produces a SecurityQuestionListFactory on each get call: the Context comes from the stored
 * Provider, passes down through the static overloads and reaches
 * LoginProvidersModule.provideSecurityQuestionListFactory.
 */
package com.quavalor.krisflyer.ui.login;

import android.content.Context;

import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.SecurityQuestionListFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityQuestionHelperFactory implements Factory<SecurityQuestionListFactory> {
  private Provider<Context> contextProvider;

  @Override
  public SecurityQuestionListFactory get() {
    return createSecurityQuestionHelper();
  }

  public SecurityQuestionListFactory createSecurityQuestionHelper() {
    return createSecurityQuestionHelperFromProvider(contextProvider);
  }

  public static SecurityQuestionListFactory createSecurityQuestionHelperFromProvider(Provider<Context> contextProvider) {
    return createSecurityQuestionHelperFromContext(contextProvider.get());
  }

  /**
   * A null result from the module method stops here with a NullPointerException carrying the
   * message below, so it never reaches the injected field.
   */
  public static SecurityQuestionListFactory createSecurityQuestionHelperFromContext(Context context) {
    return Preconditions.checkNotNull(LoginProvidersModule.provideSecurityQuestionListFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
