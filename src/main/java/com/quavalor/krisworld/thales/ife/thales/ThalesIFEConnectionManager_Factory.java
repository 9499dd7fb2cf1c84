/*
 * Builds ThalesIFEConnectionManager for Dagger from eight providers: context, shared preferences,
 * the media data manager, the playlist and continue-watching manager, the persistent data manager,
 * the preference data manager, the media player remote command handler and the scheduler provider.
 * The factory stores providers, not values, so each get() resolves all eight at call time and
 * passes them to a new connection manager. create builds the factory for a component, and
 * provideInstance does the resolving. newThalesIFEConnectionManager takes ready values and skips
 * the providers entirely.
 */
package com.quavalor.krisworld.thales.ife.thales;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so components call get() whenever a
 * ThalesIFEConnectionManager is needed. This class keeps no instance, so any reuse must come from
 * the component's own scoping.
 */
public final class ThalesIFEConnectionManager_Factory implements Factory<ThalesIFEConnectionManager> {
  /**
   * Each field holds a provider rather than its value, so a dependency is looked up only when
   * get() runs. A provider that returns new objects therefore gives a fresh one to every
   * connection manager built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesPersistentDataManagerInterface>
      thalesPersistentDataManagerInterfaceProvider;

  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  /**
   * This provider is last in every parameter list here and must stay last to match the
   * constructor.
   */
  private final Provider<ThalesSchedulerProviderInterface>
      thalesSchedulerProviderInterfaceProvider;

  /**
   * Stores the eight providers in the order the connection manager's constructor takes them. No
   * provider is called here, so building the factory does not create any dependency.
   */
  public ThalesIFEConnectionManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesPersistentDataManagerInterface> thalesPersistentDataManagerInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface>
          thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider =
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesPersistentDataManagerInterfaceProvider =
        thalesPersistentDataManagerInterfaceProvider;
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Delegates to provideInstance with this factory's stored providers, so two calls give two
   * distinct connection managers.
   */
  @Override
  public ThalesIFEConnectionManager get() {
    return provideInstance(
        contextProvider,
        sharedPreferencesProvider,
        thalesMediaDataManagerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesPersistentDataManagerInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Calls get() on every provider once, in parameter order, from context first to scheduler
   * provider last. If a provider throws, the later providers are not called and no connection
   * manager is created.
   */
  public static ThalesIFEConnectionManager provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesPersistentDataManagerInterface> thalesPersistentDataManagerInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Argument order must match the ThalesIFEConnectionManager constructor: context and shared
    // preferences first, then the data managers, the remote command interface and the scheduler
    // provider.
    return new ThalesIFEConnectionManager(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        thalesMediaDataManagerProvider.get(),
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get(),
        thalesPersistentDataManagerInterfaceProvider.get(),
        thalesPreferenceDataManagerInterfaceProvider.get(),
        thalesMediaPlayerRemoteCommandInterfaceProvider.get(),
        thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Static entry point a component uses to make the factory once and keep it; it only wraps the
   * providers and resolves none of them.
   */
  public static ThalesIFEConnectionManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesPersistentDataManagerInterface> thalesPersistentDataManagerInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface>
          thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesIFEConnectionManager_Factory(
        contextProvider,
        sharedPreferencesProvider,
        thalesMediaDataManagerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesPersistentDataManagerInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Builds a connection manager directly from values already in hand, bypassing providers; the
   * values go to the constructor unchanged.
   */
  public static ThalesIFEConnectionManager newThalesIFEConnectionManager(
      Context context,
      SharedPreferences sharedPreferences,
      ThalesMediaDataManager thalesMediaDataManager,
      KrisWorldPlaylistAndContinueWatchingManagerInterface
          krisworldPlaylistAndContinueWatchingManagerInterface,
      ThalesPersistentDataManagerInterface thalesPersistentDataManagerInterface,
      ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    // Uses the same argument order as provideInstance, so both paths build equivalent managers
    // from the same inputs.
    return new ThalesIFEConnectionManager(
        context,
        sharedPreferences,
        thalesMediaDataManager,
        krisworldPlaylistAndContinueWatchingManagerInterface,
        thalesPersistentDataManagerInterface,
        thalesPreferenceDataManagerInterface,
        thalesMediaPlayerRemoteCommandInterface,
        thalesSchedulerProviderInterface);
  }
}
