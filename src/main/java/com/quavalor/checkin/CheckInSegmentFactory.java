/*
 * Supplies a CheckInSegmentRequestFactory to Dagger. It resolves a CheckInClient from the held
 * provider and returns that client's segment service through
 * CheckInProvidersModule.provideSegment. The static variants let a caller pass a provider or a
 * client directly instead of going through an instance.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInClient;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInSegmentFactory implements Factory {
    private Provider<CheckInClient> checkInApiProvider;

    @Override
    public Object get() {
        return newCheckInSegment(); }

    public CheckInSegmentRequestFactory newCheckInSegment() {
        return newCheckInSegmentFromProvider(checkInApiProvider); }

    public static CheckInSegmentRequestFactory newCheckInSegmentFromProvider(Provider<CheckInClient> provider) {
        return newCheckInSegmentFromApi(provider.get()); }

    /**
     * If getSegmentService returns null, this fails at once with a NullPointerException carrying
     * the message, rather than passing null to the injection site.
     */
    public static CheckInSegmentRequestFactory newCheckInSegmentFromApi(CheckInClient checkInClient) {
        return Preconditions.checkNotNull(CheckInProvidersModule.provideSegment(checkInClient), "Cannot return null from a non-@Nullable @Provides method"); }
}
