/*
 * Routes playback, media listing and playlist requests to whichever in-flight entertainment system
 * is currently paired, held in connectedIfe, and answers handlers with "no connected ife" when
 * there is none. Pairing flows reset ifeInterfacesProvider and poll its current candidate once a
 * second until it reports success or a per-flow poll cap is hit. They then adopt that candidate,
 * or advance with next() and poll again until candidates run out. Adopting goes through
 * setConnectedIfe, which clears cached media data on a change and switches the theme. Outcomes
 * reach listeners through seatBackPublishSubject and through callbacks on
 * ifeCommunicationInterface, which shares that subject.
 */
package com.quavalor.krisworld.ife.panasonic;

import androidx.annotation.NonNull;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@SuppressWarnings("PMD.ExcessiveClassLength")
public class IFEConnectionManager implements IFEConnectionManagerInterface {

    /**
     * Status value passed to onEpisodeAddToPlayListCompleted when an add is requested without a
     * paired IFE; the remove path passes TV_EPISODE_REMOVED_FAILURE through the same callback.
     */
    private static final int TV_EPISODE_ADDED_FAILURE = 2;
    private static final int TV_EPISODE_REMOVED_FAILURE = 4;

    /**
     * Carries pairing results. A PublishSubject keeps no value, so a subscriber sees only statuses
     * published after it subscribes. It is also handed to IFECommunicationInterfaceImp, so both
     * this class and that object emit on it.
     */
    private PublishSubject<SeatPairStatusInfo> seatBackPublishSubject;
    /**
     * BehaviorSubjects replay their latest value to each new subscriber, so late subscribers still
     * get the last remote command status or flight information; within this class they are reached
     * only through their getters.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject = BehaviorSubject.create();
    private BehaviorSubject<FlightInformation> flightInformationPublishSubject = BehaviorSubject.create();

    /**
     * The IFE that requests are forwarded to; null means unpaired. It is assigned only in
     * setConnectedIfe, so cached data and theme stay in step with it.
     */
    private IFEInterface connectedIfe;
    private IFECommunicationInterface ifeCommunicationInterface;
    private IFEInterfacesProvider ifeInterfacesProvider;
    /**
     * Poll counters, one per pairing flow: pair status, seat number and seat code. Each is zeroed
     * when its flow starts and again by its limit check when the cap is hit, so a candidate tried
     * after next() gets a fresh budget. They are instance fields, so two overlapping runs of the
     * same flow share one count.
     */
    private int seatNumberStatusPollCount;
    private int seatCodeStatusPollCount;
    private int pairStatusPollCount;

    private final KrisWorldMediaDataManager krisWorldDataManager;
    private final KrisWorldThemeManager themeManager;
    private final BaseSchedulerProvider baseSchedulerProvider;
    private final KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager;
    private final KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider;

    /**
     * Builds the subject before IFECommunicationInterfaceImp, which takes it as an argument, and
     * builds that object before initializeIfeSdk, which hands it to the provider; reordering these
     * steps would pass null along. The last step starts the IFE SDK as soon as the singleton is
     * created.
     */
    @Inject
    public IFEConnectionManager(final KrisWorldMediaDataManager krisWorldDataManager,
                                final KrisWorldThemeManager themeManager, BaseSchedulerProvider baseSchedulerProvider,
                                KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager,
                                KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider,
                                IFEInterfacesProvider ifeInterfacesProvider) {
        this.krisWorldDataManager = krisWorldDataManager;
        this.themeManager = themeManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldSeatPairLockoutManager = krisWorldSeatPairLockoutManager;
        this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
        this.ifeInterfacesProvider = ifeInterfacesProvider;

        // IFE Communication Initialization
        seatBackPublishSubject = PublishSubject.create();
        ifeCommunicationInterface = new IFECommunicationInterfaceImp(seatBackPublishSubject, this);

        initializeIfeSdk();
    }

