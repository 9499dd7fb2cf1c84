/*
 * Callbacks for showing search and for edited or submitted text, each tagged with a source id.
 */
package com.quavalor.elibrary.common.search;

public interface SearchViewCallback {
	void displaySearchView(String searchText, int sourceId);

	void onSearchTextChanged(String searchText, int sourceId);

	void onSearchSubmitted(String searchText, int sourceId);
}
