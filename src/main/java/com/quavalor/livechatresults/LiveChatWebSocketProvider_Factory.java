/*
 * Builds a LiveChatWebSocketProvider from seven dependencies: an RxJava CompositeDisposable, the
 * web socket client, an agent message filter, the cache helper, the encryption provider, an error
 * logger and the session cache. get resolves each provider and passes the results to newInstance,
 * which calls the constructor directly. The qualifier metadata records that a javax.inject.Named
 * qualifier appears among the injected dependencies, so at least one of them is bound by name as
 * well as by type.
 */
package com.quavalor.livechatresults;

import com.quavalor.livechat.websocket.LiveChatWebSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatWebSocketProvider_Factory implements Factory<LiveChatWebSocketProvider> {
  // A CompositeDisposable that has been disposed immediately disposes anything added to it
  // afterwards. Whether this instance is shared with other objects therefore affects the lifetime
  // of the socket subscriptions.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<LiveChatWebSocketClient> liveChatWebSocketClientProvider;

  private final Provider<AgentMessageFilter> agentMessageFilterProvider;

  private final Provider<LiveChatCacheHelper> liveChatCacheHelperProvider;

  // Although the name lacks the Provider suffix, this field holds a Provider like the others, and
  // the value is obtained through get.
  private final Provider<LiveChatEncryptionProvider> liveChatEncryptionProvider;

  private final Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider;

  // This is the same session cache type that the session helper and user-id factories take.
  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  public LiveChatWebSocketProvider_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LiveChatWebSocketClient> liveChatWebSocketClientProvider,
      Provider<AgentMessageFilter> agentMessageFilterProvider,
      Provider<LiveChatCacheHelper> liveChatCacheHelperProvider,
      Provider<LiveChatEncryptionProvider> liveChatEncryptionProvider,
      Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.liveChatWebSocketClientProvider = liveChatWebSocketClientProvider;
    this.agentMessageFilterProvider = agentMessageFilterProvider;
    this.liveChatCacheHelperProvider = liveChatCacheHelperProvider;
    this.liveChatEncryptionProvider = liveChatEncryptionProvider;
    this.liveChatErrorLoggerProvider = liveChatErrorLoggerProvider;
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
  }

  @Override
  public LiveChatWebSocketProvider get() {
    // All seven providers are resolved before the constructor runs, so a failure in any binding
    // stops creation of the web socket provider. The factory keeps no instance between calls, and
    // each get yields a new LiveChatWebSocketProvider.
    return newInstance(compositeDisposableProvider.get(), liveChatWebSocketClientProvider.get(), agentMessageFilterProvider.get(), liveChatCacheHelperProvider.get(), liveChatEncryptionProvider.get(), liveChatErrorLoggerProvider.get(), liveChatSessionCacheProvider.get());
  }

  public static LiveChatWebSocketProvider_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LiveChatWebSocketClient> liveChatWebSocketClientProvider,
      Provider<AgentMessageFilter> agentMessageFilterProvider,
      Provider<LiveChatCacheHelper> liveChatCacheHelperProvider,
      Provider<LiveChatEncryptionProvider> liveChatEncryptionProvider,
      Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider) {
    return new LiveChatWebSocketProvider_Factory(compositeDisposableProvider, liveChatWebSocketClientProvider, agentMessageFilterProvider, liveChatCacheHelperProvider, liveChatEncryptionProvider, liveChatErrorLoggerProvider, liveChatSessionCacheProvider);
  }

  // Takes dependencies that are already resolved, so code holding them can construct directly. The
  // parameters follow the constructor's order, and no null check is applied to them here.
  public static LiveChatWebSocketProvider newInstance(CompositeDisposable compositeDisposable,
      LiveChatWebSocketClient liveChatWebSocketClient,
      AgentMessageFilter agentMessageFilter, LiveChatCacheHelper liveChatCacheHelper,
      LiveChatEncryptionProvider liveChatEncryptionProvider,
      LiveChatErrorLogger liveChatErrorLogger, LiveChatSessionCache liveChatSessionCache) {
    return new LiveChatWebSocketProvider(compositeDisposable, liveChatWebSocketClient, agentMessageFilter, liveChatCacheHelper, liveChatEncryptionProvider, liveChatErrorLogger, liveChatSessionCache);
  }
}