    /**
     * Advances the provider with next() and gives it the communication interface before calling
     * initializeIfe(), so the provider has its callbacks before initialization starts.
     */
    @Override
    public void initializeIfeSdk() {
        ifeInterfacesProvider.next();
        ifeInterfacesProvider.setIfeCommunicationInterface(ifeCommunicationInterface);
        ifeInterfacesProvider.initializeIfe();
    }

    /**
     * Compares references, so it is true only when connectedIfe is the very instance the provider
     * returns for Panasonic; unlike isThalesIFEConnected it does not ask the IFE whether it is
     * paired.
     */
    @Override
    public boolean isPanasonicIFEConnected() {
        return connectedIfe != null && connectedIfe == ifeInterfacesProvider.panasonicIFEInterface();
    }

    @Override
    public boolean isThalesIFEConnected() {
        return connectedIfe != null && connectedIfe == ifeInterfacesProvider.thalesIFEInterface() && connectedIfe.isIfePaired();
    }

    /**
     * This and the playback controls below forward to connectedIfe and do nothing when no IFE is
     * connected; callers get no error back.
     */
    @Override
    public void stopMedia() {
        if (connectedIfe != null) {
            connectedIfe.stopMedia();
        }
    }

    @Override
    public void skipForward() {
        if (connectedIfe != null) {
            connectedIfe.skipForward();
        }
    }

    @Override
    public void skipBackward() {
        if (connectedIfe != null) {
            connectedIfe.skipBackward();
        }
    }

    @Override
    public void playNextMedia() {
        if (connectedIfe != null) {
            connectedIfe.playNextMedia();
        }
    }

    @Override
    public void playPreviousMedia() {
        if (connectedIfe != null) {
            connectedIfe.playPreviousMedia();
        }
    }

    @Override
    public void toggleShuffleState() {
        if (connectedIfe != null) {
            connectedIfe.toggleShuffleState();
        }
    }

    @Override
    public void toggleRepeatState() {
        if (connectedIfe != null) {
            connectedIfe.toggleRepeatState();
        }
    }

    @Override
    public void setVolume(int volumePercentage) {
        if (connectedIfe != null) {
            connectedIfe.setVolume(volumePercentage);
        }
    }

    /**
     * Delegates to the lockout manager, whose failure count is raised by both the seat number and
     * the seat code pairing failures below.
     */
    @Override
    public boolean isSeatPairingLockedOut() {
        return krisWorldSeatPairLockoutManager.isSeatPairingLockedOut();
    }

    @Override
    public void setMediaProgress(final String contextId, final int mediaProgress) {
        if (connectedIfe != null) {
            connectedIfe.setMediaProgress(contextId, mediaProgress);
        }
    }

    @Override
    public void launchMedia(final Item item, final List<Item> items, final String contextId, final String portNumber, final boolean restartFromBeginning) {
        if (connectedIfe != null) {
            connectedIfe.launchMedia(item, items, contextId, portNumber, restartFromBeginning);
        }
    }

    @Override
    public void playOrPauseMedia() {
        if (connectedIfe != null) {
            connectedIfe.playOrPauseMedia();
        }
    }

    /**
     * Clears cached media data only when the reference changes, including null to an IFE or an IFE
     * to null; setting the same IFE again keeps the cache. The theme is reapplied on each call:
     * dark for a non-null IFE, light for null.
     */
    private void setConnectedIfe(IFEInterface ifeInterface) {
        if (connectedIfe != ifeInterface) {
            krisWorldDataManager.resetValues();
        }
        this.connectedIfe = ifeInterface;
        if (this.connectedIfe != null) {
            updateTheme(true);
        } else {
            updateTheme(false);
        }
    }
    private void updateTheme(boolean isPaired) {
        if (isPaired) {
            themeManager.setKrisWorldDarkTheme();
        } else {
            themeManager.setKrisWorldLightTheme();
        }
    }

    /**
     * Plain accessors for the poll counters; the increment methods are called once per poll inside
     * the pollers' filter steps.
     */
    private int getSeatNumberStatusPollCount() {
        return seatNumberStatusPollCount;
    }

