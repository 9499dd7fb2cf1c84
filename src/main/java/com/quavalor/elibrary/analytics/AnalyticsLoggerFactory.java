/*
 * Builds AnalyticsLogger instances for dependency injection. get() and createLogger() both end in
 * newLogger, which pulls a Context from the provider and constructs the logger.
 */
package com.quavalor.elibrary.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
    private final Provider<Context> contextProvider;

    public AnalyticsLoggerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsLogger get() {
        return createLogger();
    }

    public AnalyticsLogger createLogger() {
        return newLogger(contextProvider);
    }

    /**
     * Reads the provider on every call, so each call constructs a new logger rather than reusing
     * an earlier one.
     */
    public static AnalyticsLogger newLogger(Provider<Context> contextProvider) {
        return new AnalyticsLogger(contextProvider.get());
    }

    public static AnalyticsLoggerFactory create(Provider<Context> context) {
        return new AnalyticsLoggerFactory(context);
    }
}
