/*
 * Holds one downloaded catalog: its items as a list and its currencies in a map keyed by currency
 * code, which the catalog manager reads directly during a refresh.
 */
package com.tornemex.pax.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class APXCatalog {
    private final List<APXItem> items;

    public List<APXItem> getItems() {
        return items;
    }
    final Map<String, APXCurrency> currencies;

    APXCatalog() {
        items = new ArrayList<>();
        currencies = new HashMap<>();
    }

    APXCatalog(List<APXItem> items, Map<String, APXCurrency> currencies) {
        this.items = items;
        this.currencies = currencies;
    }
}
