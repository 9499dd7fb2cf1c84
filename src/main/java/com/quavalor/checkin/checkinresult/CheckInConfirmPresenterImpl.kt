/*
 * Reloads the check-in segments when the user taps the summary button or presses back, and reports
 * the outcome to the attached view. Both entry points run one subscription: the spinner shows on
 * subscribe and hides on termination, Success finishes the screen, and failures become dialogs.
 * attachView must come first because view is lateinit. Subscriptions are added to the injected
 * CompositeDisposable.
 */
package com.quavalor.checkin.checkinresult

import com.quavalor.checkin.CheckInCoordinator
import com.quavalor.checkin.CheckInResult
import com.quavalor.checkin.checkinresult.CheckInConfirmContract.CheckInConfirmPresenter
import com.quavalor.checkin.checkinresult.CheckInConfirmContract.CheckInConfirmView
import com.quavalor.network.MslException
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CheckInConfirmPresenterImpl @Inject constructor(private val checkInSessionProviderHelper: CheckInCoordinator,
                                                      private val compositeDisposable: CompositeDisposable
) : CheckInConfirmPresenter {

    private lateinit var view: CheckInConfirmView

    override fun attachView(view: CheckInConfirmView) {
        this.view = view
    }

    override fun updateCheckInSession() {
        subscribeToUpdate()
    }

    override fun handleBackPress() {
        subscribeToUpdate()
    }

    private fun subscribeToUpdate() {
        compositeDisposable.add(
                checkInSessionProviderHelper.loadSegments()
                        .doOnSubscribe { view.showLoadingSpinner() }
                        .doOnTerminate { view.hideLoadingSpinner() }
                        .subscribe({
                            if (it is CheckInResult.Success) {
                                view.finishWithSuccess()
                            } else {
                                // Any result that is not Success is cast to Failure, and its
                                // throwable follows the same path as a stream error.
                                handleError((it as CheckInResult.Failure).throwable)
                            }
                        }, {
                            handleError(it)
                        })
        )
    }

    private fun handleError(e: Throwable) {
        // An MslException supplies its own title and message for the dialog; every other error
        // gets the generic one.
        if (e is MslException) {
            val model = (e as MslException).exceptionModel
            view.showErrorDialog(model.title, model.message)
        } else {
            view.showGenericError()
        }
    }
}