    private void setSeatNumberStatusPollCount(int seatNumberStatusPollCount) {
        this.seatNumberStatusPollCount = seatNumberStatusPollCount;
    }

    private void incrementSeatNumberPollCount() {
        seatNumberStatusPollCount += 1;
    }

    private int getSeatCodeStatusPollCount() {
        return seatCodeStatusPollCount;
    }

    private void setSeatCodeStatusPollCount(int seatCodeStatusPollCount) {
        this.seatCodeStatusPollCount = seatCodeStatusPollCount;
    }

    private void incrementSeatCodePollCount() {
        seatCodeStatusPollCount += 1;
    }

    private int getPairStatusPollCount() {
        return pairStatusPollCount;
    }

    private void setPairStatusPollCount(int pairStatusPollCount) {
        this.pairStatusPollCount = pairStatusPollCount;
    }

    private void incrementPairStatusPollCount() {
        pairStatusPollCount += 1;
    }

    /**
     * True only when the wifi utility provider reports the KrisWorld Wi-Fi; isIfePairedAsync skips
     * polling without it.
     */
    @Override
    public boolean isConnectedToKrisWorldNetwork() {
        return krisWorldWifiUtilityProvider.isConnectedToKrisWorldWifi();
    }

    /**
     * Returns the subject shared with ifeCommunicationInterface; subscribe before calling
     * isIfePairedAsync, since off-network it publishes at once and the subject does not replay.
     */
    @Override
    public PublishSubject<SeatPairStatusInfo> getSeatBackPublisher() {
        return seatBackPublishSubject;
    }

    @Override
    public BehaviorSubject<FlightInformation> getFlightInformationPublishSubject() {
        return flightInformationPublishSubject;
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        return remoteCommandStatusPublishSubject;
    }

    /**
     * Forwards to the IFE when one is connected; otherwise the handler gets its error immediately,
     * on the caller's thread.
     */
    @Override
    public void getMediaItemDetails(@NonNull final Item item, @NonNull final MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, @NonNull final DisposableManager disposableManager, int mediaSeriesEpisodeIndex) {
        if (connectedIfe != null) {
            connectedIfe.getMediaItemDetails(item, mediaDetailResponseHandler, disposableManager);
            return;
        }
        mediaDetailResponseHandler.onMediaDetailsResponseError("no connected ife");
    }

    /**
     * Requires both isIfePaired() and a non-null connectedIfe; otherwise the handler is told at
     * once with status TV_EPISODE_ADDED_FAILURE and the message "no connected ife".
     */
    @Override
    public void getMediaItemDetailsFromListingForAddingToPlaylist(@NonNull Item item, @NonNull KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, @NonNull DisposableManager disposableManager, int mediaSeriesEpisodeIndex) {
        if (isIfePaired() && connectedIfe != null) {
            connectedIfe.getMediaItemDetailsFromMediaListingForAddToPlaylist(item, playListResponseHandler, disposableManager);
            return;
        }
        playListResponseHandler.onEpisodeAddToPlayListCompleted(item, TV_EPISODE_ADDED_FAILURE, "no connected ife");
    }

    /**
     * Same guard as the add path; the failure is reported through onEpisodeAddToPlayListCompleted
     * with TV_EPISODE_REMOVED_FAILURE as the status.
     */
    @Override
    public void getMediaItemDetailsFromListingForRemovingFromPlaylist(@NonNull Item item, @NonNull KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, @NonNull DisposableManager disposableManager, int mediaSeriesEpisodeIndex) {
        if (isIfePaired() && connectedIfe != null) {
            connectedIfe.getMediaItemDetailsFromMediaListingForRemoveFromPlaylist(item, playListResponseHandler, disposableManager);
            return;
        }
        playListResponseHandler.onEpisodeAddToPlayListCompleted(item, TV_EPISODE_REMOVED_FAILURE, "no connected ife");
    }

    /**
     * Calls connectedIfe with no null guard, so it needs a connected IFE; with none it throws
     * NullPointerException.
     */
    @Override
    public void mergeBookMarks(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager) {
        connectedIfe.mergeBookMarks(continueWatchingDataResponseHandler, disposableManager);
    }

