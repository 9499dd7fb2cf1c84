/*
 * Pairs a picker presenter, which receives data, search text and pause/resume events, with a view
 * that shows the resulting view models.
 */
package com.quavalor.picker;

import java.util.List;

public interface BasePickerContract {

    interface Presenter<T> {

        void onViewPaused();

        void onViewResumed(String keyword);

        void setView(View view);

        void setDataList(List<T> dataList);

        void onSearchKeywordChanged(String s);
    }

    interface View {

        void showPickerList(List<PickerViewModel> viewModels);
    }

}
