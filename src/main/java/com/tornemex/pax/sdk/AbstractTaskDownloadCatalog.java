/*
 * Base for callable tasks that fetch a catalog from a server. call() delegates to callCatalog(),
 * which delegates to the subclass's downloadCatalog(). The constructor settles the endpoint
 * suffix. When none is passed, it asks the server for the catalog endpoint for the given market
 * and language, and it also sets a class-wide debug flag. Static helpers turn JSON arrays into a
 * code-keyed currency map and a de-duplicated item list for subclasses to use while parsing. An
 * item that fails to build is logged and dropped rather than aborting the whole catalog.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;

abstract class AbstractTaskDownloadCatalog implements Callable
{
	/**
	 * Lets the task be submitted to an executor. The result is the APXCatalog from callCatalog,
	 * typed as Object because the Callable is raw.
	 */
	@Override
	public Object call() throws Exception
	{
		return this.callCatalog();
	}
	
    /**
     * Shared by every instance, and each constructor call overwrites it, so the most recently
     * built task decides its value.
     */
    static boolean debugEnabled;

	protected final String endpointSuffix;

	protected APXServer server;
	
	protected String language;
	
	protected String market;
	
    AbstractTaskDownloadCatalog(final APXServer server, final String market,
																				final String language,
																				final String endpointSuffix,
																				final boolean debug)

    {
        this.server = server;
        this.language = language;
        this.market = market;

        // A non-null suffix is used as given. Otherwise it is derived from the server, which must
        // then be non-null.
        if (endpointSuffix != null) this.endpointSuffix = endpointSuffix;
        else
        {
            final String lId = this.language;
            final String mId = this.market;

            this.endpointSuffix = this.server.getEndpointSuffix(APXServer.Endpoint.CATALOG,
                    mId,
                    lId);
        }

        AbstractTaskDownloadCatalog.debugEnabled = debug;
    }

	public APXCatalog callCatalog() throws Exception 
	{
		return downloadCatalog();
	}

    abstract APXCatalog downloadCatalog() throws Exception;
	
	/**
	 * Keys currencies by code in array order, since the map is a LinkedHashMap. A later entry with
	 * the same code replaces the earlier value but keeps the first position.
	 */
	static Map<String, APXCurrency> consumeCurrencies(final JSONArray APXCurrency) throws Exception 
    {
        final Map<String, APXCurrency> result = new LinkedHashMap();

        for (int i = 0; i < APXCurrency.length(); i++) 
        {
            final APXCurrency currency = new APXCurrency(APXCurrency.getJSONObject(i));
            result.put(currency.code, currency);
        }

        return result;
    }
	
	/**
	 * Each element of catalogArray is itself an array of items. Items are merged by UUID in
	 * first-seen order. When a UUID repeats and the new item has languages, those languages are
	 * added to the stored item's languages. When it repeats with no languages, the new item
	 * replaces the stored one. For example, X with fr and then X with en yields one X carrying fr
	 * and en.
	 */
	static List<APXItem> consumeItems(final JSONArray catalogArray) throws Exception
	{
        final Map<String, APXItem> result = new LinkedHashMap();

        for (int i = 0; i < catalogArray.length(); i++)
        {
            final List<APXItem> items = extractSubCatalog(catalogArray.getJSONArray(i));

            for (final APXItem item : items) 
            {
                if (result.containsKey(item.getUuid()) && !item.getLanguages().isEmpty())
                {
                    result.get(item.getUuid()).getLanguages().addAll(item.getLanguages());
                }
                else result.put(item.getUuid(), item);
            }
        }

        // Copies the values into a new list, so the caller gets items in merged insertion order.
        return new ArrayList(result.values());
    }

    /**
     * Builds one item per JSON object through the shared item factory. A failure on one element is
     * logged and only that element is skipped, so the returned list can be shorter than the array.
     */
    private static List<APXItem> extractSubCatalog(final JSONArray catalogArray) 
    {
        final List<APXItem> results = new ArrayList();

        for (int i = 0; i < catalogArray.length(); i++) 
        {
            try 
            {
                final APXItem item = APXItemFactory.Singleton.get().createItem(catalogArray.getJSONObject(i));
                results.add(item);
            }
            catch (final APXException e) 
            {
                // The three listed causes log only the exception message. Any other cause logs a
                // generic text with the exception message passed as an extra argument.
                switch (e.getAPXCause()) 
                {
                    case UNMANAGED_ITEM_TYPE:
                    case UNKNOWN_ITEM_TYPE:
                    case ITEM_FORMAT_ISSUE:
                        AcesLog.Singleton.get()
                                         .warn(APXItemFactory.class,
                                         		 e.getMessage());
                        break;

                    default:
                        AcesLog.Singleton.get()
                                         .warn(APXItemFactory.class,
                                           	     "Unknown issue during an item extraction,it would be ignored.",
                                                 e.getMessage());
                }
            }

            catch (final Throwable e)
            {
                // Any other throwable, including a JSON element that is not an object, is logged
                // without details and the element is skipped.
                AcesLog.Singleton.get()
                		         .warn(APXItemFactory.class,
                                       "Unknown issue during an item extraction,it would be ignored.");
            }
        }

        return results;
    }
}
