/*
 * Empty Dagger module listed by the localization subcomponent, adding no bindings.
 */
package com.quavalor.splashscreen.localisation;

import dagger.Module;

@Module
public abstract class PreferenceLocalizationSubcomponentModule {
}
