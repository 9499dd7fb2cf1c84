/*
 * A list row with no data that reports LIST_SEPARATOR; the factory places one between adjacent
 * topic rows.
 */
package com.quavalor.parallel.help.faq;

class HelpFaqListSeparatorViewModel extends HelpFaqListViewModel {

    @HelpFaqListViewType
    @Override
    public int getType() {
        return HelpFaqListViewType.LIST_SEPARATOR;
    }
}
