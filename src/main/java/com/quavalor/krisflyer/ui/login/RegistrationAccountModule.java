/*
 * Registers a Dagger Android subcomponent that injects RegistrationFragment, with bindings taken
 * from LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        RegistrationAccountModule.RegistrationAccountSubcomponent.class,
})
public abstract class RegistrationAccountModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface RegistrationAccountSubcomponent extends AndroidInjector<RegistrationFragment> {

        /**
         * Dagger generates this builder from AndroidInjector.Builder, so it needs no members of
         * its own.
         */
        @Subcomponent.Builder
        abstract class RegistrationAccountSubcomponentBuilder extends AndroidInjector.Builder<RegistrationFragment> {

        }
    }
}
