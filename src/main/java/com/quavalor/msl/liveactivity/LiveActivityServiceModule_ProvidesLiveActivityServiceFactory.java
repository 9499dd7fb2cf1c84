/*
 * Adapts a LiveActivityServiceModule to Factory<LiveActivityService>. Both get() and the static
 * providesLiveActivityService end in the module's providesLiveActivityService method. The static
 * form lets a component skip building a factory object.
 */
package com.quavalor.msl.liveactivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveActivityServiceModule_ProvidesLiveActivityServiceFactory implements Factory<LiveActivityService> {
  private final LiveActivityServiceModule module;

  public LiveActivityServiceModule_ProvidesLiveActivityServiceFactory(
      LiveActivityServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveActivityService get() {
    // Shares the static path so the null check is applied the same way both ways.
    return providesLiveActivityService(module);
  }

  public static LiveActivityServiceModule_ProvidesLiveActivityServiceFactory create(
      LiveActivityServiceModule module) {
    return new LiveActivityServiceModule_ProvidesLiveActivityServiceFactory(module);
  }

  public static LiveActivityService providesLiveActivityService(LiveActivityServiceModule instance) {
    // A null returned by the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveActivityService());
  }
}
