/*
 * Pairs the FAQ screen's view and presenter interfaces: the presenter gets its view through
 * setView and receives lifecycle calls, and it answers through a topic list, error text and
 * spinner toggles.
 */
package com.quavalor.parallel.help.faq;

import java.util.List;

public class HelpFaqContract {

    public interface View {
        void showTopics(List<HelpFaqListViewModel> faqs);

        void showError(String error);

        void showLoadingSpinner();

        void hideLoadingSpinner();
    }

    public interface Presenter {
        void onViewResumed(String languageCode);

        void onViewPaused();

        void setView(HelpFaqContract.View view);
    }
}
