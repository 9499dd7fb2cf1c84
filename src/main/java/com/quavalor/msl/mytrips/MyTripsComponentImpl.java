/*
 * Implementation of MyTripsComponent. The nested builder must be given a module before build. The
 * private constructor copies that module in, and getMyTripsApi asks MyTripsApiFactory.checkedApi
 * for a fresh API from it on every call, with no caching.
 */
package com.quavalor.msl.mytrips;

import dagger.internal.Preconditions;

public final class MyTripsComponentImpl implements MyTripsComponent {
    /**
     * Assigned once from the builder and never null, because build refuses a missing module.
     */
    private MyTripsModule module;

    private MyTripsComponentImpl(MyTripsComponentBuilder builder) {
        initFromBuilder(builder);
    }

    public static MyTripsComponentBuilder builder() {
        return new MyTripsComponentBuilder();
    }

    private void initFromBuilder(final MyTripsComponentBuilder builder) {
        module = builder.module;
    }

    @Override
    public MyTripsApi getMyTripsApi() {
        return MyTripsApiFactory.checkedApi(module);
    }

    public static final class MyTripsComponentBuilder {
        private MyTripsModule module;

        private MyTripsComponentBuilder() {
        }

        public MyTripsComponent build() {
            // Catches the case where module(...) was never called; the message names the module
            // class.
            if (module == null) {
                throw new IllegalStateException(MyTripsModule.class.getCanonicalName() + " must be set");
            }
            return new MyTripsComponentImpl(this);
        }

        public MyTripsComponentBuilder module(MyTripsModule module) {
            // A null argument throws NullPointerException here, so build's check only catches a
            // skipped call.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
