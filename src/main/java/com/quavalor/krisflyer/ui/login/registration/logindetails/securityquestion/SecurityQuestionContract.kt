/*
 * Pairs a view that can display the questions with a presenter that is given that view and then
 * told to load them.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion

class SecurityQuestionContract {

    interface View {
        fun showQuestions()
    }

    interface Presenter {
        fun attachView(view: View)
        fun loadQuestions()
    }
}
