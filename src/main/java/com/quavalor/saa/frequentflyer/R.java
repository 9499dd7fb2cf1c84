package com.quavalor.saa.frequentflyer;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int passenger_details_frequent_flyer_programme_none_dropdown = 0x7f120800;

        private string() {
        }
    }

    public static final class raw {
        public static final int frequent_flyer = 2131820558;

        private raw() {
        }
    }
}
