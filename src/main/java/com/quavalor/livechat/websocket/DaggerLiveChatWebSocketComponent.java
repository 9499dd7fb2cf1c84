/*
 * Connects LiveChatWebSocketComponent to a LiveChatSocketClientModule. Callers get a component
 * from builder() or create(). If no module was supplied, the builder uses a default module. The
 * component then asks that module for a LiveChatWebSocketClient on every liveChatWebSocketClient
 * call and caches nothing itself.
 */
package com.quavalor.livechat.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLiveChatWebSocketComponent {
  private DaggerLiveChatWebSocketComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static LiveChatWebSocketComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private LiveChatSocketClientModule liveChatSocketClientModule;

    private Builder() {
    }

    public LiveChatWebSocketComponent build() {
      // If no module was set, a new LiveChatSocketClientModule is used, which is why create()
      // needs no arguments.
      if (liveChatSocketClientModule == null) {
        this.liveChatSocketClientModule = new LiveChatSocketClientModule();
      }
      return new LiveChatWebSocketComponentImpl(liveChatSocketClientModule);
    }

    public Builder liveChatSocketClientModule(LiveChatSocketClientModule liveChatSocketClientModule) {
      // A null module is rejected here at once. Because of this, a null field at build time only
      // means no module was set, and the default is used.
      this.liveChatSocketClientModule = Preconditions.checkNotNull(liveChatSocketClientModule);
      return this;
    }
  }

  private static final class LiveChatWebSocketComponentImpl implements LiveChatWebSocketComponent {
    private final LiveChatSocketClientModule liveChatSocketClientModule;

    private final LiveChatWebSocketComponentImpl liveChatWebSocketComponentImpl = this;

    private LiveChatWebSocketComponentImpl(LiveChatSocketClientModule liveChatSocketClientModule) {
      this.liveChatSocketClientModule = liveChatSocketClientModule;


    }

    @Override
    public LiveChatWebSocketClient liveChatWebSocketClient() {
      // The call goes to the module on every request, so whether the client is reused is decided
      // by the module and not by this component.
      return LiveChatSocketClientModule_ProvidesLiveChatWebSocketClientFactory.providesLiveChatWebSocketClient(liveChatSocketClientModule);
    }
  }
}
