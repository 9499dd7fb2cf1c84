package com.quavalor.msl.seatmap;

public final class R {
    private R() {
    }

    public static final class string {
        public final static int generic_error_message = 2131887125;

        private string() {
        }
    }
}
