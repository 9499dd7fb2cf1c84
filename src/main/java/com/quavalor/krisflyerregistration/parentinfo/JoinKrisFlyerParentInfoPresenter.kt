/*
 * Implements the parent-details step, with the attached view as state shared by every method, so
 * setView must run first. On Next, per-field validity streams go into a validator, and only its
 * first result map is used. All valid plus a cached FFP success leads straight to navigation; all
 * valid without it asks the view for form values; otherwise the view scrolls to the first failure.
 * validateParentInfo runs the remote FFP check and routes each result type to navigation or a
 * popup. Its subscription is kept in the composite disposable, which onViewPaused clears.
 */
package com.quavalor.krisflyerregistration.parentinfo

import android.annotation.SuppressLint
import com.quavalor.krisflyer.ffpvalidation.FfpValidationResult
import com.quavalor.krisflyer.ffpvalidation.JoinKrisFlyerFfpValidateProvider
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache
import com.quavalor.krisflyer.registration.persistdata.ParentDetailInput
import com.quavalor.krisflyerregistration.JoinKrisflyerViewModelFactory
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class JoinKrisFlyerParentInfoPresenter @Inject constructor(
    private val viewModelFactory: JoinKrisflyerViewModelFactory,
    private val formValidatorObservableMapBuilderProvider: FormValidatorObservableMapBuilderProvider,
    private val joinKrisFlyerFfpValidateProvider: JoinKrisFlyerFfpValidateProvider,
    private val compositeDisposable: CompositeDisposable,
    private val joinKrisFlyerCache: JoinKrisFlyerCache
) : JoinKrisFlyerParentInfoContract.Presenter {

    /**
     * lateinit: any call before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: JoinKrisFlyerParentInfoContract.View

    override fun fetchTitles() {
        view.showTitles(viewModelFactory.generateTitleViewModels())
    }

    override fun fetchRelationship() {
        view.showRelationship(viewModelFactory.generateRelationshipViewModels())
    }

    @SuppressLint("CheckResult")
    override fun onNextButtonClicked(
        titleValidChanges: Observable<Boolean>,
        lastNameValidChanges: Observable<Boolean>,
        firstNameValidChanges: Observable<Boolean>,
        relationshipValidChanges: Observable<Boolean>,
        kfNumberValidChanges: Observable<Boolean>,
        hasNoFirstName: Boolean
    ) {

        val formValidatorObservableMapBuilder = formValidatorObservableMapBuilderProvider.get()
            .withValid(JoinKrisFlyerParentInfoValidationFieldType.TITLE, titleValidChanges)
            .withValid(JoinKrisFlyerParentInfoValidationFieldType.LAST_NAME, lastNameValidChanges)

        // Registering no first-name stream means a blank first name cannot block Next once the "no
        // first name" box is ticked.
        if (!hasNoFirstName) {
            formValidatorObservableMapBuilder.withValid(
                JoinKrisFlyerParentInfoValidationFieldType.FIRST_NAME,
                firstNameValidChanges)
        }

            // take(1) acts on the first emitted map only, so later validity changes need another
            // click. An empty result list means all registered fields are valid.
            formValidatorObservableMapBuilder.withValid(JoinKrisFlyerParentInfoValidationFieldType.RELATIONSHIP, relationshipValidChanges)
                .withValid(JoinKrisFlyerParentInfoValidationFieldType.KFNUMBER, kfNumberValidChanges)
                .buildMap()
                .take(1)
                .subscribe({ validationResults ->
                    if (validationResults.isEmpty() && !joinKrisFlyerCache.isFFPValidationSuccess()) {
                        view.getFFPFormValues()
                    }
                    else if (validationResults.isEmpty() && joinKrisFlyerCache.isFFPValidationSuccess()) {
                        view.proceedToLoginDetailsPage()
                    }
                    else {
                        // For example, if only last name is invalid, the list holds one entry and
                        // the view scrolls to it.
                        view.scrollToView(validationResults[0])
                    }
                }, {
                    // errors are ignored
                })
        }

    override fun onPassengerHasNoFirstNameChecked(checked: Boolean) {
        if (checked) {
            view.setEnableFirstNameField(enable = false)
        } else {
            view.setEnableFirstNameField(enable = true)
        }
    }

    /**
     * clear() disposes the current subscriptions but keeps the composite usable, so
     * validateParentInfo can add new ones after resuming.
     */
    override fun onViewPaused() {
        compositeDisposable.clear()
    }

    override fun setView(view: JoinKrisFlyerParentInfoContract.View) {
        this.view = view
    }

    override fun validateParentInfo(lastName: String, firstName: String, kfNumber: String, hasNoFirstName: Boolean) {
        // The spinner appears when the check is subscribed and hides when the stream terminates.
        val validateFFPDetails = joinKrisFlyerFfpValidateProvider.validateParentInfo(
            lastName,
            firstName,
            kfNumber,
            hasNoFirstName).doOnSubscribe({
            view.showLoadingSpinner()
        }).doOnTerminate({
            view.hideLoadingSpinner()
        })

        // Mismatch and InvalidInput share one popup. Success first has the view gather parent
        // details, then navigates.
        val disposable = validateFFPDetails.subscribe { ffpValidationResult: FfpValidationResult ->
            when(ffpValidationResult){
                is FfpValidationResult.Success -> { view.getParentDetails(); view.proceedToLoginDetailsPage() }
                is FfpValidationResult.GenericError -> view.getGenericErrorPopup()
                is FfpValidationResult.Mismatch -> view.getInvalidMismatchErrorPopup()
                is FfpValidationResult.InvalidInput -> view.getInvalidMismatchErrorPopup()
            }
        }
        compositeDisposable.add(disposable)
    }

    override fun saveParentDetails(title: String, firstName: String, lastName: String, hasNoFirstName: Boolean, relationship: String, relationshipCode: String, kfNumber: String?, isLinked: Boolean) {
        joinKrisFlyerCache.saveParentInfo(title, firstName, lastName, hasNoFirstName, relationship, relationshipCode, kfNumber, isLinked)
    }

    override fun fetchParentDetails(): ParentDetailInput? {
        return joinKrisFlyerCache.getParentInfo()
    }

    /**
     * onNextButtonClicked reads this flag to choose between navigating directly and asking for FFP
     * form values.
     */
    override fun setFFPValidationSuccess(isFFPValidationSuccess: Boolean) {
        joinKrisFlyerCache.setFFPValidationSuccess(isFFPValidationSuccess)
    }
}
