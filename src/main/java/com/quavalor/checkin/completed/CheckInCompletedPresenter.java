/*
 * Drives the check-in completed screen through the attached View. On creation it may schedule a
 * review prompt, on back or summary click it submits check-in, and it stores the user's answer to
 * the prompt. Every subscription goes into one CompositeDisposable, and onViewPaused clears it.
 * Clear cancels the pending work but leaves the container usable, so later clicks can subscribe
 * again. attachView must come first, because the result callbacks call view without a null check.
 */
package com.quavalor.checkin.completed;

import com.quavalor.baseui.DateProvider;
import com.quavalor.checkin.CheckInCoordinator;
import com.quavalor.checkin.CheckInResult;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.inappreview.InAppReviewHelper;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.support.version.VersionStore;
import com.quavalor.support.version.VersionStoreResult;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CheckInCompletedPresenter implements CheckInCompletedContract.Presenter {
    private final SchedulerConfiguration schedulerConfiguration;
    private final InAppReviewHelper inAppReviewHelper;
    private final DateProvider dateProvider;
    private final VersionStore versionStore;
    private final CompositeDisposable compositeDisposable;
    private final CheckInCoordinator checkInService;
    private final CheckInFeatureFlag checkInFeatureFlag;
    /**
     * Set once by attachView and never cleared, so the presenter keeps the view reference for its
     * whole lifetime.
     */
    private CheckInCompletedContract.View view;

    @Inject
    public CheckInCompletedPresenter(CheckInCoordinator checkInService, SchedulerConfiguration schedulerConfiguration,
                                     CheckInFeatureFlag checkInFeatureFlag, InAppReviewHelper inAppReviewHelper,
                                     DateProvider dateProvider, VersionStore versionStore,
                                     CompositeDisposable compositeDisposable) {
        this.checkInService = checkInService;
        this.schedulerConfiguration = schedulerConfiguration;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.inAppReviewHelper = inAppReviewHelper;
        this.dateProvider = dateProvider;
        this.versionStore = versionStore;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void attachView(CheckInCompletedContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        maybeShowInAppReview();
    }

    @Override
    public void onViewSummaryClicked() {
        // Back and this click share one path, and each call subscribes anew, so both can start a
        // load.
        submitCheckIn();
    }

    @Override
    public void onBackPressed() {
        submitCheckIn();
    }

    @Override
    public void onViewPaused() {
        // clear rather than dispose, so the container still accepts subscriptions once the screen
        // resumes.
        compositeDisposable.clear();
    }

    @Override
    public void onDontAskAgainClicked() {
        inAppReviewHelper.setDoNotAskAgain(true);
    }

    @Override
    public void onLaterClicked() {
        inAppReviewHelper.setLaterTime(dateProvider.today());
    }

    @Override
    public void onRateNowClicked() {
        // If the version lookup yields anything but Success, the filter drops it and nothing
        // happens: no store link opens and no rate time is stored.
        Disposable disposable = versionStore
                .version()
                .filter(this::isVersionSuccess)
                .subscribe(this::openAppStore);
        compositeDisposable.add(disposable);
    }

    private boolean isVersionSuccess(VersionStoreResult versionStoreResult) throws Exception {
        return versionStoreResult instanceof VersionStoreResult.Success;
    }

    private void openAppStore(VersionStoreResult versionStoreResult) throws Exception {
        // The rate-now date is stored only once a store URL is available, just before it is
        // opened.
        inAppReviewHelper.setRateNowTime(dateProvider.today());
        VersionStoreResult.Success success = (VersionStoreResult.Success) versionStoreResult;
        view.openUrl(success.getAppUrl());
    }

    private void submitCheckIn() {
        // The spinner shows on subscribe and hides on success, error or disposal, so clearing on
        // pause mid-load still runs hideLoadingSpinner.
        Disposable disposable = checkInService.loadSegments()
                .doOnSubscribe(this::onCheckInSubscribed)
                .doFinally(this::onCheckInTerminated)
                .subscribe(this::handleCheckInResult, this::showError);
        compositeDisposable.add(disposable);
    }

    private void onCheckInSubscribed(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onCheckInTerminated() throws Exception {
        view.hideLoadingSpinner();
    }

    private void handleCheckInResult(CheckInResult checkInResult) throws Exception {
        // A non-Success result is treated as Failure, and its throwable goes through the same
        // dialog choice as a stream error.
        if (checkInResult instanceof CheckInResult.Success) {
            view.finishWithResult();
        } else {
            showError(((CheckInResult.Failure) checkInResult).getThrowable());
        }
    }

    private void showError(Throwable throwable) {
        // For example, an MslException whose model holds a title and message shows those two
        // strings in an OK dialog; any other throwable gets the generic error dialog.
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
            view.showOkDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }

    private void maybeShowInAppReview() {
        // With the flag off, no version lookup is made and the prompt never appears on this
        // screen.
        if (checkInFeatureFlag.enableInAppReviewIce()) {
            Disposable disposable = versionStore
                    .version()
                    .filter(this::isVersionSuccessful)
                    .filter(this::canShowInAppReview)
                    .subscribe(this::scheduleInAppReview);
            compositeDisposable.add(disposable);
        }
    }

    private boolean isVersionSuccessful(VersionStoreResult versionStoreResult) throws Exception {
        return versionStoreResult instanceof VersionStoreResult.Success;
    }

    private boolean canShowInAppReview(VersionStoreResult versionStoreResult) throws Exception {
        // The result value is ignored; only the helper's rule for today's date decides, after the
        // version check has passed.
        return inAppReviewHelper.isInAppReviewAllowed(dateProvider.today());
    }

    // Shows the review prompt on the main thread after a one second delay.
    private void scheduleInAppReview(VersionStoreResult versionStoreResult) throws Exception {
        // The timer is added to the same container, so pausing within the second cancels the
        // prompt; observeOn moves the dialog from the io thread to the main thread.
        Disposable disposable = Completable.timer(1, TimeUnit.SECONDS, schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .subscribe(this::showInAppReview);
        compositeDisposable.add(disposable);
    }

    private void showInAppReview() throws Exception {
        view.showInAppReviewDialog();
    }
}
