/*
 * Registers a Dagger Android subcomponent for KrisFlyerPinLoginActivity, so the activity is
 * injected from LoginProvidersModule bindings.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.pinlogin.KrisFlyerPinLoginActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        KrisFlyerPinLoginModule.KrisFlyerPinLoginSubcomponent.class,
})
public abstract class KrisFlyerPinLoginModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface KrisFlyerPinLoginSubcomponent extends AndroidInjector<KrisFlyerPinLoginActivity> {

        /**
         * Dagger generates this builder; the activity instance it receives becomes available
         * inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class KrisFlyerPinLoginSubcomponentBuilder extends AndroidInjector.Builder<KrisFlyerPinLoginActivity> {

        }
    }
}
