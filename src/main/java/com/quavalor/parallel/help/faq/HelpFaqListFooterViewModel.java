/*
 * Marks the footer row; type 2 makes the adapter inflate the static footer layout.
 */
package com.quavalor.parallel.help.faq;

class HelpFaqListFooterViewModel extends HelpFaqListViewModel {
    @Override public int getType() {
        return 2;
    }
}
