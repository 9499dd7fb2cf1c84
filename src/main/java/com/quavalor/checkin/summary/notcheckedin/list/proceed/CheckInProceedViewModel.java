/*
 * Marks the proceed row in a check-in list with the fixed view type 6.
 */
package com.quavalor.checkin.summary.notcheckedin.list.proceed;

import com.quavalor.checkin.common.list.CheckInListItem;

public class CheckInProceedViewModel extends CheckInListItem {

    @Override
    public int getType() {
        return 6;
    }
}
