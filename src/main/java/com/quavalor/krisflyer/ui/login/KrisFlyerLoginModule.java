/*
 * Declares a Dagger Android subcomponent that injects KrisFlyerLoginActivity, with bindings from
 * LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        KrisFlyerLoginModule.KrisFlyerLoginSubcomponent.class,
})
public abstract class KrisFlyerLoginModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface KrisFlyerLoginSubcomponent extends AndroidInjector<KrisFlyerLoginActivity> {

        /**
         * Dagger supplies the implementation of this builder from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class KrisFlyerLoginSubcomponentBuilder extends AndroidInjector.Builder<KrisFlyerLoginActivity> {

        }
    }
}
