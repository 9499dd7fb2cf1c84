/*
 * Supplies OdMessagesService to Dagger. It resolves an OdMessagesObjectGraph from the held
 * provider and returns that graph's service through
 * CheckInProvidersModule.provideOdMessagesService. Because this factory is typed, get() returns
 * OdMessagesService directly instead of Object.
 */
package com.quavalor.checkin;

import com.quavalor.msl.odmessages.OdMessagesObjectGraph;
import com.quavalor.msl.odmessages.OdMessagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdMessagesServiceFactory implements Factory<OdMessagesService> {
    private Provider<OdMessagesObjectGraph> objectGraphProvider;

    @Override
    public OdMessagesService get() {
        return newOdMessagesServiceFromProvider(objectGraphProvider); }

    public static OdMessagesService newOdMessagesServiceFromProvider(Provider<OdMessagesObjectGraph> provider) {
        return provideOdMessagesServiceFromGraph(provider.get()); }

    /**
     * A null service from the graph fails here with a NullPointerException carrying the message.
     */
    public static OdMessagesService provideOdMessagesServiceFromGraph(OdMessagesObjectGraph graph) {
        return Preconditions.checkNotNull(CheckInProvidersModule.provideOdMessagesService(graph), "Cannot return null from a non-@Nullable @Provides method"); }
}
