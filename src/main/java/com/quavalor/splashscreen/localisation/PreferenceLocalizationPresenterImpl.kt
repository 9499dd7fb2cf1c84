/*
 * Keeps a working copy of the user's preferences in LocalisationPreferenceEditor. The copy is
 * loaded from SettingsPreferenceProvider when the view is created, changed by the country, city
 * and language selections, and written back only on submit. Choosing a country looks up its
 * airports, which give a default city and airport, and resets the language when the current locale
 * is not supported there. All subscriptions go into one CompositeDisposable, which is cleared when
 * the view pauses. Submit saves the preferences, queues a background update, advances the splash
 * navigation state and opens the next screen.
 */
package com.quavalor.splashscreen.localisation

import com.quavalor.featureflag.AppFeatureFlag
import com.quavalor.moremenu.settings.LocaleDropdownMapper
import com.quavalor.moremenu.settings.workmanager.EnqueueUpdateWorks
import com.quavalor.msl.airport.Airport
import com.quavalor.msl.airport.AirportProvider
import com.quavalor.saa.locale.SaaLocale
import com.quavalor.splashscreen.SplashScreenNavigationStore
import com.quavalor.support.preferences.SettingsPreferenceProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PreferenceLocalizationPresenterImpl @Inject
constructor(private val appFeatureFlag: AppFeatureFlag,
            private val settingsPreferenceProvider: SettingsPreferenceProvider,
            private val splashScreenNavigationStore: SplashScreenNavigationStore,
            private val airportProvider: AirportProvider,
            private val preferenceLocalizationProvider: LocalisationPreferenceEditor,
            private val localeViewModelFactory: LocaleDropdownMapper,
            private val compositeDisposable: CompositeDisposable,
            private val workManagerHelper: EnqueueUpdateWorks
             ) : PreferenceLocalizationContract.LocalizationPresenter {

    // This is set by attachView, and every other method uses it, so attachView must run first.
    private lateinit var view: PreferenceLocalizationContract.LocalizationView

    override fun attachView(view: PreferenceLocalizationContract.LocalizationView) {
        this.view = view
    }

    override fun onViewCreated() {
        // Each emission replaces the working copy and redraws all three fields.
        compositeDisposable.addAll(settingsPreferenceProvider.getPreferencesStore()
                .subscribe { preferences ->
                    preferenceLocalizationProvider.preferences = preferences
                    view.showPreferences(preferences)
                })
    }

    override fun onCityClicked() {
        // The country code comes from the working copy, so a country chosen earlier on this screen
        // applies even before submit.
        view.showCityPicker(preferenceLocalizationProvider.preferences.countryCode)
    }

    override fun onLanguageClicked() {
        val viewModels = localeViewModelFactory.getViewModelsForCountry(preferenceLocalizationProvider.preferences.countryCode)
        view.showLocaleDialog(viewModels)
    }

    override fun onSubmitButtonClicked() {
        // This is the only place the working copy is saved, since the earlier selections change
        // only the editor.
        settingsPreferenceProvider.setPreferences(preferenceLocalizationProvider.preferences)
        workManagerHelper.enqueuePreferenceUpdate()
        if (appFeatureFlag.enableTermsAndConditions()) {
            // The two branches pass different states: 2 when terms and conditions are shown next,
            // and 3 when going straight to the foundation screen.
            splashScreenNavigationStore.updateState(2)
            view.openTermsAndConditions()
        } else {
            splashScreenNavigationStore.updateState(3)
            view.openFoundationScreen()
        }
    }

    override fun onLocationSelected(saaLocale: SaaLocale) {
        // applyLocale changes the editor as a side effect inside map. The editor's whole
        // preference set is then emitted, so country, city and language are all refreshed
        // together.
        val disposable = airportProvider.findAirportByCountryCode("BO", saaLocale.countryCode)
                .map { airports ->
                    applyLocale(saaLocale, airports)
                    preferenceLocalizationProvider.preferences
                }
                .subscribe { preferences -> view.showPreferences(preferences) }
        compositeDisposable.add(disposable)
    }

    override fun onCitySelected(cityName: String, airportCode: String) {
        // Choosing a city changes only the city and airport, leaving the country and language as
        // they were.
        preferenceLocalizationProvider.updateCityAndAirport(cityName, airportCode)
        view.showCity(cityName)
    }

    override fun onLanguageSelected(locale: String, language: String) {
        preferenceLocalizationProvider.updateLocaleAndLanguage(locale, language)
        view.showLanguage(language)
    }

    override fun onViewPaused() {
        // clear disposes the current subscriptions but leaves the container usable for later add
        // calls.
        compositeDisposable.clear()
    }

    private fun applyLocale(saaLocale: SaaLocale, airports: List<Airport>) {
        val countryName: String
        // For example, if the airports for the country are [A, B], the country name and the
        // default city and airport come from A. If there are none, the name comes from saaLocale
        // and the city and airport stay unchanged.
        if (!airports.isEmpty()) {
            countryName = airports[0].getCountryName()
            preferenceLocalizationProvider.updateCityAndAirport(airports[0].getCityName(), airports[0].getAirportCode())
        } else {
            countryName = saaLocale.countryName
        }

        preferenceLocalizationProvider.updateCountry(saaLocale.countryCode, countryName)

        // The current locale is kept only if it matches a supported locale exactly, with case
        // counting. For example, "en_GB" is kept when "en_GB" is in the list, while "de_DE" falls
        // back to the first supported locale and its display name.
        var isChecked = false
        for (supportLocale in saaLocale.supportLocale) {
            if (preferenceLocalizationProvider.preferences.locale.equals(supportLocale.locale, ignoreCase = false)) {
                isChecked = true
            }
        }

        if (!isChecked) {
            preferenceLocalizationProvider.updateLocaleAndLanguage(saaLocale.supportLocale[0].locale, saaLocale.supportLocale[0].displayName)
        }
    }
}
