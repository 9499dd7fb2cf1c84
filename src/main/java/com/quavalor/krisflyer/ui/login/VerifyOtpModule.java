/*
 * Registers a Dagger Android subcomponent that injects VerifyOtpActivity, with its bindings from
 * LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        VerifyOtpModule.VerifyOtpSubcomponent.class,
})
public abstract class VerifyOtpModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface VerifyOtpSubcomponent extends AndroidInjector<VerifyOtpActivity> {

        /**
         * Dagger generates this builder's implementation from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class VerifyOtpSubcomponentBuilder extends AndroidInjector.Builder<VerifyOtpActivity> {}
    }
}
