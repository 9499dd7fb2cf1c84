/*
 * Turns a list of question-and-answer entries into the row models for an FAQ topic list, framing
 * the rows with a header and a footer.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.QuestionAndAnswer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpFaqTopicListViewModelFactory {

    @Inject
    public HelpFaqTopicListViewModelFactory() {
    }

    public List<HelpFaqListViewModel> generateViewModels(List<QuestionAndAnswer> questionAndAnswers) {
        // Null or empty input yields an empty, mutable list with no header or footer.
        if (questionAndAnswers == null || questionAndAnswers.isEmpty()) {
            return new ArrayList<>();
        }

        List<HelpFaqListViewModel> questionAndAnswerViewModels = new ArrayList<>();

        // The header comes first, then one item per entry in input order, then the footer, so
        // three entries give five rows.
        questionAndAnswerViewModels.add(new HelpFaqListHeaderViewModel());

        for (int position = 0; position < questionAndAnswers.size(); position++) {
            questionAndAnswerViewModels.add(
                    new HelpFaqTopicListItemViewModel(questionAndAnswers.get(position)));
        }

        questionAndAnswerViewModels.add(new HelpFaqListFooterViewModel());

        return questionAndAnswerViewModels;
    }
}
