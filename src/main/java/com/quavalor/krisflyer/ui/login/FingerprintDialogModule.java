/*
 * Registers a Dagger Android subcomponent that injects FingerprintDialogFragment, with its
 * bindings from LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        FingerprintDialogModule.FingerprintDialogSubcomponent.class,
})
public abstract class FingerprintDialogModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface FingerprintDialogSubcomponent extends AndroidInjector<FingerprintDialogFragment> {

        /**
         * Dagger generates this builder; it seeds the subcomponent with the fragment being
         * injected.
         */
        @Subcomponent.Builder
        abstract class FingerprintDialogSubcomponentBuilder extends AndroidInjector.Builder<FingerprintDialogFragment> {

        }
    }
}
