/*
 * Callbacks a selection presenter uses to show its filter list and to report whether any entry is
 * checked.
 */
package com.quavalor.elibrary.filter.presenter;

import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.util.List;

public interface SelectionContract {
    interface SelectionView {
        void showFilters(List<ELibraryFilter> filters);

        void setAnySelected(boolean anySelected);
    }
}
