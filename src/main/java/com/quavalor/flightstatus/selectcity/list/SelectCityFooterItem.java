/*
 * Closing row of the city list, using view type 4 like the divider.
 */
package com.quavalor.flightstatus.selectcity.list;

public class SelectCityFooterItem extends SelectCityListItem {

    @Override
    public int getViewType() {
        return 4;
    }
}
