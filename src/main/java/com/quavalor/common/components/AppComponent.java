/*
 * Declares the application-wide Dagger component. Dagger implements it by wiring every listed
 * module into one graph, and @Singleton bindings live as long as that component. Callers use it in
 * three ways. Members-injection methods fill the @Inject fields of objects created outside the
 * graph. Provision methods hand out single graph objects such as TokenStore. Builder methods start
 * child components that can reach this graph's bindings. A binding that is missing, or declared
 * twice across the modules, fails the build rather than the app at run time.
 */
package com.quavalor.common.components;

import com.quavalor.SqApplication;
import com.quavalor.airport.ui.AirportInjectorsModule;
import com.quavalor.alipay.AliPayFeatureModule;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.base.login.BaseLoginModule;
import com.quavalor.base.webview.WebViewInjectorModule;
import com.quavalor.basecomponent.BaseAppComponent;
import com.quavalor.baseui.webview.WebViewFeatureModule;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.booking.FlightNumbersWidget;
import com.quavalor.booking.BookingComponent;
import com.quavalor.booking.FlightBookingModule;
import com.quavalor.booking.BookingCallbackMarker;
import com.quavalor.booking.flightsearch.FlightSearchFragment;
import com.quavalor.booking.flightsearch.PassengersCabinClassWidget;
import com.quavalor.booking.flightsearch.calendarpicker.FlightSearchCalendarPickerActivity;
import com.quavalor.booking.flightsearch.FlightSearchMarker;
import com.quavalor.orb.OrbFlightSearchScopeManagerImp;
import com.quavalor.booking.orb.OrbFlowBase;
import com.quavalor.orb.OrbFlightSearchComponent;
import com.quavalor.orb.flightcard.OrbFlightInfoWidget;
import com.quavalor.orb.flightcard.OrbFlightNumbersWidget;
import com.quavalor.orb.flightcard.list.flightcard.OrbFlightCardWidget;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardWidget;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.FareConditionsModule;
import com.quavalor.booking.FareDealsLauncherModule;
import com.quavalor.branchdeeplink.SplashActivityInjectorsModule;
import com.quavalor.captureanddiscover.askforrecommendation.di.RecommendationModule;
import com.quavalor.captureanddiscover.searchbyimage.di.SearchByImageApiModule;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.CheckInProvidersModule;
import com.quavalor.checkin.CheckInBaseModule;
import com.quavalor.checkin.viewboardingpass.BoardingPassView;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.deeplink.SplashActivityInjectorsModule_ContributesDeepLinkActivity;
import com.quavalor.deeplink.SplashActivityInjectorsModule_ContributesDeepLinkNavActivity;
import com.quavalor.dangerousgoods.DangerousGoodsInjectorsModule_ProhibitedItemsActivityV2Injector;
import com.quavalor.flights.odmessages.FlightsOdMessagesInjectorsModule_ContributesImportantNoticesActivityInjector;
import com.quavalor.common.ScopeManager;
import com.quavalor.common.modules.AppInjectorsModule;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.BaseFlightSearchModule;
import com.quavalor.elibrary.persistence.ServiceModule;
import com.quavalor.featureflag.FeatureFlagModule;
import com.quavalor.flightstatus.FlightStatusModule;
import com.quavalor.foundation.FoundationModule;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.foundation.home.HomeModule;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.krisflyer.KrisFlyerModule;
import com.quavalor.krisflyer.KrisFlyerModule2;
import com.quavalor.krisflyer.ui.login.LoginModule;
import com.quavalor.krisflyerdashboard.KfDashboardModule;
import com.quavalor.krisworld.di.KrisWorldModuleInjector;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule;
import com.quavalor.moremenu.inbox.InboxModule;
import com.quavalor.moremenu.settings.workmanager.SettingsWorkerFactory;
import com.quavalor.moremenu.settings.workmanager.WorkerComponent;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.mytrips.MyTripsModule;
import com.quavalor.mytrips.MyTripsModule2;
import com.quavalor.odpicker.OdPickerModule;
import com.quavalor.onboarding.OnBoardingActivity;
import com.quavalor.onboarding.OnBoardingModule;
import com.quavalor.onboarding.OnboardingManagerModule;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule;
import com.quavalor.parallel.ParallelFeaturesModule;
import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.push.firebase.services.FirebasePushServiceInjectorModule;
import com.quavalor.seatmap.SeatMapInjectorsModule;
import com.quavalor.splashscreen.SplashScreenModule;
import com.quavalor.splashscreen.localisation.LocalizationModule;
import com.quavalor.termsandconditions.TermsAndConditionsActivity;
import com.quavalor.termsandconditions.TermsAndConditionsModule;
import com.quavalor.translator.assistant.module.LanguageModule;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget;
import com.quavalor.ui.widgets.FirstNameWidget;
import com.quavalor.ui.widgets.FormValidationCardEditText;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FormValidationExpiryDateEditText;
import com.quavalor.ui.widgets.GstInfoWidget;
import com.quavalor.ui.widgets.OdMessageWidget;
import com.quavalor.ui.widgets.PayWithMilesWidget;
import com.quavalor.ui.widgets.TotalFareWidget;
import com.quavalor.ui.widgets.UsApisWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        BaseFlightSearchModule.class,
        AppModule.class,
        FeatureFlagModule.class,
        BaseLoginModule.class,
        WebViewInjectorModule.class,
        MyTripsModule2.class,
        WebViewFeatureModule.class,
        CheckInProvidersModule.class,
        OdPickerModule.class,
        FlightStatusModule.class,
        FlightBookingModule.class,
        GooglePayFeatureModule.class,
        SplashActivityInjectorsModule.class,
        // The deep-link screens of deeplink.SplashActivityInjectorsModule; its splash screen is the one above.
        SplashActivityInjectorsModule_ContributesDeepLinkActivity.class,
        SplashActivityInjectorsModule_ContributesDeepLinkNavActivity.class,
        // The prohibited items screen of dangerousgoods.DangerousGoodsInjectorsModule (check-in and payment open it).
        DangerousGoodsInjectorsModule_ProhibitedItemsActivityV2Injector.class,
        // The important notices screen of flights.odmessages.FlightsOdMessagesInjectorsModule (the award flight selection opens it).
        FlightsOdMessagesInjectorsModule_ContributesImportantNoticesActivityInjector.class,
        FlightSearchMarker.class,
        KrisFlyerModule.class,
        HomeModule.class,
        OnBoardingModule.class,
        OnboardingManagerModule.class,
        TermsAndConditionsModule.class,
        ParallelFeaturesModule.class,
        FareDealsLauncherModule.class,
        AppInjectorsModule.class,
        AirportInjectorsModule.class,
        BookingCallbackMarker.class,
        CheckInBaseModule.class,
        ParallelFeaturesInjectorsModule.class,
        SeatMapInjectorsModule.class,
        MoreMenuInjectorModule.class,
        ServiceModule.class,
        OrbFlowBase.class,
        KrisWorldModuleInjector.class,
        ThalesModuleInjector.class,
        KfDashboardModule.class,
        FirebasePushServiceInjectorModule.class,
        LoginModule.class,
        FareConditionsModule.class,
        LanguageModule.class,
        InboxModule.class,
        SplashScreenModule.class,
        LocalizationModule.class,
        FoundationModule.class,
        SearchByImageApiModule.class,
        RecommendationModule.class,
        FareDealsModule.class,
        MyTripsModule.class,
        KrisFlyerModule2.class,
        AliPayFeatureModule.class
})
public interface AppComponent extends BaseAppComponent {
    // Provision method: returns the graph's ScopeManager binding. If that binding is scoped, every
    // call yields the same object; otherwise each call yields a new one.
    ScopeManager scopeManager();

