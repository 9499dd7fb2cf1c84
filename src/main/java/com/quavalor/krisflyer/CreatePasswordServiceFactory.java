/*
 * Supplies the CreatePasswordService built on a CreatePasswordLibrary, the type
 * CreatePasswordLibraryFactory produces from Retrofit. get() fetches the library from its provider
 * and passes it to the module's provideCreatePasswordService, whose result must be non-null.
 */
package com.quavalor.krisflyer;

import com.quavalor.mslcreatepassword.CreatePasswordLibrary;
import com.quavalor.mslcreatepassword.CreatePasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePasswordServiceFactory implements Factory<CreatePasswordService> {
  private  KrisFlyerModule2 module;
  
  private  Provider<CreatePasswordLibrary> createPasswordLibraryProvider;
  
  @Override 
  public CreatePasswordService get() {
    return provideInstance(module, createPasswordLibraryProvider);
  }
  
  public static CreatePasswordService provideInstance(KrisFlyerModule2 instance,
      Provider<CreatePasswordLibrary> createPasswordLibraryProvider) {
    // The library is resolved on every call and is not cached here, so the module method runs each
    // time as well.
    return provideCreatePasswordService(instance, createPasswordLibraryProvider.get());
  }
  
  public static CreatePasswordService provideCreatePasswordService(KrisFlyerModule2 instance,
      CreatePasswordLibrary createPasswordLibrary) {
    return Preconditions.checkNotNull(instance.provideCreatePasswordService(createPasswordLibrary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
