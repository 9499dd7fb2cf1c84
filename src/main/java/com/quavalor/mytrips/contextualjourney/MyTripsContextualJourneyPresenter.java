/*
 * Turns the trip streams from MyTripsContextualJourneyRepository into calls on the attached view:
 * lists, trip details, spinners, login prompts, refresh status and error dialogs. Each load
 * subscribes on the IO scheduler, observes on the main scheduler and adds its Disposable to the
 * shared compositeDisposable, which onViewPaused and each booking lookup clear. attachView must
 * run before any load, because every callback dereferences the view field without a null check.
 * Refresh results pass through handleListState, which can log out and report errors, while cached
 * results pass through the narrower handleRefreshState, which only renders.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.database.trip.TripDetailsHolder;
import com.quavalor.database.trip.TripListWrapper;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.TripSummary;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.mytrips.MslErrorClassifier;
import com.quavalor.mytrips.details.SegmentViewModel;
import com.quavalor.mytrips.details.SegmentViewModelMapper;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.details.TripDetailsViewModelMapper;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;
import com.quavalor.mytrips.listing.ViewModelGenerator;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.mytrips.repository.CalendarSyncManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyPresenter implements MyTripsContextualJourneyContract.ContextualJourneyPresenter {
    private final MyTripsContextualJourneyRepository repository;
    /**
     * Holds every live subscription of this presenter, including logout and token checks, so one
     * clear() stops all pending callbacks.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Its isUnavailable result alone picks between a spinner and no loading indicator in
     * showLoadingSpinner.
     */
    private final ContextualJourneyGuard tripDetailsFeatureFlag;
    private final ViewModelGenerator listingViewModelMapper;
    private final TripDetailsViewModelMapper tripDetailsViewModelMapper;
    private final SegmentViewModelMapper tripDetailsItemMapper;
    private final MslErrorClassifier tripErrorHandler;
    private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;
    private final CalendarSyncManager calendarSyncManager;
    private final CheckInFeatureFlag checkInFeatureFlag;
    private final KrisFlyerAuth authenticationProvider;
    private final com.quavalor.mytrips.repository.MyTripsRepository authenticationCache;
    private final SchedulerConfiguration schedulerConfiguration;

    /**
     * Assigned only by attachView; it stays null until then, and every subscriber below calls it
     * directly.
     */
    private MyTripsContextualJourneyContract.ContextualJourneyView view;

    @Inject
    public MyTripsContextualJourneyPresenter(MyTripsContextualJourneyRepository repository,
                                             CompositeDisposable compositeDisposable,
                                             ViewModelGenerator listingViewModelMapper,
                                             TripDetailsViewModelMapper tripDetailsViewModelMapper,
                                             SegmentViewModelMapper tripDetailsItemMapper,
                                             MslErrorClassifier tripErrorHandler,
                                             ContextualJourneyGuard tripDetailsFeatureFlag,
                                             CalendarSyncManager calendarSyncManager,
                                             CheckInFeatureFlag checkInFeatureFlag,
                                             KrisFlyerPersistentStorage krisFlyerPersistentStorage,
                                             KrisFlyerAuth authenticationProvider,
                                             com.quavalor.mytrips.repository.MyTripsRepository authenticationCache,
                                             SchedulerConfiguration schedulerConfiguration) {
        this.repository = repository;
        this.compositeDisposable = compositeDisposable;
        this.tripDetailsFeatureFlag = tripDetailsFeatureFlag;
        this.listingViewModelMapper = listingViewModelMapper;
        this.tripDetailsViewModelMapper = tripDetailsViewModelMapper;
        this.tripDetailsItemMapper = tripDetailsItemMapper;
        this.tripErrorHandler = tripErrorHandler;
        this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
        this.calendarSyncManager = calendarSyncManager;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.authenticationProvider = authenticationProvider;
        this.authenticationCache = authenticationCache;
        this.schedulerConfiguration = schedulerConfiguration;
    }

    @Override
    public void attachView(MyTripsContextualJourneyContract.ContextualJourneyView view) {
        this.view = view;
    }

    @Override
    public void loadTripsForRefresh(boolean isForceRefresh) {
        // Reads only the cached listing; any error skips rendering and goes straight to the
        // generic error, with no TripListFailure mapping.
        Disposable disposable = repository.loadTrips()
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .subscribe(myTripsState -> handleTripsLoaded(isForceRefresh, myTripsState),
                        throwable -> view.showGenericError());

        compositeDisposable.add(disposable);
    }

    /**
     * The cached state is rendered first, and only then, when forced, is the refreshing reload
     * started, so the cached list is on screen while the reload runs.
     */
    private void handleTripsLoaded(boolean isForceRefresh, TripListState myTripsState) throws Exception {
        handleRefreshState(myTripsState);

        if (isForceRefresh) {
            reloadTripsAfterLogin();
        }
    }

    @Override
    public void loadTripsWithSpinner(boolean isForceRefresh) {
        // A non-forced call starts no request and only hides any spinner already shown.
        if (isForceRefresh) {
            Disposable disposable = repository.forceRefreshTrips()
                    .subscribeOn(schedulerConfiguration.ioScheduler())
                    .observeOn(schedulerConfiguration.mainScheduler())
                    .doOnSubscribe(this::onLoadTripsSubscribed)
                    .doOnTerminate(this::onLoadTripsTerminated)
                    .subscribe(this::handleListState);
            compositeDisposable.add(disposable);
        } else {
            view.hideLoadingSpinner();
        }
    }

    private void onLoadTripsSubscribed(Disposable d) throws Exception {
        showLoadingSpinner();
    }

    private void onLoadTripsTerminated() throws Exception {
        view.hideLoadingSpinner();
    }

    @Override
    public void onViewPaused() {
        // clear() disposes the held subscriptions but keeps the container usable, so later loads
        // can still add to it; dispose() would make every later add dispose at once.
        compositeDisposable.clear();
    }

    @Override
    public void loadTripByBookingReference(String bookingReference, String lastName, String firstName, boolean deleteFromCache) {
        // Clearing first disposes any refresh still running, so its late results cannot render
        // over the lookup outcome.
        compositeDisposable.clear();
        Disposable disposable = repository.lookupTrip(bookingReference, lastName, firstName)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .doOnSubscribe(this::onLookupSubscribed)
                .doOnTerminate(this::onLookupTerminated)
                .subscribe(this::handleTripFetchResult);
        compositeDisposable.add(disposable);
    }

    private void onLookupSubscribed(Disposable d) throws Exception {
        // Lookups always show the spinner directly, unlike refreshes, which go through the
        // feature-guarded showLoadingSpinner.
        view.showLoadingSpinner();
    }

    private void onLookupTerminated() throws Exception {
        view.hideLoadingSpinner();
    }

    /**
     * Uses loadTripsWithRefresh, which takes the cached or the freshly loaded listing depending on
     * how old the last update is.
     */
    private void reloadTripsAfterLogin() {
        Disposable disposable = repository.loadTripsWithRefresh()
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .doOnSubscribe(this::onReloadSubscribed)
                .doOnTerminate(this::onReloadTerminated)
                .subscribe(this::handleListState);
        compositeDisposable.add(disposable);
    }

    private void onReloadSubscribed(Disposable d) throws Exception {
        showLoadingSpinner();
    }

    private void onReloadTerminated() throws Exception {
        view.hideLoadingSpinner();
    }

    /**
     * Dispatches on the concrete state type; TripListLoading and any other type match no branch
     * and change nothing on screen.
     */
    private void handleListState(TripListState state) {
        if (state instanceof TripListState.TripListEmpty) {
            logout();
            // blockingGet waits on the calling main thread for the storage check; a stored
            // encrypted PIN leads to the PIN login, otherwise to the full login screen.
            if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
                view.showPinLogin();
            } else {
                view.showLoginScreen();
            }
        } else if (state instanceof TripListState.ShowTripList) {
            TripListState.ShowTripList showTripList = (TripListState.ShowTripList) state;
            renderTripList(showTripList);
            // Runs after rendering, so the error appears over the list; the repository sends a
            // plain Throwable here when cached details are missing, which handleError shows as the
            // generic error.
            handleError(showTripList.getThrowable());
        } else if (state instanceof TripListState.TripListFailure) {
            TripListState.TripListFailure tripListFailure = (TripListState.TripListFailure) state;
            handleListFailure(tripListFailure);
        } else if (state instanceof TripListState.ShowTripListAndTripDetails) {
            TripListState.ShowTripListAndTripDetails showTripListAndTripDetails = (TripListState.ShowTripListAndTripDetails) state;
            renderTripListAndDetails(showTripListAndTripDetails.getTripListWrapper(), showTripListAndTripDetails.getTripDetailsWrapper());
        } else if (state instanceof TripListState.ShowTripListAndTripDetailsWithError) {
            TripListState.ShowTripListAndTripDetailsWithError tripDetailsWithError = (TripListState.ShowTripListAndTripDetailsWithError) state;
            renderTripListAndDetails(tripDetailsWithError.getTripListWrapper(), tripDetailsWithError.getTripDetailsWrapper());
            handleError(tripDetailsWithError.getThrowable());
        } else if (state instanceof TripListState.NoTrips) {
            hasKrisFlyerToken(((TripListState.NoTrips) state).getMyTripsUpdatedTime());
        }
    }

    private void logout() {
        // Sets the same force-refresh flag that forceRefreshTrips sets, before logout starts.
        authenticationCache.setForceRefreshFlag(true);
        Disposable disposable = authenticationProvider.logout()
                .onErrorComplete()
                .doAfterTerminate(this::onLogoutTerminated)
                .subscribe();

        compositeDisposable.add(disposable);
    }

    private void onLogoutTerminated() throws Exception {
        view.setRefreshing(false);
    }

    private void handleListFailure(TripListState.TripListFailure tripListFailure) {
        // Example: with no cached trips and a gateway timeout, the condition holds and handleError
        // shows the generic error; with a cache and any other MslException, the error dialog
        // shows.
        Throwable throwable = tripListFailure.getThrowable();
        // With cached trips present, a gateway timeout is not reported
        if (!tripListFailure.isCachePresent() || !tripErrorHandler.isGatewayTimeout(throwable)) {
            handleError(throwable);
        }
    }

    private void renderTripList(TripListState.ShowTripList showTripList) {
        List<TripSummary> tripSummaries = showTripList.getTripListWrapper().getTripList();
        List<MyTripsListingViewModel> viewModels = generateViewModels(tripSummaries);
        // The list must be non-empty, since getLastName2 reads index 0; the repository emits
        // NoTrips for an empty list instead of a ShowTripList.
        String lastName = getLastName2(tripSummaries);
        view.showTripListing(viewModels, null, null, lastName, showTripList.getTripListWrapper().getLastUpdatedTime());
    }

    private void renderTripListAndDetails(TripListWrapper tripListWrapper, TripDetailsHolder j) {
        List<TripSummary> tripSummaries = tripListWrapper.getTripList();
        List<MyTripsListingViewModel> tripListingViewModel = generateViewModels(tripSummaries);
        MyTripsTripDetailsViewModel tripDetailsViewModel = mapTripDetails(j);
        List<SegmentViewModel> tripDetailsItemViewModels = mapSegments(tripDetailsViewModel);

        view.showTripListing(tripListingViewModel, tripDetailsViewModel, tripDetailsItemViewModels,
                getLastName2(tripSummaries), tripListWrapper.getLastUpdatedTime());

        // Calendar sync runs only when the check-in flag enables it and the holder actually has
        // details.
        if (checkInFeatureFlag.enableCalendarSync() && j.getDetails() != null) {
            calendarSyncManager.syncTripDetails(j.getDetails());
        }
    }

    private void hasKrisFlyerToken(MyTripsUpdatedTime lastUpdate) {
        // No schedulers are set here, so the result arrives on whatever thread hasValidToken emits
        // on.
        Disposable disposable = authenticationProvider.hasValidToken()
                .subscribe(kfCardHasToken -> applyRefreshStatus(lastUpdate, kfCardHasToken));
        compositeDisposable.add(disposable);
    }

    private void applyRefreshStatus(MyTripsUpdatedTime lastUpdate, Boolean kfCardHasToken) throws Exception {
        // A missing last-update record is shown as an empty string rather than passed on as null.
        String lastUpdateTime = lastUpdate != null ? lastUpdate.getLastUpdatedTime() : "";
        view.showRefreshStatus(kfCardHasToken, lastUpdateTime);
    }

    private void handleTripFetchResult(TripFetchResult result) {
        // Anything other than Success, which the repository uses for a lookup that deleted nothing
        // or failed, shows the empty-trips view.
        if (result instanceof TripFetchResult.Success) {
            handleListState(((TripFetchResult.Success) result).getMyTripsResult());
        } else {
            view.showEmptyTrips();
        }
    }

    private void showLoadingSpinner() {
        // isUnavailable returning true shows the spinner; false shows no loading indicator.
        if (tripDetailsFeatureFlag.isUnavailable()) {
            view.showLoadingSpinner();
        } else {
            view.showNoLoadingIndicator();
        }
    }

    /**
     * Renders only the three success states: errors carried by ShowTripList, failures and
     * TripListEmpty are ignored, so the cached pass never logs out or shows a dialog.
     */
    private void handleRefreshState(TripListState tripListState) {
        if (tripListState instanceof TripListState.ShowTripList) {
            TripListState.ShowTripList showTripList = (TripListState.ShowTripList) tripListState;
            renderTripList(showTripList);
        } else if (tripListState instanceof TripListState.ShowTripListAndTripDetails) {
            TripListState.ShowTripListAndTripDetails showTripListAndTripDetails = (TripListState.ShowTripListAndTripDetails) tripListState;
            renderTripListAndDetails(showTripListAndTripDetails.getTripListWrapper(), showTripListAndTripDetails.getTripDetailsWrapper());
        } else if (tripListState instanceof TripListState.NoTrips) {
            hasKrisFlyerToken(((TripListState.NoTrips) tripListState).getMyTripsUpdatedTime());
        }
    }

    /**
     * Returns the last name of the first trip; get(0) throws on an empty list.
     */
    private String getLastName2(List<TripSummary> tripList) {
        return tripList.get(0).getLastName();
    }

    private List<MyTripsListingViewModel> generateViewModels(List<TripSummary> trips) {
        return listingViewModelMapper.generateViewModels(trips);
    }

    private MyTripsTripDetailsViewModel mapTripDetails(TripDetailsHolder tripDetails) {
        return tripDetailsViewModelMapper.toViewModel(tripDetails);
    }

    private List<SegmentViewModel> mapSegments(MyTripsTripDetailsViewModel model) {
        return tripDetailsItemMapper.toSegmentViewModels(model);
    }

    /**
     * MslException with a gateway timeout gives the generic error, any other MslException gives a
     * dialog with its model's title and message, and every other Throwable gives the generic
     * error.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel model = ((MslException) throwable).getExceptionModel();
            if (tripErrorHandler.isGatewayTimeout(throwable)) {
                view.showGenericError();
            } else {
                view.showErrorDialog(model.getTitle(), model.getMessage());
            }
        } else {
            view.showGenericError();
        }
    }
}
