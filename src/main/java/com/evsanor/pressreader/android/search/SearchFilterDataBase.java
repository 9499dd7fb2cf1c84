package com.evsanor.pressreader.android.search;

/**
 * What a search filter found for a query, as it hands it to its adapter.
 */
public class SearchFilterDataBase<T> {
    public T data;
}
