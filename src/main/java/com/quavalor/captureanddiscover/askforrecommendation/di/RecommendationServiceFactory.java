/*
 * Factory that obtains a RecommendationApi on each get. It reads Retrofit from the given provider
 * and delegates to RecommendationModule.provideService. The result passes through
 * Preconditions.checkNotNull, so a null from the module becomes a NullPointerException with the
 * stated message rather than a null returned to the caller.
 */
package com.quavalor.captureanddiscover.askforrecommendation.di;

import com.quavalor.captureanddiscover.askforrecommendation.api.RecommendationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecommendationServiceFactory implements Factory {

    /**
     * Retrofit is read from the provider on each get, not at construction.
     */
    private Provider<Retrofit> retrofitProvider;

    public RecommendationServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return createService();
    }

    public RecommendationApi createService() {
        return provideServiceFromProvider(retrofitProvider);
    }

    public static RecommendationApi provideServiceFromProvider(
            Provider<Retrofit> retrofitProvider) {
        return provideService(retrofitProvider.get());
    }

    public static RecommendationApi provideService(Retrofit retrofit) {
        // The message in this check is what a caller sees if RecommendationModule.provideService
        // returns null.
        return Preconditions.checkNotNull(
                RecommendationModule.provideService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
