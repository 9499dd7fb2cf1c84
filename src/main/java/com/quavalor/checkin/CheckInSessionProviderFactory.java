/*
 * Dagger factory for CheckInSessionProvider with no dependencies. One shared factory instance is
 * handed out by create(). get(), newCheckInSession and newCheckInSessionProvider all end in
 * provideCheckInSession, which calls the module and rejects null.
 */
package com.quavalor.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckInSessionProviderFactory implements Factory {
    /**
     * The factory itself holds no state. Every get() still constructs a new
     * CheckInSessionProvider, because the module method uses new on each call.
     */
    private static final CheckInSessionProviderFactory INSTANCE = new CheckInSessionProviderFactory();

    @Override
    public Object get() {
        return newCheckInSession(); }

    public CheckInSessionProvider newCheckInSession() {
        return newCheckInSessionProvider(); }

    public static CheckInSessionProvider newCheckInSessionProvider() {
        return provideCheckInSession(); }

    public static CheckInSessionProviderFactory create() {
        return INSTANCE;
    }

    /**
     * Throws a NullPointerException with the message if the module ever returns null.
     */
    public static CheckInSessionProvider provideCheckInSession() {
        return Preconditions.checkNotNull(CheckInProvidersModule.provideCheckInSession(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
