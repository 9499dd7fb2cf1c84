/*
 * Serves check-in objects from one CheckInModule supplied through the builder. getCheckInService
 * and getSegmentService each ask the module once per call. getConfirmService composes a
 * ConfirmService from a newly built ConfirmRequestFactory and a separately requested
 * CheckInService. Nothing is cached, so every getter call asks the module again.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.confirm.ConfirmRequestFactory;
import com.quavalor.msl.checkin.confirm.ConfirmService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Preconditions;

public final class DaggerCheckinComponent implements CheckInComponent {
  private CheckInModule module;

  private DaggerCheckinComponent(DaggerCheckinComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerCheckinComponentBuilder builder() {
    return new DaggerCheckinComponentBuilder();
  }

  private ConfirmRequestFactory createConfirmationResult() {
    CheckInModule module = this.module;
    // The converter is requested from the module before the filter. Both then feed
    // provideConfirmation, which asks the module once more for the request factory, making three
    // module calls for each confirmation.
    return ConfirmationFactory.provideConfirmation(module, ConfirmationServiceFactory.proxyProvideConfirmationService(module), ConfirmDetailsFactory.proxyProvideConfirmDetails(this.module));
  }

  private void initialize(final DaggerCheckinComponentBuilder builder) {
    this.module = builder.module;
  }

  @Override
  public CheckInService getCheckInService() {
    return CheckinDetailsFactory.proxyProvideCheckinDetails(module);
  }

  @Override
  public ConfirmService getConfirmService() {
    return new ConfirmService(createConfirmationResult(), CheckinDetailsFactory.proxyProvideCheckinDetails(module));
  }

  @Override
  public CheckInSegmentRequestFactory getSegmentService() {
    return SegmentDetailsFactory.proxyProvideSegmentDetails(module);
  }

  public static final class DaggerCheckinComponentBuilder {
    private CheckInModule module;

    private DaggerCheckinComponentBuilder() {
    }

    public CheckInComponent build() {
      // build throws IllegalStateException naming CheckInModule if setModule was never called.
      if (module == null) {
        throw new IllegalStateException(CheckInModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckinComponent(this);
    }

    public DaggerCheckinComponentBuilder setModule(CheckInModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
