/*
 * Builds an OdMessagesObjectGraph for Dagger from a Retrofit. The constructor stores a Retrofit
 * provider. get() goes through newOdMessagesObjectGraph and the static helpers to
 * CheckInProvidersModule, which constructs the graph. A null result is rejected.
 */
package com.quavalor.checkin;

import com.quavalor.msl.odmessages.OdMessagesObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OdMessagesObjectGraphFactory implements Factory {
    private Provider<Retrofit> retrofitProvider;

    /**
     * The provider is kept as given and queried on every get(), so a new Retrofit lookup happens
     * per call.
     */
    public OdMessagesObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider; }

    @Override
    public Object get() {
        return newOdMessagesObjectGraph(); }

    public OdMessagesObjectGraph newOdMessagesObjectGraph() {
        return newOdMessagesObjectGraphFromProvider(retrofitProvider); }

    public static OdMessagesObjectGraph newOdMessagesObjectGraphFromProvider(Provider<Retrofit> provider) {
        return provideOdMessagesObjectGraphFromRetrofit(provider.get()); }

    /**
     * Each call constructs a new graph, because the module method is unscoped and uses new. A null
     * result raises a NullPointerException with the message.
     */
    public static OdMessagesObjectGraph provideOdMessagesObjectGraphFromRetrofit(Retrofit retrofit) {
        return Preconditions.checkNotNull(CheckInProvidersModule.provideOdMessagesObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method"); }
}
