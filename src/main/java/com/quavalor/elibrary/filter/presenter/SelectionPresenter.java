/*
 * Keeps the filter list for one selection screen and toggles entries in it, telling the view after
 * each change whether any entry is still selected. It edits the list passed to setFilters in
 * place. setFilters and attachView must both run before the other methods.
 */
package com.quavalor.elibrary.filter.presenter;

import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class SelectionPresenter {
    private WeakReference<SelectionContract.SelectionView> view;
    private ArrayList<ELibraryFilter> filters;

    @Inject
    public SelectionPresenter() {
    }

    public void setFilters(ArrayList<ELibraryFilter> filters) {
        this.filters = filters;
    }

    public ArrayList<ELibraryFilter> getFilters() {
        return filters;
    }

    public void attachView(SelectionContract.SelectionView selectionView) {
        view = new WeakReference<>(selectionView);
    }

    public void notifyFiltersChanged() {
        view.get().showFilters(filters);
    }

    public void clearSelection() {
        for (ELibraryFilter filter : filters) {
            filter.setSelected(false);

        }
        view.get().setAnySelected(false);
    }

    /**
     * position must be a valid index into the list. Example: with three entries and only index 2
     * checked, unchecking index 2 reports false.
     */
    public void updateSelection(boolean isChecked, int position) {
        ELibraryFilter filter = filters.get(position);
        filter.setSelected(isChecked);

        boolean anySelected = false;
        for (ELibraryFilter filters : this.filters) {
            if (filters.isSelected()) {
                anySelected = true;
                break;
            }
        }
        view.get().setAnySelected(anySelected);
    }


}