    /**
     *
     * @return true if the respective Ife's poll count has reached the threshold of 4
     */
    private boolean isMaxIfeStatusPollCountLimitReached() {
        KWLog.i("SEATCODETEST" + "getPairStatusPollCount " + getPairStatusPollCount());
        // The counter is incremented before this check, so with a cap of 4 the fourth poll of one
        // candidate passes the filter. Example: polls at about 0, 1, 2 and 3 seconds give counts 1
        // to 4, and the fourth ends the wait. The counter is zeroed here so the next candidate
        // starts from 0.
        if (getPairStatusPollCount() >= 4) {
            setPairStatusPollCount(0);
            return true;
        }
        return false;
    }

    /**
     *
     * @return true if the Ife's poll count has reached the threshold
     */
    private boolean isMaxSeatNumberPollCountLimitReached() {
        KWLog.i("SEATCODETEST" + "getSeatNumberStatusPollCount " + getSeatNumberStatusPollCount());
        // Same pattern with a cap of 11: a seat number request gets up to 11 checks, at about 0 to
        // 10 seconds, on each candidate before moving on.
        if (getSeatNumberStatusPollCount() >= 11) {
            setSeatNumberStatusPollCount(0);
            return true;
        }
        return false;
    }

    /**
     *
     * @return true if the Ife's poll count has reached the threshold
     */
    private boolean isMaxSeatCodePollCountLimitReached() {
        KWLog.i("SEATCODETEST" + "getSeatCodeStatusPollCount " + getSeatCodeStatusPollCount());
        // Cap of 7 for seat code pairing: checks at about 0 to 6 seconds per candidate, then the
        // counter is zeroed for the next one.
        if (getSeatCodeStatusPollCount() >= 7) {
            setSeatCodeStatusPollCount(0);
            return true;
        }
        return false;
    }

    /**
     * Returns false with no IFE; otherwise it asks the IFE itself, so the answer can change while
     * connectedIfe stays the same.
     */
    @Override
    public boolean isIfePaired() {
        if (connectedIfe == null) {
            return false;
        }
        KWLog.i("ISSUE" + "isIfePaired " + connectedIfe.isIfePaired());
        return connectedIfe.isIfePaired();
    }

    /**
     * Off the KrisWorld network it publishes the current state at once without polling. On it, the
     * counter and the provider are reset before polling, so polling starts from whatever candidate
     * the provider offers after reset() with a full budget.
     */
    @Override
    public void isIfePairedAsync(DisposableManager disposableManager) {
        if (isConnectedToKrisWorldNetwork()) {
            setPairStatusPollCount(0);
            ifeInterfacesProvider.reset();
            pollPairStatus(disposableManager);
        } else {
            publishIfePairStatus();
        }
    }

    @SuppressWarnings({"PMD.SimplifyBooleanReturns", "PMD.IfElseStmtsMustUseBraces"})
    private void pollPairStatus(DisposableManager disposableManager) {
        // Observable.just captures the current candidate once. repeatWhen re-emits that same
        // instance a second after each emission, and the filter asks it again whether it is
        // paired. firstElement ends the stream on the first emission that passes, which is either
        // success or the cap. Polling runs on the io scheduler and the result is handled on the ui
        // scheduler.
        disposableManager.add(
                Observable.just(ifeInterfacesProvider.getCurrentIfeInterface())
                        .repeatWhen(observable -> observable.delay(1, TimeUnit.SECONDS))
                        .filter(ifeInterface -> {
                            KWLog.i("SEATCODETEST" + "pollPairStatus " + ifeInterface + " STATUS " + ifeInterface.isIfePaired());
                            incrementPairStatusPollCount();
                            return ifeInterface.isIfePaired() || isMaxIfeStatusPollCountLimitReached();
                        })
                        .subscribeOn(baseSchedulerProvider.io())
                        .observeOn(baseSchedulerProvider.ui())
                        .firstElement()
                        .subscribe(isPaired -> {

                            KWLog.i("SEATCODETEST" + "subscribe called ");

                            // Asks the provider's current interface again rather than using the
                            // emitted value; when it is paired it becomes connectedIfe and the
                            // status is published.
                            if (ifeInterfacesProvider.getCurrentIfeInterface().isIfePaired()) {
                                setConnectedIfe(ifeInterfacesProvider.getCurrentIfeInterface());
                                publishIfePairStatus();
                            } else {
                                // If it is still not paired at the cap, the next candidate is
                                // tried with a fresh stream added to the same disposableManager.
                                // When none remain, connectedIfe is cleared and an unpaired status
                                // is published.
                                if (ifeInterfacesProvider.isNextIfeAvailable()) {
                                    ifeInterfacesProvider.next();
                                    pollPairStatus(disposableManager);
                                } else {
                                    setConnectedIfe(null);
                                    publishIfePairStatus();
                                }
                            }
                        })
        );
    }

