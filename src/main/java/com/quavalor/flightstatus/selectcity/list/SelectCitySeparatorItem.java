/*
 * Line between two city rows with view type 3, which the builder never places first.
 */
package com.quavalor.flightstatus.selectcity.list;

public class SelectCitySeparatorItem extends SelectCityListItem {

    @Override
    public int getViewType() {
        return 3;
    }
}
