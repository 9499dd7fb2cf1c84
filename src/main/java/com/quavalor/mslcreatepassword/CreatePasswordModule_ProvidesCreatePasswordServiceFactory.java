/*
 * Supplies CreatePasswordService instances by asking CreatePasswordModule to build one from a
 * Retrofit instance. The chain runs from get through provideInstance to
 * proxyProvidesCreatePasswordService. That chain resolves Retrofit from its provider on every call
 * and caches nothing, so repeated get calls each ask the module again. A null from the module
 * becomes an exception rather than a returned value.
 */
package com.quavalor.mslcreatepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreatePasswordModule_ProvidesCreatePasswordServiceFactory implements Factory<CreatePasswordService> {
  private final CreatePasswordModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CreatePasswordModule_ProvidesCreatePasswordServiceFactory(CreatePasswordModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreatePasswordService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CreatePasswordService provideInstance(CreatePasswordModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidesCreatePasswordService(module, retrofitProvider.get());
  }

  public static CreatePasswordModule_ProvidesCreatePasswordServiceFactory create(CreatePasswordModule module, Provider<Retrofit> retrofitProvider) {  
    return new CreatePasswordModule_ProvidesCreatePasswordServiceFactory(module, retrofitProvider);
  }

  public static CreatePasswordService proxyProvidesCreatePasswordService(CreatePasswordModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.providesCreatePasswordService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
