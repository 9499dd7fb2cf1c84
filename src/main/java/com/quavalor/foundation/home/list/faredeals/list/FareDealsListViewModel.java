/*
 * Base for deal list entries; getViewType tells the adapter which holder and layout to use.
 */
package com.quavalor.foundation.home.list.faredeals.list;

public abstract class FareDealsListViewModel {
    public abstract int getViewType();
}