    /**
     * Zeroes the seat number counter and resets the provider so each request walks the candidates
     * from the start.
     */
    @Override
    public void pairWithSeatNumber(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager) {
        setSeatNumberStatusPollCount(0);
        ifeInterfacesProvider.reset();

        pairSeatNumberAndPollStatus(seatPairRequestInfo, disposableManager);
    }

    @SuppressWarnings("PMD.SimplifyBooleanReturns")
    private void pairSeatNumberAndPollStatus(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager) {
        // pairWithSeatNumberAsync is called once per candidate, when the stream is built; the
        // repeats only re-read isSeatNumberPaired() on the object it returned and do not resend
        // the request.
        disposableManager.add(
            Observable.just(ifeInterfacesProvider.getCurrentIfeInterface().pairWithSeatNumberAsync(seatPairRequestInfo))
                .repeatWhen(objectObservable -> objectObservable.delay(1, TimeUnit.SECONDS))
                .filter(isSet -> {
                    KWLog.i("SEATCODETEST" + "Checking the seat number pairing status for " + isSet + " status is " + isSet.isSeatNumberPaired());
                    incrementSeatNumberPollCount();
                    return isSet.isSeatNumberPaired() || isMaxSeatNumberPollCountLimitReached();
                })
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .firstElement()
                .subscribe(ifeInterface -> {
                    KWLog.i("SEATCODETEST" + "subscribe called ");

                    // A successful seat number pairing clears the lockout counter and notifies
                    // through ifeCommunicationInterface; it does not call setConnectedIfe, so
                    // connectedIfe stays as it was here.
                    if (ifeInterface.isSeatNumberPaired()) {
                        krisWorldSeatPairLockoutManager.resetCounter();
                        ifeCommunicationInterface.onSeatNumberPairingComplete();
                    } else {
                        if (ifeInterfacesProvider.isNextIfeAvailable()) {
                            ifeInterfacesProvider.next();
                            pairSeatNumberAndPollStatus(seatPairRequestInfo, disposableManager);
                        } else {
                            // After every candidate fails, one failure is counted, so the count
                            // rises once per request, not once per candidate. When
                            // increaseSeatCodeFailureCount() returns true the error carries
                            // "LOCKED_OUT_CASE", otherwise an empty message.
                            if (krisWorldSeatPairLockoutManager.increaseSeatCodeFailureCount()) {
                                ifeCommunicationInterface.onSeatNumberPairingError("LOCKED_OUT_CASE");
                            } else {
                                ifeCommunicationInterface.onSeatNumberPairingError("");
                            }
                        }
                    }
                })
        );

    }

    /**
     * Same start-up as pairWithSeatNumber, using the seat code counter.
     */
    @Override
    public void pairWithSeatPassCode(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager) {
        setSeatCodeStatusPollCount(0);
        ifeInterfacesProvider.reset();

        pairSeatCodeAndPollStatus(seatPairRequestInfo, disposableManager);
    }

