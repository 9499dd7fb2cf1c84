/*
 * Declares Dagger provider methods for the login screens' helpers, where each static method builds
 * a new object and takes at most a Context or a KrisFlyerProfileStore from the graph. The factory
 * classes in this package call these methods directly and wrap each result in a null check.
 */
package com.quavalor.krisflyer.ui.login;

import android.content.Context;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.ui.login.registration.DropdownAdapterFactory;
import com.quavalor.krisflyer.ui.login.registration.RegistrationOptionsProvider;
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.SecurityQuestionListFactory;
import com.quavalor.krisflyer.ui.login.support.ContactInfoProvider;
import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper;

import dagger.Provides;

@dagger.Module
public abstract class LoginProvidersModule {

    /**
     * There is no scope annotation, so Dagger calls this for every injection and each consumer
     * gets its own LoginSupportHelper.
     */
    @Provides
    static LoginSupportHelper provideLoginSupportHelper() {
        return new LoginSupportHelper();
    }

    @Provides
    static ContactInfoProvider provideProfileSupportHelper(final KrisFlyerProfileStore krisFlyerProfileStore) {
        return new ContactInfoProvider(krisFlyerProfileStore);
    }

    @Provides
    static RegistrationOptionsProvider provideRegistrationHelper(final Context context) {
        return new RegistrationOptionsProvider(context);
    }

    @Provides
    static SecurityQuestionListFactory provideSecurityQuestionListFactory(final Context context) {
        return new SecurityQuestionListFactory(context);
    }

    @Provides
    static DropdownAdapterFactory provideRegistrationManager() {
        return new DropdownAdapterFactory();
    }
}
