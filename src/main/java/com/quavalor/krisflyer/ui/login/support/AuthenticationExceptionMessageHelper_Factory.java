/*
 * Dagger factory for AuthenticationExceptionMessageHelper. get() and both static methods each
 * build a new helper, so this factory holds no shared helper.
 */
package com.quavalor.krisflyer.ui.login.support;

import dagger.internal.Factory;

public final class AuthenticationExceptionMessageHelper_Factory implements Factory<AuthenticationExceptionMessageHelper> {
    /**
     * Holds a single factory object, but get() still returns a fresh helper on every call.
     */
    private static final AuthenticationExceptionMessageHelper_Factory INSTANCE = new AuthenticationExceptionMessageHelper_Factory();

    @Override
    public AuthenticationExceptionMessageHelper get() {
        return provideAuthenticationExceptionMessageHelper();
    }

    public static AuthenticationExceptionMessageHelper provideAuthenticationExceptionMessageHelper() {
        return new AuthenticationExceptionMessageHelper();
    }

    public static AuthenticationExceptionMessageHelper newAuthenticationExceptionMessageHelper() {
        return new AuthenticationExceptionMessageHelper();
    }
}
