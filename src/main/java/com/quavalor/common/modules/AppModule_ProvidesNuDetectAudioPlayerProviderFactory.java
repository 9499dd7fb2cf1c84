/*
 * Supplies a NuDetectAudioManager to Dagger injection by calling
 * AppModule.providesNuDetectAudioPlayerProvider, which takes no dependencies. The static helper
 * wraps that call with a null check.
 */
package com.quavalor.common.modules;

import com.quavalor.krisflyerregistration.nudetect.NuDetectAudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as metadata; get() itself calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesNuDetectAudioPlayerProviderFactory implements Factory<NuDetectAudioManager> {
  private final AppModule module;

  public AppModule_ProvidesNuDetectAudioPlayerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NuDetectAudioManager get() {
    return providesNuDetectAudioPlayerProvider(module);
  }

  public static AppModule_ProvidesNuDetectAudioPlayerProviderFactory create(AppModule module) {
    return new AppModule_ProvidesNuDetectAudioPlayerProviderFactory(module);
  }

  public static NuDetectAudioManager providesNuDetectAudioPlayerProvider(AppModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNuDetectAudioPlayerProvider());
  }
}
