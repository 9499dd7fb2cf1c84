/*
 * Assembles a LiveChatTokenComponent from a LiveChatTokenServiceModule. The module must be passed
 * to the Builder before build(), which wraps it in the private implementation. Each
 * liveChatMslService() call goes through the factory's static providesHomeService to the module,
 * with no caching in between.
 */
package com.quavalor.msl.livechat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLiveChatTokenComponent {
  private DaggerLiveChatTokenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LiveChatTokenServiceModule liveChatTokenServiceModule;

    private Builder() {
    }

    public LiveChatTokenComponent build() {
      // build() throws IllegalStateException if the module was not set.
      Preconditions.checkBuilderRequirement(liveChatTokenServiceModule, LiveChatTokenServiceModule.class);
      return new LiveChatTokenComponentImpl(liveChatTokenServiceModule);
    }

    public Builder liveChatTokenServiceModule(
        LiveChatTokenServiceModule liveChatTokenServiceModule) {
      // Null is rejected at once with a NullPointerException.
      this.liveChatTokenServiceModule = Preconditions.checkNotNull(liveChatTokenServiceModule);
      return this;
    }
  }

  private static final class LiveChatTokenComponentImpl implements LiveChatTokenComponent {
    private final LiveChatTokenComponentImpl liveChatTokenComponentImpl = this;

    private final LiveChatTokenServiceModule liveChatTokenServiceModule;

    private LiveChatTokenComponentImpl(LiveChatTokenServiceModule liveChatTokenServiceModule) {
      this.liveChatTokenServiceModule = liveChatTokenServiceModule;
    }

    @Override
    public LiveChatMslService liveChatMslService() {
      // The LiveChatMslService comes from the module method named providesHomeService, so look
      // there to change how it is built.
      return LiveChatTokenServiceModule_ProvidesHomeServiceFactory.providesHomeService(liveChatTokenServiceModule);
    }
  }
}
