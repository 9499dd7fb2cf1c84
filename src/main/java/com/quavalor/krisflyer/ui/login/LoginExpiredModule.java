/*
 * Declares a Dagger Android subcomponent that injects LoginExpiredActivity, with its bindings from
 * LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.expire.LoginExpiredActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        LoginExpiredModule.LoginExpiredSubcomponent.class,
})
public abstract class LoginExpiredModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface LoginExpiredSubcomponent extends AndroidInjector<LoginExpiredActivity> {

        /**
         * Dagger generates this builder, which hands the activity instance to the subcomponent.
         */
        @Subcomponent.Builder
        abstract class LoginExpiredSubcomponentBuilder extends AndroidInjector.Builder<LoginExpiredActivity> {}
    }
}
