package com.quavalor.common.components;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.checkin.CancelConfirmModule;
import com.quavalor.checkin.CheckInCoordinator;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.ConfirmFailureModule;
import com.quavalor.checkin.EstaErrorModule;
import com.quavalor.checkin.PartialErrorModule;
import com.quavalor.checkin.SummaryModule;
import com.quavalor.checkin.TravelDocumentModule;
import com.quavalor.checkin.seat.CheckInSeatUpdateFactory;
import com.quavalor.checkin.seat.SeatSelectionApplier;
import com.quavalor.checkin.checkinresult.CheckInConfirmFailureActivity;
import com.quavalor.checkin.checkinresult.CheckInConfirmFailureInjector;
import com.quavalor.checkin.checkinresult.CheckInConfirmPresenterImpl;
import com.quavalor.checkin.checkinresult.CheckInESTAErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInESTAErrorInjector;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorInjector;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentInjector;
import com.quavalor.checkin.checkinresult.UpdateErrorPresenterImpl;
import com.quavalor.checkin.checkinresult.UpdateResultPresenterImpl;
import com.quavalor.checkin.checkinresult.UpdateRetryPresenterImpl;
import com.quavalor.checkin.passengerdetails.CheckInPassengerFactory;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerRequestFactory;
import com.quavalor.checkin.passengerdetails.PassengerUpdateRequestBuilder;
import com.quavalor.checkin.passengerdetails.RegulatoryDocumentMapper;
import com.quavalor.checkin.passengerdetails.SegmentPassengerFinderFactory;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.checkin.summary.CheckInSummaryActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity_MembersInjector;
import com.quavalor.checkin.summary.CheckInSummaryPresenter;
import com.quavalor.checkin.summary.PassengerCounter;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.msl.checkin.segment.CheckInSegmentManager;
import com.quavalor.msl.help.HelpObjectGraph;
import com.quavalor.msl.help.HelpService;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqActivityInjector;
import com.quavalor.parallel.help.HelpModule_ProvidesHelpObjectGraphFactory;
import com.quavalor.parallel.help.HelpModule_ProvidesHelpServiceFactory;
import com.quavalor.parallel.help.faq.HelpFaqActivity;
import com.quavalor.parallel.help.faq.HelpFaqActivity_MembersInjector;
import com.quavalor.parallel.help.faq.HelpFaqListAdapter;
import com.quavalor.parallel.help.faq.HelpFaqListViewModelFactory;
import com.quavalor.parallel.help.faq.HelpFaqPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component implementation. It holds the state shared by every activity subcomponent below.
 * Each subcomponent is a non-static inner class, so it reads these fields from the enclosing
 * instance rather than holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Used directly by every presenter getter to obtain a CompositeDisposable. It must be non-null
     * before any of those activities is injected, or the module call fails with a
     * NullPointerException.
     */
    private AppModule appModule;
    /**
     * Read by the check-in coordinators and the summary presenter through get(), once per object
     * built. Whatever scoping this provider has decides whether those screens see the same session
     * instance.
     */
    private Provider<CheckInSessionProvider> providesCheckInSessionProvider;
    /**
     * Only the help FAQ chain uses this. It is read once per HelpFaqActivity injection.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Builder for the confirm-failure subcomponent. The activity must be seeded before build();
     * the other builders in this file follow the same contract.
     */
    private final class CheckInConfirmFailureActivitySubcomponentBuilder extends ConfirmFailureModule.ConfirmFailureSubcomponent.ConfirmFailureSubcomponentBuilder {
        private CheckInConfirmFailureActivity seedInstance;

        @Override
        public ConfirmFailureModule.ConfirmFailureSubcomponent build() {
            // Fails fast with the activity's canonical class name, so a missing seedInstance call
            // shows up as an IllegalStateException at build time rather than during injection.
            if (seedInstance == null) {
                throw new IllegalStateException(CheckInConfirmFailureActivity.class.getCanonicalName() + " must be set");
            }
            return new CheckInConfirmFailureActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CheckInConfirmFailureActivity activity) {
            // A null activity is rejected here with a NullPointerException, so build() can only
            // ever see an unset field, never an explicit null.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Every getter in this class constructs new objects on each call. Nothing is cached between
     * injections, or between getters within one injection.
     */
    private final class CheckInConfirmFailureActivitySubcomponentImpl implements ConfirmFailureModule.ConfirmFailureSubcomponent {
        private CheckInConfirmFailureActivitySubcomponentImpl(CheckInConfirmFailureActivitySubcomponentBuilder builder) {
        }

        /**
         * The returned CheckInSegmentManager is built with its own getCheckInService() call,
         * separate from the one made in getCheckInUpdatePassengerProvider().
         */
        private CheckInSegmentManager getCheckInSegmentProvider() {
            return new CheckInSegmentManager(getCheckInService(), getCheckInSegmentRequestFactory());
        }

        /**
         * Called twice per coordinator: once for the request factory and once for the request
         * builder. So one injection yields two CheckInPassengerFactory objects, each with its own
         * GenderMapper and RegulatoryDocumentMapper.
         */
        private CheckInPassengerFactory getCheckInPassengerFactory() {
            return new CheckInPassengerFactory(getDateFormatter(), new GenderMapper(), getSaaCountryConverter(), new RegulatoryDocumentMapper());
        }

        private CheckInUpdatePassengerRequestFactory getCheckInUpdatePassengerRequestFactory() {
            // Each call asks SegmentPassengerFinderFactory for a new finder. The factory and the
            // builder below therefore never share one.
            return new CheckInUpdatePassengerRequestFactory(getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
        }

        /**
         * Returns a PassengerUpdateRequestBuilder despite the method name. Its arguments match the
         * request factory above, so both receive the same kinds of collaborators.
         */
        private PassengerUpdateRequestBuilder getCheckInUpdatePassengerRequestFactoryV2() {
            return new PassengerUpdateRequestBuilder(getCheckInPassengerFactory()
                    , SegmentPassengerFinderFactory.newFinder());
        }

        /**
         * The service and both request-building paths are handed to the provider together. Example
         * per injection: 2 getCheckInService() calls in total, 2 passenger factories, 2 finders.
         */
        private CheckInUpdatePassengerProvider getCheckInUpdatePassengerProvider() {
            return new CheckInUpdatePassengerProvider(
                    getCheckInService(),
                    getCheckInUpdatePassengerRequestFactory(),
                    getCheckInUpdatePassengerRequestFactoryV2());
        }

        /**
         * Returns a CheckInCoordinator. This chain is repeated verbatim in the ESTA, partial-error
         * and travel-document subcomponents, so a change to the coordinator's dependencies has to
         * be made in all four.
         */
        private CheckInCoordinator getCheckInSessionProviderHelper() {
            return new CheckInCoordinator(
                    getCheckInSegmentProvider(),
                    providesCheckInSessionProvider.get(),
                    getCheckInUpdatePassengerProvider());
        }

        /**
         * Only the presenter type differs between the four check-in result subcomponents. This one
         * is CheckInConfirmPresenterImpl.
         */
        private CheckInConfirmPresenterImpl getCheckInConfirmFailurePresenter() {
            return new CheckInConfirmPresenterImpl(getCheckInSessionProviderHelper()
                    , AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
        }

        @Override
        public void inject(CheckInConfirmFailureActivity activity) {
            injectCheckInConfirmFailureActivity(activity);
        }

        /**
         * BaseActivity members are set first, then the screen-specific presenter and dialog
         * factory. Every call to this method produces a new presenter and a new
         * ActivityStateHandler.
         */
        private CheckInConfirmFailureActivity injectCheckInConfirmFailureActivity(CheckInConfirmFailureActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            CheckInConfirmFailureInjector.setPresenter(instance, getCheckInConfirmFailurePresenter());
            CheckInConfirmFailureInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }
    }

    /**
     * Same seed-then-build contract as the confirm-failure builder, applied to
     * CheckInESTAErrorActivity.
     */
    private final class CheckInESTAErrorActivitySubcomponentBuilder extends EstaErrorModule.EstaErrorSubcomponent.EstaErrorSubcomponentBuilder {
        private CheckInESTAErrorActivity seedInstance;

        @Override
        public EstaErrorModule.EstaErrorSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CheckInESTAErrorActivity.class.getCanonicalName() + " must be set");
            }
            return new CheckInESTAErrorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CheckInESTAErrorActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Identical coordinator chain to the confirm-failure subcomponent. Only the presenter differs.
     */
    private final class CheckInESTAErrorActivitySubcomponentImpl implements EstaErrorModule.EstaErrorSubcomponent {
        private CheckInESTAErrorActivitySubcomponentImpl(CheckInESTAErrorActivitySubcomponentBuilder builder) {
        }

        private CheckInSegmentManager getCheckInSegmentProvider() {
            return new CheckInSegmentManager(getCheckInService(), getCheckInSegmentRequestFactory());
        }

        private CheckInPassengerFactory getCheckInPassengerFactory() {
            return new CheckInPassengerFactory(getDateFormatter(), new GenderMapper(), getSaaCountryConverter(), new RegulatoryDocumentMapper());
        }

        private CheckInUpdatePassengerRequestFactory getCheckInUpdatePassengerRequestFactory() {
            return new CheckInUpdatePassengerRequestFactory(getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
        }

        private PassengerUpdateRequestBuilder getCheckInUpdatePassengerRequestFactoryV2() {
            return new PassengerUpdateRequestBuilder(getCheckInPassengerFactory()
                    , SegmentPassengerFinderFactory.newFinder());
        }

        private CheckInUpdatePassengerProvider getCheckInUpdatePassengerProvider() {
            return new CheckInUpdatePassengerProvider(
                    getCheckInService(),
                    getCheckInUpdatePassengerRequestFactory(),
                    getCheckInUpdatePassengerRequestFactoryV2());
        }

        private CheckInCoordinator getCheckInSessionProviderHelper() {
            return new CheckInCoordinator(
                    getCheckInSegmentProvider(),
                    providesCheckInSessionProvider.get(),
                    getCheckInUpdatePassengerProvider());
        }

        /**
         * The ESTA error screen is given an UpdateResultPresenterImpl built on a fresh
         * coordinator.
         */
        private UpdateResultPresenterImpl getCheckInESTAErrorPresenter() {
            return new UpdateResultPresenterImpl(getCheckInSessionProviderHelper()
                    , AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
        }

        @Override
        public void inject(CheckInESTAErrorActivity activity) {
            injectCheckInESTAErrorActivity(activity);
        }

        private CheckInESTAErrorActivity injectCheckInESTAErrorActivity(CheckInESTAErrorActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            CheckInESTAErrorInjector.setPresenter(instance, getCheckInESTAErrorPresenter());
            CheckInESTAErrorInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }
    }

    /**
     * Same seed-then-build contract, applied to CheckInPartialErrorActivity.
     */
    private final class CheckInPartialErrorActivitySubcomponentBuilder extends PartialErrorModule.PartialErrorSubcomponent.PartialErrorSubcomponentBuilder {
        private CheckInPartialErrorActivity seedInstance;

        @Override
        public PartialErrorModule.PartialErrorSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CheckInPartialErrorActivity.class.getCanonicalName() + " must be set");
            }
            return new CheckInPartialErrorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CheckInPartialErrorActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Identical coordinator chain again. The presenter here is UpdateErrorPresenterImpl.
     */
    private final class CheckInPartialErrorActivitySubcomponentImpl implements PartialErrorModule.PartialErrorSubcomponent {
        private CheckInPartialErrorActivitySubcomponentImpl(CheckInPartialErrorActivitySubcomponentBuilder builder) {
        }

        private CheckInSegmentManager getCheckInSegmentProvider() {
            return new CheckInSegmentManager(getCheckInService(), getCheckInSegmentRequestFactory());
        }

        private CheckInPassengerFactory getCheckInPassengerFactory() {
            return new CheckInPassengerFactory(getDateFormatter(), new GenderMapper(), getSaaCountryConverter(), new RegulatoryDocumentMapper());
        }

        private CheckInUpdatePassengerRequestFactory getCheckInUpdatePassengerRequestFactory() {
            return new CheckInUpdatePassengerRequestFactory(getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
        }

        private PassengerUpdateRequestBuilder getCheckInUpdatePassengerRequestFactoryV2() {
            return new PassengerUpdateRequestBuilder(getCheckInPassengerFactory()
                    , SegmentPassengerFinderFactory.newFinder());
        }

        private CheckInUpdatePassengerProvider getCheckInUpdatePassengerProvider() {
            return new CheckInUpdatePassengerProvider(
                    getCheckInService(),
                    getCheckInUpdatePassengerRequestFactory(),
                    getCheckInUpdatePassengerRequestFactoryV2());
        }

        private CheckInCoordinator getCheckInSessionProviderHelper() {
            return new CheckInCoordinator(
                    getCheckInSegmentProvider(),
                    providesCheckInSessionProvider.get(),
                    getCheckInUpdatePassengerProvider());
        }

        private UpdateErrorPresenterImpl getCheckInPartialErrorPresenter() {
            return new UpdateErrorPresenterImpl(getCheckInSessionProviderHelper()
                    , AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
        }

        @Override
        public void inject(CheckInPartialErrorActivity activity) {
            injectCheckInPartialErrorActivity(activity);
        }

        private CheckInPartialErrorActivity injectCheckInPartialErrorActivity(CheckInPartialErrorActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            CheckInPartialErrorInjector.setPresenter(instance, getCheckInPartialErrorPresenter());
            CheckInPartialErrorInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }
    }

    /**
     * Same seed-then-build contract, applied to CheckInTravelDocumentActivity.
     */
    private final class CheckInTravelDocumentActivitySubcomponentBuilder extends TravelDocumentModule.TravelDocumentSubcomponent.TravelDocumentSubcomponentBuilder {
        private CheckInTravelDocumentActivity seedInstance;

        @Override
        public TravelDocumentModule.TravelDocumentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CheckInTravelDocumentActivity.class.getCanonicalName() + " must be set");
            }
            return new CheckInTravelDocumentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CheckInTravelDocumentActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Identical coordinator chain again. The presenter here is UpdateRetryPresenterImpl.
     */
    private final class CheckInTravelDocumentActivitySubcomponentImpl implements TravelDocumentModule.TravelDocumentSubcomponent {
        private CheckInTravelDocumentActivitySubcomponentImpl(CheckInTravelDocumentActivitySubcomponentBuilder builder) {
        }

        private CheckInSegmentManager getCheckInSegmentProvider() {
            return new CheckInSegmentManager(getCheckInService(), getCheckInSegmentRequestFactory());
        }

        private CheckInPassengerFactory getCheckInPassengerFactory() {
            return new CheckInPassengerFactory(getDateFormatter(), new GenderMapper(), getSaaCountryConverter(), new RegulatoryDocumentMapper());
        }

        private CheckInUpdatePassengerRequestFactory getCheckInUpdatePassengerRequestFactory() {
            return new CheckInUpdatePassengerRequestFactory(getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
        }

        private PassengerUpdateRequestBuilder getCheckInUpdatePassengerRequestFactoryV2() {
            return new PassengerUpdateRequestBuilder(getCheckInPassengerFactory()
                    , SegmentPassengerFinderFactory.newFinder());
        }

        private CheckInUpdatePassengerProvider getCheckInUpdatePassengerProvider() {
            return new CheckInUpdatePassengerProvider(
                    getCheckInService(),
                    getCheckInUpdatePassengerRequestFactory(),
                    getCheckInUpdatePassengerRequestFactoryV2());
        }

        private CheckInCoordinator getCheckInSessionProviderHelper() {
            return new CheckInCoordinator(
                    getCheckInSegmentProvider(),
                    providesCheckInSessionProvider.get(),
                    getCheckInUpdatePassengerProvider());
        }

        private UpdateRetryPresenterImpl getCheckInTravelDocumentPresenter() {
            return new UpdateRetryPresenterImpl(getCheckInSessionProviderHelper()
                    , AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
        }

        @Override
        public void inject(CheckInTravelDocumentActivity activity) {
            injectCheckInTravelDocumentActivity(activity);
        }

        private CheckInTravelDocumentActivity injectCheckInTravelDocumentActivity(CheckInTravelDocumentActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            CheckInTravelDocumentInjector.setPresenter(instance, getCheckInTravelDocumentPresenter());
            CheckInTravelDocumentInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }
    }

    /**
     * Same seed-then-build contract, applied to CheckInSummaryActivity.
     */
    private final class CheckInSummaryActivitySubcomponentBuilder extends SummaryModule.SummarySubcomponent.SummarySubcomponentBuilder {
        private CheckInSummaryActivity seedInstance;

        @Override
        public SummaryModule.SummarySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CheckInSummaryActivity.class.getCanonicalName() + " must be set");
            }
            return new CheckInSummaryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CheckInSummaryActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Unlike the result screens, the summary does not go through a CheckInCoordinator. Its
     * presenter takes the session directly from the shared provider.
     */
    private final class CheckInSummaryActivitySubcomponentImpl implements SummaryModule.SummarySubcomponent {
        private CheckInSummaryActivitySubcomponentImpl(CheckInSummaryActivitySubcomponentBuilder builder) {
        }

        /**
         * Argument order must match the CheckInSummaryPresenter constructor. The counter, the seat
         * update factory and the seat selection applier are new on every injection.
         */
        private CheckInSummaryPresenter getCheckInSummaryPresenter() {
            return new CheckInSummaryPresenter(
                    new PassengerCounter(),
                    providesCheckInSessionProvider.get(),
                    new CheckInSeatUpdateFactory(),
                    getMslSeatMapService(),
                    AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
                    new SeatSelectionApplier());
        }

        @Override
        public void inject(CheckInSummaryActivity activity) {
            injectCheckInSummaryActivity(activity);
        }

        private CheckInSummaryActivity injectCheckInSummaryActivity(CheckInSummaryActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            CheckInSummaryActivity_MembersInjector.injectPresenter(instance, getCheckInSummaryPresenter());
            // This is the only activity here that also receives a fragment injector, so fragments
            // it hosts can be injected through it.
            CheckInSummaryActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            CheckInSummaryActivity_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }
    }

    /**
     * Same seed-then-build contract, applied to HelpFaqActivity.
     */
    private final class HelpFaqActivitySubcomponentBuilder extends ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent.Builder {
        private HelpFaqActivity seedInstance;

        @Override
        public ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HelpFaqActivity.class.getCanonicalName() + " must be set");
            }
            return new HelpFaqActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HelpFaqActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The help chain is built per injection: Retrofit, then HelpObjectGraph, then HelpService,
     * then HelpFaqPresenter.
     */
    private final class HelpFaqActivitySubcomponentImpl implements ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent {
        private HelpFaqActivitySubcomponentImpl(HelpFaqActivitySubcomponentBuilder builder) {
        }

        /**
         * Calls the HelpModule provider method directly with the Retrofit instance taken from the
         * shared provider.
         */
        private HelpObjectGraph getHelpObjectGraph() {
            return HelpModule_ProvidesHelpObjectGraphFactory.proxyProvidesHelpObjectGraph(providesRetrofitProvider.get());
        }

        /**
         * Each call builds a new object graph first, so the service is never shared between
         * injections.
         */
        private HelpService getHelpService() {
            return HelpModule_ProvidesHelpServiceFactory.proxyProvidesHelpService(getHelpObjectGraph());
        }

        private HelpFaqPresenter getHelpFaqPresenter() {
            return new HelpFaqPresenter(new HelpFaqListViewModelFactory(), getHelpService());
        }

        @Override
        public void inject(HelpFaqActivity activity) {
            injectHelpFaqActivity(activity);
        }

        private HelpFaqActivity injectHelpFaqActivity(HelpFaqActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            // The adapter is injected separately from the presenter, and each activity instance
            // gets its own.
            HelpFaqActivity_MembersInjector.injectHelpFaqListAdapter(instance, new HelpFaqListAdapter());
            HelpFaqActivity_MembersInjector.injectPresenter(instance, getHelpFaqPresenter());
            HelpFaqActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
            return instance;
        }
    }

    private final class CheckInCancelConfirmActivitySubcomponentImpl implements CancelConfirmModule.CancelConfirmSubcomponent {
        private CheckInCancelConfirmActivitySubcomponentImpl(CheckInCancelConfirmActivitySubcomponentBuilder builder) {
        }
    }

}
