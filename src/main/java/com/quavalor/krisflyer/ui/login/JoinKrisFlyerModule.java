/*
 * Wires JoinKrisFlyerActivity into Dagger Android through a subcomponent whose bindings come from
 * LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        JoinKrisFlyerModule.JoinKrisFlyerSubcomponent.class,
})
public abstract class JoinKrisFlyerModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface JoinKrisFlyerSubcomponent extends AndroidInjector<JoinKrisFlyerActivity> {

        /**
         * Dagger generates the body of this builder; it carries the activity instance into the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class JoinKrisFlyerSubcomponentBuilder extends AndroidInjector.Builder<JoinKrisFlyerActivity> {

        }
    }
}
