/*
 * A cancel-list row whose getType selects the adapter's layout and binding.
 */
package com.quavalor.checkin.cancel;

public interface CheckInCancelListItem {

    int getType();
}
