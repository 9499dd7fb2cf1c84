/*
 * Implements LiveChatConversationListenerComponent with Dagger: a builder takes a Context, a
 * Retrofit and a LiveChatRetrofit, and build() creates a LiveChatListenerModule. The component
 * then hands out the listener-side objects (data store, session cache, data provider, encryption
 * and WebSocket client), each obtained from that module. No method caches its result, so whether
 * repeated calls return the same object is decided inside the module. LiveChatRetrofit feeds the
 * Directline object graph, which the encryption object is built from.
 */
package com.quavalor.livechatresults;

import android.content.Context;

import com.quavalor.livechat.encryption.LiveChatBaseEncryption;
import com.quavalor.livechat.websocket.LiveChatWebSocketClient;
import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph;
import com.quavalor.network.LiveChatRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerLiveChatConversationListenerComponent {
  private DaggerLiveChatConversationListenerComponent() {
  }

  public static LiveChatConversationListenerComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LiveChatConversationListenerComponent.Builder {
    private LiveChatRetrofit liveChatRetrofit;

    private Context context;

    private Retrofit retrofit;

    @Override
    public Builder liveChatRetrofit(LiveChatRetrofit liveChatRetrofit) {
      this.liveChatRetrofit = Preconditions.checkNotNull(liveChatRetrofit);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    /**
     * All three inputs must be set, or checkBuilderRequirement throws IllegalStateException; the
     * checks run in the order context, retrofit, liveChatRetrofit.
     */
    @Override
    public LiveChatConversationListenerComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(liveChatRetrofit, LiveChatRetrofit.class);
      return new LiveChatConversationListenerComponentImpl(new LiveChatListenerModule(), liveChatRetrofit, context, retrofit);
    }
  }

  private static final class LiveChatConversationListenerComponentImpl implements LiveChatConversationListenerComponent {
    private final LiveChatListenerModule liveChatListenerModule;

    private final LiveChatRetrofit liveChatRetrofit;

    private final LiveChatConversationListenerComponentImpl liveChatConversationListenerComponentImpl = this;

    private LiveChatConversationListenerComponentImpl(
        LiveChatListenerModule liveChatListenerModuleParam,
        LiveChatRetrofit liveChatRetrofitParam, Context contextParam, Retrofit retrofitParam) {
      this.liveChatListenerModule = liveChatListenerModuleParam;
      this.liveChatRetrofit = liveChatRetrofitParam;
    }

    /**
     * Rebuilt on each call; here it is used only by liveChatBaseEncryption().
     */
    private LiveChatDirectlineServiceObjectGraph liveChatDirectlineServiceObjectGraph() {
      return LiveChatListenerModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory.providesLiveChatDirectlineServiceObjectGraph$livechat_results_prdRelease(liveChatListenerModule, liveChatRetrofit);
    }

    @Override
    public LiveChatDataStore liveChatDataStore() {
      return LiveChatListenerModule_ProvidesLiveChatDataStore$livechat_results_prdReleaseFactory.providesLiveChatDataStore$livechat_results_prdRelease(liveChatListenerModule);
    }

    @Override
    public LiveChatSessionCache liveChatSessionProvider() {
      // Unlike DaggerLiveChatComponent, which receives its session cache from its builder, this
      // component asks the module for one and takes no cache input.
      return LiveChatListenerModule_ProvidesLiveChatSessionProvider$livechat_results_prdReleaseFactory.providesLiveChatSessionProvider$livechat_results_prdRelease(liveChatListenerModule);
    }

    /**
     * Calls the module's data store factory directly rather than through liveChatDataStore() and
     * pairs the store with a new LiveChatMessageIdHelper. This data provider therefore holds the
     * same store that liveChatDataStore() returns only if the module itself hands back a shared
     * one.
     */
    @Override
    public LiveChatDataProvider liveChatDataCacheProvider() {
      return LiveChatListenerModule_ProvidesLiveChatDataCacheProvider$livechat_results_prdReleaseFactory.providesLiveChatDataCacheProvider$livechat_results_prdRelease(liveChatListenerModule, LiveChatListenerModule_ProvidesLiveChatDataStore$livechat_results_prdReleaseFactory.providesLiveChatDataStore$livechat_results_prdRelease(liveChatListenerModule), new LiveChatMessageIdHelper());
    }

    @Override
    public LiveChatBaseEncryption liveChatBaseEncryption() {
      return LiveChatListenerModule_ProvidesLiveChatBaseEncryption$livechat_results_prdReleaseFactory.providesLiveChatBaseEncryption$livechat_results_prdRelease(liveChatListenerModule, liveChatDirectlineServiceObjectGraph());
    }

    @Override
    public LiveChatWebSocketClient liveChatWebSocketClient() {
      // The WebSocket library object is requested from the module on every call and passed
      // straight into the client factory, so each client is built around whatever library value
      // the module returns at that moment.
      return LiveChatListenerModule_ProvidesLiveChatWebSocketClient$livechat_results_prdReleaseFactory.providesLiveChatWebSocketClient$livechat_results_prdRelease(liveChatListenerModule, LiveChatListenerModule_ProvidesLiveChatWebSocketLibrary$livechat_results_prdReleaseFactory.providesLiveChatWebSocketLibrary$livechat_results_prdRelease(liveChatListenerModule));
    }
  }
}
