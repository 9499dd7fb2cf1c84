/*
 * Exposes and updates the user's locale, location, city and origin airport settings, backed by
 * SettingsPreferencesStore. Reads come from the store either directly or as a Single of
 * UserPreferences. Locale changes look up airports through AirportProvider and write the derived
 * values back to the store, while updateLocale pushes the stored country, airport and locale to
 * MslSettingsPreferencesService. The reactive paths read the store when subscribed, whereas
 * updateLocaleAndOriginAirports and updateLocale touch it at call time.
 */
package com.quavalor.support.preferences;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;
import com.quavalor.mslsettingspreference.SettingsPreferencesRequest;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.saa.locale.SaaSupportLocale;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import javax.inject.Inject;

public class SettingsPreferenceProvider implements SettingsPreference {

    private final SettingsPreferencesStore settingsPreferencesStore;
    private final AirportProvider airportProvider;
    private final MslSettingsPreferencesService mslSettingsPreferencesService;

    @Inject
    public SettingsPreferenceProvider(SettingsPreferencesStore settingsPreferencesStore,
                               AirportProvider airportProvider,
                               MslSettingsPreferencesService mslSettingsPreferencesService) {
        this.settingsPreferencesStore = settingsPreferencesStore;
        this.airportProvider = airportProvider;
        this.mslSettingsPreferencesService = mslSettingsPreferencesService;
    }

    /**
     * Casts each result to PreferencesResult.Success; any other result makes the map throw
     * ClassCastException, which the Single delivers as an error.
     */
    public Single<UserPreferences> getPreferencesStore() {
        return settingsPreferencesStore.getPreferencesStoreResult()
                .map(getPreferencesInfo -> ((PreferencesResult.Success) getPreferencesInfo).getPreferences());
    }

    /**
     * Queries "BO" airports for the locale's country and turns the list into preferences that are
     * saved to the store and then re-read.
     */
    public Observable<UserPreferences> getPreferencesForLocale(SaaLocale locale) {
        return airportProvider.findAirportByCountryCode("BO", locale.getCountryCode())
                .flatMap(airports -> buildPreferencesForLocale(locale, airports));
    }

    private ObservableSource buildPreferencesForLocale(SaaLocale locale, List<Airport> airports) throws Exception {
        // Only the first airport is used. When the stored country code matches the locale's,
        // ignoring case, the stored city name is kept; otherwise the airport's city replaces it.
        // For example, stored "SG" and locale "sg" keep the current city.
        if (airports.size() > 0) {
            String cityName = airports.get(0).getCityName();
            String candidateCityName = isSameCountry(locale) ? settingsPreferencesStore.getCityName() : cityName;
            return createLocalePreferences(locale,
                    airports.get(0).getCountryName(),
                    candidateCityName,
                    airports.get(0).getAirportCode());
        } else {
            // With no airport in that country, location comes from the locale, the city is emptied
            // and the airport code becomes null.
            return createLocalePreferences(locale, locale.getCountryName(), "", null);
        }
    }

    public void updateCityName(String cityName, String airportCode) {
        settingsPreferencesStore.updateCityName(cityName, airportCode);
    }

    /**
     * The locale is written to the store at call time, before anyone subscribes, and stays written
     * even if the airport fetch later fails.
     */
    public Observable<Boolean> updateLocaleAndOriginAirports(String locationCode, String locale) {
        settingsPreferencesStore.updateLocale(locationCode, locale);
        return airportProvider.getOriginAirportsByCategory("BO")
                .flatMap(this::updateOriginAirport);
    }

    private ObservableSource updateOriginAirport(List<Airport> airports) throws Exception {
        for (Airport airport : airports) {
            if (settingsPreferencesStore.getAirportCode().equals(airport.getAirportCode())) {
                settingsPreferencesStore.updateLocationName(airport.getCountryName());
                settingsPreferencesStore.updateCityName(airport.getCityName(), airport.getAirportCode());
            }
        }
        return Observable.just(true);
    }

