/*
 * Builds ThalesPreferenceDataManager instances for Dagger from six javax.inject Providers, one per
 * constructor dependency. The factory stores the Providers at construction and asks them for
 * values only when get() runs, so each call to get() resolves every dependency afresh and returns
 * a new manager; this class caches nothing itself. create() is the static way to build the factory
 * from Providers, provideInstance() does the unwrapping and construction, and
 * newThalesPreferenceDataManager() constructs directly from already-resolved objects. All three
 * construction paths pass arguments in the same order, which must stay aligned with the
 * ThalesPreferenceDataManager constructor.
 */
package com.quavalor.krisworld.thales.ife.thales.preference;

import android.content.Context;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesPreferenceDataManager_Factory implements Factory<ThalesPreferenceDataManager> {
  /**
   * Each field holds a Provider rather than the value itself, deferring lookup until get(); the
   * fields are final and set only in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesPersistentDataManagerInterface> thalesPersistentDataManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> compositeDisposableManagerProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Only stores references and calls no Provider, so building the factory never creates any
   * dependency.
   */
  public ThalesPreferenceDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, 
      Provider<ThalesPersistentDataManagerInterface> thalesPersistentDataManagerInterfaceProvider, 
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider, 
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, 
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesPersistentDataManagerInterfaceProvider = thalesPersistentDataManagerInterfaceProvider;
    this.compositeDisposableManagerProvider = compositeDisposableManagerProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  @Override
  public ThalesPreferenceDataManager get() {
    // Delegates to the static provideInstance with the stored Providers, so the instance path and
    // the static path share one construction routine.
    return provideInstance(contextProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesPersistentDataManagerInterfaceProvider, compositeDisposableManagerProvider, thalesMediaDataManagerProvider, thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesPreferenceDataManager provideInstance(
      Provider<Context> contextProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, 
      Provider<ThalesPersistentDataManagerInterface> thalesPersistentDataManagerInterfaceProvider, 
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider, 
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, 
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Java evaluates the arguments left to right, so the Providers are queried in parameter order,
    // context first and the scheduler provider last; each one is queried once per call.
    return new ThalesPreferenceDataManager(contextProvider.get(), krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get(), thalesPersistentDataManagerInterfaceProvider.get(), compositeDisposableManagerProvider.get(), thalesMediaDataManagerProvider.get(), thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing and only wraps the given
   * Providers.
   */
  public static ThalesPreferenceDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, 
      Provider<ThalesPersistentDataManagerInterface> thalesPersistentDataManagerInterfaceProvider, 
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider, 
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, 
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesPreferenceDataManager_Factory(contextProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesPersistentDataManagerInterfaceProvider, compositeDisposableManagerProvider, thalesMediaDataManagerProvider, thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Skips the Provider layer for callers that already hold the six dependencies, producing the
   * same kind of object that provideInstance builds.
   */
  public static ThalesPreferenceDataManager newThalesPreferenceDataManager(
      Context context,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
      ThalesPersistentDataManagerInterface thalesPersistentDataManagerInterface,
      CompositeDisposableManager compositeDisposableManager,
      ThalesMediaDataManager thalesMediaDataManager,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    // A plain constructor call with no null checks, so whatever the caller passes, including null,
    // goes straight to the manager.
    return new ThalesPreferenceDataManager(context, krisworldPlaylistAndContinueWatchingManagerInterface, thalesPersistentDataManagerInterface, compositeDisposableManager, thalesMediaDataManager, thalesSchedulerProviderInterface);
  }
}
