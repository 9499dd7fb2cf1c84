/*
 * Dagger module that gives the country, country code and state picker activities their own
 * injectors, so AndroidInjection.inject() can fill their fields. Dagger builds one subcomponent
 * for each method.
 */
package com.quavalor.picker;

import com.quavalor.picker.country.CountryPickerActivity;
import com.quavalor.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.picker.state.StatePickerActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class PickerInjectorsModule {

    @ContributesAndroidInjector
    abstract CountryPickerActivity contributeCountryPickerActivityInjector();

    @ContributesAndroidInjector
    abstract CountryCodePickerActivity contributeCountryCodePickerActivityInjector();

    @ContributesAndroidInjector
    abstract StatePickerActivity contributeStatePickerActivityInjector();
}
