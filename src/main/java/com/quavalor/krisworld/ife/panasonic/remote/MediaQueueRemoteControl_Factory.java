/*
 * Supplies MediaQueueRemoteControl objects to a Dagger object graph from three providers: a data
 * parser, a scheduler provider and a playlist and continue-watching manager. Calling get resolves
 * each provider at that moment and passes the results to the constructor. The static create method
 * wraps providers in a factory. newMediaQueueRemoteControl takes dependencies the caller has
 * already resolved. The only state is the three final provider references.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaQueueRemoteControl_Factory implements Factory<MediaQueueRemoteControl> {
  private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public MediaQueueRemoteControl_Factory(Provider<KrisWorldDataParser> krisWorldDataParserProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisWorldDataParserProvider = krisWorldDataParserProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  @Override
  public MediaQueueRemoteControl get() {
    // Delegates to provideInstance, so every get call builds a new MediaQueueRemoteControl;
    // nothing here caches the result.
    return provideInstance(krisWorldDataParserProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  public static MediaQueueRemoteControl provideInstance(Provider<KrisWorldDataParser> krisWorldDataParserProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    // Providers are called in constructor-argument order (parser, then scheduler, then manager),
    // and each returned value goes straight to the constructor.
    return new MediaQueueRemoteControl(krisWorldDataParserProvider.get(), baseSchedulerProvider.get(), krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * The returned factory only stores the providers without calling them, so resolution waits until
   * get is invoked.
   */
  public static MediaQueueRemoteControl_Factory create(Provider<KrisWorldDataParser> krisWorldDataParserProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new MediaQueueRemoteControl_Factory(krisWorldDataParserProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Skips providers entirely and constructs from the given instances, for callers that already
   * hold all three dependencies.
   */
  public static MediaQueueRemoteControl newMediaQueueRemoteControl(KrisWorldDataParser krisWorldDataParser,
      BaseSchedulerProvider baseSchedulerProvider,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    return new MediaQueueRemoteControl(krisWorldDataParser, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterface);
  }
}