    @SuppressWarnings({"PMD.SimplifyBooleanReturns", "PMD.IfElseStmtsMustUseBraces"})
    private void pairSeatCodeAndPollStatus(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager) {
        // As with seat numbers, pairWithPassCodeAsync runs once per candidate when the stream is
        // built, and each second the filter checks isIfePaired() on the returned object, up to 7
        // times.
        disposableManager.add(
            Observable.just(ifeInterfacesProvider.getCurrentIfeInterface().pairWithPassCodeAsync(seatPairRequestInfo))
                .repeatWhen(objectObservable -> objectObservable.delay(1, TimeUnit.SECONDS))
                .filter(isSet -> {
                    KWLog.i("SEATCODETEST" + "Checking the seat code pairing status for " + isSet + " status is " + isSet.isIfePaired());
                    incrementSeatCodePollCount();
                    return isSet.isIfePaired() || isMaxSeatCodePollCountLimitReached();
                })
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .firstElement()
                .subscribe(isPaired -> {
                    KWLog.i("SEATCODETEST" + "subscribe called ");
                    // Success adopts the provider's current interface as connectedIfe before the
                    // completion callback runs, which clears cached data if the IFE changed and
                    // switches to the dark theme.
                    if (isPaired.isIfePaired()) {
                        setConnectedIfe(ifeInterfacesProvider.getCurrentIfeInterface());
                        ifeCommunicationInterface.onSeatCodePairingComplete();
                    } else {
                        if (ifeInterfacesProvider.isNextIfeAvailable()) {
                            ifeInterfacesProvider.next();
                            pairSeatCodeAndPollStatus(seatPairRequestInfo, disposableManager);
                        } else {
                            // When no candidate remains, connectedIfe is cleared first, which
                            // switches to the light theme, and then one failure is counted toward
                            // lockout as in the seat number path.
                            setConnectedIfe(null);
                            if (krisWorldSeatPairLockoutManager.increaseSeatCodeFailureCount()) {
                                ifeCommunicationInterface.onSeatCodePairingError("LOCKED_OUT_CASE");
                            } else {
                                ifeCommunicationInterface.onSeatCodePairingError("");
                            }
                        }
                    }
                })
        );
    }

    /**
     * Asks the IFE to unpair but leaves connectedIfe set here.
     */
    @Override
    public void unPairFromSeat() {
        if (connectedIfe != null) {
            connectedIfe.unPairFromSeat();
        }
    }

    /**
     * Unlike setConnectedIfe, this clears cached media data on every call and does not touch
     * connectedIfe; only the theme follows the status.
     */
    @Override
    public void onPairStatusChanged(boolean status) {
        krisWorldDataManager.resetValues();
        if (status) {
            themeManager.setKrisWorldDarkTheme();
        } else {
            themeManager.setKrisWorldLightTheme();
        }
    }

