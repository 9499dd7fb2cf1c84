/*
 * Logging contract taking the calling class plus a message; the pattern overloads take varargs to
 * format, and one error overload also takes the exception.
 */
package com.tornemex.pax.sdk;

interface APXLogger {
    void debug(Class theClass, String text);

    void debug(Class theClass, String pattern, Object... signature);

    void error(Class theClass, String text, Exception e);

    void error(Class theClass, String text);

    void info(Class theClass, String pattern, Object... signature);

    void info(Class theClass, String text);

    void warn(Class theClass, String pattern, Object... signature);

    void warn(Class theClass, String text);
}
