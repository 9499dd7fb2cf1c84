/*
 * Builds PayWithMilesProvider objects from six dependencies, each held behind a Provider. get
 * forwards the six providers to provideInstance, which resolves every one and passes the results
 * to the constructor in a fixed positional order. create just wraps providers in a new factory,
 * and newPayWithMilesProvider skips providers for callers that already hold instances.
 * DaggerPayWithMilesComponent constructs PayWithMilesProvider directly instead of going through
 * this factory.
 */
package com.quavalor.paywithmiles;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.paywithmiles.PayWithMilesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWithMilesProvider_Factory implements Factory<PayWithMilesProvider> {
  /**
   * Provider fields are never reassigned. Each get call resolves all six again, so the providers'
   * own scoping decides whether instances repeat.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Resolved second and passed as the constructor's second argument, after the authentication
   * repository.
   */
  private final Provider<KrisFlyerProfileStore> kfProfileCacheProvider;

  private final Provider<PayWithMilesService> payWithMilesServiceProvider;

  private final Provider<EligibilityRequestFactory> eligibilityRequestFactoryProvider;

  private final Provider<PayWithMilesAllocationRequestFactory> allocationRequestFactoryProvider;

  private final Provider<PayWithMilesAllocationResultMapper> allocationResultMapperProvider;

  /**
   * Parameters are stored one to one with no null checks, so a null provider fails only when get
   * calls it.
   */
  public PayWithMilesProvider_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KrisFlyerProfileStore> kfProfileCacheProvider,
      Provider<PayWithMilesService> payWithMilesServiceProvider,
      Provider<EligibilityRequestFactory> eligibilityRequestFactoryProvider,
      Provider<PayWithMilesAllocationRequestFactory> allocationRequestFactoryProvider,
      Provider<PayWithMilesAllocationResultMapper> allocationResultMapperProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.kfProfileCacheProvider = kfProfileCacheProvider;
    this.payWithMilesServiceProvider = payWithMilesServiceProvider;
    this.eligibilityRequestFactoryProvider = eligibilityRequestFactoryProvider;
    this.allocationRequestFactoryProvider = allocationRequestFactoryProvider;
    this.allocationResultMapperProvider = allocationResultMapperProvider;
  }

  @Override
  public PayWithMilesProvider get() {
    return provideInstance(authenticationRepositoryProvider, kfProfileCacheProvider, payWithMilesServiceProvider, eligibilityRequestFactoryProvider, allocationRequestFactoryProvider, allocationResultMapperProvider);
  }

  public static PayWithMilesProvider provideInstance(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KrisFlyerProfileStore> kfProfileCacheProvider,
      Provider<PayWithMilesService> payWithMilesServiceProvider,
      Provider<EligibilityRequestFactory> eligibilityRequestFactoryProvider,
      Provider<PayWithMilesAllocationRequestFactory> allocationRequestFactoryProvider,
      Provider<PayWithMilesAllocationResultMapper> allocationResultMapperProvider) {
    // Providers are called in argument order, from the authentication repository to the allocation
    // result mapper. If one throws, the providers before it have already run.
    return new PayWithMilesProvider(authenticationRepositoryProvider.get(), kfProfileCacheProvider.get(), payWithMilesServiceProvider.get(), eligibilityRequestFactoryProvider.get(), allocationRequestFactoryProvider.get(), allocationResultMapperProvider.get());
  }

  public static PayWithMilesProvider_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KrisFlyerProfileStore> kfProfileCacheProvider,
      Provider<PayWithMilesService> payWithMilesServiceProvider,
      Provider<EligibilityRequestFactory> eligibilityRequestFactoryProvider,
      Provider<PayWithMilesAllocationRequestFactory> allocationRequestFactoryProvider,
      Provider<PayWithMilesAllocationResultMapper> allocationResultMapperProvider) {
    // Returns a new factory on every call, unlike the dependency-free factories that reuse a
    // static INSTANCE.
    return new PayWithMilesProvider_Factory(authenticationRepositoryProvider, kfProfileCacheProvider, payWithMilesServiceProvider, eligibilityRequestFactoryProvider, allocationRequestFactoryProvider, allocationResultMapperProvider);
  }

  public static PayWithMilesProvider newPayWithMilesProvider(
      AuthenticationRepository authenticationRepository, KrisFlyerProfileStore kfPofileCache,
      PayWithMilesService payWithMilesService, EligibilityRequestFactory eligibilityRequestFactory,
      PayWithMilesAllocationRequestFactory allocationRequestFactory,
      PayWithMilesAllocationResultMapper allocationResultMapper) {
    // Makes the same constructor call as provideInstance, but with instances supplied directly, so
    // no provider is consulted.
    return new PayWithMilesProvider(authenticationRepository, kfPofileCache, payWithMilesService, eligibilityRequestFactory, allocationRequestFactory, allocationResultMapper);
  }
}
