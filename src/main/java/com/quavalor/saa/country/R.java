package com.quavalor.saa.country;

public final class R {
    private R() {
    }


    public static final class string {
        public static final int country_dialing_code = 2131886611;

        private string() {
        }

    }

    public static final class raw {

        public static final int countries=2131820553;
        public static final int nationality=2131820560;

        private raw() {
        }

    }
}
