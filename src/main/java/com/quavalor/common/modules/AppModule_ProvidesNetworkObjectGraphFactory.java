/*
 * Builds a NetworkObjectGraph by calling providesNetworkObjectGraph on a held AppModule with three
 * dependencies: an MslApiConfiguration, a SchedulerConfiguration and a NetworkConnectivityUtil.
 * get() hands the module and the three providers to provideInstance, which resolves each provider
 * and passes the plain values to the proxy method. The proxy method makes the module call and
 * rejects a null graph. create() and the constructor only store references, so no dependency is
 * touched until get() runs.
 */
package com.quavalor.common.modules;

import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNetworkObjectGraphFactory
    implements Factory<NetworkObjectGraph> {
  private final AppModule module;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  public AppModule_ProvidesNetworkObjectGraphFactory(
      AppModule module,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    this.module = module;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
  }

  /**
   * Each call repeats the whole chain; the factory keeps no graph between calls.
   */
  @Override
  public NetworkObjectGraph get() {
    return provideInstance(
        module,
        mslApiConfigurationProvider,
        schedulerConfigurationProvider,
        networkConnectivityUtilProvider);
  }

  public static NetworkObjectGraph provideInstance(
      AppModule module,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    // Java evaluates these arguments left to right, so the API configuration is resolved first,
    // then the scheduler configuration, then the connectivity utility, all before the module
    // method runs; an exception from any provider stops the chain before the graph is built.
    return proxyProvidesNetworkObjectGraph(
        module,
        mslApiConfigurationProvider.get(),
        schedulerConfigurationProvider.get(),
        networkConnectivityUtilProvider.get());
  }

  public static AppModule_ProvidesNetworkObjectGraphFactory create(
      AppModule module,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    return new AppModule_ProvidesNetworkObjectGraphFactory(
        module,
        mslApiConfigurationProvider,
        schedulerConfigurationProvider,
        networkConnectivityUtilProvider);
  }

  /**
   * Takes already resolved values, so it can be called directly when the three dependencies are at
   * hand.
   */
  public static NetworkObjectGraph proxyProvidesNetworkObjectGraph(
      AppModule instance,
      MslApiConfiguration mslApiConfiguration,
      SchedulerConfiguration schedulerConfiguration,
      NetworkConnectivityUtil networkConnectivityUtil) {
    return Preconditions.checkNotNull(
        instance.providesNetworkObjectGraph(
            mslApiConfiguration, schedulerConfiguration, networkConnectivityUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
