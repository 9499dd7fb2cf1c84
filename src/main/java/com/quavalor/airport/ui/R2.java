package com.quavalor.airport.ui;

import com.quavalor.R;

/** View ids of com.quavalor.airport.ui for ButterKnife annotations: the same values as R. */
public final class R2 {
    public static final class id {
        public static final int airportpicker_airport_list = R.id.airportpicker_airport_list;
        public static final int airportpicker_search_field = R.id.airportpicker_search_field;
        public static final int airportpicker_search_field_edittext = R.id.airportpicker_search_field_edittext;
    }
}
