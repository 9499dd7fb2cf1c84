/*
 * Dagger factory that turns a Retrofit instance into a LiveActivityObjectGraph by calling
 * providesLiveActivityObjectGraph on the module. get reads Retrofit from its provider and forwards
 * both the module and Retrofit to the static helper. The Singleton value in ScopeMetadata records
 * the scope only, since get itself does not cache anything.
 */
package com.quavalor.customflightnotification;

import com.quavalor.msl.liveactivity.LiveActivityObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CustomFlightNotificationModule_ProvidesLiveActivityObjectGraphFactory implements Factory<LiveActivityObjectGraph> {
  private final CustomFlightNotificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CustomFlightNotificationModule_ProvidesLiveActivityObjectGraphFactory(
      CustomFlightNotificationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveActivityObjectGraph get() {
    return providesLiveActivityObjectGraph(module, retrofitProvider.get());
  }

  public static CustomFlightNotificationModule_ProvidesLiveActivityObjectGraphFactory create(
      CustomFlightNotificationModule module, Provider<Retrofit> retrofitProvider) {
    return new CustomFlightNotificationModule_ProvidesLiveActivityObjectGraphFactory(module, retrofitProvider);
  }

  public static LiveActivityObjectGraph providesLiveActivityObjectGraph(
      CustomFlightNotificationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null graph never reaches the graph's consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveActivityObjectGraph(retrofit));
  }
}
