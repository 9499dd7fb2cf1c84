/*
 * Implements LiveChatComponent with Dagger: a builder collects seven supplied objects, and build()
 * wraps them with a new LiveChatServiceModule in a component that assembles the token and
 * conversation providers on request. Nothing is cached inside the component, so every call to
 * liveChatTokenProvider() or liveChatConversationProvider() walks the chain of private factory
 * methods again and builds fresh service objects, while the session cache, data provider and other
 * builder inputs stay the same instances for the component's life. Two Retrofit inputs feed two
 * separate chains: the plain Retrofit reaches the token service, and LiveChatRetrofit reaches the
 * Directline service and request factory.
 */
package com.quavalor.livechatresults;

import android.content.Context;

import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider;
import com.quavalor.livechatresults.token.LiveChatTokenProvider;
import com.quavalor.msl.livechat.LiveChatConversationRequestFactory;
import com.quavalor.msl.livechat.LiveChatDirectlineService;
import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph;
import com.quavalor.msl.livechat.LiveChatMslService;
import com.quavalor.msl.livechat.LiveChatTokenServiceObjectGraph;
import com.quavalor.network.LiveChatRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerLiveChatComponent {
  private DaggerLiveChatComponent() {
  }

  /**
   * Entry point: every dependency must be set on the returned builder before build(), or build()
   * fails; each call returns a new builder.
   */
  public static LiveChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters store their argument after checkNotNull, so passing null fails at once with a
   * NullPointerException rather than later in build(). Each setter returns the builder for
   * chaining, and calling one twice keeps only the last value.
   */
  private static final class Builder implements LiveChatComponent.Builder {
    private LiveChatRetrofit liveChatRetrofit;

    private LiveChatDataProvider liveChatDataProvider;

    private KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider;

    private AuthenticationProvider authenticationProvider;

    private LiveChatSessionCache liveChatSessionCache;

    private Context context;

    private Retrofit retrofit;

    @Override
    public Builder liveChatRetrofit(LiveChatRetrofit liveChatRetrofit) {
      this.liveChatRetrofit = Preconditions.checkNotNull(liveChatRetrofit);
      return this;
    }

    @Override
    public Builder liveChatDataProvider(LiveChatDataProvider liveChatDataProvider) {
      this.liveChatDataProvider = Preconditions.checkNotNull(liveChatDataProvider);
      return this;
    }

    @Override
    public Builder krisFlyerProfileCacheProvider(
        KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider) {
      this.krisFlyerProfileCacheProvider = Preconditions.checkNotNull(krisFlyerProfileCacheProvider);
      return this;
    }

    @Override
    public Builder authenticationProvider(AuthenticationProvider authenticationProvider) {
      this.authenticationProvider = Preconditions.checkNotNull(authenticationProvider);
      return this;
    }

    @Override
    public Builder liveChatSessionCache(LiveChatSessionCache liveChatSessionCache) {
      this.liveChatSessionCache = Preconditions.checkNotNull(liveChatSessionCache);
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
     * Each checkBuilderRequirement throws IllegalStateException naming the type if its setter was
     * never called, so a missing dependency is reported at build time; the checks run in this
     * fixed order, so only the first unset one is named.
     */
    @Override
    public LiveChatComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(liveChatRetrofit, LiveChatRetrofit.class);
      Preconditions.checkBuilderRequirement(liveChatSessionCache, LiveChatSessionCache.class);
      Preconditions.checkBuilderRequirement(liveChatDataProvider, LiveChatDataProvider.class);
      Preconditions.checkBuilderRequirement(authenticationProvider, AuthenticationProvider.class);
      Preconditions.checkBuilderRequirement(krisFlyerProfileCacheProvider, KrisFlyerProfileCacheProvider.class);
      // A new LiveChatServiceModule is created on every build(), so two components never share a
      // module instance.
      return new LiveChatComponentImpl(new LiveChatServiceModule(), liveChatRetrofit, liveChatDataProvider, krisFlyerProfileCacheProvider, authenticationProvider, liveChatSessionCache, context, retrofit);
    }
  }

  /**
   * The dependencies the graph needs are held as final fields fixed at construction, and the
   * private methods below compose them on demand.
   */
  private static final class LiveChatComponentImpl implements LiveChatComponent {
    private final LiveChatServiceModule liveChatServiceModule;

    private final LiveChatSessionCache liveChatSessionCache;

    private final LiveChatRetrofit liveChatRetrofit;

    private final Retrofit retrofit;

    private final LiveChatDataProvider liveChatDataProvider;

    private final KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider;

    private final AuthenticationProvider authenticationProvider;

    private final LiveChatComponentImpl liveChatComponentImpl = this;

    private LiveChatComponentImpl(LiveChatServiceModule liveChatServiceModuleParam,
        LiveChatRetrofit liveChatRetrofitParam, LiveChatDataProvider liveChatDataProviderParam,
        KrisFlyerProfileCacheProvider krisFlyerProfileCacheProviderParam,
        AuthenticationProvider authenticationProviderParam,
        LiveChatSessionCache liveChatSessionCacheParam, Context contextParam,
        Retrofit retrofitParam) {
      this.liveChatServiceModule = liveChatServiceModuleParam;
      this.liveChatSessionCache = liveChatSessionCacheParam;
      this.liveChatRetrofit = liveChatRetrofitParam;
      this.retrofit = retrofitParam;
      this.liveChatDataProvider = liveChatDataProviderParam;
      this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProviderParam;
      this.authenticationProvider = authenticationProviderParam;
    }

    /**
     * Both liveChatDirectlineService() and liveChatConversationRequestFactory() call this, so one
     * liveChatConversationProvider() request asks the module for a Directline object graph twice.
     */
    private LiveChatDirectlineServiceObjectGraph liveChatDirectlineServiceObjectGraph() {
      return LiveChatServiceModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory.providesLiveChatDirectlineServiceObjectGraph$livechat_results_prdRelease(liveChatServiceModule, liveChatRetrofit);
    }

    private LiveChatDirectlineService liveChatDirectlineService() {
      return LiveChatServiceModule_ProvidesLiveChatDirectlineService$livechat_results_prdReleaseFactory.providesLiveChatDirectlineService$livechat_results_prdRelease(liveChatServiceModule, liveChatDirectlineServiceObjectGraph());
    }

    /**
     * The token chain uses the plain Retrofit, while the Directline chain uses LiveChatRetrofit;
     * swapping these two fields would send each chain the other client.
     */
    private LiveChatTokenServiceObjectGraph liveChatTokenServiceObjectGraph() {
      return LiveChatServiceModule_ProvidesLiveChatTokenServiceObjectGraph$livechat_results_prdReleaseFactory.providesLiveChatTokenServiceObjectGraph$livechat_results_prdRelease(liveChatServiceModule, retrofit);
    }

    private LiveChatMslService liveChatMslService() {
      return LiveChatServiceModule_ProvidesLiveChatMslService$livechat_results_prdReleaseFactory.providesLiveChatMslService$livechat_results_prdRelease(liveChatServiceModule, liveChatTokenServiceObjectGraph());
    }

    /**
     * Built directly rather than through the module: the component's own session cache,
     * authentication and profile cache instances go in, together with a fresh
     * LiveChatCurrentTimeHelper.
     */
    private LiveChatSessionHelper liveChatSessionHelper() {
      return new LiveChatSessionHelper(liveChatSessionCache, authenticationProvider, krisFlyerProfileCacheProvider, new LiveChatCurrentTimeHelper());
    }

    private LiveChatConversationRequestFactory liveChatConversationRequestFactory() {
      return LiveChatServiceModule_ProvidesLiveChatConversationRequestFactory$livechat_results_prdReleaseFactory.providesLiveChatConversationRequestFactory$livechat_results_prdRelease(liveChatServiceModule, liveChatDirectlineServiceObjectGraph());
    }

    @Override
    public LiveChatTokenProvider liveChatTokenProvider() {
      // The token provider gets its own new LiveChatCurrentTimeHelper, separate from the one
      // inside the session helper, but shares the single session cache instance with it; the MSL
      // service and the Directline service come from the two separate Retrofit chains.
      return new LiveChatTokenProvider(liveChatMslService(), liveChatDirectlineService(), liveChatSessionCache, liveChatSessionHelper(), new LiveChatCurrentTimeHelper(), liveChatDataProvider);
    }

    @Override
    public LiveChatConversationProvider liveChatConversationProvider() {
      // The conversation provider receives the same session cache object as the token provider, so
      // both work against one shared cache.
      return LiveChatServiceModule_ProvidesLiveChatConversationProvider$livechat_results_prdReleaseFactory.providesLiveChatConversationProvider$livechat_results_prdRelease(liveChatServiceModule, liveChatDirectlineService(), liveChatConversationRequestFactory(), liveChatSessionCache);
    }
  }
}
