package com.quavalor.msl.version;

public final class R {
    private R() {
    }

    public static final class string {
        public final static int app_name = 2131886267;

        public final static int generic_error_message = 2131887125;

        private string() {
        }
    }
}
