package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent so the enclosing graph can build injectors for VerificationActivity
 * from this builder.
 */
@dagger.Module(subcomponents = LoginModule2.LoginSubcomponent.class)
public abstract class LoginModule2 {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface LoginSubcomponent extends AndroidInjector<VerificationActivity> {

        @Subcomponent.Builder
        abstract class LoginSubcomponentBuilder extends AndroidInjector.Builder<VerificationActivity> {
        }
    }
}
