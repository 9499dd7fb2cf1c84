/*
 * Declares a Dagger subcomponent that injects PreferenceLocalizationActivity, using the
 * AndroidInjector builder and the modules named in its annotation. Any component that includes
 * this module becomes its parent.
 */
package com.quavalor.splashscreen.localisation;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PreferenceLocalizationModule.PreferenceLocalizationSubcomponent.class)
public abstract class PreferenceLocalizationModule {

  @Subcomponent(
      modules = {
          PreferenceLocalizationSubcomponentModule.class
      }
  )
  public interface PreferenceLocalizationSubcomponent
      extends AndroidInjector<PreferenceLocalizationActivity> {
    @Subcomponent.Builder
    abstract class PreferenceLocalizationSubcomponentBuilder
        extends AndroidInjector.Builder<PreferenceLocalizationActivity> {
    }
  }
}
