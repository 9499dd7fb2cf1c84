/*
 * Matches an item when its category at the chosen level equals one of the given strings.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXItem;

import java.util.ArrayList;
import java.util.Arrays;

public class APXItemCategoryCriteria extends APXItemCriteria {

    private final ArrayList<String> values = new ArrayList<>();
    private final APXItem.CATEGORY_LEVEL level;

    public APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL level, String... values) {
        this.values.addAll(Arrays.asList(values));
        this.level = level;
    }

    @Override
    public boolean meetCriteria(APXItem item) {
        // The item's category is looked up by level; when no values were given, contains is false,
        // so no item matches.
        return this.values == null || this.values.contains(item.getCategories().get(level));
    }
}
