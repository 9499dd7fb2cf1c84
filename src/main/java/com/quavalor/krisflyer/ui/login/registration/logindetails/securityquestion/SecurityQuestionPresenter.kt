/*
 * Stores the attached view and, on loadQuestions, tells it to show the questions. The question
 * data comes from the view's own factory, not from this presenter.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion

import javax.inject.Inject

class SecurityQuestionPresenter @Inject constructor() : SecurityQuestionContract.Presenter {

    private lateinit var view: SecurityQuestionContract.View

    override fun attachView(view: SecurityQuestionContract.View) {
        this.view = view
    }

    /**
     * Calling this before attachView throws UninitializedPropertyAccessException.
     */
    override fun loadQuestions() {
        view.showQuestions()
    }
}
