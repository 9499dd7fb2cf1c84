/*
 * Defines the presenter and view interfaces for the preference setup screen. The presenter
 * receives lifecycle events, taps and picker results, and the view renders values or navigates.
 * attachView has to be called first, since the other presenter calls report back to that view.
 */
package com.quavalor.splashscreen.localisation

import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.saa.locale.SaaLocale
import com.quavalor.support.preferences.UserPreferences

interface PreferenceLocalizationContract {
    interface LocalizationPresenter {
        fun attachView(view: LocalizationView)
        fun onViewCreated()
        fun onCityClicked()
        fun onLanguageClicked()
        fun onSubmitButtonClicked()

        fun onLocationSelected(saaLocale: SaaLocale)
        fun onCitySelected(cityName: String, airportCode: String)
        /**
         * The first argument is the locale code that gets stored, and the second is the name shown
         * to the user.
         */
        fun onLanguageSelected(locale: String, language: String)
        fun onViewPaused()
    }

    interface LocalizationView {
        fun showPreferences(preferences: UserPreferences)
        fun showCityPicker(countryCode: String)
        fun showCity(city: String)
        fun showLocaleDialog(viewModels: List<DropdownViewModel<String>>)
        fun showLanguage(language: String)
        fun openTermsAndConditions()
        fun openFoundationScreen()
    }
}
