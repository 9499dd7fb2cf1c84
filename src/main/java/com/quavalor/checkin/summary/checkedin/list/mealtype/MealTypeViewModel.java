/*
 * A list item with no data; its only member returns the item type, 5.
 */
package com.quavalor.checkin.summary.checkedin.list.mealtype;

import com.quavalor.checkin.common.list.CheckInListItem;

public class MealTypeViewModel extends CheckInListItem {

    @Override
    public int getType() {
        return 5;
    }
}
