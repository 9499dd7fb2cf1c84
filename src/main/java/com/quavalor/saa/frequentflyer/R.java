package com.quavalor.saa.frequentflyer;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int frequent_flyer = 2131820558;

        private raw() {
        }
    }
}
