/*
 * Registers a Dagger subcomponent that injects KrisFlyerDashboardActivity with the bindings of
 * KrisFlyerDashboardModule; a parent component installing this module builds it through the nested
 * Builder.
 */
package com.quavalor.krisflyerdashboard;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = KrisFlyerDashboardActivityModule.KrisFlyerDashboardActivitySubcomponent.class
)
public abstract class KrisFlyerDashboardActivityModule {
  @Subcomponent(modules = KrisFlyerDashboardModule.class)
  public interface KrisFlyerDashboardActivitySubcomponent extends
      AndroidInjector<KrisFlyerDashboardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisFlyerDashboardActivity> {}
  }
}
