/*
 * Assembles a LiveChatDirectlineComponent from one required LiveChatDirectlineServiceModule and
 * exposes three objects from it. Encryption and request factory form a chain. The module first
 * provides an encryption object graph, and that graph goes back to the module to provide the
 * LiveChatBaseEncryption. That encryption then goes to the module to provide the
 * LiveChatConversationRequestFactory. Nothing is cached, so every accessor call runs its whole
 * chain again.
 */
package com.quavalor.msl.livechat;

import com.quavalor.livechat.encryption.LiveChatBaseEncryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLiveChatDirectlineComponent {
  private DaggerLiveChatDirectlineComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LiveChatDirectlineServiceModule liveChatDirectlineServiceModule;

    private Builder() {
    }

    public LiveChatDirectlineComponent build() {
      // Throws IllegalStateException when liveChatDirectlineServiceModule(...) was never called.
      Preconditions.checkBuilderRequirement(liveChatDirectlineServiceModule, LiveChatDirectlineServiceModule.class);
      return new LiveChatDirectlineComponentImpl(liveChatDirectlineServiceModule);
    }

    public Builder liveChatDirectlineServiceModule(
        LiveChatDirectlineServiceModule liveChatDirectlineServiceModule) {
      // A null module is rejected here with a NullPointerException.
      this.liveChatDirectlineServiceModule = Preconditions.checkNotNull(liveChatDirectlineServiceModule);
      return this;
    }
  }

  private static final class LiveChatDirectlineComponentImpl implements LiveChatDirectlineComponent {
    private final LiveChatDirectlineComponentImpl liveChatDirectlineComponentImpl = this;

    private final LiveChatDirectlineServiceModule liveChatDirectlineServiceModule;

    private LiveChatDirectlineComponentImpl(
        LiveChatDirectlineServiceModule liveChatDirectlineServiceModule) {
      this.liveChatDirectlineServiceModule = liveChatDirectlineServiceModule;
    }

    @Override
    public LiveChatBaseEncryption liveChatBaseEncryption() {
      // Two module calls per invocation: providesLiveChatEncryptionObjectGraph runs first, and its
      // result is the argument to providesLiveChatBaseEncryption.
      return LiveChatDirectlineServiceModule_ProvidesLiveChatBaseEncryptionFactory.providesLiveChatBaseEncryption(liveChatDirectlineServiceModule, LiveChatDirectlineServiceModule_ProvidesLiveChatEncryptionObjectGraphFactory.providesLiveChatEncryptionObjectGraph(liveChatDirectlineServiceModule));
    }

    @Override
    public LiveChatConversationRequestFactory liveChatConversationRequestFactory() {
      // Calls liveChatBaseEncryption() instead of reusing an earlier encryption, so one request
      // factory costs three module calls: graph, then encryption, then request factory.
      return LiveChatDirectlineServiceModule_ProvidesLiveChatConversationRequestFactory.providesLiveChatConversationRequest(liveChatDirectlineServiceModule, liveChatBaseEncryption());
    }

    @Override
    public LiveChatDirectlineService liveChatDirectlineService() {
      // The directline service depends on nothing else here and comes straight from the module in
      // one call.
      return LiveChatDirectlineServiceModule_ProvidesLiveChatDirectlineServiceFactory.providesLiveChatDirectlineService(liveChatDirectlineServiceModule);
    }
  }
}
