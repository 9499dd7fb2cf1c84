/*
 * Declares a Dagger module that registers a subcomponent for injecting AboutQualificationActivity,
 * with KrisFlyerDashboardModule supplying its bindings; a component that installs this module
 * builds that subcomponent through the nested Builder.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.AboutQualificationActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AboutQualificationActivityModule.AboutQualificationActivitySubcomponent.class
)
public abstract class AboutQualificationActivityModule {
  @Subcomponent(modules = KrisFlyerDashboardModule.class)
  public interface AboutQualificationActivitySubcomponent extends
      AndroidInjector<AboutQualificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutQualificationActivity> {}
  }
}
