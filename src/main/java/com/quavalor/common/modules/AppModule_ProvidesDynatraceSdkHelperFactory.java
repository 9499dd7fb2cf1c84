/*
 * Supplies a DynatraceSdkHelper built by AppModule.providesDynatraceSdkHelper from three inputs: a
 * DynatraceConfigProvider, a UidSharedRepository and a KrisFlyerProfileStore. The constructor and
 * create only keep the module and the three Providers; get passes them to the static
 * provideInstance, which resolves each Provider once and forwards the values to
 * proxyProvidesDynatraceSdkHelper. That last method is the single place the module is called and
 * where a null result is turned into an exception.
 */
package com.quavalor.common.modules;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.support.uid.UidSharedRepository;
import com.quavalor.utility.DynatraceConfigProvider;
import com.quavalor.utility.DynatraceSdkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@code DynatraceSdkHelper}.
 */
public final class AppModule_ProvidesDynatraceSdkHelperFactory implements Factory<DynatraceSdkHelper> {
  private final AppModule module;

  private final Provider<DynatraceConfigProvider> dynatraceConfigProvider;

  private final Provider<UidSharedRepository> uidSharedRepositoryProvider;

  private final Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  public AppModule_ProvidesDynatraceSdkHelperFactory(
      AppModule module,
      Provider<DynatraceConfigProvider> dynatraceConfigProvider,
      Provider<UidSharedRepository> uidSharedRepositoryProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    this.module = module;
    this.dynatraceConfigProvider = dynatraceConfigProvider;
    this.uidSharedRepositoryProvider = uidSharedRepositoryProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  @Override
  public DynatraceSdkHelper get() {
    return provideInstance(
        module,
        dynatraceConfigProvider,
        uidSharedRepositoryProvider,
        krisFlyerProfileCacheProvider);
  }

  public static DynatraceSdkHelper provideInstance(
      AppModule module,
      Provider<DynatraceConfigProvider> dynatraceConfigProvider,
      Provider<UidSharedRepository> uidSharedRepositoryProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    // The three Providers are resolved in declaration order, config, UID repository, then profile
    // store, each once per get call, and the values are passed positionally, so this order must
    // match the module method's parameters.
    return proxyProvidesDynatraceSdkHelper(
        module,
        dynatraceConfigProvider.get(),
        uidSharedRepositoryProvider.get(),
        krisFlyerProfileCacheProvider.get());
  }

  public static AppModule_ProvidesDynatraceSdkHelperFactory create(
      AppModule module,
      Provider<DynatraceConfigProvider> dynatraceConfigProvider,
      Provider<UidSharedRepository> uidSharedRepositoryProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    return
        new AppModule_ProvidesDynatraceSdkHelperFactory(
            module,
            dynatraceConfigProvider,
            uidSharedRepositoryProvider,
            krisFlyerProfileCacheProvider);
  }

  public static DynatraceSdkHelper proxyProvidesDynatraceSdkHelper(
      AppModule instance,
      DynatraceConfigProvider dynatraceConfig,
      UidSharedRepository uidSharedRepository,
      KrisFlyerProfileStore krisFlyerProfileCache) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesDynatraceSdkHelper(
            dynatraceConfig, uidSharedRepository, krisFlyerProfileCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
