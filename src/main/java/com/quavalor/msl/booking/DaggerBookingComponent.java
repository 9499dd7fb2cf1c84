/*
 * Exposes three booking services, each obtained from a single BookingModule that must be passed to
 * the builder before build. The component keeps only that module. On every getter call it asks the
 * module again through the static proxy method of the matching factory, and that method rejects
 * null results.
 */
package com.quavalor.msl.booking;

import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;

import dagger.internal.Preconditions;

public final class DaggerBookingComponent implements BookingComponent {
  private BookingModule module;

  private DaggerBookingComponent(DaggerBookingComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerBookingComponentBuilder builder() {
    return new DaggerBookingComponentBuilder();
  }

  private void initialize(final DaggerBookingComponentBuilder builder) {
    this.module = builder.module;
  }

  @Override
  public BookingService getBookingService() {
    return BookingSummaryFactory.proxyProvideBookingSummary(module);
  }

  @Override
  public BookingPaymentService getPaymentService() {
    return BookingDetailsFactory.proxyProvideBookingDetails(module);
  }

  @Override
  public BookingAuthorizeApi getFds3dsAuthorizeService() {
    return ThreeDsAuthorizeFactory.proxyProvideAuthorization(module);
  }

  public static final class DaggerBookingComponentBuilder {
    private BookingModule module;

    private DaggerBookingComponentBuilder() {
    }

    public BookingComponent build() {
      // There is no default module here, so build throws IllegalStateException naming the
      // BookingModule type if setModule was never called.
      if (module == null) {
        throw new IllegalStateException(BookingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingComponent(this);
    }

    public DaggerBookingComponentBuilder setModule(BookingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
