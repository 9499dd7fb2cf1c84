/*
 * Wires ParentInfoFragment into Dagger Android through a subcomponent whose bindings come from
 * LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        RegistrationPersonalModule.RegistrationPersonalSubcomponent.class,
})
public abstract class RegistrationPersonalModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface RegistrationPersonalSubcomponent extends AndroidInjector<ParentInfoFragment> {

        /**
         * Dagger generates this builder, which carries the fragment into the subcomponent before
         * injection.
         */
        @Subcomponent.Builder
        abstract class RegistrationPersonalSubcomponentBuilder extends AndroidInjector.Builder<ParentInfoFragment> {

        }
    }
}
