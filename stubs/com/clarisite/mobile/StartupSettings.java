package com.clarisite.mobile;

import android.content.Context;

/**
 * Stand-in for the Glassbox SDK's start settings (see Glassbox): the application context and the
 * hybrid (web view) mode.
 */
public final class StartupSettings {
    private final Context applicationContext;
    private final boolean hybridMode;

    private StartupSettings(Context applicationContext, boolean hybridMode) {
        this.applicationContext = applicationContext;
        this.hybridMode = hybridMode;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public boolean isHybridMode() {
        return hybridMode;
    }

    public static final class StartupSettingsBuilder {
        private Context applicationContext;
        private boolean hybridMode;

        private StartupSettingsBuilder() {
        }

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Context context) {
            this.applicationContext = context;
            return this;
        }

        public StartupSettingsBuilder hybridMode() {
            this.hybridMode = true;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(applicationContext, hybridMode);
        }
    }
}
