package com.quavalor.common.components;

import android.app.Activity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.BookingComponent;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.base.BaseActivityMembersInjector;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateActivity;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateActivity_MembersInjector;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateAdapter;
import com.quavalor.booking.flightselection.FlightSelectionActivityMembersInjector;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentV2;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentV2MembersInjector;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity_MembersInjector;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryAdapter;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentBrazilActivity;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentSouthAfricaActivity;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_MembersInjector;
import com.quavalor.booking.passengerdetails.passenger.ContactPhoneTypeMapper;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultMembersInjector;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity_MembersInjector;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivity;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivityMembersInjector;
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongActivity;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivityMembersInjector;
import com.quavalor.booking.payment.details.alipay.AliPayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.payment.multicurrency.SelectMultiCurrencyActivity;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesActivity;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesActivity_MembersInjector;
import com.quavalor.booking.payment.paywithmiles.moredetails.PayWithMilesMoreDetailsActivity;
import com.quavalor.booking.payment.paywithmiles.moredetails.PayWithMilesMoreDetailsActivity_MembersInjector;
import com.quavalor.booking.payment.paywithmiles.moredetails.list.PayWithMilesMoreDetailsAdapter;
import com.quavalor.booking.payment.select.PaymentTypeAdapter;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivityMembersInjector;
import com.quavalor.booking.payment.summary.BookingSummaryActivity;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.showflights.comparefare.CompareFareActivityMembersInjector;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesActivityV2;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsAdapter;
import com.quavalor.booking.showflights.farefamily.FareFamilyAdapter;
import com.quavalor.booking.showflights.flightcard.FlightCardAdapter;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.ui.ArrayAdapterFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Root app component. Its members, such as the Firebase log provider and the shared helpers
 * reached through DaggerAppComponent.this, are used by the booking subcomponent below. Any of them
 * that the booking screens read must be ready before the first booking screen is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() each time a screen needs it. It is never cached in the screens' injectors,
   * so whatever this provider returns is what each activity keeps. This field is dereferenced
   * directly, so it must be assigned before any booking screen is injected, or injection throws a
   * NullPointerException.
   */
  private Provider<FirebaseLogProvider> firebaseLogProvider;

  // Booking flow subcomponent: injects the flight search, passenger and payment screens.
  private final class FlightSearchComponentImpl implements BookingComponent {
    /**
     * Backs flightSearchSessionProvider(). Every call goes through get() instead of a stored
     * value, so callers always see what this provider currently hands out.
     */
    private Provider<BookingSessionProvider> providesFlightSearchSessionProvider;

    /**
     * A new DispatchingAndroidInjector is built from the binding map on every call. Callers that
     * need the same injector twice should keep the returned object instead of calling again.
     */
    @Override
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public BookingSessionProvider flightSearchSessionProvider() {
      return providesFlightSearchSessionProvider.get();
    }

    /**
     * Java picks an inject overload by the argument's static type. A screen held in a
     * BaseBookingActivity variable lands here and gets only the feature flag and state handler,
     * not its screen-specific members. Pass the concrete type to get the full set.
     */
    public void inject(BaseBookingActivity baseActivity) {
      injectBaseBookingActivity(baseActivity);
    }

    @Override
    public void inject(FlexibleDateActivity flexibleDateActivity) {
      injectFlexibleDateActivity(flexibleDateActivity);
    }

    @Override
    public void inject(FlightSelectionActivityV2 flightSelectionActivity) {
      injectFlightSelectionActivityV2(flightSelectionActivity);
    }

    @Override
    public void inject(FlightSelectionFragmentV2 flightSelectionFragmentV2) {
      injectFlightSelectionFragmentV2(flightSelectionFragmentV2);
    }

    @Override
    public void inject(CompareFareTypesActivityV2 compareFareTypesActivity) {
      injectCompareFareTypesActivityV2(compareFareTypesActivity);
    }

    @Override
    public void inject(PassengerDetailsSummaryActivity passengerDetailsSummaryActivity) {
      injectPassengerDetailsSummaryActivity(passengerDetailsSummaryActivity);
    }

    @Override
    public void inject(MandatoryDocumentSouthAfricaActivity mandatoryDocumentSouthAfricaActivity) {
      injectMandatoryDocumentSouthAfricaActivity(mandatoryDocumentSouthAfricaActivity);
    }

    @Override
    public void inject(MandatoryDocumentBrazilActivity mandatoryDocumentBrazilActivity) {
      injectMandatoryDocumentBrazilActivity(mandatoryDocumentBrazilActivity);
    }

    @Override
    public void inject(PassengerDetailsAdultActivity passengerDetailsAdultActivity) {
      injectPassengerDetailsAdultActivity(passengerDetailsAdultActivity);
    }

    @Override
    public void inject(PassengerDetailsChildActivity passengerDetailsChildActivity) {
      injectPassengerDetailsChildActivity(passengerDetailsChildActivity);
    }

    @Override
    public void inject(PassengerDetailsInfantActivity passengerDetailsInfantActivity) {
      injectPassengerDetailsInfantActivity(passengerDetailsInfantActivity);
    }

    @Override
    public void inject(SelectPaymentActivity selectPaymentActivity) {
      injectSelectPaymentActivity(selectPaymentActivity);
    }

    @Override
    public void inject(PayWithMilesActivity payWithMilesActivity) {
      injectPayWithMilesActivity(payWithMilesActivity);
    }

    @Override
    public void inject(PayWithMilesMoreDetailsActivity payWithMilesMoreDetailsActivity) {
      injectPayWithMilesMoreDetailsActivity(payWithMilesMoreDetailsActivity);
    }

    @Override
    public void inject(BookingPaymentDetailsActivity bookingPaymentDetailsActivity) {
      injectBookingPaymentDetailsActivity(bookingPaymentDetailsActivity);
    }

    @Override
    public void inject(GooglePayPaymentDetailsActivity googlePayPaymentDetailsActivity) {
      injectGooglePayPaymentDetailsActivity(googlePayPaymentDetailsActivity);
    }

    @Override
    public void inject(AliPayPaymentDetailsActivity aliPayPaymentDetailsActivity) {
      injectAliPayPaymentDetailsActivity(aliPayPaymentDetailsActivity);
    }

    @Override
    public void inject(BookingSummaryActivity bookingSummaryActivity) {
      injectBookingSummaryActivity(bookingSummaryActivity);
    }

    @Override
    public void inject(TicketingFailureActivity ticketingFailureActivity) {
      injectTicketingFailureActivity(ticketingFailureActivity);
    }

    @Override
    public void inject(SomethingWentWrongActivity somethingWentWrongActivity) {
      injectSomethingWentWrongActivity(somethingWentWrongActivity);
    }

    @Override
    public void inject(BookingConfirmationActivity bookingConfirmationActivity) {
      injectBookingConfirmationActivity(bookingConfirmationActivity);
    }

    @Override
    public void inject(ReviewBookingActivity reviewBookingActivity) {
      injectReviewBookingActivity(reviewBookingActivity);
    }

    @Override
    public void inject(TripSummaryActivityV2 tripSummaryActivityV2) {
      injectTripSummaryActivityV2(tripSummaryActivityV2);
    }

    @Override
    public void inject(ReviewTripSummaryActivityV2 reviewTripSummaryActivityV2) {
      injectReviewTripSummaryActivityV2(reviewTripSummaryActivityV2);
    }

    @Override
    public void inject(CostBreakdownActivity costBreakdownActivity) {
      injectCostBreakdownActivity(costBreakdownActivity);
    }

    @Override
    public void inject(FullFareConditionsActivity fullFareConditionsActivity) {
      injectFullFareConditionsActivity(fullFareConditionsActivity);
    }

    @Override
    public void inject(SelectMultiCurrencyActivity selectMultiCurrencyActivity) {
      injectSelectMultiCurrencyActivity(selectMultiCurrencyActivity);
    }

    /**
     * Every activity injector below follows the same order: BaseActivity members first, then any
     * booking base members, then the screen's own members. Dagger fills supertype fields before
     * subtype fields. Keep that order when adding a screen, so a subclass value is never
     * overwritten by a base one.
     */
    private BaseBookingActivity injectBaseBookingActivity(BaseBookingActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      // The state handler is requested at each injection and is not held in a field here, so no
      // two activities are handed the same handler by this component.
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      return instance;
    }

    /**
     * Two fragment-hosting screens take the fragment injector from the app component: this one and
     * the payment screens that use BaseActivityMembersInjector. Without it, their fragments cannot
     * be injected.
     */
    private FlexibleDateActivity injectFlexibleDateActivity(FlexibleDateActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      FlexibleDateActivity_MembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      FlexibleDateActivity_MembersInjector.injectPresenter(instance, getFlexibleDatePresenter());
      // The plain adapter and the fare-search adapter are two separate objects. Both lists can be
      // bound at once without one list's data replacing the other's. Passing one instance to both
      // setters would lose that separation.
      FlexibleDateActivity_MembersInjector.injectAdapter(instance, new FlexibleDateAdapter());
      FlexibleDateActivity_MembersInjector.injectFareSearchAdapter(instance, new FlexibleDateAdapter());
      FlexibleDateActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }

    private FlightSelectionActivityV2 injectFlightSelectionActivityV2(
        FlightSelectionActivityV2 instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // Presenters come from this subcomponent's own methods. Because of that, they can depend on
      // booking-scoped bindings such as the flight search session provider.
      FlightSelectionActivityMembersInjector.injectPresenter(instance, getFlightSelectionPresenterV2());
      FlightSelectionActivityMembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }

    /**
     * A fragment, so none of the BaseActivity members are set. Only the presenter, its two
     * adapters and the dialog factory are injected.
     */
    private FlightSelectionFragmentV2 injectFlightSelectionFragmentV2(
        FlightSelectionFragmentV2 instance) {
      FlightSelectionFragmentV2MembersInjector.injectPresenter(instance, getFlightSelectionFragmentPresenterV2());
      FlightSelectionFragmentV2MembersInjector.injectFareFamilyAdapter(instance, new FareFamilyAdapter());
      FlightSelectionFragmentV2MembersInjector.injectFlightCardAdapter(instance, new FlightCardAdapter());
      FlightSelectionFragmentV2MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }

    private CompareFareTypesActivityV2 injectCompareFareTypesActivityV2(
        CompareFareTypesActivityV2 instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // Like the fragment above, this screen gets its own FareFamilyAdapter. The fragment and this
      // activity never share one adapter object.
      CompareFareActivityMembersInjector.injectFareFamilyAdapter(instance, new FareFamilyAdapter());
      CompareFareActivityMembersInjector.injectFareConditionsAdapter(instance, new FareConditionsAdapter());
      CompareFareActivityMembersInjector.injectPresenter(instance, getCompareFareTypesPresenterV2());
      return instance;
    }

    private PassengerDetailsSummaryActivity injectPassengerDetailsSummaryActivity(
        PassengerDetailsSummaryActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      PassengerDetailsSummaryActivity_MembersInjector.setAdapter(instance, new PassengerDetailsSummaryAdapter());
      PassengerDetailsSummaryActivity_MembersInjector.setPresenter(instance, getPassengerDetailsSummaryPresenter());
      PassengerDetailsSummaryActivity_MembersInjector.setDialogFactory(instance, new AlertDialogFactory());
      // The Firebase log provider is fetched from the app component at injection time, so the
      // activity keeps the value get() returned then. The same happens for the select payment and
      // payment details screens.
      PassengerDetailsSummaryActivity_MembersInjector.setFirebaseLogProvider(instance, DaggerAppComponent.this.firebaseLogProvider.get());
      return instance;
    }

    /**
     * Both mandatory document screens get only the two BaseActivity members. Anything else they
     * need is not supplied by this component.
     */
    private MandatoryDocumentSouthAfricaActivity injectMandatoryDocumentSouthAfricaActivity(
        MandatoryDocumentSouthAfricaActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      return instance;
    }

    private MandatoryDocumentBrazilActivity injectMandatoryDocumentBrazilActivity(
        MandatoryDocumentBrazilActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      return instance;
    }

    private PassengerDetailsAdultActivity injectPassengerDetailsAdultActivity(
        PassengerDetailsAdultActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // The adult, child and infant screens each receive two separate AlertDialogFactory objects:
      // one in the shared passenger details base field, one in the screen's own field. Code that
      // relies on both fields being the same object would break.
      BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      // The country converter, date picker factory and date formatter are resolved on the app
      // component. The passenger feature flag comes from this subcomponent. That is a different
      // flag object from the app feature flag set on the BaseActivity fields.
      PassengerDetailsAdultMembersInjector.injectCountryConverter(instance, DaggerAppComponent.this.getSaaCountryConverter());
      PassengerDetailsAdultMembersInjector.injectContactPhoneTypeMapper(instance, new ContactPhoneTypeMapper());
      PassengerDetailsAdultMembersInjector.injectPresenter(instance, getPassengerDetailsAdultPresenter());
      PassengerDetailsAdultMembersInjector.injectAdapterFactory(instance, new ArrayAdapterFactory());
      PassengerDetailsAdultMembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      PassengerDetailsAdultMembersInjector.injectFeatureFlag(instance, getPassengerDetailsFeatureFlagImpl());
      PassengerDetailsAdultMembersInjector.injectDatePickerDialogFactory(instance, DaggerAppComponent.this.getDatePickerDialogFactory());
      PassengerDetailsAdultMembersInjector.injectDateFormatter(instance, DaggerAppComponent.this.getDateFormatter());
      // A fresh ScrollViewHelper and KeyboardManager are created per screen. State kept in one
      // never leaks into another passenger screen.
      PassengerDetailsAdultMembersInjector.injectScrollViewHelper(instance, new ScrollViewHelper());
      PassengerDetailsAdultMembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      return instance;
    }

    private PassengerDetailsChildActivity injectPassengerDetailsChildActivity(
        PassengerDetailsChildActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      PassengerDetailsChildActivity_MembersInjector.injectPresenter(instance, getPassengerDetailsChildPresenter());
      PassengerDetailsChildActivity_MembersInjector.injectAdapterFactory(instance, new ArrayAdapterFactory());
      PassengerDetailsChildActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      PassengerDetailsChildActivity_MembersInjector.injectDateFormatter(instance, DaggerAppComponent.this.getDateFormatter());
      PassengerDetailsChildActivity_MembersInjector.injectDatePickerDialogFactory(instance, DaggerAppComponent.this.getDatePickerDialogFactory());
      PassengerDetailsChildActivity_MembersInjector.injectCountryConverter(instance, DaggerAppComponent.this.getSaaCountryConverter());
      PassengerDetailsChildActivity_MembersInjector.injectContactPhoneTypeMapper(instance, new ContactPhoneTypeMapper());
      PassengerDetailsChildActivity_MembersInjector.injectFeatureFlag(instance, getPassengerDetailsFeatureFlagImpl());
      PassengerDetailsChildActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      PassengerDetailsChildActivity_MembersInjector.injectScrollViewHelper(instance, new ScrollViewHelper());
      return instance;
    }

    private PassengerDetailsInfantActivity injectPassengerDetailsInfantActivity(
        PassengerDetailsInfantActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      PassengerDetailsInfantActivityMembersInjector.injectPresenter(instance, getPassengerDetailsInfantPresenter());
      PassengerDetailsInfantActivityMembersInjector.injectAdapterFactory(instance, new ArrayAdapterFactory());
      PassengerDetailsInfantActivityMembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      PassengerDetailsInfantActivityMembersInjector.injectDatePickerDialogFactory(instance, DaggerAppComponent.this.getDatePickerDialogFactory());
      PassengerDetailsInfantActivityMembersInjector.injectDateFormatter(instance, DaggerAppComponent.this.getDateFormatter());
      PassengerDetailsInfantActivityMembersInjector.injectFeatureFlag(instance, getPassengerDetailsFeatureFlagImpl());
      PassengerDetailsInfantActivityMembersInjector.injectCountryConverter(instance, DaggerAppComponent.this.getSaaCountryConverter());
      PassengerDetailsInfantActivityMembersInjector.injectScrollViewHelper(instance, new ScrollViewHelper());
      PassengerDetailsInfantActivityMembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      return instance;
    }

    private SelectPaymentActivity injectSelectPaymentActivity(SelectPaymentActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // Select payment and pay with miles pass through three injector layers: BaseActivity, the
      // booking base injector, then the screen injector. Here too the booking base dialog factory
      // and the screen's dialog factory are separate instances.
      BaseActivityMembersInjector.setDialogFactory(instance, new AlertDialogFactory());
      // The booking base layer also sets the fragment injector. These screens can host injected
      // fragments only because of this line.
      BaseActivityMembersInjector.setFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SelectPaymentActivityMembersInjector.injectPresenter(instance, getSelectPaymentPresenter());
      SelectPaymentActivityMembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      SelectPaymentActivityMembersInjector.injectInlineImageTextFactory(instance, getInlineImageTextFactory());
      // The booking feature flag comes from this subcomponent. It is separate from the app feature
      // flag injected on the BaseActivity line above.
      SelectPaymentActivityMembersInjector.injectBookingFeatureFlag(instance, getBookingFeatureFlagImpl());
      SelectPaymentActivityMembersInjector.injectPaymentTypeAdapter(instance, new PaymentTypeAdapter());
      SelectPaymentActivityMembersInjector.injectFirebaseLogProvider(instance, DaggerAppComponent.this.firebaseLogProvider.get());
      return instance;
    }

    private PayWithMilesActivity injectPayWithMilesActivity(PayWithMilesActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      BaseActivityMembersInjector.setDialogFactory(instance, new AlertDialogFactory());
      BaseActivityMembersInjector.setFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PayWithMilesActivity_MembersInjector.injectPresenter(instance, getPayWithMilesPresenter());
      // A second AlertDialogFactory, distinct from the one set by the booking base injector two
      // lines earlier.
      PayWithMilesActivity_MembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      PayWithMilesActivity_MembersInjector.setBookingFeatureFlag(instance, getBookingFeatureFlagImpl());
      return instance;
    }

    /**
     * Only the BaseActivity layer is applied before the screen members. No booking base dialog
     * factory or fragment injector is set for this screen.
     */
    private PayWithMilesMoreDetailsActivity injectPayWithMilesMoreDetailsActivity(
        PayWithMilesMoreDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      PayWithMilesMoreDetailsActivity_MembersInjector.injectPresenter(instance, getPayWithMilesMoreDetailsPresenter());
      PayWithMilesMoreDetailsActivity_MembersInjector.setAdapter(instance, new PayWithMilesMoreDetailsAdapter());
      return instance;
    }

    /**
     * This screen's injector uses setter-named methods. The order still runs from base members to
     * screen members, with the Firebase log provider read last.
     */
    private BookingPaymentDetailsActivity injectBookingPaymentDetailsActivity(
        BookingPaymentDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      BookingPaymentDetailsActivityMembersInjector.setPresenter(instance, getBookingPaymentDetailsPresenter());
      BookingPaymentDetailsActivityMembersInjector.setAdapterFactory(instance, new ArrayAdapterFactory());
      BookingPaymentDetailsActivityMembersInjector.setDialogFactory(instance, new AlertDialogFactory());
      BookingPaymentDetailsActivityMembersInjector.setCountryConverter(instance, DaggerAppComponent.this.getSaaCountryConverter());
      BookingPaymentDetailsActivityMembersInjector.setBookingFeatureFlag(instance, getBookingFeatureFlagImpl());
      BookingPaymentDetailsActivityMembersInjector.setScrollViewHelper(instance, new ScrollViewHelper());
      BookingPaymentDetailsActivityMembersInjector.setKeyboardManager(instance, new KeyboardManager());
      BookingPaymentDetailsActivityMembersInjector.setFirebaseLogProvider(instance, DaggerAppComponent.this.firebaseLogProvider.get());
      return instance;
    }
  }
}
