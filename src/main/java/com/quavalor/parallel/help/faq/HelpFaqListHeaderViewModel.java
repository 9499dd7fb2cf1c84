/*
 * Marks the header row; type 0 makes the adapter inflate the static header layout.
 */
package com.quavalor.parallel.help.faq;

class HelpFaqListHeaderViewModel extends HelpFaqListViewModel {
    @Override public int getType() {
        return 0;
    }
}
