package com.quavalor.saa.usstatecity;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int us_states_cities = 2131820571;

        private raw() {
        }
    }
}
