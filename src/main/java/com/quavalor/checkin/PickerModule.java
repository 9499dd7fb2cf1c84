/*
 * Declares an empty Dagger module that the country and state picker subcomponents include.
 */
package com.quavalor.checkin;

import dagger.Module;

@Module
public abstract class PickerModule {
}
