/*
 * Presenter for the FAQ topic screen: it keeps the view it is given, and when that view resumes it
 * turns the passed entries into row models and pushes them straight back to the view.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.QuestionAndAnswer;

import java.util.List;

import javax.inject.Inject;

public class HelpFaqTopicPresenter implements HelpFaqTopicContract.Presenter {

    private HelpFaqTopicContract.View view;
    private final HelpFaqTopicListViewModelFactory viewModelFactory;

    @Inject
    public HelpFaqTopicPresenter(HelpFaqTopicListViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void setView(HelpFaqTopicContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(List<QuestionAndAnswer> questionAndAnswers) {
        // setView must run before this, because the rows go to whatever view was last set.
        List<HelpFaqListViewModel> questionAndAnswerList = viewModelFactory.generateViewModels(questionAndAnswers);
        view.showQuestionsAndAnswers(questionAndAnswerList);
    }
}