    /**
     * Country, airport and locale are read when this is called, not on subscription, so later
     * store changes are not sent.
     */
    public Single<Boolean> updateLocale() {
        return updateLocaleRemotely(
                settingsPreferencesStore.getCountryCode(),
                settingsPreferencesStore.getAirportCode(),
                settingsPreferencesStore.getLocale())
                .firstOrError();
    }

    /**
     * Completion maps to true and a service error to false, so a failed update arrives as a value
     * rather than an error.
     */
    private Observable<Boolean> updateLocaleRemotely(String countryCode, String airportCode, String locale) {
        SettingsPreferencesRequest request = new SettingsPreferencesRequest(countryCode, airportCode, locale);
        return mslSettingsPreferencesService.updateLocale(request)
                .toSingleDefault(true)
                .onErrorReturnItem(false)
                .toObservable();
    }

    public String getLocale() {
        return settingsPreferencesStore.getLocale();
    }

    public String getLocation() {
        return settingsPreferencesStore.getLocation();
    }

    public String getCityName() {
        return settingsPreferencesStore.getCityName();
    }

    public void setPreferences(UserPreferences preferences) {
        settingsPreferencesStore.setPreferenceStore(preferences);
    }

    public String getCountryCode() {
        return settingsPreferencesStore.getCountryCode();
    }

    @Override
    public String locale() {
        return getLocale();
    }

    @Override
    public String countryCode() {
        return getCountryCode();
    }

    @Override
    public String getIsoCountryCode() {
        return getCountryCode();
    }

    @Override
    public String getLanguageCode() {
        // Takes the part before the first underscore: "en_GB" gives "en", and a locale without an
        // underscore is returned whole.
        return getLocale().split("_")[0];
    }

    private Observable<UserPreferences> createLocalePreferences(SaaLocale locale,
                                                                String locationName,
                                                                String cityName,
                                                                String airportCode) {
        // Reads the current preferences, builds replacements, saves them, then reads the store
        // again, so the emitted value is what the store holds after the save.
        return getPreferencesStoreResult()
                .map(prefs -> mapPreferences(locale, locationName, cityName, airportCode, prefs))
                .map(this::savePreferences)
                .flatMap(this::reloadPreferences)
                .toObservable();
    }

    private UserPreferences mapPreferences(SaaLocale locale,
                                           String locationName,
                                           String cityName,
                                           String airportCode,
                                           UserPreferences prefs) throws Exception {
        return createUserPreferences(locale, locationName, cityName, airportCode, prefs);
    }

    private Boolean savePreferences(UserPreferences userPreferences) throws Exception {
        settingsPreferencesStore.setPreferenceStore(userPreferences);
        return true;
    }

    private SingleSource reloadPreferences(Boolean s) throws Exception {
        return getPreferencesStoreResult();
    }

    private Single<UserPreferences> getPreferencesStoreResult() {
        return settingsPreferencesStore.getPreferencesStoreResult()
                .map(SettingsPreferenceProvider::extractPreferences);
    }

    private static UserPreferences extractPreferences(PreferencesResult getPreferencesInfo) throws Exception {
        return ((PreferencesResult.Success) getPreferencesInfo).getPreferences();
    }

    private UserPreferences createUserPreferences(SaaLocale locale,
                                                  String location,
                                                  String cityName,
                                                  String airportCode,
                                                  UserPreferences userPreferences) {
        String localeDisplayName = null;
        String localeCode = null;
        // Keeps the supported locale equal to the user's current one. If several match, the last
        // wins; if none matches, both the code and the display name stay null.
        for (SaaSupportLocale supportLocale : locale.getSupportLocale()) {
            if (supportLocale.getLocale().equals(userPreferences.getLocale())) {
                localeCode = supportLocale.getLocale();
                localeDisplayName = supportLocale.getDisplayName();
            }
        }
        // The country code always comes from the requested locale, while location, city and
        // airport code are the values chosen by the caller.
        return new UserPreferences(location, locale.getCountryCode(), cityName, localeCode, localeDisplayName, airportCode);
    }

    /**
     * Case-insensitive comparison, so "SG" and "sg" count as the same country.
     */
    private boolean isSameCountry(SaaLocale locale) {
        return settingsPreferencesStore.getCountryCode()
                .equalsIgnoreCase(locale.getCountryCode());
    }
}
