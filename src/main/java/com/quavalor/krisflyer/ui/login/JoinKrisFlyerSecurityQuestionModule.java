/*
 * Registers a Dagger Android subcomponent for JoinKrisFlyerSecurityQuestionActivity, with its
 * bindings from LoginProvidersModule, so the activity is injected with the same providers as the
 * other login screens.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.JoinKrisFlyerSecurityQuestionActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        JoinKrisFlyerSecurityQuestionModule.JoinKrisFlyerSecurityQuestionSubcomponent.class,
})
public abstract class JoinKrisFlyerSecurityQuestionModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface JoinKrisFlyerSecurityQuestionSubcomponent extends AndroidInjector<JoinKrisFlyerSecurityQuestionActivity> {

        /**
         * Dagger generates this builder from AndroidInjector.Builder, so no members are needed.
         */
        @Subcomponent.Builder
        abstract class JoinKrisFlyerSecurityQuestionSubcomponentBuilder extends AndroidInjector.Builder<JoinKrisFlyerSecurityQuestionActivity> {

        }
    }
}
