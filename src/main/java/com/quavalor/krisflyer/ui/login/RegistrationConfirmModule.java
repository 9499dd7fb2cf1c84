/*
 * Declares a Dagger Android subcomponent for JoinKrisFlyerPersonalInfoFragment, so the fragment is
 * injected from LoginProvidersModule bindings.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        RegistrationConfirmModule.RegistrationConfirmSubcomponent.class,
})
public abstract class RegistrationConfirmModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface RegistrationConfirmSubcomponent extends AndroidInjector<JoinKrisFlyerPersonalInfoFragment> {

        /**
         * Dagger generates the implementation of this builder; it seeds the subcomponent with the
         * fragment instance.
         */
        @Subcomponent.Builder
        abstract class RegistrationConfirmSubcomponentBuilder extends AndroidInjector.Builder<JoinKrisFlyerPersonalInfoFragment> {

        }
    }
}
