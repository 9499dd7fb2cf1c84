/*
 * Re-exports view ids from R.id as public static final ints, so code in com.quavalor.mytrips reads
 * them from this one class. Each field holds the same int as the R.id entry it names, and the
 * class keeps no other state.
 */
package com.quavalor.mytrips;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.mytrips reads in place of R. */
public final class ResourceIds {
    public static final int foundationTab = R.id.foundation_tab;
    public static final int passenger_name = R.id.passenger_name;
    public static final int seat_icon = R.id.seat_icon;
    public static final int seat_label = R.id.seat_label;
    public static final int seat_number = R.id.seat_number;
    public static final int seat_table = R.id.seat_table;
    public static final int seat_title = R.id.seat_title;
    public static final int ticket_number_icon = R.id.ticket_number_icon;
    public static final int ticket_status = R.id.ticket_status;
    public static final int tripDetailsFragmentContainer = R.id.trip_details_fragment_container;
}
