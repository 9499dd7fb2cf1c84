/*
 * Abstract base that turns a JSON object into an item of type T; subclasses implement createItem
 * and may throw JSON, parse, URL or missing-key errors.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.exceptions.APXKeyNotExistException;

import java.net.MalformedURLException;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

abstract class ItemFactory<T extends APXItem>
{
    /**
     * Holds the Class given at construction, visible within the package.
     */
    final Class itemClass;

    public ItemFactory(Class itemClass)
    {
        this.itemClass = itemClass;
    }

    abstract T createItem(JSONObject item) throws MalformedURLException, ParseException, APXKeyNotExistException, JSONException, APXException;
}
