/*
 * Dagger factory for OtpExceptionMessageHelper; get() and both static methods each create a new
 * helper, and the shared INSTANCE factory does not change that.
 */
package com.quavalor.krisflyer.ui.login.support;

import dagger.internal.Factory;

public final class OtpExceptionMessageHelper_Factory implements Factory<OtpExceptionMessageHelper> {
    private static final OtpExceptionMessageHelper_Factory INSTANCE = new OtpExceptionMessageHelper_Factory();

    @Override
    public OtpExceptionMessageHelper get() {
        return provideOtpExceptionMessageHelper();
    }

    public static OtpExceptionMessageHelper provideOtpExceptionMessageHelper() {
        return new OtpExceptionMessageHelper();
    }

    public static OtpExceptionMessageHelper newOtpExceptionMessageHelper() {
        return new OtpExceptionMessageHelper();
    }
}
