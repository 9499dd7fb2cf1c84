/*
 * Date criterion on the release date: items that are not APXDownloadableItem, or whose release
 * date is null, never match.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;

import java.util.Date;

public class APXItemReleaseDateCriteria extends APXItemDateCriteria {

    public APXItemReleaseDateCriteria(Type type, Date date) {
        super(type, date);
    }

    @Override
    public boolean meetCriteria(APXItem item) {
        boolean retVal = false;
        // instanceof is false for null, so a null item also yields false.
        if(item instanceof APXDownloadableItem) {
            retVal = checkDate(((APXDownloadableItem)item).getReleaseDate());
        }
        return retVal;
    }
}
