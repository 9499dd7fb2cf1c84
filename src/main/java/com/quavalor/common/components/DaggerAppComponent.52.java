package com.quavalor.common.components;

import android.content.Context;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.booking.orb.OrbFareFamilyAdapter;
import com.quavalor.booking.orb.OrbFareFamilyListBuilder;
import com.quavalor.booking.orb.OrbFlightListViewModelFactory;
import com.quavalor.booking.orb.OrbFlightMapper;
import com.quavalor.booking.orb.OrbFlightSelectionModule;
import com.quavalor.booking.orb.di.OrbFlightSelectionFragmentModule;
import com.quavalor.booking.orb.flightcard.OrbFlightCardListAdapter;
import com.quavalor.booking.orb.flightselection.FlightSelectionPresenter;
import com.quavalor.booking.orb.flightselection.OrbFlightSelectionActivity;
import com.quavalor.booking.orb.flightselection.OrbFlightSelectionFragment;
import com.quavalor.booking.orb.flightselection.OrbFlightSelectionFragment_MembersInjector;
import com.quavalor.booking.showflights.DateTimeMapper;
import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.details.DetailsContract;
import com.quavalor.elibrary.catalogue.details.presenter.DetailsPresenterFactory;
import com.quavalor.elibrary.catalogue.details.provider.DownloadItemProviderFactory;
import com.quavalor.elibrary.catalogue.modules.AllBooksModule;
import com.quavalor.elibrary.catalogue.modules.DownloadsModule;
import com.quavalor.elibrary.catalogue.modules.FavouritesModule;
import com.quavalor.elibrary.catalogue.modules.TabsModule;
import com.quavalor.elibrary.catalogue.presenter2.CataloguePresenterFactory;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPreviewPresenterFactory;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.filter.presenter.SelectionPresenter;
import com.quavalor.elibrary.filter.view.ELibraryFilterSelectionActivity;
import com.quavalor.elibrary.filter.view.FilterSelectionActivityMembersInjector;
import com.quavalor.elibrary.persistence.DetailsPageActivityModule;
import com.quavalor.elibrary.persistence.DisposableManager2;
import com.quavalor.elibrary.persistence.FilterSelectionActivityModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. The nested subcomponent classes are inner (non-static) classes, so
 * they read these fields directly instead of receiving them through their builders.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<OrbBookingSession> orbBookingSessionProvider;
    private Provider<Context> providesContextProvider;
    private Provider<ThemeManager> eLibraryThemeManagerProvider;

    /**
     * Fragment subcomponents nested here build their graphs from the outer component's providers,
     * so an activity subcomponent and its fragments see the same session and context providers.
     */
    private final class OrbFlightSelectionActivitySubcomponentImpl implements OrbFlightSelectionModule.FlightSelectionSubcomponent {

        private final class OrbFlightSelectionFragmentSubcomponentImpl implements OrbFlightSelectionFragmentModule.FlightSelectionFragmentSubcomponent {
            /**
             * Each call constructs a new list builder, pairing freshly built fare-family view
             * models with the session from orbBookingSessionProvider.
             */
            private OrbFareFamilyListBuilder getOrbFareFamilyViewModelProvider() {
                return new OrbFareFamilyListBuilder(
                        getOrbFareFamilyViewModelsFactory(),
                        (OrbBookingSession) orbBookingSessionProvider.get()
                );
            }

            /**
             * The date formatter used here comes from a separate
             * getFlightDepartureArrivalDateFormatter() call from the one in
             * getFlightDateTimeViewModelFactory(), so the two mappers each hold whatever that
             * method returns per call.
             */
            private OrbFlightMapper getOrbFlightListViewModelFactoryHelper() {
                return new OrbFlightMapper(
                        getFlightDepartureArrivalDateFormatter(),
                        getFlightStopTypeFormatter(),
                        new CarrierIconMapper(),
                        new FlightNumberFormatter(),
                        getDateFormatter()
                );
            }

            private DateTimeMapper getFlightDateTimeViewModelFactory() {
                return new DateTimeMapper(
                        getFlightDepartureArrivalDateFormatter()
                );
            }

            /**
             * The context is taken from providesContextProvider at construction time and kept by
             * the factory for as long as the presenter lives.
             */
            private OrbFlightListViewModelFactory getOrbFlightListViewModelFactory() {
                return new OrbFlightListViewModelFactory(
                        orbBookingSessionProvider.get(),
                        getOrbFlightListViewModelFactoryHelper(),
                        getFlightDateTimeViewModelFactory(),
                        providesContextProvider.get()
                );
            }

            /**
             * Each call builds a new presenter with its own list builder, view-model factory and
             * mapper, so no two fragments share presenter state. One call invokes
             * orbBookingSessionProvider.get() three times (here, in the list builder and in the
             * view-model factory); whether they receive the same session depends on how that
             * provider is bound.
             */
            private FlightSelectionPresenter getOrbFlightSelectionFragmentPresenter() {
                return new FlightSelectionPresenter(
                        getOrbFareFamilyViewModelProvider(),
                        getOrbFlightListViewModelFactory(),
                        getRedemptionFlightSearchDeepLinkProvider(),
                        orbBookingSessionProvider.get()
                );
            }

            private OrbFlightSelectionFragmentSubcomponentImpl(OrbFlightSelectionFragmentSubcomponentBuilder flightSelectionFragmentSubcomponentBuilder) {
            }

            /**
             * The presenter is injected before the adapters, dialog factory and converter, and
             * every call supplies fresh instances of all five. The same fragment object is
             * returned after being filled in.
             */
            private OrbFlightSelectionFragment injectOrbFlightSelectionFragment(OrbFlightSelectionFragment instance) {
                OrbFlightSelectionFragment_MembersInjector.injectPresenter(instance, getOrbFlightSelectionFragmentPresenter());

                OrbFlightSelectionFragment_MembersInjector.injectOrbHelper(instance, new OrbFareFamilyAdapter());

                OrbFlightSelectionFragment_MembersInjector.injectFlightCardListener(instance, new OrbFlightCardListAdapter());

                OrbFlightSelectionFragment_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());

                OrbFlightSelectionFragment_MembersInjector.injectConverter(instance, new OrbFlightViewModelConverter());

                return instance;
            }

            @Override
            public void inject(OrbFlightSelectionFragment fragment) {
                injectOrbFlightSelectionFragment(fragment);
            }
        }

        private final class OrbFlightSelectionFragmentSubcomponentBuilder extends OrbFlightSelectionFragmentModule.FlightSelectionFragmentSubcomponent.Builder {
            private OrbFlightSelectionFragment seedInstance;

            @Override
            public OrbFlightSelectionFragmentModule.FlightSelectionFragmentSubcomponent build() {
                // build() only succeeds after seedInstance() has run with a non-null fragment.
                // seedInstance() rejects null through Preconditions.checkNotNull, which throws
                // NullPointerException, so an unseeded builder surfaces here as
                // IllegalStateException.
                if (seedInstance == null) {
                    throw new IllegalStateException(OrbFlightSelectionFragment.class.getCanonicalName() + " must be set");
                }
                return new OrbFlightSelectionFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrbFlightSelectionFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private OrbFlightSelectionActivitySubcomponentImpl(OrbFlightSelectionActivitySubcomponentBuilder orbFlightSelectionActivitySubcomponentBuilder) {
        }
    }

    private final class OrbFlightSelectionActivitySubcomponentBuilder extends OrbFlightSelectionModule.FlightSelectionSubcomponent.Builder {
        private OrbFlightSelectionActivity seedInstance;

        @Override
        public OrbFlightSelectionModule.FlightSelectionSubcomponent build() {
            // Same rule as the fragment builder: seedInstance() must be called with a non-null
            // activity before build(), or this throws IllegalStateException naming the activity
            // class.
            if (seedInstance == null) {
                throw new IllegalStateException(OrbFlightSelectionActivity.class.getCanonicalName() + " must be set");
            }
            return new OrbFlightSelectionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrbFlightSelectionActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ELibraryFilterSelectionActivitySubcomponentImpl implements FilterSelectionActivityModule.FilterSelectionActivitySubcomponent {

        private ELibraryFilterSelectionActivitySubcomponentImpl(
                ELibraryFilterSelectionActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(ELibraryFilterSelectionActivity activity) {
            injectELibraryFilterSelectionActivity(activity);
        }

        /**
         * BaseActivity members are set before the filter-selection members, matching the
         * superclass-first order. The disposable manager and selection presenter are new per
         * injection, while the theme manager comes from the component-wide provider.
         */
        private ELibraryFilterSelectionActivity injectELibraryFilterSelectionActivity(ELibraryFilterSelectionActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(
                    instance, ActivityStateHandler_Factory.newActivityStateHandler());
            FilterSelectionActivityMembersInjector.injectThemeManager(instance, eLibraryThemeManagerProvider.get());
            FilterSelectionActivityMembersInjector.injectDisposableManager(instance, new DisposableManager2());

            FilterSelectionActivityMembersInjector.injectSelectionPresenter(instance, new SelectionPresenter());

            return instance;
        }
    }

    private final class ELibraryFilterSelectionActivitySubcomponentBuilder extends FilterSelectionActivityModule.FilterSelectionActivitySubcomponent.Builder {
        private ELibraryFilterSelectionActivity seedInstance;

        @Override
        public FilterSelectionActivityModule.FilterSelectionActivitySubcomponent build() {
            // A builder whose seedInstance() was never called fails here rather than producing a
            // subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(ELibraryFilterSelectionActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ELibraryFilterSelectionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ELibraryFilterSelectionActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ELibraryDetailsPageActivitySubcomponentImpl
            implements DetailsPageActivityModule.DetailsPageActivitySubcomponent {

        /**
         * These factories and providers supply the detail page, catalogue, favourites and download
         * collaborators. All of them have to be assigned before any injection through this
         * subcomponent reads them.
         */
        private CataloguePresenterFactory eLibraryBookListPresenterProvider;
        private DetailsPresenterFactory eLibraryDetailPresenterProvider;
        private FavouritesPreviewPresenterFactory eLibraryFavouritesPresenterProvider;
        private DownloadItemProviderFactory eLibraryDetailRepositoryProvider;

        private Provider<DetailsContract.ItemProvider> repositoryProvider;
        private Provider<DetailsContract.Presenter> presenterProvider;
        private Provider<CatalogueContract.ItemsPresenterContract> favouritesPresenterProvider;
        private Provider<CatalogueContract.CatalogueFragmentPresenter> providePresenterProvider;
        private Provider<TabsModule.TabsSubcomponent.TabsSubcomponentBuilder>
                elibraryTabsFragmentSubcomponentBuilderProvider;
        private Provider<FavouritesModule.FavouritesSubcomponent.FavouritesSubcomponentBuilder>
                eLibraryFavouritesFragmentSubcomponentBuilderProvider;
        private Provider<DownloadsModule.DownloadsSubcomponent.DownloadsSubcomponentBuilder>
                eLibraryDownloadFragmentSubcomponentBuilderProvider;
        private Provider<AllBooksModule.AllBooksSubcomponent.AllBooksSubcomponentBuilder>
                eLibraryAllBooksFragmentSubcomponentBuilderProvider;

        /**
         * Initialisation runs in the constructor, so the provider fields are populated before the
         * instance is handed out.
         */
        private ELibraryDetailsPageActivitySubcomponentImpl(
                ELibraryDetailsPageActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
    }
}
