/*
 * Assembles a PushSupportLibrary from a Retrofit instance, a PushStore and a UidSharedRepository.
 * The factory only holds the three providers. get() passes them to provideInstance, which resolves
 * them in that order and hands the values through the proxy method to
 * ParallelFeaturesModule.providesPushSupportLibrary. The result is checked for null and returned
 * without being stored, so each get() makes a fresh module call.
 */
package com.quavalor.parallel;

import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.PushSupportLibrary;
import com.quavalor.support.uid.UidSharedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParallelFeaturesModule_ProvidesPushSupportLibraryFactory implements Factory<PushSupportLibrary> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PushStore> pushStoreProvider;

  private final Provider<UidSharedRepository> uidSharedRepositoryProvider;

  public ParallelFeaturesModule_ProvidesPushSupportLibraryFactory(
      Provider<Retrofit> retrofitProvider, 
      Provider<PushStore> pushStoreProvider, 
      Provider<UidSharedRepository> uidSharedRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.pushStoreProvider = pushStoreProvider;
    this.uidSharedRepositoryProvider = uidSharedRepositoryProvider;
  }

  @Override
  public PushSupportLibrary get() {
    return provideInstance(retrofitProvider, pushStoreProvider, uidSharedRepositoryProvider);
  }

  public static PushSupportLibrary provideInstance(Provider<Retrofit> retrofitProvider, Provider<PushStore> pushStoreProvider, Provider<UidSharedRepository> uidSharedRepositoryProvider) {
    // If any provider throws, the later providers are not queried and the module method is not
    // reached.
    return proxyProvidesPushSupportLibrary(retrofitProvider.get(), pushStoreProvider.get(), uidSharedRepositoryProvider.get());
  }

  public static ParallelFeaturesModule_ProvidesPushSupportLibraryFactory create(
      Provider<Retrofit> retrofitProvider, 
      Provider<PushStore> pushStoreProvider, 
      Provider<UidSharedRepository> uidSharedRepositoryProvider) {
    return new ParallelFeaturesModule_ProvidesPushSupportLibraryFactory(retrofitProvider, pushStoreProvider, uidSharedRepositoryProvider);
  }

  public static PushSupportLibrary proxyProvidesPushSupportLibrary(Retrofit retrofit, PushStore pushStore, UidSharedRepository uidSharedRepository) {
    // A null from the module method throws a NullPointerException with this message rather than
    // passing null on.
    return Preconditions.checkNotNull(ParallelFeaturesModule.providesPushSupportLibrary(retrofit, pushStore, uidSharedRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
