/*
 * Assembles a PayWithMilesProvider from three required objects set on a Builder, plus a
 * PayWithMilesModule. build checks the required objects, and the constructor copies them into
 * fields. Each payWithMilesProvider call runs a new chain: the module turns Retrofit into an
 * MslPayWithMilesLibrary, then that library into a PayWithMilesService, and three helper objects
 * are freshly constructed. The component itself caches none of these between calls.
 */
package com.quavalor.paywithmiles;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.paywithmiles.MslPayWithMilesLibrary;
import com.quavalor.msl.paywithmiles.PayWithMilesService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerPayWithMilesComponent implements PayWithMilesComponent {
  private PayWithMilesModule payWithMilesModule;

  private Retrofit retrofit;

  private AuthenticationRepository authenticationRepository;

  private KrisFlyerProfileStore kfProfileCacheProvider;

  private DaggerPayWithMilesComponent(DaggerPayWithMilesComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder class is private, so callers see only the PayWithMilesComponent.Builder interface.
   */
  public static PayWithMilesComponent.Builder builder() {
    return new DaggerPayWithMilesComponent.Builder();
  }

  /**
   * The proxy null-checks the module's result, so a null library fails here with
   * NullPointerException.
   */
  private MslPayWithMilesLibrary getMslPayWithMilesLibrary() {
    return PayWithMilesModule_ProvidesMslPayWithMilesLibraryFactory.proxyProvidesMslPayWithMilesLibrary(payWithMilesModule, retrofit);
  }

  private PayWithMilesService getPayWithMilesService() {
    // A new library is requested on every service lookup, before being handed to the module.
    return PayWithMilesModule_ProvidesPayWithMilesServiceFactory.proxyProvidesPayWithMilesService(payWithMilesModule, getMslPayWithMilesLibrary());
  }

  /**
   * Runs once from the constructor. build has already guaranteed non-null values, so these fields
   * are never null afterwards.
   */
  private void initialize(final DaggerPayWithMilesComponent.Builder builder) {
    this.authenticationRepository = builder.authenticationRepository;
    this.kfProfileCacheProvider = builder.kfProfileCacheProvider;
    this.payWithMilesModule = builder.payWithMilesModule;
    this.retrofit = builder.retrofit;
  }

  @Override
  public PayWithMilesProvider payWithMilesProvider() {
    // Arguments are positional: authentication repository, profile store, service, then
    // eligibility factory, allocation request factory and allocation result mapper.
    return new PayWithMilesProvider(authenticationRepository, kfProfileCacheProvider, getPayWithMilesService(), new EligibilityRequestFactory(), new PayWithMilesAllocationRequestFactory(), new PayWithMilesAllocationResultMapper());
  }

  private static final class Builder implements PayWithMilesComponent.Builder {
    private PayWithMilesModule payWithMilesModule;

    private Retrofit retrofit;

    private AuthenticationRepository authenticationRepository;

    private KrisFlyerProfileStore kfProfileCacheProvider;

    @Override
    public PayWithMilesComponent build() {
      // This builder has no setter for the module, so it is always newly created here. Each
      // missing required object below throws IllegalStateException naming its type.
      if(payWithMilesModule == null) {
        this.payWithMilesModule = new PayWithMilesModule();
      }
      if(retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      if(authenticationRepository == null) {
        throw new IllegalStateException(AuthenticationRepository.class.getCanonicalName() + " must be set");
      }
      if(kfProfileCacheProvider == null) {
        throw new IllegalStateException(KrisFlyerProfileStore.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayWithMilesComponent(this);
    }

    @Override
    public DaggerPayWithMilesComponent.Builder retrofit(Retrofit retrofit) {
      // Setters reject null at once, so build's checks catch only setters that were never called.
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public DaggerPayWithMilesComponent.Builder authenticationRepository(AuthenticationRepository authenticationRepository) {
      this.authenticationRepository = Preconditions.checkNotNull(authenticationRepository);
      return this;
    }

    @Override
    public DaggerPayWithMilesComponent.Builder kfProfileCacheProvider(
        KrisFlyerProfileStore kfProfileCacheProvider) {
      this.kfProfileCacheProvider = Preconditions.checkNotNull(kfProfileCacheProvider);
      return this;
    }
  }
}
