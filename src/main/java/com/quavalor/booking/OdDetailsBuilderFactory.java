/*
 * Dagger Factory for OdDetailsBuilder, which has no dependencies. It holds one static INSTANCE of
 * the factory, and every get builds a new builder through createOdDetailsBuilder.
 */
package com.quavalor.booking;

import dagger.internal.Factory;

public final class OdDetailsBuilderFactory implements Factory<OdDetailsBuilder> {
    private static final OdDetailsBuilderFactory INSTANCE = new OdDetailsBuilderFactory();

    @Override
    public OdDetailsBuilder get() {
        return provideOdDetailsBuilder();
    }

    public OdDetailsBuilder provideOdDetailsBuilder() {
        return createOdDetailsBuilder();
    }

    public static OdDetailsBuilder createOdDetailsBuilder() {
        return new OdDetailsBuilder();
    }

    /**
     * Gives the same result as createOdDetailsBuilder: a new builder on each call.
     */
    public static OdDetailsBuilder newOdDetailsBuilder() {
        return new OdDetailsBuilder();
    }
}
