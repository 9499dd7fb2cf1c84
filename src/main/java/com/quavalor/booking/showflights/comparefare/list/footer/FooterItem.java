/*
 * Data-free marker row whose only role is to report TYPE_FOOTER to the adapter.
 */
package com.quavalor.booking.showflights.comparefare.list.footer;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsListItem;

public class FooterItem implements FareConditionsListItem {

    @Override
    public int getType() {
        return TYPE_FOOTER;
    }
}