    // Lets code outside injection reach the ORB flight-search scope manager directly. Whether
    // repeated calls return one instance depends on how OrbFlightSearchScopeManagerImp is scoped.
    OrbFlightSearchScopeManagerImp orbFlightSearchScopeManager();

    // Subcomponent
    BookingComponent.Builder flightSearchComponentBuilder();

    // Each call returns a fresh builder. The child it builds sees every binding of this component,
    // singletons included, and keeps its own scoped objects, which live only as long as that child
    // is referenced.
    OrbFlightSearchComponent.Builder orbFlightSearchComponentBuilder();

    // Starts the WorkerComponent child. As with the booking builders, each call gives a new
    // builder, and the resulting child reads bindings from this graph.
    WorkerComponent.Builder workerSubComponentBuilder();

    // Inject
    void inject(SqApplication app);

    // Dagger fills only the @Inject fields and methods of the declared type BaseLoginFragment and
    // its supertypes. A subclass instance passed here gets none of the fields the subclass itself
    // adds; such a subclass needs its own overload.
    void inject(BaseLoginFragment baseLoginFragment);

    // Objects passed to these methods are built outside the graph. Their @Inject fields stay null
    // until the object is handed to the matching method, so reading them earlier fails on use.
    void inject(FlightInfoWidget flightInfoWidget);

    void inject(FlightNumbersWidget flightNumbersWidget);

    void inject(FlightSearchFragment flightSearchFragment);

    void inject(PassengersCabinClassWidget passengersCabinClassWidget);

    void inject(FlightSearchCalendarPickerActivity flightSearchCalendarPickerActivity);

    // Java picks the overload from the static type at compile time. The reference passed here must
    // be typed as OrbFlightInfoWidget to reach this method rather than one declared for a
    // supertype.
    void inject(OrbFlightInfoWidget orbFlightInfoWidget);

    void inject(OrbFlightNumbersWidget orbFlightNumbersWidget);

    void inject(OrbFlightCardWidget orbFlightCardWidget);

    void inject(FlightCardWidget flightCardWidget);

    void inject(FlightDetailsActivityV2 flightDetailsActivityV2);

    void inject(BoardingPassView boardingPassView);

    void inject(CheckInViewBoardingPassActivity checkInViewBoardingPassActivity);

    void inject(FoundationOverflowActivity foundationOverflowActivity);

    void inject(HomeFragment homeFragment);

    void inject(OnBoardingActivity onBoardingActivity);

    void inject(TermsAndConditionsActivity termsAndConditionsActivity);

    // Each widget from here to FrequentFlyerWidget needs its own overload, because Dagger writes
    // one members injector per declared parameter type.
    void inject(DateWidget dateWidget);

    void inject(EmergencyContactDetailsWidget emergencyContactDetailsWidget);

    void inject(FirstNameWidget firstNameWidget);

    void inject(FormValidationCardEditText formValidationCardEditText);

    void inject(FormValidationDropdownField formValidationDropdownField);

    void inject(FormValidationEditText formValidationEditText);

    void inject(FormValidationExpiryDateEditText formValidationExpiryDateEditText);

    void inject(GstInfoWidget gstInfoWidget);

    void inject(OdMessageWidget odMessageWidget);

    void inject(PayWithMilesWidget payWithMilesWidget);

    void inject(TotalFareWidget totalFareWidget);

    void inject(UsApisWidget usApisWidget);

    void inject(FrequentFlyerWidget frequentFlyerWidget);

    // Provision getters such as this one and the two below need a binding somewhere in the listed
    // modules or an @Inject constructor, otherwise the component fails to compile.
    TokenStore tokenStore();

    CheckInSessionProvider checkInSessionProvider();

    SettingsWorkerFactory daggerWorkerFactory();
}
