/*
 * Base for filters whose results come from an Observable returned by doFilter and are shown
 * through displayData, since the synchronous Filter path throws and publishing does nothing.
 */
package com.evsanor.pressreader.android.search;

import android.widget.Filter;

import io.reactivex.Observable;

public abstract class SearchFilter<T extends SearchFilterDataBase> extends Filter {

    public abstract Observable<SearchViewSuggestionAdapter.SearchViewResult> doFilter(String constraint);

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        throw new RuntimeException("Not implemented");
    }

    public abstract void displayData(T list);

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

    }
}
