/*
 * Supplies the SharedPreferences file named TermsAndConditionsSharedPrefs, opened in private mode,
 * under the @Named qualifier that TermsAndConditionsPrefs asks for. It also pulls in the
 * onboarding module's bindings.
 */
package com.quavalor.termsandconditions;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.onboarding.OnBoardingModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = OnBoardingModule.class)
public abstract class TermsAndConditionsModule {

    @Provides
    @Named("TermsAndConditionsSharedPrefs")
    static SharedPreferences provideSharedPrefs(Context context) {
        return context.getSharedPreferences("TermsAndConditionsSharedPrefs", Context.MODE_PRIVATE);
    }
}
