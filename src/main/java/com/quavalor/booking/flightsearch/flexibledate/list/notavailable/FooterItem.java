/*
 * Marks the list's footer row; it carries no data and only reports view type 4.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.notavailable;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;

public class FooterItem implements FlexibleDateViewModel {

    @Override
    public int getType() {
        return 4;
    }

}
