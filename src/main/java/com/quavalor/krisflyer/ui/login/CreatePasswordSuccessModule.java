/*
 * Declares a Dagger Android subcomponent for CreatePasswordSuccessActivity, so that activity gets
 * its dependencies from LoginProvidersModule.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordSuccessActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
        CreatePasswordSuccessModule.CreatePasswordSuccessSubcomponent.class,
})
public abstract class CreatePasswordSuccessModule {

    @Subcomponent(modules = LoginProvidersModule.class)
    public interface CreatePasswordSuccessSubcomponent extends AndroidInjector<CreatePasswordSuccessActivity> {

        /**
         * An empty abstract builder is enough here, because Dagger fills in the seed and build
         * steps from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class CreatePasswordSuccessSubcomponentBuilder
                extends AndroidInjector.Builder<CreatePasswordSuccessActivity> {}
    }
}
