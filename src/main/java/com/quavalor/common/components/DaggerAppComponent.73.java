package com.quavalor.common.components;
import com.quavalor.alipay.AliPayFeatureModule;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.booking.base.BaseActivityMembersInjector;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.costbreakdown.CostBreakdownActivityMembersInjector;
import com.quavalor.booking.costbreakdown.list.CostBreakdownAdapter;
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongActivity;
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongActivity_MembersInjector;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity_MembersInjector;
import com.quavalor.booking.payment.details.alipay.AliPayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.alipay.AliPayPaymentDetailsActivityMembersInjector;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivityMembersInjector;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivityMembersInjector;
import com.quavalor.booking.payment.multicurrency.SelectMultiCurrencyActivity;
import com.quavalor.booking.payment.multicurrency.SelectMultiCurrencyMembersInjector;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyAdapter;
import com.quavalor.booking.payment.summary.BookingSummaryActivity;
import com.quavalor.booking.payment.summary.BookingSummaryActivityMembersInjector;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureMembersInjector;
import com.quavalor.booking.payment.ticketfailure.TicketingFailurePresenterImpl;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.review.ReviewBookingActivityMembersInjector;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2MembersInjector;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2MembersInjector;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapter;
import com.quavalor.common.modules.AppModule;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.krisflyer.KrisFlyerModule2;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires the app-level object graph by hand: it holds the module instances chosen by Builder and
 * injects fields into the booking screens. Each inject method fills the base-class members first,
 * then the screen's own members.
 */
public final class DaggerAppComponent implements AppComponent {
    private AliPayFeatureModule aliPayFeatureModule;
    private AppModule appModule;
    private com.quavalor.booking.FareDealsLauncherModule fareDetailFlightSearchModule;
    private Provider<FirebaseLogProvider> firebaseLogProvider;
    private GooglePayFeatureModule googlePayFeatureModule;
    private KrisFlyerModule2 krisFlyerModule;

    public static final class Builder {

        private AliPayFeatureModule aliPayFeatureModule;
        private AppModule appModule;
        private com.quavalor.booking.FareDealsLauncherModule fareDetailFlightSearchModule;
        private GooglePayFeatureModule googlePayFeatureModule;
        private KrisFlyerModule2 krisFlyerModule;

        /**
         * Private, so a Builder can only be created from inside DaggerAppComponent.
         */
        private Builder() {
            // do nothing. Empty constructor as default
        }

        /**
         * A null argument is rejected immediately by checkNotNull, not replaced with a default. To
         * get the default for an optional module, skip its setter.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = checkNotNull(appModule);
            return this;
        }

        public Builder krisFlyerModule(KrisFlyerModule2 krisFlyerModule) {
            this.krisFlyerModule = checkNotNull(krisFlyerModule);
            return this;
        }

        public Builder googlePayFeatureModule(GooglePayFeatureModule googlePayFeatureModule) {
            this.googlePayFeatureModule = checkNotNull(googlePayFeatureModule);
            return this;
        }

        public Builder fareDetailFlightSearchModule(com.quavalor.booking.FareDealsLauncherModule fareDetailFlightSearchModule) {
            this.fareDetailFlightSearchModule = checkNotNull(fareDetailFlightSearchModule);
            return this;
        }

        public Builder aliPayFeatureModule(AliPayFeatureModule aliPayFeatureModule) {
            this.aliPayFeatureModule = checkNotNull(aliPayFeatureModule);
            return this;
        }

        /**
         * appModule is the only required module, and leaving it unset fails here with
         * IllegalStateException naming AppModule. The other four fall back to instances made with
         * their no-arg constructors.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName()
                                                        + " must be set");
            }

            // Defaults are written back into the builder fields, so a second build() on the same
            // builder reuses the module instances made by the first call.
            if (krisFlyerModule == null) {
                this.krisFlyerModule = new KrisFlyerModule2();
            }

            if (googlePayFeatureModule == null) {
                this.googlePayFeatureModule = new GooglePayFeatureModule();
            }

            if (aliPayFeatureModule == null) {
                this.aliPayFeatureModule = new AliPayFeatureModule();
            }

            if (fareDetailFlightSearchModule == null) {
                this.fareDetailFlightSearchModule = new com.quavalor.booking.FareDealsLauncherModule();
            }

            return new DaggerAppComponent(this);
        }
    }

    /**
     * Booking-flow graph. It lives inside a DaggerAppComponent instance, so the getX() calls in
     * its methods resolve against the enclosing component's state.
     */
    private final class FlightSearchComponentImpl implements com.quavalor.booking.BookingComponent {

