/*
 * The presenter receives a topic's raw question-and-answer list on resume; the view receives
 * finished list rows to display.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.QuestionAndAnswer;

import java.util.List;

public class HelpFaqTopicContract {

    public interface View {
        void showQuestionsAndAnswers(List<HelpFaqListViewModel> questionAndAnswerList);
    }

    public interface Presenter {
        void setView(View view);
        void onViewResumed(List<QuestionAndAnswer> questionsAndAnswers);
    }
}
