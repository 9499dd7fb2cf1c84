/*
 * Builds a LiveChatEncryptionComponent around one LiveChatEncryptionModule, either given to the
 * Builder or created by default. The component answers each liveChatBaseEncryption() request by
 * calling the module's provider through its factory.
 */
package com.quavalor.livechat.encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLiveChatEncryptionComponent {
  private DaggerLiveChatEncryptionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static LiveChatEncryptionComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private LiveChatEncryptionModule liveChatEncryptionModule;

    private Builder() {
    }

    /**
     * Rejects null at once, so a null module fails here instead of silently falling back to the
     * default in build.
     */
    public Builder liveChatEncryptionModule(LiveChatEncryptionModule liveChatEncryptionModule) {
      this.liveChatEncryptionModule = Preconditions.checkNotNull(liveChatEncryptionModule);
      return this;
    }

    /**
     * If no module was set, a new one is created and stored. A second build on the same builder
     * then reuses that module.
     */
    public LiveChatEncryptionComponent build() {
      if (liveChatEncryptionModule == null) {
        this.liveChatEncryptionModule = new LiveChatEncryptionModule();
      }
      return new LiveChatEncryptionComponentImpl(liveChatEncryptionModule);
    }
  }

  private static final class LiveChatEncryptionComponentImpl implements LiveChatEncryptionComponent {
    private final LiveChatEncryptionModule liveChatEncryptionModule;

    private final LiveChatEncryptionComponentImpl liveChatEncryptionComponentImpl = this;

    private LiveChatEncryptionComponentImpl(LiveChatEncryptionModule liveChatEncryptionModuleParam) {
      this.liveChatEncryptionModule = liveChatEncryptionModuleParam;
    }

    @Override
    public LiveChatBaseEncryption liveChatBaseEncryption() {
      // Nothing is cached here; each call asks the module's provider again.
      return LiveChatEncryptionModule_ProvidesLiveChatBaseEncryptionFactory.providesLiveChatBaseEncryption(liveChatEncryptionModule);
    }
  }
}
