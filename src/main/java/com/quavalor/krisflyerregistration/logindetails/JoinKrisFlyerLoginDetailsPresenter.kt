/*
 * Validates the login-details fields and stores them in the shared registration cache. The
 * activity registers itself through setView, and onNextButtonClicked combines the field validity
 * streams to choose between saving and proceeding, or pointing the view at an invalid field.
 */
package com.quavalor.krisflyerregistration.logindetails

import android.annotation.SuppressLint
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache
import com.quavalor.krisflyer.registration.persistdata.LoginDetailInput
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider
import io.reactivex.Observable
import javax.inject.Inject

class JoinKrisFlyerLoginDetailsPresenter @Inject constructor(
    private val formValidatorObservableMapBuilderProvider: FormValidatorObservableMapBuilderProvider,
    private val joinKrisFlyerCache: JoinKrisFlyerCache
) : JoinKrisFlyerLoginDetailsContract.Presenter {

    /**
     * Set by setView; calling any view-facing method first fails because the lateinit property is
     * uninitialized.
     */
    private lateinit var view: JoinKrisFlyerLoginDetailsContract.View

    override fun setView(view: JoinKrisFlyerLoginDetailsContract.View) {
        this.view = view
    }

    override fun onClickNext() {
        view.navigateToNextView()
    }

    @SuppressLint("CheckResult")
    override fun onNextButtonClicked(
        emailChanges: Observable<Boolean>,
        confirmEmailChanges: Observable<Boolean>,
        createPasswordChanges: Observable<Boolean>
    ) {
       // Each validity stream is tagged with a field-type identifier, and take(1) makes each tap
       // act on a single combined result.
       formValidatorObservableMapBuilderProvider
            .get()
            .withValid(JoinKrisFlyerLoginDetailsValidationFieldType.EMAIL, emailChanges)
            .withValid(JoinKrisFlyerLoginDetailsValidationFieldType.CONFIRM_EMAIL, confirmEmailChanges)
            .withValid(JoinKrisFlyerLoginDetailsValidationFieldType.CREATE_PASSWORD, createPasswordChanges)
            .buildMap()
            .take(1)
            .subscribe {
                // An empty result means no field failed, so the input is saved before moving on;
                // otherwise the view scrolls to the first entry.
                if (it.isEmpty()) {
                    view.getLoginDetails()
                    view.proceedNext()
                } else {
                    view.scrollToView(it[0])
                }
            }
    }

    override fun fetchLoginDetails(): LoginDetailInput = joinKrisFlyerCache.getLoginDetails()

    override fun saveLoginDetails(
        emailAddress: String,
        confirmEmailAddress: String,
        password: CharArray
    ) {
        joinKrisFlyerCache.saveLoginDetails(emailAddress, confirmEmailAddress, password)
    }
}
