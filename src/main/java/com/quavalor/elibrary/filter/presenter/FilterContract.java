/*
 * Callbacks the filter presenter uses to push summary text and reset-button state to its screen.
 */
package com.quavalor.elibrary.filter.presenter;

public interface FilterContract {
    interface FilterView {
        void setLanguagesText(String languageText);

        void setCategoriesText(String categoryText);

        void enableReset();

        void disableReset();
    }
}
