/*
 * Holds a currency parsed from a JSON object. Construction fails with JSONException if name,
 * format, code or symbol is missing. Only code is readable outside the class.
 */
package com.tornemex.pax.sdk;

import org.json.JSONException;
import org.json.JSONObject;

final class APXCurrency
{
    final  String code;
    private final String name;
    private final String format;
    private final String symbol;

    public APXCurrency(final JSONObject object) throws JSONException
    {
        this(object.getString("name"), object.getString("format"), object.getString("code"), object.getString("symbol"));
    }

    private APXCurrency(final String name, final String format, final String code, final String symbol)
    {
        this.name   = name;
        this.format = format;
        this.code   = code;
        this.symbol = symbol;
    }
}
