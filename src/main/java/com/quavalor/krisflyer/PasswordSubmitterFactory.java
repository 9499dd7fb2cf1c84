/*
 * Supplies GetOtpUseCase by passing the create-password service, the authentication repository and
 * the request provider to the module's provideCreatePasswordHandler. It takes these same three
 * input types as PasswordFlowFactory and VerifyOtpFactory, so a change to any of them touches all
 * three factories. get() resolves the providers on each call, and the module result must be
 * non-null.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider;
import com.quavalor.krisflyer.createpassword.b.GetOtpUseCase;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.mslcreatepassword.CreatePasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordSubmitterFactory implements Factory<GetOtpUseCase> {
  private  KrisFlyerModule2 module;
  
  private  Provider<CreatePasswordService> createPasswordServiceProvider;
  
  private  Provider<CreatePasswordRequestProvider> createPasswordRepositoryProvider;
  
  private  Provider<AuthenticationRepository> authenticationRepositoryProvider;
  
  @Override 
  public GetOtpUseCase get() {
    // The call lists service, authentication, then request provider, which is not the field order;
    // provideInstance's signature decides the order.
    return provideInstance(module, createPasswordServiceProvider, authenticationRepositoryProvider, createPasswordRepositoryProvider);
  }
  
  public static GetOtpUseCase provideInstance(KrisFlyerModule2 instance,
      Provider<CreatePasswordService> createPasswordServiceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CreatePasswordRequestProvider> createPasswordRepositoryProvider) {
    return providePasswordSubmitter(instance, createPasswordServiceProvider.get(), authenticationRepositoryProvider.get(), createPasswordRepositoryProvider.get());
  }
  
  public static GetOtpUseCase providePasswordSubmitter(KrisFlyerModule2 instance,
      CreatePasswordService createPasswordService, AuthenticationRepository authentication,
      CreatePasswordRequestProvider createPasswordRequestProvider) {
    // A null use case from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCreatePasswordHandler(createPasswordService, authentication, createPasswordRequestProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
