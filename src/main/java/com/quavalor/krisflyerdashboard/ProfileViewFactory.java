/*
 * Builds a PersonalDetailCardMapper for Dagger from a DateFormatter, a SettingsPreferenceProvider
 * and a SaaCountryConverter via KrisFlyerDashboardModule.providePersonalDetailCardMapper. The
 * three-argument constructor stores providers; get resolves each one and calls the module method
 * again on every call. The static methods accept either providers or resolved values.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailCardMapper;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewFactory implements Factory<PersonalDetailCardMapper> {
    private Provider<SaaCountryConverter> saaCountryConverterProvider;

    private Provider<DateFormatter> dateFormatterProvider;

    private Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

    public ProfileViewFactory() {
    }

    /**
     * Stores the providers without resolving them, so nothing is fetched until get runs.
     */
    public ProfileViewFactory(Provider<SaaCountryConverter> saaCountryConverterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
        this.saaCountryConverterProvider = saaCountryConverterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
    }

    @Override
    public PersonalDetailCardMapper get() {
        return getProfileView();
    }

    public  PersonalDetailCardMapper getProfileView() {
        // The constructor order is converter, formatter, settings, but the static methods and the
        // module method take formatter, settings, converter, so the providers are reordered here;
        // keep these three in step when changing any signature.
        return provideProfileViewFromProviders(dateFormatterProvider, settingsPreferenceProvider, saaCountryConverterProvider);
    }

    public static  PersonalDetailCardMapper provideProfileViewFromProviders(Provider<DateFormatter> dateFormatterProvider, Provider<SettingsPreferenceProvider> settingsPreferenceProvider, Provider<SaaCountryConverter> saaCountryConverterProvider) {
        return provideProfileView(dateFormatterProvider.get(), settingsPreferenceProvider.get(), saaCountryConverterProvider.get());
    }

    public static  PersonalDetailCardMapper provideProfileView(DateFormatter dateFormatter, SettingsPreferenceProvider settingsProvider, SaaCountryConverter countryConverter) {
        // A null mapper from the module method throws a NullPointerException with this message.
        return Preconditions.checkNotNull(KrisFlyerDashboardModule.providePersonalDetailCardMapper(dateFormatter, settingsProvider, countryConverter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
