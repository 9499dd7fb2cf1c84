/*
 * Registers a Dagger Android subcomponent that injects VerificationActivity and gives it the
 * bindings from LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = VerificationModule.VerificationSubcomponent.class)
public abstract class VerificationModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface VerificationSubcomponent extends AndroidInjector<VerificationActivity> {

        /**
         * Dagger uses this builder to create the subcomponent, seeding it with the
         * VerificationActivity being injected.
         */
        @Subcomponent.Builder
        abstract class VerificationSubcomponentBuilder extends AndroidInjector.Builder<VerificationActivity> {
        }
    }
}
