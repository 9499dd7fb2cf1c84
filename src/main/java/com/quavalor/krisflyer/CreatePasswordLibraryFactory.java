/*
 * Supplies the CreatePasswordLibrary by taking a Retrofit from its provider and passing it to the
 * module's provideCreatePasswordLibrary. get() reads the module and provider from fields, while
 * the static methods take them as arguments so a caller can supply its own.
 */
package com.quavalor.krisflyer;

import com.quavalor.mslcreatepassword.CreatePasswordLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreatePasswordLibraryFactory implements Factory<CreatePasswordLibrary> {
  private  KrisFlyerModule2 module;
  
  private  Provider<Retrofit> retrofitProvider;
  
  @Override 
  public CreatePasswordLibrary get() {
    return provideInstance(module, retrofitProvider);
  }
  
  public static CreatePasswordLibrary provideInstance(KrisFlyerModule2 instance,
      Provider<Retrofit> retrofitProvider) {
    return provideCreatePasswordLibrary(instance, retrofitProvider.get());
  }
  
  public static CreatePasswordLibrary provideCreatePasswordLibrary(KrisFlyerModule2 instance,
      Retrofit retrofit) {
    // A null library from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCreatePasswordLibrary(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
