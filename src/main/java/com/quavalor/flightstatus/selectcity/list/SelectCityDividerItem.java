/*
 * Blank row placed right after the header, using view type 4 like the footer.
 */
package com.quavalor.flightstatus.selectcity.list;

public class SelectCityDividerItem extends SelectCityListItem {

    @Override
    public int getViewType() {
        return 4;
    }

}
