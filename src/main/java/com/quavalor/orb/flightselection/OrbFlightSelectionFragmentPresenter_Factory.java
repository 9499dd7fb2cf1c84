/*
 * Creates OrbFlightSelectionFragmentPresenter instances with their thirteen dependencies. The
 * constructor and create only store one provider per dependency. get() asks every provider for a
 * value in a fixed order and passes the results to newInstance, which forwards them in the same
 * order to the presenter constructor. Each get() therefore returns a new presenter, while the
 * providers supplied decide whether its dependencies are new or shared. newInstance can also be
 * used on its own with ready values, bypassing the providers.
 */
package com.quavalor.orb.flightselection;

import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.odmessages.FlightsOdMessagesSession;
import com.quavalor.orb.FareFamilyPromoValidator;
import com.quavalor.orb.OrbFareFamilyViewModelsFactory;
import com.quavalor.orb.OrbFlightListViewModelFactory;
import com.quavalor.orb.flightselection.awardtypes.OrbAwardConditionsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbFlightSelectionFragmentPresenter_Factory implements Factory<OrbFlightSelectionFragmentPresenter> {
    /**
     * The thirteen providers below match, one to one and in declaration order, the parameters of
     * the constructor, create, newInstance and the presenter constructor. Adding or removing a
     * dependency means editing all of them in step.
     */
    private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

    private final Provider<OrbFareFamilyViewModelsFactory> fareFamilyViewModelFactoryProvider;

    private final Provider<OrbFlightListViewModelFactory> orbFlightListViewModelFactoryProvider;

    private final Provider<OrbFlightViewModelConverter> orbFlightDetailsConverterProvider;

    private final Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider;

    /**
     * OrbAwardConditionsProvider, like OrbFlightSearchResultProvider and FirebaseLogProvider
     * further down, is a dependency type in its own right. The field wraps it in a javax.inject
     * Provider, and get() yields the object handed to the presenter.
     */
    private final Provider<OrbAwardConditionsProvider> orbAwardConditionsProvider;

    private final Provider<UsItineraryHelper> usItineraryHelperProvider;

    /**
     * Each presenter receives whatever CompositeDisposable this provider returns. If the binding
     * hands out one shared instance, every presenter built here gets that same container.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider;

    /**
     * The state manager reaches each presenter through this provider. Whether presenters share
     * selection state depends on how the provider is bound.
     */
    private final Provider<FlightSelectionStateManager> flightSelectionStateManagerProvider;

    private final Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider;

    private final Provider<OrbFlightSearchResultProvider> orbFlightSearchResultProvider;

    private final Provider<FirebaseLogProvider> firebaseLogProvider;

    /**
     * Stores the thirteen providers as given and calls none of them, so no dependency is created
     * until get() runs.
     */
    public OrbFlightSelectionFragmentPresenter_Factory(
            Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
            Provider<OrbFareFamilyViewModelsFactory> fareFamilyViewModelFactoryProvider,
            Provider<OrbFlightListViewModelFactory> orbFlightListViewModelFactoryProvider,
            Provider<OrbFlightViewModelConverter> orbFlightDetailsConverterProvider,
            Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider,
            Provider<OrbAwardConditionsProvider> orbAwardConditionsProvider,
            Provider<UsItineraryHelper> usItineraryHelperProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider,
            Provider<FlightSelectionStateManager> flightSelectionStateManagerProvider,
            Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider,
            Provider<OrbFlightSearchResultProvider> orbFlightSearchResultProvider,
            Provider<FirebaseLogProvider> firebaseLogProvider) {
        this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
        this.fareFamilyViewModelFactoryProvider = fareFamilyViewModelFactoryProvider;
        this.orbFlightListViewModelFactoryProvider = orbFlightListViewModelFactoryProvider;
        this.orbFlightDetailsConverterProvider = orbFlightDetailsConverterProvider;
        this.fareFamilyPromoValidatorProvider = fareFamilyPromoValidatorProvider;
        this.orbAwardConditionsProvider = orbAwardConditionsProvider;
        this.usItineraryHelperProvider = usItineraryHelperProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.flightSearchFeatureFlagProvider = flightSearchFeatureFlagProvider;
        this.flightSelectionStateManagerProvider = flightSelectionStateManagerProvider;
        this.flightsOdMessagesSessionProvider = flightsOdMessagesSessionProvider;
        this.orbFlightSearchResultProvider = orbFlightSearchResultProvider;
        this.firebaseLogProvider = firebaseLogProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in parameter order,
     * one get() each. An exception thrown by any provider stops the build before the presenter
     * constructor runs, and the providers after it are not called.
     */
    @Override
    public OrbFlightSelectionFragmentPresenter get() {
        return newInstance(bookingFeatureFlagProvider.get(), fareFamilyViewModelFactoryProvider.get(), orbFlightListViewModelFactoryProvider.get(), orbFlightDetailsConverterProvider.get(), fareFamilyPromoValidatorProvider.get(), orbAwardConditionsProvider.get(), usItineraryHelperProvider.get(), compositeDisposableProvider.get(), flightSearchFeatureFlagProvider.get(), flightSelectionStateManagerProvider.get(), flightsOdMessagesSessionProvider.get(), orbFlightSearchResultProvider.get(), firebaseLogProvider.get());
    }

    /**
     * Works like the constructor, with the same parameter order. Every parameter has a distinct
     * Provider type, so passing two of them in swapped positions fails to compile rather than
     * wiring the wrong dependency.
     */
    public static OrbFlightSelectionFragmentPresenter_Factory create(
            Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
            Provider<OrbFareFamilyViewModelsFactory> fareFamilyViewModelFactoryProvider,
            Provider<OrbFlightListViewModelFactory> orbFlightListViewModelFactoryProvider,
            Provider<OrbFlightViewModelConverter> orbFlightDetailsConverterProvider,
            Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider,
            Provider<OrbAwardConditionsProvider> orbAwardConditionsProvider,
            Provider<UsItineraryHelper> usItineraryHelperProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider,
            Provider<FlightSelectionStateManager> flightSelectionStateManagerProvider,
            Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider,
            Provider<OrbFlightSearchResultProvider> orbFlightSearchResultProvider,
            Provider<FirebaseLogProvider> firebaseLogProvider) {
        return new OrbFlightSelectionFragmentPresenter_Factory(bookingFeatureFlagProvider, fareFamilyViewModelFactoryProvider, orbFlightListViewModelFactoryProvider, orbFlightDetailsConverterProvider, fareFamilyPromoValidatorProvider, orbAwardConditionsProvider, usItineraryHelperProvider, compositeDisposableProvider, flightSearchFeatureFlagProvider, flightSelectionStateManagerProvider, flightsOdMessagesSessionProvider, orbFlightSearchResultProvider, firebaseLogProvider);
    }

    /**
     * Builds one presenter from ready values, with no provider involved. The arguments are
     * forwarded unchanged and unchecked, so any null passes straight to the presenter constructor.
     */
    public static OrbFlightSelectionFragmentPresenter newInstance(
            BookingFeatureFlag bookingFeatureFlag,
            OrbFareFamilyViewModelsFactory fareFamilyViewModelFactory,
            OrbFlightListViewModelFactory orbFlightListViewModelFactory,
            OrbFlightViewModelConverter orbFlightDetailsConverter,
            FareFamilyPromoValidator fareFamilyPromoValidator,
            OrbAwardConditionsProvider orbAwardConditionsProvider,
            UsItineraryHelper usItineraryHelper,
            CompositeDisposable compositeDisposable,
            FlightSearchFeatureFlag flightSearchFeatureFlag, FlightSelectionStateManager flightSelectionStateManager,
            FlightsOdMessagesSession flightsOdMessagesSession,
            OrbFlightSearchResultProvider orbFlightSearchResultProvider,
            FirebaseLogProvider firebaseLogProvider) {
        return new OrbFlightSelectionFragmentPresenter(bookingFeatureFlag, fareFamilyViewModelFactory, orbFlightListViewModelFactory, orbFlightDetailsConverter, fareFamilyPromoValidator, orbAwardConditionsProvider, usItineraryHelper, compositeDisposable, flightSearchFeatureFlag, flightSelectionStateManager, flightsOdMessagesSession, orbFlightSearchResultProvider, firebaseLogProvider);
    }
}
