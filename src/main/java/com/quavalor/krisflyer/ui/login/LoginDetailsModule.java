/*
 * Wires LoginDetailsFragment into Dagger Android through a subcomponent whose bindings come from
 * LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        LoginDetailsModule.LoginDetailsSubcomponent.class
})
public abstract class LoginDetailsModule {


    @Subcomponent(modules = LoginProvidersModule.class)
    public interface LoginDetailsSubcomponent extends AndroidInjector<LoginDetailsFragment> {

        /**
         * Dagger generates this builder's implementation from AndroidInjector.Builder, so its body
         * stays empty.
         */
        @Subcomponent.Builder
        abstract class LoginDetailsSubcomponentBuilder extends AndroidInjector.Builder<LoginDetailsFragment> {

        }
    }
}
