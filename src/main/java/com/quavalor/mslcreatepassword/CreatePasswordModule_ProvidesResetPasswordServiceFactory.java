/*
 * Supplies ResetPasswordService objects by passing a Retrofit to
 * CreatePasswordModule.providesResetPasswordService. get() takes the Retrofit from a Provider on
 * every call, while the static providesResetPasswordService accepts an already-resolved Retrofit.
 * create() only wraps the two arguments in a new factory.
 */
package com.quavalor.mslcreatepassword;

import com.quavalor.mslcreatepassword.resetpassword.ResetPasswordService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePasswordModule_ProvidesResetPasswordServiceFactory implements Factory<ResetPasswordService> {
  private final CreatePasswordModule module;

  // Held unresolved: nothing is pulled from it until get() runs.
  private final Provider<Retrofit> retrofitProvider;

  public CreatePasswordModule_ProvidesResetPasswordServiceFactory(CreatePasswordModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordService get() {
    // The provider is asked again on each call; whether that yields the same Retrofit depends on
    // how the provider was built.
    return providesResetPasswordService(module, retrofitProvider.get());
  }

  public static CreatePasswordModule_ProvidesResetPasswordServiceFactory create(
      CreatePasswordModule module, Provider<Retrofit> retrofitProvider) {
    return new CreatePasswordModule_ProvidesResetPasswordServiceFactory(module, retrofitProvider);
  }

  public static ResetPasswordService providesResetPasswordService(CreatePasswordModule instance,
      Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordService(retrofit));
  }
}
