/*
 * Constructs LiveChatPresenter from seven injected dependencies. These include LiveChatProvider,
 * scheduler settings, the data provider, the message provider, the message view model factory, the
 * session cache and a CompositeDisposable. get() resolves every provider and calls newInstance,
 * which invokes the presenter constructor directly. Unlike the module-backed factories in this
 * package, it applies no null check to the result. Each get() builds a new presenter, since
 * nothing here caches the instance.
 */
package com.quavalor.livechat;

import com.quavalor.livechat.message.LiveChatMessageProvider;
import com.quavalor.livechatresults.LiveChatDataProvider;
import com.quavalor.livechatresults.LiveChatSessionCache;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveChatPresenter_Factory implements Factory<LiveChatPresenter> {
  /**
   * LiveChatProvider is itself produced by LiveChatProvider_Factory, so getting a presenter also
   * pulls in the token and conversation providers behind it.
   */
  private final Provider<LiveChatProvider> liveChatProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<LiveChatDataProvider> liveChatDataProvider;

  private final Provider<LiveChatMessageProvider> messageProvider;

  private final Provider<LiveChatMessageViewModelFactory> liveChatViewModelFactoryProvider;

  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LiveChatPresenter_Factory(Provider<LiveChatProvider> liveChatProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider,
      Provider<LiveChatMessageProvider> messageProvider,
      Provider<LiveChatMessageViewModelFactory> liveChatViewModelFactoryProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.liveChatProvider = liveChatProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.liveChatDataProvider = liveChatDataProvider;
    this.messageProvider = messageProvider;
    this.liveChatViewModelFactoryProvider = liveChatViewModelFactoryProvider;
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LiveChatPresenter get() {
    // Resolves all seven providers in constructor order before building; an exception from any of
    // them means no presenter is created.
    return newInstance(liveChatProvider.get(), schedulerConfigurationProvider.get(), liveChatDataProvider.get(), messageProvider.get(), liveChatViewModelFactoryProvider.get(), liveChatSessionCacheProvider.get(), compositeDisposableProvider.get());
  }

  public static LiveChatPresenter_Factory create(Provider<LiveChatProvider> liveChatProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider,
      Provider<LiveChatMessageProvider> messageProvider,
      Provider<LiveChatMessageViewModelFactory> liveChatViewModelFactoryProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new LiveChatPresenter_Factory(liveChatProvider, schedulerConfigurationProvider, liveChatDataProvider, messageProvider, liveChatViewModelFactoryProvider, liveChatSessionCacheProvider, compositeDisposableProvider);
  }

  public static LiveChatPresenter newInstance(LiveChatProvider liveChatProvider,
      SchedulerConfiguration schedulerConfiguration, LiveChatDataProvider liveChatDataProvider,
      LiveChatMessageProvider messageProvider,
      LiveChatMessageViewModelFactory liveChatViewModelFactory,
      LiveChatSessionCache liveChatSessionCache, CompositeDisposable compositeDisposable) {
    // Also usable directly, for example from a members injector, with already-resolved arguments;
    // argument order must match the presenter constructor.
    return new LiveChatPresenter(liveChatProvider, schedulerConfiguration, liveChatDataProvider, messageProvider, liveChatViewModelFactory, liveChatSessionCache, compositeDisposable);
  }
}
