/*
 * Implements APXLogger over SLF4J and fetches a logger for the given class on every call.
 */
package com.tornemex.pax.sdk;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class JavaLogger implements APXLogger {
    
    
    /**
     * Defaults to false, so until it is set, error, info and debug messages are dropped. Both warn
     * overloads and error with an exception log whatever this flag holds.
     */
    boolean loggingEnabled;

    @Override
    public final void error(Class loggingClass, String message) {
        if(loggingEnabled) {
            final Logger logger = LoggerFactory.getLogger(loggingClass);
            logger.error(message);
        }
    }

    @Override
    public final void warn(Class loggingClass, String message) {
        final Logger logger = LoggerFactory.getLogger(loggingClass);
        logger.warn(message);
    }

    @Override
    public final void info(Class loggingClass, String message) {
        if(loggingEnabled) {
            final Logger logger = LoggerFactory.getLogger(loggingClass);
            logger.info(message);
        }
    }

    @Override
    public final void debug(Class aClass, String message) {
        if(loggingEnabled) {
            final Logger logger = LoggerFactory.getLogger(aClass);
            logger.debug(message);
        }
    }

    @Override
    public final void error(Class aClass, String message, Exception e) {
        final Logger logger = LoggerFactory.getLogger(aClass);
        logger.error(message, e);
    }

    @Override
    public final void info(Class aClass, String message, Object... args) {
        // The message is formatted with String.format before it reaches SLF4J. A placeholder with
        // no matching argument therefore throws IllegalFormatException instead of being logged as
        // is.
        if(loggingEnabled) {
            final Logger logger = LoggerFactory.getLogger(aClass);
            logger.info(String.format(message, args));
        }
    }

    @Override
    public final void warn(Class aClass, String message, Object... args) {
        final Logger logger = LoggerFactory.getLogger(aClass);
        logger.warn(String.format(message, args));
    }

    @Override
    public final void debug(Class aClass, String message, Object... args) {
        if(loggingEnabled) {
            final Logger logger = LoggerFactory.getLogger(aClass);
            logger.debug(String.format(message, args));
        }
    }
    
    
}
