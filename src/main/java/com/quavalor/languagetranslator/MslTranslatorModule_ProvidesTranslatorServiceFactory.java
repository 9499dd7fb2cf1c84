/*
 * Wraps MslTranslatorModule's providesTranslatorService method as a Factory. get() fetches a
 * Retrofit from its Provider on every call and runs the module method, while the translator
 * component calls the static providesTranslatorService directly.
 */
package com.quavalor.languagetranslator;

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
public final class MslTranslatorModule_ProvidesTranslatorServiceFactory implements Factory<MslTranslatorService> {
  private final MslTranslatorModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MslTranslatorModule_ProvidesTranslatorServiceFactory(MslTranslatorModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslTranslatorService get() {
    return providesTranslatorService(module, retrofitProvider.get());
  }

  public static MslTranslatorModule_ProvidesTranslatorServiceFactory create(
      MslTranslatorModule module, Provider<Retrofit> retrofitProvider) {
    return new MslTranslatorModule_ProvidesTranslatorServiceFactory(module, retrofitProvider);
  }

  public static MslTranslatorService providesTranslatorService(MslTranslatorModule instance,
      Retrofit retrofit) {
    // The module method's result is checked for null, so a module that returns null fails here
    // with a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslatorService(retrofit));
  }
}
