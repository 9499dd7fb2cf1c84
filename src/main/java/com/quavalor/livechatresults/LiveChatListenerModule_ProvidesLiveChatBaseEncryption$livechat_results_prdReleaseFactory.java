/*
 * Yields a LiveChatBaseEncryption by delegating to LiveChatListenerModule. get() first pulls a
 * LiveChatDirectlineServiceObjectGraph from the injected provider, then passes it with the module
 * to the static provides method, which calls the module's own method and rejects a null result.
 * The static methods let callers build the factory through create(), or get a value without any
 * factory instance.
 */
package com.quavalor.livechatresults;

import com.quavalor.livechat.encryption.LiveChatBaseEncryption;
import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatListenerModule_ProvidesLiveChatBaseEncryption$livechat_results_prdReleaseFactory implements Factory<LiveChatBaseEncryption> {
  private final LiveChatListenerModule module;

  private final Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider;

  public LiveChatListenerModule_ProvidesLiveChatBaseEncryption$livechat_results_prdReleaseFactory(
      LiveChatListenerModule module,
      Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider) {
    this.module = module;
    this.liveChatDirectlineServiceObjectGraphProvider = liveChatDirectlineServiceObjectGraphProvider;
  }

  @Override
  public LiveChatBaseEncryption get() {
    // The provider is asked on every call and nothing is cached here, so each get() runs the
    // module method again.
    return providesLiveChatBaseEncryption$livechat_results_prdRelease(module, liveChatDirectlineServiceObjectGraphProvider.get());
  }

  public static LiveChatListenerModule_ProvidesLiveChatBaseEncryption$livechat_results_prdReleaseFactory create(
      LiveChatListenerModule module,
      Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider) {
    return new LiveChatListenerModule_ProvidesLiveChatBaseEncryption$livechat_results_prdReleaseFactory(module, liveChatDirectlineServiceObjectGraphProvider);
  }

  public static LiveChatBaseEncryption providesLiveChatBaseEncryption$livechat_results_prdRelease(
      LiveChatListenerModule instance, LiveChatDirectlineServiceObjectGraph liveChatDirectlineServiceObjectGraph) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatBaseEncryption$livechat_results_prdRelease(liveChatDirectlineServiceObjectGraph));
  }
}
