/*
 * Implements BookingComponent by wiring BookingModule's providers around the Retrofit instance
 * taken from the builder. setRetrofit rejects null, and build refuses to proceed until a Retrofit
 * has been set. Each surchargeService call rebuilds the BookingServices graph, the BookingService
 * and a new SurchargeMapper, so nothing is cached between calls.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.BookingServices;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BookingComponentImpl implements BookingComponent {
    private Retrofit retrofit;

    private BookingComponentImpl(ComponentBuilderImpl builder) {
        initRetrofit(builder);
    }

    public static BookingComponent.ComponentBuilder builder() {
        return new ComponentBuilderImpl();
    }

    private BookingServices getBookingObjectGraph() {
        return BookingObjectGraphFactory.provideGraph(retrofit);
    }

    private BookingService getBookingService() {
        return BookingServiceFactory.createFromGraph(getBookingObjectGraph());
    }

    /**
     * Copies the builder's Retrofit, which build has already checked is non-null.
     */
    private void initRetrofit(final ComponentBuilderImpl builder) {
        this.retrofit = builder.retrofit;
    }

    @Override
    public SurchargeService surchargeService() {
        return new SurchargeService(getBookingService(), new SurchargeMapper());
    }

    private static final class ComponentBuilderImpl implements ComponentBuilder {
        private Retrofit retrofit;

        @Override
        public ComponentBuilder retrofit(final Retrofit retrofit) {
            return setRetrofit(retrofit);
        }

        @Override
        public BookingComponent build() {
            // Covers the case where retrofit was never called on the builder.
            if (retrofit == null) {
                throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
            }
            return new BookingComponentImpl(this);
        }

        public ComponentBuilderImpl setRetrofit(Retrofit retrofit) {
            // Passing null fails here, before build is ever reached.
            this.retrofit = Preconditions.checkNotNull(retrofit);
            return this;
        }
    }
}
