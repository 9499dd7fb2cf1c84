/*
 * Turns FAQ topics into the flat row list for the FAQ screen: a header, one item per topic with
 * separators between items, then a footer.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.FaqTopic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpFaqListViewModelFactory {

    @Inject
    public HelpFaqListViewModelFactory() {
        //Factory to produce viewmodels for the Help FAQs
    }

    public List<HelpFaqListViewModel> generateViewModels(List<FaqTopic> faqTopics) {

        // Null or empty input gives an empty list, with no header or footer either.
        if (faqTopics == null || faqTopics.isEmpty()) {
            //empty as no data to display
            return new ArrayList<>();
        }

        List<HelpFaqListViewModel> viewModels = new ArrayList<>();
        viewModels.add(new HelpFaqListHeaderViewModel());

        for (int i = 0; i < faqTopics.size(); i++) {
            viewModels.add(new HelpFaqListItemViewModel(faqTopics.get(i)));

            // Skipped after the last topic. So 3 topics give header, item, separator, item,
            // separator, item, footer: 7 rows, or 2n+1 in general.
            if (i < faqTopics.size() - 1) {
                viewModels.add(new HelpFaqListSeparatorViewModel());
            }
        }

        viewModels.add(new HelpFaqListFooterViewModel());

        return viewModels;
    }
}