        /**
         * The builder carries no state, so nothing is read from it.
         */
        private FlightSearchComponentImpl(FlightSearchComponentBuilder builder) {
        }

        private ReviewBookingActivity injectReviewBookingActivity(ReviewBookingActivity reviewBookingActivity) {
            // Every injection makes fresh helper objects (AlertDialogFactory,
            // ActivityStateHandler, adapters), so nothing created here is shared between two
            // activities or two injections.
            BaseActivity_MembersInjector.injectAppFeatureFlag(reviewBookingActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(reviewBookingActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            // This screen gets two separate AlertDialogFactory instances, one for the base-class
            // field and one for its own field.
            BaseActivityMembersInjector.injectDialogFactory(reviewBookingActivity, new AlertDialogFactory());
            BaseActivityMembersInjector.injectFragmentInjector(reviewBookingActivity, getDispatchingAndroidInjectorOfFragment());
            ReviewBookingActivityMembersInjector.injectPresenter(reviewBookingActivity, getReviewBookingPresenter());
            ReviewBookingActivityMembersInjector.injectDialogFactory(reviewBookingActivity, new AlertDialogFactory());
            ReviewBookingActivityMembersInjector.injectBookingFeatureFlag(reviewBookingActivity, getBookingFeatureFlagImpl());
            // The logger is fetched through the provider at injection time, so firebaseLogProvider
            // must be assigned before any activity that takes it is injected. Otherwise this line
            // throws NullPointerException.
            ReviewBookingActivityMembersInjector.injectFirebaseLogProvider(reviewBookingActivity, firebaseLogProvider.get());
            ReviewBookingActivityMembersInjector.injectDispatchingAndroidInjector(reviewBookingActivity, getDispatchingAndroidInjectorOfFragment());
            return reviewBookingActivity;
        }

        private TripSummaryActivityV2 injectTripSummaryActivityV2(TripSummaryActivityV2 tripSummaryActivityV2) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(tripSummaryActivityV2, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(tripSummaryActivityV2, ActivityStateHandler_Factory.newActivityStateHandler());
            BaseActivityMembersInjector.injectDialogFactory(tripSummaryActivityV2, new AlertDialogFactory());
            BaseActivityMembersInjector.injectFragmentInjector(tripSummaryActivityV2, getDispatchingAndroidInjectorOfFragment());
            TripSummaryActivityV2MembersInjector.injectPresenter(tripSummaryActivityV2, getTripSummaryPresenterV2());
            TripSummaryActivityV2MembersInjector.injectAdapter(tripSummaryActivityV2, new TripSummaryListAdapter());
            TripSummaryActivityV2MembersInjector.injectDialogFactory(tripSummaryActivityV2, new AlertDialogFactory());
            TripSummaryActivityV2MembersInjector.injectFirebaseLogProvider(tripSummaryActivityV2, firebaseLogProvider.get());
            TripSummaryActivityV2MembersInjector.injectFragmentInjector(tripSummaryActivityV2, getDispatchingAndroidInjectorOfFragment());
            return tripSummaryActivityV2;
        }

        /**
         * Only the BaseActivity members and this screen's own fields are set here. The dialog
         * factory and fragment injector that the other booking base class receives are not
         * injected for this screen.
         */
        private ReviewTripSummaryActivityV2 injectReviewTripSummaryActivityV2(ReviewTripSummaryActivityV2 reviewTripSummaryActivityV2) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(reviewTripSummaryActivityV2, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(reviewTripSummaryActivityV2, ActivityStateHandler_Factory.newActivityStateHandler());
            ReviewTripSummaryActivityV2MembersInjector.injectAdapter(reviewTripSummaryActivityV2, new TripSummaryListAdapter());
            ReviewTripSummaryActivityV2MembersInjector.injectPresenter(reviewTripSummaryActivityV2, getReviewTripSummaryPresenterV2());
            ReviewTripSummaryActivityV2MembersInjector.injectDialogFactory(reviewTripSummaryActivityV2, new AlertDialogFactory());
            return reviewTripSummaryActivityV2;
        }

        private BookingSummaryActivity injectBookingSummaryActivity(BookingSummaryActivity bookingSummaryActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(bookingSummaryActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(bookingSummaryActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            // Uses set* helpers instead of inject* helpers, but the effect is the same: a field is
            // filled on the given activity before it is returned.
            BookingSummaryActivityMembersInjector.setCurrencyFormatter(bookingSummaryActivity, new CurrencyFormatter());
            BookingSummaryActivityMembersInjector.setPresenter(bookingSummaryActivity, getBookingSummaryPresenter());
            BookingSummaryActivityMembersInjector.setAlertDialogFactory(bookingSummaryActivity, new AlertDialogFactory());
            BookingSummaryActivityMembersInjector.setMyTripsNavigator(bookingSummaryActivity, getMyTripsTripDetailsLauncher());
            return bookingSummaryActivity;
        }

        private AliPayPaymentDetailsActivity injectAliPayPaymentDetailsActivity(AliPayPaymentDetailsActivity aliPayPaymentDetailsActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(aliPayPaymentDetailsActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(aliPayPaymentDetailsActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            AliPayPaymentDetailsActivityMembersInjector.setPresenter(aliPayPaymentDetailsActivity, getAliPayPaymentDetailsPresenter());
            AliPayPaymentDetailsActivityMembersInjector.setAlertDialogFactory(aliPayPaymentDetailsActivity, new AlertDialogFactory());
            return aliPayPaymentDetailsActivity;
        }

        private GooglePayPaymentDetailsActivity injectGooglePayPaymentDetailsActivity(GooglePayPaymentDetailsActivity googlePayPaymentDetailsActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(googlePayPaymentDetailsActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(googlePayPaymentDetailsActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            GooglePayPaymentDetailsActivityMembersInjector.setPresenter(googlePayPaymentDetailsActivity, getGooglePayPaymentDetailsPresenter());
            GooglePayPaymentDetailsActivityMembersInjector.setDialogFactory(googlePayPaymentDetailsActivity, new AlertDialogFactory());
            GooglePayPaymentDetailsActivityMembersInjector.setFirebaseLogProvider(googlePayPaymentDetailsActivity, firebaseLogProvider.get());
            return googlePayPaymentDetailsActivity;
        }

        private SomethingWentWrongActivity injectSomethingWentWrongActivity(SomethingWentWrongActivity somethingWentWrongActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(somethingWentWrongActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(somethingWentWrongActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            SomethingWentWrongActivity_MembersInjector.injectPresenter(somethingWentWrongActivity, getSomethingWentWrongPresenter());
            return somethingWentWrongActivity;
        }

        private BookingConfirmationActivity injectBookingConfirmationActivity(BookingConfirmationActivity bookingConfirmationActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(bookingConfirmationActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(bookingConfirmationActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            BookingConfirmationActivity_MembersInjector.injectPresenter(bookingConfirmationActivity, getBookingConfirmationPresenter());
            BookingConfirmationActivity_MembersInjector.injectFirebaseLogProvider(bookingConfirmationActivity, firebaseLogProvider.get());
            return bookingConfirmationActivity;
        }

        private TicketingFailureActivity injectTicketingFailureActivity(TicketingFailureActivity ticketingFailureActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(ticketingFailureActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(ticketingFailureActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            // A new presenter is built directly for every injection, so no state carries over
            // between instances of this screen.
            TicketingFailureMembersInjector.injectPresenter(ticketingFailureActivity, new TicketingFailurePresenterImpl());
            return ticketingFailureActivity;
        }

        private CostBreakdownActivity injectCostBreakdownActivity(CostBreakdownActivity costBreakdownActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(costBreakdownActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(costBreakdownActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            CostBreakdownActivityMembersInjector.setPresenter(costBreakdownActivity, getCostBreakdownPresenter());
            CostBreakdownActivityMembersInjector.setAdapter(costBreakdownActivity, new CostBreakdownAdapter());
            return costBreakdownActivity;
        }

        private FullFareConditionsActivity injectFullFareConditionsActivity(FullFareConditionsActivity fullFareConditionsActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(fullFareConditionsActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(fullFareConditionsActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            FullFareConditionsActivityMembersInjector.injectPresenter(fullFareConditionsActivity, getFullFareConditionsPresenter());
            return fullFareConditionsActivity;
        }

        private SelectMultiCurrencyActivity injectSelectMultiCurrencyActivity(SelectMultiCurrencyActivity selectMultiCurrencyActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(selectMultiCurrencyActivity, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(selectMultiCurrencyActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            SelectMultiCurrencyMembersInjector.injectPresenter(selectMultiCurrencyActivity, getSelectMultiCurrencyPresenter());
            SelectMultiCurrencyMembersInjector.injectAdapter(selectMultiCurrencyActivity, new MultiCurrencyAdapter());
            return selectMultiCurrencyActivity;
        }

        /**
         * Per-activity graph for SessionExpiryActivity. It is nested in the booking graph, so it
         * draws dependencies from both enclosing instances.
         */
        private final class BaseAccessTokenRefreshActivitySubcomponentImpl implements com.quavalor.booking.BookingInjectorModule.BookingSubcomponent {

            /**
             * The seeded activity is not kept. It is only checked for presence in the builder, and
             * inject() receives the activity again.
             */
            private BaseAccessTokenRefreshActivitySubcomponentImpl(BaseAccessTokenRefreshActivitySubcomponentBuilder builder) {
            }

            @Override
            public void inject(com.quavalor.booking.base.SessionExpiryActivity activity) {
                // The injected activity is returned for chaining, and here that return value is
                // discarded because the same object was passed in.
                injectBaseAccessTokenRefreshActivity(activity);
            }

            /**
             * Sets only the base-class members. SessionExpiryActivity has no screen-specific
             * fields filled here.
             */
            private com.quavalor.booking.base.SessionExpiryActivity injectBaseAccessTokenRefreshActivity(com.quavalor.booking.base.SessionExpiryActivity sessionExpiryActivity) {
                BaseActivity_MembersInjector.injectAppFeatureFlag(sessionExpiryActivity, getAppFeatureFlagImpl());
                BaseActivity_MembersInjector.injectActivityStateHandler(sessionExpiryActivity, ActivityStateHandler_Factory.newActivityStateHandler());
                BaseActivityMembersInjector.injectDialogFactory(sessionExpiryActivity, new AlertDialogFactory());
                BaseActivityMembersInjector.injectFragmentInjector(sessionExpiryActivity, getDispatchingAndroidInjectorOfFragment());
                return sessionExpiryActivity;
            }
        }

        /**
         * A builder must be seeded with the activity before build(). Both a null seed and a
         * missing seed are refused.
         */
        private final class BaseAccessTokenRefreshActivitySubcomponentBuilder extends com.quavalor.booking.BookingInjectorModule.BookingSubcomponent.BookingSubcomponentBuilder {

            private com.quavalor.booking.base.SessionExpiryActivity seedInstance;

            @Override
            public com.quavalor.booking.BookingInjectorModule.BookingSubcomponent build() {
                // Thrown when seedInstance() was never called. The message names
                // SessionExpiryActivity.
                if (seedInstance == null) {
                    throw new IllegalStateException(com.quavalor.booking.base.SessionExpiryActivity.class.getCanonicalName() + " must be set");
                }
                return new BaseAccessTokenRefreshActivitySubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.quavalor.booking.base.SessionExpiryActivity activity) {
                // Rejects null immediately, so a null seed fails here and not later in build().
                this.seedInstance = checkNotNull(activity);
            }
        }
    }

    /**
     * Stateless, so each build() returns a new, independent booking graph.
     */
    private final class FlightSearchComponentBuilder implements com.quavalor.booking.BookingComponent.Builder {

        @Override
        public com.quavalor.booking.BookingComponent build() {
            return new FlightSearchComponentImpl(this);
        }
    }
}
