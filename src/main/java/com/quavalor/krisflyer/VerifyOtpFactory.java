/*
 * Supplies VerifyOtpUseCase: the module's provideVerifyOtpHandler receives the create-password
 * service, authentication, the request provider and a PasswordHasher. It needs the same three
 * inputs as PasswordSubmitterFactory plus the hasher, and like it resolves every provider anew on
 * each get(). A null result raises NullPointerException with the shared message.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider;
import com.quavalor.krisflyer.createpassword.PasswordHasher;
import com.quavalor.krisflyer.createpassword.verifyOtp.VerifyOtpUseCase;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.mslcreatepassword.CreatePasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyOtpFactory implements Factory<VerifyOtpUseCase> {
  private  KrisFlyerModule2 module;
  
  private  Provider<CreatePasswordService> createPasswordServiceProvider;
  
  private  Provider<CreatePasswordRequestProvider> createPasswordRepositoryProvider;
  
  /**
   * Named for an OTP but typed as a PasswordHasher provider; it is the last argument to the module
   * method.
   */
  private  Provider<PasswordHasher> otpProvider;
  
  private  Provider<AuthenticationRepository> authenticationRepositoryProvider;
  
  @Override 
  public VerifyOtpUseCase get() {
    // Field order and argument order differ; this call follows provideInstance, with the hasher
    // last.
    return provideInstance(module, createPasswordServiceProvider, authenticationRepositoryProvider, createPasswordRepositoryProvider, otpProvider);
  }
  
  public static VerifyOtpUseCase provideInstance(KrisFlyerModule2 instance,
      Provider<CreatePasswordService> createPasswordServiceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CreatePasswordRequestProvider> createPasswordRepositoryProvider,
      Provider<PasswordHasher> otpProvider) {
    return provideVerifyOtp(instance, createPasswordServiceProvider.get(), authenticationRepositoryProvider.get(), createPasswordRepositoryProvider.get(), otpProvider.get());
  }
  
  public static VerifyOtpUseCase provideVerifyOtp(KrisFlyerModule2 instance,
      CreatePasswordService createPasswordService, AuthenticationRepository authentication,
      CreatePasswordRequestProvider createPasswordRequestProvider, PasswordHasher otp) {
    return Preconditions.checkNotNull(instance.provideVerifyOtpHandler(createPasswordService, authentication, createPasswordRequestProvider, otp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
