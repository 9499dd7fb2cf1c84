/*
 * Declares the presenter and view interfaces the settings screen talks through. The presenter gets
 * its view through setView, then receives user events (locale, language, city, push and calendar
 * toggles) and load or check requests. The view offers the display operations the presenter
 * drives, such as spinners, login and logout items, fingerprint prompts and preference values. In
 * SettingsPresenterImpl, setView must come before most other calls, because those calls reach the
 * view. unsubscribe clears the subscriptions the other calls add.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.support.preferences.UserPreferences;

import io.reactivex.Observable;

import java.util.List;

public class SettingsContract {

    public interface SettingsPresenter {
        void setView(SettingsView view);

        void onLocaleSelected(SaaLocale locale);

        void onCalendarSyncToggled(boolean checked);

        void onCityChanged(String city, String airportCode);

        void onPushSettingsChanged(boolean flightAlerts, boolean marketing, boolean reminders);

        void onLanguageChanged(String locale, String language);

        /**
         * The four streams carry the checked state of the flight-alert, marketing, reminder and
         * calendar-sync switches. In SettingsPresenterImpl, pushEnabled decides whether switch
         * changes are sent to the push provider or whether any selected switch is forced back off.
         */
        void start(boolean pushEnabled, Observable<Boolean> flightAlertsCheckedStream,
                Observable<Boolean> marketingCheckedStream, Observable<Boolean> remindersStream,
                Observable<Boolean> calendarSync);

        void checkReAuthentication();

        /**
         * In SettingsPresenterImpl this clears the shared CompositeDisposable but does not reset
         * the one-time guard in observeFingerprintToggle.
         */
        void unsubscribe();

        void checkLogoutEnabled();

        void logout();

        void observeFingerprintToggle(Observable<Boolean> fingerPrintCheckStream);

        void observeLoginAction();

        void onConfirmationRequested();

        void loadPreferences();

        void loadLocales();

        void loadCountryCode();

        void checkFingerprintEnrolled();

        void checkComplexPassword();

        void checkLogoutOption();
    }

    public interface SettingsView {
        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showFingerprintPrompt();

        void showLoginScreen();

        void showNoFingerprintsMessage();

        void setFingerprintEnabled(boolean enable);

        void setFingerprintPinStored(boolean b);

        void showConfirmationDialog();

        void showLoginItem();

        void showLogoutItem();

        void hideLoginItem();

        void hideLogoutItem();

        void onPushDisabled();

        void onLogoutComplete();

        void showPreferences(UserPreferences userPreferences);

        /**
         * Each item is built by LocaleDropdownMapper from one locale's value and display name.
         */
        void showLocales(List<DropdownViewModel<String>> locales);

        void showCountry(String countryCode);

        void showCity(String currentCityName);

        void showLanguage(String languageLocale);

        void showFingerprintSetupPrompt();

        void updatePushSettings(boolean flightAlerts, boolean marketing, boolean reminders);

        void setCalendarSyncChecked(boolean isCalendarSyncEnabled);

        void showCalendarSyncNotice();

        void onLocaleChanged();

        void setLogoutVisible(boolean showLogout);

        void setComplexPasswordEnabled(boolean enableComplexPassword);
    }
}
