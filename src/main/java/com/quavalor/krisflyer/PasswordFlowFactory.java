/*
 * Supplies CreatePasswordRepository through the module's provideCreatePasswordValidator, which
 * takes the create-password service, authentication, a request provider, the feature flag and a
 * password encoder. The constructor and create take the providers in one order (encoder, service,
 * request provider, authentication, flag), while get() and provideInstance use another (service,
 * authentication, request provider, flag, encoder). Each argument has its own type, so a misplaced
 * one fails to compile. Each get() resolves all five providers again.
 */
package com.quavalor.krisflyer;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider;
import com.quavalor.krisflyer.createpassword.repository.CreatePasswordRepository;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.mslcreatepassword.CreatePasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordFlowFactory implements Factory<CreatePasswordRepository> {
  private  KrisFlyerModule2 module;
  
  private  Provider<PasswordEncoder> krisFlyerActionProvider;
  
  private  Provider<CreatePasswordService> createPasswordServiceProvider;
  
  /**
   * The field name says repository, but the type is a CreatePasswordRequestProvider provider,
   * passed on as createPasswordRequestProvider.
   */
  private  Provider<CreatePasswordRequestProvider> createPasswordRepositoryProvider;
  
  private  Provider<AuthenticationRepository> authenticationRepositoryProvider;
  
  private  Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;
  
  /**
   * The constructor's parameter order differs from provideInstance's, so match arguments by type
   * rather than position when editing.
   */
  public PasswordFlowFactory(KrisFlyerModule2 module,
      Provider<PasswordEncoder> krisFlyerActionProvider,
      Provider<CreatePasswordService> createPasswordServiceProvider,
      Provider<CreatePasswordRequestProvider> createPasswordRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    this.module = module;
    this.krisFlyerActionProvider = krisFlyerActionProvider;
    this.createPasswordServiceProvider = createPasswordServiceProvider;
    this.createPasswordRepositoryProvider = createPasswordRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
  }
  
  public static PasswordFlowFactory create(KrisFlyerModule2 module,
      Provider<PasswordEncoder> krisFlyerActionProvider,
      Provider<CreatePasswordService> createPasswordServiceProvider,
      Provider<CreatePasswordRequestProvider> createPasswordRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    return new PasswordFlowFactory(module, krisFlyerActionProvider, createPasswordServiceProvider,
        createPasswordRepositoryProvider, authenticationRepositoryProvider, krisFlyerFeatureFlagProvider);
  }
  
  @Override 
  public CreatePasswordRepository get() {
    // Reorders the fields into provideInstance's parameter order; for example the encoder, first
    // in the constructor, goes last here.
    return provideInstance(module, createPasswordServiceProvider, authenticationRepositoryProvider, createPasswordRepositoryProvider, krisFlyerFeatureFlagProvider, krisFlyerActionProvider);
  }
  
  public static CreatePasswordRepository provideInstance(KrisFlyerModule2 instance,
      Provider<CreatePasswordService> createPasswordServiceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CreatePasswordRequestProvider> createPasswordRepositoryProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<PasswordEncoder> krisFlyerActionProvider) {
    // Resolves service, authentication, request provider, flag and encoder in that order, then
    // hands the results on unchanged.
    return providePasswordFlow(instance, createPasswordServiceProvider.get(), authenticationRepositoryProvider.get(), createPasswordRepositoryProvider.get(), krisFlyerFeatureFlagProvider.get(), krisFlyerActionProvider.get());
  }
  
  public static CreatePasswordRepository providePasswordFlow(KrisFlyerModule2 instance,
      CreatePasswordService createPasswordService, AuthenticationRepository authentication,
      CreatePasswordRequestProvider createPasswordRequestProvider,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag, PasswordEncoder passwordEncoder) {
    // The module method name differs from both the factory's name and the return type; a null from
    // it raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCreatePasswordValidator(createPasswordService, authentication, createPasswordRequestProvider, krisFlyerFeatureFlag, passwordEncoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
