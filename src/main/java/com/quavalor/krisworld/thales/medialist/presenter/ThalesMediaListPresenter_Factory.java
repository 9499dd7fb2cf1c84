/*
 * Builds ThalesMediaListPresenter objects for Dagger by taking one value from each of six
 * javax.inject Providers and passing them to the presenter constructor in a fixed order. An
 * instance holds the six providers it was given through create or the constructor, and get hands
 * them to the static provideInstance, which resolves each provider once per presenter.
 * newThalesMediaListPresenter takes values that are already resolved and uses no providers. All
 * three construction paths pass the arguments in the same order, which must match the presenter's
 * constructor.
 */
package com.quavalor.krisworld.thales.medialist.presenter;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListPresenter_Factory implements Factory<ThalesMediaListPresenter> {
  /**
   * These final provider fields are read again on every get call. The factory never stores a
   * presenter, so each call builds a new one, though a provider may still return shared objects.
   */
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  private final Provider<ThalesSchedulerProviderInterface>
      thalesSchedulerProviderInterfaceProvider;

  /**
   * The providers are stored without null checks. A null provider only fails with a
   * NullPointerException later, when get tries to resolve it.
   */
  public ThalesMediaListPresenter_Factory(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.mDisposableProvider = mDisposableProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  @Override
  public ThalesMediaListPresenter get() {
    // get forwards the stored providers to the static provideInstance, so instance and static
    // callers share one construction routine.
    return provideInstance(mDisposableProvider, thalesMediaPlayerRemoteCommandInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider, thalesMediaListViewModelFactoryProvider,
        thalesCallbackHandlerInterfaceProvider, thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesMediaListPresenter provideInstance(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Java evaluates arguments left to right, so the disposable manager is resolved first and the
    // scheduler provider last. An exception from any provider stops the call before a presenter
    // exists.
    return new ThalesMediaListPresenter(mDisposableProvider.get(),
        thalesMediaPlayerRemoteCommandInterfaceProvider.get(),
        thalesPreferenceDataManagerInterfaceProvider.get(),
        thalesMediaListViewModelFactoryProvider.get(), thalesCallbackHandlerInterfaceProvider.get(),
        thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * create is a static alternative to the constructor. It returns a new factory on every call and
   * caches nothing.
   */
  public static ThalesMediaListPresenter_Factory create(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMediaListPresenter_Factory(mDisposableProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider, thalesMediaListViewModelFactoryProvider,
        thalesCallbackHandlerInterfaceProvider, thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * This is for callers that already hold all six dependencies. It passes them in the same order
   * the providers are resolved in provideInstance.
   */
  public static ThalesMediaListPresenter newThalesMediaListPresenter(
      CompositeDisposableManager mDisposable,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface,
      ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory,
      ThalesCallbackHandlerInterface thalesCallbackHandlerInterface,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    return new ThalesMediaListPresenter(mDisposable, thalesMediaPlayerRemoteCommandInterface,
        thalesPreferenceDataManagerInterface, thalesMediaListViewModelFactory,
        thalesCallbackHandlerInterface, thalesSchedulerProviderInterface);
  }
}
