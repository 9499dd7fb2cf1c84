/*
 * Adapts a LiveChatDirectlineServiceModule to Factory<LiveChatEncryptionObjectGraph>. This graph
 * has no inputs and starts the encryption chain: its result is what the base-encryption factory
 * feeds to the module. get() and the static providesLiveChatEncryptionObjectGraph both call the
 * module's method and reject null.
 */
package com.quavalor.msl.livechat;

import com.quavalor.livechat.encryption.LiveChatEncryptionObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatDirectlineServiceModule_ProvidesLiveChatEncryptionObjectGraphFactory implements Factory<LiveChatEncryptionObjectGraph> {
  private final LiveChatDirectlineServiceModule module;

  public LiveChatDirectlineServiceModule_ProvidesLiveChatEncryptionObjectGraphFactory(
      LiveChatDirectlineServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveChatEncryptionObjectGraph get() {
    // Shares the static path so a null graph is caught the same way from either entry.
    return providesLiveChatEncryptionObjectGraph(module);
  }

  public static LiveChatDirectlineServiceModule_ProvidesLiveChatEncryptionObjectGraphFactory create(
      LiveChatDirectlineServiceModule module) {
    return new LiveChatDirectlineServiceModule_ProvidesLiveChatEncryptionObjectGraphFactory(module);
  }

  public static LiveChatEncryptionObjectGraph providesLiveChatEncryptionObjectGraph(
      LiveChatDirectlineServiceModule instance) {
    // A null graph from the module becomes a NullPointerException here, before it can reach the
    // encryption step.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatEncryptionObjectGraph());
  }
}
