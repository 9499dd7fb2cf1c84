/*
 * Produces a LiveChatBaseEncryption by handing a LiveChatListenerLibrary to
 * LiveChatInjectorModule.providesLiveChatBaseEncryption. get() pulls the library from its provider
 * and delegates to the static method, which calls the module and rejects a null result.
 */
package com.quavalor.livechat;

import com.quavalor.livechat.encryption.LiveChatBaseEncryption;
import com.quavalor.livechatresults.LiveChatListenerLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatInjectorModule_ProvidesLiveChatBaseEncryptionFactory implements Factory<LiveChatBaseEncryption> {
  /**
   * The module instance is held so its non-static provides method can be called on each get().
   */
  private final LiveChatInjectorModule module;

  private final Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider;

  public LiveChatInjectorModule_ProvidesLiveChatBaseEncryptionFactory(LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    this.module = module;
    this.liveChatListenerLibraryProvider = liveChatListenerLibraryProvider;
  }

  @Override
  public LiveChatBaseEncryption get() {
    // No caching: empty scope metadata and no stored result mean every get() calls the module
    // again.
    return providesLiveChatBaseEncryption(module, liveChatListenerLibraryProvider.get());
  }

  public static LiveChatInjectorModule_ProvidesLiveChatBaseEncryptionFactory create(
      LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    return new LiveChatInjectorModule_ProvidesLiveChatBaseEncryptionFactory(module, liveChatListenerLibraryProvider);
  }

  public static LiveChatBaseEncryption providesLiveChatBaseEncryption(
      LiveChatInjectorModule instance, LiveChatListenerLibrary liveChatListenerLibrary) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // fault shows up at provision time.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatBaseEncryption(liveChatListenerLibrary));
  }
}
