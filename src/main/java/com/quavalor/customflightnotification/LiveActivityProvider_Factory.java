/*
 * Dagger factory that builds a LiveActivityProvider from a LiveActivityService and three request
 * factories: one for registering, one for updating a token and one for updating flight details.
 * Each request factory has its own factory in this package, and the service comes from the
 * module's service factory. get resolves all four providers in constructor order and hands them to
 * newInstance, which calls the constructor, giving a new provider object on each call.
 */
package com.quavalor.customflightnotification;

import com.quavalor.msl.liveactivity.LiveActivityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveActivityProvider_Factory implements Factory<LiveActivityProvider> {
  /**
   * This provider supplies the service that is ultimately derived from Retrofit through the
   * module's object graph.
   */
  private final Provider<LiveActivityService> liveActivityServiceProvider;

  /**
   * The request factories held here depend on UidStore, and the register and token factories also
   * depend on PushStore.
   */
  private final Provider<LiveActivityRegisterRequestFactory> liveActivityRegisterRequestFactoryProvider;

  private final Provider<LiveActivityUpdateTokenRequestFactory> liveActivityUpdateTokenRequestFactoryProvider;

  private final Provider<LiveActivityUpdateFlightDetailsRequestFactory> liveActivityUpdateFlightDetailsRequestFactoryProvider;

  public LiveActivityProvider_Factory(Provider<LiveActivityService> liveActivityServiceProvider,
      Provider<LiveActivityRegisterRequestFactory> liveActivityRegisterRequestFactoryProvider,
      Provider<LiveActivityUpdateTokenRequestFactory> liveActivityUpdateTokenRequestFactoryProvider,
      Provider<LiveActivityUpdateFlightDetailsRequestFactory> liveActivityUpdateFlightDetailsRequestFactoryProvider) {
    this.liveActivityServiceProvider = liveActivityServiceProvider;
    this.liveActivityRegisterRequestFactoryProvider = liveActivityRegisterRequestFactoryProvider;
    this.liveActivityUpdateTokenRequestFactoryProvider = liveActivityUpdateTokenRequestFactoryProvider;
    this.liveActivityUpdateFlightDetailsRequestFactoryProvider = liveActivityUpdateFlightDetailsRequestFactoryProvider;
  }

  @Override
  public LiveActivityProvider get() {
    // Order of resolution is the service, then register, then token, then flight details. A
    // failure in any provider stops the build.
    return newInstance(liveActivityServiceProvider.get(), liveActivityRegisterRequestFactoryProvider.get(), liveActivityUpdateTokenRequestFactoryProvider.get(), liveActivityUpdateFlightDetailsRequestFactoryProvider.get());
  }

  public static LiveActivityProvider_Factory create(
      Provider<LiveActivityService> liveActivityServiceProvider,
      Provider<LiveActivityRegisterRequestFactory> liveActivityRegisterRequestFactoryProvider,
      Provider<LiveActivityUpdateTokenRequestFactory> liveActivityUpdateTokenRequestFactoryProvider,
      Provider<LiveActivityUpdateFlightDetailsRequestFactory> liveActivityUpdateFlightDetailsRequestFactoryProvider) {
    return new LiveActivityProvider_Factory(liveActivityServiceProvider, liveActivityRegisterRequestFactoryProvider, liveActivityUpdateTokenRequestFactoryProvider, liveActivityUpdateFlightDetailsRequestFactoryProvider);
  }

  public static LiveActivityProvider newInstance(LiveActivityService liveActivityService,
      LiveActivityRegisterRequestFactory liveActivityRegisterRequestFactory,
      LiveActivityUpdateTokenRequestFactory liveActivityUpdateTokenRequestFactory,
      LiveActivityUpdateFlightDetailsRequestFactory liveActivityUpdateFlightDetailsRequestFactory) {
    // The order of the four arguments must match the LiveActivityProvider constructor. All four
    // are distinct types, so a swap would not compile.
    return new LiveActivityProvider(liveActivityService, liveActivityRegisterRequestFactory, liveActivityUpdateTokenRequestFactory, liveActivityUpdateFlightDetailsRequestFactory);
  }
}
