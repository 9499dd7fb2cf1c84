/*
 * Pairs the view and presenter interfaces for the terms screen: the presenter receives lifecycle
 * and click events, and answers through view calls for navigation, web pages and the spinner.
 */
package com.quavalor.termsandconditions;

public class TermsAndConditionsContract {
    public interface TermsView {

        void navigateToFoundation();

        void showTermsWebPage(boolean isAmadeus);

        void navigateToOnboarding(String url);

        void hideLoadingSpinner();

        void showLoadingSpinner();
    }

    public interface TermsPresenter {

        void attachView(TermsView view);

        void onViewCreated();

        void onViewDestroyed();

        void onAcceptClicked();

        void onTermsAndConditionsClicked();
    }
}
