/*
 * Dagger module that derives the check-in and OdMessages services from one Retrofit. CheckInClient
 * and OdMessagesObjectGraph are each constructed from the Retrofit. The segment request factory,
 * CheckInService and OdMessagesService are then read off those two objects. Only the session
 * provider is scoped.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInClient;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesObjectGraph;
import com.quavalor.msl.odmessages.OdMessagesService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public abstract class CheckInProvidersModule {
    @Provides @Singleton
    static CheckInSessionProvider provideCheckInSession() {
        return new CheckInSessionProvider();
    }

    @Provides
    static CheckInSegmentRequestFactory provideSegment(CheckInClient checkInClient) {
        return checkInClient.getSegmentService();
    }

    @Provides
    static CheckInService provideCheckInService(CheckInClient checkInClient) {
        return checkInClient.getCheckInService();
    }

    /**
     * Unscoped, so each request builds a new CheckInClient. The segment and service bindings above
     * may therefore each receive a different client built from the same Retrofit.
     */
    @Provides
    static CheckInClient provideCheckInApi(Retrofit retrofit) {
        return new CheckInClient(retrofit);
    }

    /**
     * Also unscoped, so each OdMessagesService request leads to a fresh graph.
     */
    @Provides
    static OdMessagesObjectGraph provideOdMessagesObjectGraph(Retrofit retrofit) {
        return new OdMessagesObjectGraph(retrofit);
    }

    @Provides
    static OdMessagesService provideOdMessagesService(OdMessagesObjectGraph graph) {
        return graph.odMessagesService();
    }
}
