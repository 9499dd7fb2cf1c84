/*
 * Builds ThalesMediaPlayerControl from five dependencies: the context, the media data manager, the
 * format data, the shared disposable manager and the playlist and continue-watching manager.
 * Instances come either from Providers held by a factory object or from values passed directly.
 * get hands the stored providers to provideInstance, which resolves each one once and calls the
 * constructor in its parameter order. No instance is kept, so each get constructs a new control.
 */
package com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol;

import android.content.Context;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaPlayerControl_Factory implements Factory<ThalesMediaPlayerControl> {
  private final Provider<Context> contextProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  /**
   * Supplies the CompositeDisposableManager that the control receives as its fourth constructor
   * argument.
   */
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  /**
   * Only stores the providers; none is resolved when the factory is constructed.
   */
  public ThalesMediaPlayerControl_Factory(
      Provider<Context> contextProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider =
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * Returns a newly built control on every call.
   */
  @Override
  public ThalesMediaPlayerControl get() {
    return provideInstance(
        contextProvider,
        thalesMediaDataManagerProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Static so it can be used without a factory. The arguments must follow the control's
   * constructor, which takes these five parameters in this sequence.
   */
  public static ThalesMediaPlayerControl provideInstance(
      Provider<Context> contextProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    return new ThalesMediaPlayerControl(
        contextProvider.get(),
        thalesMediaDataManagerProvider.get(),
        thalesFormatDataInterfaceProvider.get(),
        mDisposableProvider.get(),
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * Wraps the five providers in a new factory without resolving any of them.
   */
  public static ThalesMediaPlayerControl_Factory create(
      Provider<Context> contextProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    return new ThalesMediaPlayerControl_Factory(
        contextProvider,
        thalesMediaDataManagerProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * For callers holding already resolved dependencies; no provider is consulted.
   */
  public static ThalesMediaPlayerControl newThalesMediaPlayerControl(
      Context context,
      ThalesMediaDataManager thalesMediaDataManager,
      ThalesFormatDataInterface thalesFormatDataInterface,
      CompositeDisposableManager mDisposable,
      KrisWorldPlaylistAndContinueWatchingManagerInterface
          krisworldPlaylistAndContinueWatchingManagerInterface) {
    return new ThalesMediaPlayerControl(
        context,
        thalesMediaDataManager,
        thalesFormatDataInterface,
        mDisposable,
        krisworldPlaylistAndContinueWatchingManagerInterface);
  }
}