    /**
     * Builds a status with the fixed response code 7 and the current result of isIfePaired(), then
     * emits it on the subject that pairing listeners watch.
     */
    private void publishIfePairStatus() {
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setResponseCode(7);
        seatPairStatusInfo.setIsPairedIfe(isIfePaired());
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    /**
     * Wraps the caller's handler so successful categories are stored in krisWorldDataManager
     * before being forwarded; errors and empty results pass straight through.
     */
    @Override
    public void getMovieList(@NonNull KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, @NonNull DisposableManager disposableManager) {
        if (connectedIfe != null) {
            connectedIfe.getMovieList(new KrisWorldMediaListContract.MovieResponseHandler() {
                @Override
                public void onMovieResponseSuccess(List<Category> categories) {
                    krisWorldDataManager.setMovieCategories(categories);
                    movieResponseHandler.onMovieResponseSuccess(categories);
                }
                @Override
                public void onMovieResponseError(String error) {
                    movieResponseHandler.onMovieResponseError(error);
                }
                @Override
                public void onMovieShowEmptyScreen() {
                    movieResponseHandler.onMovieShowEmptyScreen();
                }
            }, disposableManager);

            return;
        }
        movieResponseHandler.onMovieResponseError("no connected ife");
    }

    @Override
    public void getSeeAllList(@NonNull KrisWorldMediaListContract.SeeAllDataResponseHandler seeAllDataResponseHandler, DisposableManager disposableManager, int position) {

    }

    @Override
    public void getSearchCategoryItemList(@NonNull KrisWorldMediaListContract.SearchItemResponseHandler searchItemResponseHandler, DisposableManager disposableManager, int position) {

    }

    /**
     * Same wrapping as getMovieList, caching TV categories before forwarding them.
     */
    @Override
    public void getTvList(@NonNull KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, @NonNull DisposableManager disposableManager) {
        if (connectedIfe != null) {
            connectedIfe.getTvList(new KrisWorldMediaListContract.TvResponseHandler() {
                @Override
                public void onTvResponseSuccess(List<Category> categories) {
                    krisWorldDataManager.setTvCategories(categories);
                    tvResponseHandler.onTvResponseSuccess(categories);
                }
                @Override
                public void onTvResponseError(String error) {
                    tvResponseHandler.onTvResponseError(error);
                }
                @Override
                public void onTvShowEmptyScreen() {
                    tvResponseHandler.onTvShowEmptyScreen();
                }
            }, disposableManager);
            return;
        }
        tvResponseHandler.onTvResponseError("no connected ife");
    }

    /**
     * Same wrapping as getMovieList, caching music categories before forwarding them.
     */
    @Override
    public void getMusicList(@NonNull KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, @NonNull DisposableManager disposableManager) {
        if (connectedIfe != null) {
            connectedIfe.getMusicList(new KrisWorldMediaListContract.MusicResponseHandler() {
                @Override
                public void onMusicResponseSuccess(List<Category> categories) {
                    krisWorldDataManager.setMusicCategories(categories);
                    musicResponseHandler.onMusicResponseSuccess(categories);
                }
                @Override
                public void onMusicResponseError(String error) {
                    musicResponseHandler.onMusicResponseError(error);
                }
                @Override
                public void onMusicShowEmptyScreen() {
                    musicResponseHandler.onMusicShowEmptyScreen();
                }
            }, disposableManager);
            return;
        }
        musicResponseHandler.onMusicResponseError("no connected ife");
    }

    /**
     * This and the playlist sync calls below do nothing when no IFE is connected, and their
     * listeners are then not called from here.
     */
    @Override
    public void syncMediaPlayList(SyncPlayListResponseListener syncPlayListResponseListener) {
        if (connectedIfe != null) {
            connectedIfe.initiatePlayListSync(syncPlayListResponseListener);
        }
    }

    @Override
    public void overrideIfePlayList(PlayListSyncListener playListSyncListener) {
        if (connectedIfe != null) {
            connectedIfe.overrideIfePlayList(playListSyncListener);
        }
    }

    @Override
    public void mergePlayList(PlayListSyncListener playListSyncListener) {
        if (connectedIfe != null) {
            connectedIfe.mergePlayList(playListSyncListener);
        }
    }

    /**
     * Like mergeBookMarks, this forwards with no null guard, so a connected IFE is required; the
     * three handlers are passed through as given.
     */
    @Override
    public void getFeaturedCategories(DisposableManager disposableManager, List<Category> subscribedCategoryList,
                                      int loadedCategoryIndex, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler,
                                      KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
                                      KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler) {
        connectedIfe.getFeaturedCategories(disposableManager, subscribedCategoryList, loadedCategoryIndex, movieResponseHandler, tvResponseHandler, musicResponseHandler);
    }

    /**
     * Same forwarding as getFeaturedCategories plus the applied filters, with the same need for a
     * connected IFE.
     */
    @Override
    public void getFilteredCategories(DisposableManager disposableManager, List<Category> subscribedCategoryList, int loadedCategoryIndex, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters appliedFilters) {
        connectedIfe.getFilteredCategories(disposableManager, subscribedCategoryList, loadedCategoryIndex, movieResponseHandler, tvResponseHandler, musicResponseHandler, appliedFilters);
    }

    @Override
    public void setIfePairedForTest(boolean set) {

    }
}
