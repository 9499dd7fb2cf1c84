/*
 * Catalog contract that looks up one item by UUID and lists all items, or those matching a
 * criteria object or an item class. It also refreshes the catalog, returns currencies keyed by
 * string, and deregisters.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.filters.APXItemCriteria;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Manages the catalog and catalog queries.
 */
interface CatalogManager
{
	APXItem getItem(final String uuid);

	List<APXItem> getItems(APXItemCriteria filterAPXCriteria);

	List<APXItem> getItems(final Class<? extends APXItem> aClass);

	List<APXItem> getItems();

	void refreshCatalog() throws Exception;

	Map<String, APXCurrency> getCurrencies();
	
	void deregister() throws IOException;
}
