/*
 * Declares the picker's two roles: the presenter takes the data list, the view, lifecycle events
 * and search keywords, and the view shows PickerViewModel lists.
 */
package com.quavalor.baseui.picker;

import java.util.List;

public interface BasePickerContract {

    interface Presenter<T> {
        void setDataList(List<T> data);

        void setView(BasePickerContract.View view);

        void onViewResumed(String defaultSearchKeyword);

        void onViewPaused();

        void onSearchKeywordChanged(String keyword);
    }

    interface View {
        void showPickerList(List<PickerViewModel> viewModels);
    }
}
