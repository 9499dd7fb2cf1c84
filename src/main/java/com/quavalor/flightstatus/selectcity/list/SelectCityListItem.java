/*
 * Base of the picker rows, where getViewType returns the number that tells row layouts apart.
 */
package com.quavalor.flightstatus.selectcity.list;

public abstract class SelectCityListItem {

    public abstract int getViewType();
}
