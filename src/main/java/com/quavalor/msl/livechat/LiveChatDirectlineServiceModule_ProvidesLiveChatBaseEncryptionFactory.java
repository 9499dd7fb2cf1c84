/*
 * Supplies a LiveChatBaseEncryption as a Factory. It holds the module and a Provider of the
 * LiveChatEncryptionObjectGraph that the encryption depends on. get() pulls a graph from that
 * provider at call time and hands it, with the module, to the static
 * providesLiveChatBaseEncryption. That method asks the module to build the encryption and rejects
 * a null result. The static method can also be called directly with a graph already at hand.
 */
package com.quavalor.msl.livechat;

import com.quavalor.livechat.encryption.LiveChatBaseEncryption;
import com.quavalor.livechat.encryption.LiveChatEncryptionObjectGraph;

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
public final class LiveChatDirectlineServiceModule_ProvidesLiveChatBaseEncryptionFactory implements Factory<LiveChatBaseEncryption> {
  private final LiveChatDirectlineServiceModule module;

  // Held as a Provider rather than a graph, so the graph is fetched on each get() instead of once
  // at construction.
  private final Provider<LiveChatEncryptionObjectGraph> liveChatEncryptionObjectGraphProvider;

  public LiveChatDirectlineServiceModule_ProvidesLiveChatBaseEncryptionFactory(
      LiveChatDirectlineServiceModule module,
      Provider<LiveChatEncryptionObjectGraph> liveChatEncryptionObjectGraphProvider) {
    this.module = module;
    this.liveChatEncryptionObjectGraphProvider = liveChatEncryptionObjectGraphProvider;
  }

  @Override
  public LiveChatBaseEncryption get() {
    // The provider is queried on every call; whether the graph is new or shared depends on the
    // provider given to the constructor.
    return providesLiveChatBaseEncryption(module, liveChatEncryptionObjectGraphProvider.get());
  }

  public static LiveChatDirectlineServiceModule_ProvidesLiveChatBaseEncryptionFactory create(
      LiveChatDirectlineServiceModule module,
      Provider<LiveChatEncryptionObjectGraph> liveChatEncryptionObjectGraphProvider) {
    return new LiveChatDirectlineServiceModule_ProvidesLiveChatBaseEncryptionFactory(module, liveChatEncryptionObjectGraphProvider);
  }

  public static LiveChatBaseEncryption providesLiveChatBaseEncryption(
      LiveChatDirectlineServiceModule instance,
      LiveChatEncryptionObjectGraph liveChatEncryptionObjectGraph) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatBaseEncryption(liveChatEncryptionObjectGraph));
  }
}
