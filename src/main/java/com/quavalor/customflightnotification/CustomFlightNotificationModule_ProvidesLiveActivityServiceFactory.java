/*
 * Dagger factory that derives a LiveActivityService from a LiveActivityObjectGraph through the
 * module's providesLiveActivityService. Together with the graph factory it forms a chain: Retrofit
 * feeds the graph, and the graph feeds this service. get pulls the graph from its provider and
 * delegates to the static method, which also checks the result for null.
 */
package com.quavalor.customflightnotification;

import com.quavalor.msl.liveactivity.LiveActivityObjectGraph;
import com.quavalor.msl.liveactivity.LiveActivityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CustomFlightNotificationModule_ProvidesLiveActivityServiceFactory implements Factory<LiveActivityService> {
  private final CustomFlightNotificationModule module;

  private final Provider<LiveActivityObjectGraph> liveActivityObjectGraphProvider;

  public CustomFlightNotificationModule_ProvidesLiveActivityServiceFactory(
      CustomFlightNotificationModule module,
      Provider<LiveActivityObjectGraph> liveActivityObjectGraphProvider) {
    this.module = module;
    this.liveActivityObjectGraphProvider = liveActivityObjectGraphProvider;
  }

  @Override
  public LiveActivityService get() {
    // The graph provider is asked on every call, so whether the same graph is reused depends on
    // that provider, not on this factory.
    return providesLiveActivityService(module, liveActivityObjectGraphProvider.get());
  }

  public static CustomFlightNotificationModule_ProvidesLiveActivityServiceFactory create(
      CustomFlightNotificationModule module,
      Provider<LiveActivityObjectGraph> liveActivityObjectGraphProvider) {
    return new CustomFlightNotificationModule_ProvidesLiveActivityServiceFactory(module, liveActivityObjectGraphProvider);
  }

  public static LiveActivityService providesLiveActivityService(
      CustomFlightNotificationModule instance, LiveActivityObjectGraph liveActivityObjectGraph) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // service being handed to LiveActivityProvider.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveActivityService(liveActivityObjectGraph));
  }
}
