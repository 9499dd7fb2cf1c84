/*
 * Registers a Dagger Android subcomponent that injects CreatePasswordActivity, with bindings taken
 * from LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        CreatePasswordModule.CreatePasswordSubcomponent.class,
})
public abstract class CreatePasswordModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface CreatePasswordSubcomponent extends AndroidInjector<CreatePasswordActivity> {

        /**
         * Dagger generates the implementation of this builder, so the empty body is all the class
         * needs.
         */
        @Subcomponent.Builder
        abstract class CreatePasswordSubcomponentBuilder extends AndroidInjector.Builder<CreatePasswordActivity> {

        }
    }
}
