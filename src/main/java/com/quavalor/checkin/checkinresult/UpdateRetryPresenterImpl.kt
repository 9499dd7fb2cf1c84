/*
 * Reloads the check-in segments for the travel document view every time it resumes. Success
 * finishes the screen, an MslException shows its model's title and message, and any other error
 * navigates to the summary. On pause the CompositeDisposable is cleared and stays reusable. On
 * destroy it is disposed, which ends its use for this presenter.
 */
package com.quavalor.checkin.checkinresult

import com.quavalor.checkin.CheckInCoordinator
import com.quavalor.checkin.CheckInResult
import com.quavalor.network.MslException
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UpdateRetryPresenterImpl @Inject constructor(private val checkInSessionProviderHelper: CheckInCoordinator,
                                                   private val compositeDisposable: CompositeDisposable
) : CheckInTravelDocumentContract.Presenter {

    private lateinit var view: CheckInTravelDocumentContract.View

    override fun attachView(view: CheckInTravelDocumentContract.View) {
        this.view = view
    }

    override fun onViewPaused() {
        compositeDisposable.clear()
    }

    override fun onViewResumed() {
        subscribeToUpdate()
    }

    override fun onViewDestroyed() {
        // After dispose, RxJava's CompositeDisposable disposes anything added later at once. A
        // resume after destroy would therefore never deliver a result.
        compositeDisposable.dispose()
    }

    private fun subscribeToUpdate() {
        compositeDisposable.add(
                checkInSessionProviderHelper.loadSegments()
                        .doOnSubscribe { view.showLoadingSpinner() }
                        .doOnTerminate { view.hideLoadingSpinner() }
                        .subscribe({
                            if (it is CheckInResult.Success) {
                                view.finishScreen()
                            } else {
                                // A non-Success result is cast to Failure and its throwable
                                // handled like a stream error.
                                handleError((it as CheckInResult.Failure).throwable)
                            }
                        }, { throwable ->
                            handleError(throwable)
                        })
        )
    }

    private fun handleError(e: Throwable) {
        if (e is MslException) {
            val model = (e as MslException).exceptionModel
            view.showErrorDialog(model.title, model.message)
        } else {
            // Errors without an MslException model send the user to the summary.
            view.navigateToSummary()
        }
    }
}
