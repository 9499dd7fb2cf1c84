/*
 * Dagger factory for CreatePasswordExceptionMessageHelper that builds a new helper on each get()
 * call; the two static methods do the same for callers without a factory instance.
 */
package com.quavalor.krisflyer.ui.login.support;

import dagger.internal.Factory;

public final class CreatePasswordExceptionMessageHelper_Factory implements Factory<CreatePasswordExceptionMessageHelper> {
    /**
     * One shared factory object; it does not make the helpers it returns shared.
     */
    private static final CreatePasswordExceptionMessageHelper_Factory INSTANCE = new CreatePasswordExceptionMessageHelper_Factory();

    @Override
    public CreatePasswordExceptionMessageHelper get() {
        return provideCreatePasswordExceptionMessageHelper();
    }

    public static CreatePasswordExceptionMessageHelper provideCreatePasswordExceptionMessageHelper() {
        return new CreatePasswordExceptionMessageHelper();
    }

    public static CreatePasswordExceptionMessageHelper newCreatePasswordExceptionMessageHelper() {
        return new CreatePasswordExceptionMessageHelper();
    }
}
