/*
 * Supplies LiveChatBaseEncryption from a LiveChatEncryptionModule in two ways. One is a factory
 * instance whose get() uses its stored module; the other is the static method, which the component
 * calls directly.
 */
package com.quavalor.livechat.encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatEncryptionModule_ProvidesLiveChatBaseEncryptionFactory implements Factory<LiveChatBaseEncryption> {
  private final LiveChatEncryptionModule module;

  public LiveChatEncryptionModule_ProvidesLiveChatBaseEncryptionFactory(
      LiveChatEncryptionModule module) {
    this.module = module;
  }

  @Override
  public LiveChatBaseEncryption get() {
    return providesLiveChatBaseEncryption(module);
  }

  public static LiveChatEncryptionModule_ProvidesLiveChatBaseEncryptionFactory create(
      LiveChatEncryptionModule module) {
    return new LiveChatEncryptionModule_ProvidesLiveChatBaseEncryptionFactory(module);
  }

  public static LiveChatBaseEncryption providesLiveChatBaseEncryption(
      LiveChatEncryptionModule instance) {
    // Throws NullPointerException if the module's provider returns null, so no caller receives a
    // null encryption object.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatBaseEncryption());
  }
}
