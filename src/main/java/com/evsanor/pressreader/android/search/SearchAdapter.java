package com.evsanor.pressreader.android.search;

import android.widget.BaseAdapter;
import android.widget.Filterable;

/**
 * The base of the search field's suggestion lists: an adapter with a filter that looks the query
 * up, and that lets go of its requests when the field goes away.
 */
public abstract class SearchAdapter extends BaseAdapter implements Filterable {

    public abstract void onDestroy();
}
