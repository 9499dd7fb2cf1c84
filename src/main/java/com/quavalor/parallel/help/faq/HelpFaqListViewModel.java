/*
 * Base class for every FAQ list row; the adapters use getType to choose each row's layout.
 */
package com.quavalor.parallel.help.faq;

public abstract class HelpFaqListViewModel {

    @HelpFaqListViewType
    public abstract int getType();
}
