package com.quavalor.msl.krisflyer;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int generic_error_message = 2131887125;
        private string() {
        }
    }
}
