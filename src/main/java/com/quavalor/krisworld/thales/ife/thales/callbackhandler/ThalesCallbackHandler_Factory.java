/*
 * Constructs ThalesCallbackHandler instances for dependency injection, either from four Providers
 * or from values passed directly. get delegates to provideInstance, which resolves each provider
 * and passes the results to the handler's package-private constructor in its declared order. The
 * factory sits in the same package, which is why it can reach that constructor. The factory keeps
 * no instance, so every get yields a new handler whatever scope the handler class declares.
 */
package com.quavalor.krisworld.thales.ife.thales.callbackhandler;

import android.content.Context;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesCallbackHandler_Factory implements Factory<ThalesCallbackHandler> {
  /**
   * Providers are held unresolved so that each get can draw current values from them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposableManager> compositeDisposableManagerProvider;

  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  public ThalesCallbackHandler_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableManagerProvider = compositeDisposableManagerProvider;
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Each call builds a fresh handler from the providers' current values.
   */
  @Override
  public ThalesCallbackHandler get() {
    return provideInstance(
        contextProvider,
        compositeDisposableManagerProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Static, so it is usable without a factory object; each provider's get is called once per
   * handler built.
   */
  public static ThalesCallbackHandler provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesCallbackHandler(
        contextProvider.get(),
        compositeDisposableManagerProvider.get(),
        thalesPreferenceDataManagerInterfaceProvider.get(),
        thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved until get.
   */
  public static ThalesCallbackHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesCallbackHandler_Factory(
        contextProvider,
        compositeDisposableManagerProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * For callers that already hold the four dependencies; no provider is involved.
   */
  public static ThalesCallbackHandler newThalesCallbackHandler(
      Context context,
      CompositeDisposableManager compositeDisposableManager,
      ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    return new ThalesCallbackHandler(
        context,
        compositeDisposableManager,
        thalesPreferenceDataManagerInterface,
        thalesSchedulerProviderInterface);
  }
}
