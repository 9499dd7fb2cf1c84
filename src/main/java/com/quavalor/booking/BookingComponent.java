/*
 * Dagger subcomponent for the flight search scope, built from BookingSessionModule and
 * BookingProvidersModule. Bindings marked @FlightSearchScope, such as BookingSessionProvider,
 * exist once per built component. Every screen injected through the same component instance
 * therefore shares one session object. Builder extends the base builder and narrows build() to
 * this type. Each inject method fills the @Inject members of one booking screen: flight selection,
 * passenger details, payment, failure, confirmation or trip summary.
 */
package com.quavalor.booking;

import android.app.Activity;

import com.quavalor.basecomponent.BaseFlightSearchComponent;
import com.quavalor.baseui.scope.FlightSearchScope;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateActivity;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentV2;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentBrazilActivity;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentSouthAfricaActivity;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivity;
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongActivity;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.OrbBookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.alipay.AliPayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.payment.multicurrency.SelectMultiCurrencyActivity;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesActivity;
import com.quavalor.booking.payment.paywithmiles.moredetails.PayWithMilesMoreDetailsActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.payment.summary.BookingSummaryActivity;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesActivityV2;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;

import dagger.Subcomponent;
import dagger.android.DispatchingAndroidInjector;

@FlightSearchScope
@Subcomponent(modules = {BookingSessionModule.class, BookingProvidersModule.class})
public interface BookingComponent extends BaseFlightSearchComponent {

  // Returns the dagger-android injector, which looks up the injector factory for an Activity's
  // class among this component's bindings.
  DispatchingAndroidInjector<Activity> dispatchingAndroidInjector();

  // Inherits whatever setters BaseFlightSearchComponent.Builder declares, and narrows build() to
  // return this subcomponent.
  @Subcomponent.Builder
  interface Builder extends BaseFlightSearchComponent.Builder {
    BookingComponent build();
  }

  // Returns the scoped BookingSessionProvider from BookingSessionModule. Repeated calls on one
  // component instance return the same object.
  BookingSessionProvider flightSearchSessionProvider();

  // Each inject overload takes a concrete screen type. Dagger picks the overload by the argument's
  // static type, so a subclass passed as its parent type receives only the parent's members.
  void inject(CostBreakdownActivity costBreakdownActivity);

  void inject(FlexibleDateActivity flexibleDateActivity);

  void inject(FlightSelectionActivityV2 flightSelectionActivity);

  void inject(FlightSelectionFragmentV2 flightSelectionFragment);

  void inject(PassengerDetailsSummaryActivity passengerDetailsSummaryActivity);

  void inject(MandatoryDocumentBrazilActivity activity);

  void inject(MandatoryDocumentSouthAfricaActivity activity);

  void inject(PassengerDetailsAdultActivity standardDetailsActivity);

  void inject(PassengerDetailsChildActivity childDetailsActivity);

  void inject(PassengerDetailsInfantActivity infantDetailsActivity);

  // Failure screens are injected from the same scoped component. Any BookingSessionProvider they
  // request is therefore the same instance the other screens get.
  void inject(SomethingWentWrongActivity somethingWentWrongActivity);

  void inject(BookingConfirmationActivity bookingConfirmationActivity);

  void inject(BookingPaymentDetailsActivity bookingPaymentDetailsActivity);

  void inject(OrbBookingPaymentDetailsActivity orbBookingPaymentDetailsActivity);

  void inject(AliPayPaymentDetailsActivity aliPayPaymentDetailsActivity);

  void inject(GooglePayPaymentDetailsActivity googlePayPaymentDetailsActivity);

  void inject(FullFareConditionsActivity fullFareConditionsActivity);

  void inject(SelectMultiCurrencyActivity selectMultiCurrencyActivity);

  void inject(PayWithMilesActivity payWithMilesActivity);

  void inject(PayWithMilesMoreDetailsActivity payWithMilesMoreDetailsActivity);

  void inject(SelectPaymentActivity bookingPaymentActivity);

  void inject(BookingSummaryActivity summaryActivity);

  void inject(TicketingFailureActivity ticketingFailureActivity);

  void inject(ReviewBookingActivity reviewBookingActivity);

  void inject(CompareFareTypesActivityV2 compareFareTypesActivityV2);

  void inject(ReviewTripSummaryActivityV2 reviewTripSummaryActivityV2);

  // A new screen in this flow needs its own overload here. Without one, its @Inject fields stay
  // unset unless something else injects them.
  void inject(TripSummaryActivityV2 tripSummaryActivityV2);
}
