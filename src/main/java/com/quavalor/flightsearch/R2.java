/*
 * Exposes eight passenger selection view ids through this package's own class, each taken from the
 * R field of the same name.
 */
package com.quavalor.flightsearch;

import com.quavalor.R;

/** View ids of com.quavalor.flightsearch for ButterKnife annotations: the same values as R. */
public final class R2 {
    public static final class id {
        /**
         * Three count widgets, one per passenger type, followed by five passengerselection_ ids; a
         * renamed layout id breaks compilation here.
         */
        public static final int passenger_count_adult_widget = R.id.passenger_count_adult_widget;
        public static final int passenger_count_child_widget = R.id.passenger_count_child_widget;
        public static final int passenger_count_infant_widget = R.id.passenger_count_infant_widget;
        public static final int passengerselection_count = R.id.passengerselection_count;
        public static final int passengerselection_minus = R.id.passengerselection_minus;
        public static final int passengerselection_plus = R.id.passengerselection_plus;
        public static final int passengerselection_subtext = R.id.passengerselection_subtext;
        public static final int passengerselection_type = R.id.passengerselection_type;
    }
}
