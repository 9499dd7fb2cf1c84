package com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion

/**
 * attachView must be called on Presenter before loadQuestions.
 */
class SecurityQuestionContract {

    interface View2 {
        fun showQuestions()
    }

    interface Presenter {
        fun attachView(view: View2)
        fun loadQuestions()
    }
}
