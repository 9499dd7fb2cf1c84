/*
 * Declares a Dagger module that registers a subcomponent for OnboardingActivity. It also puts that
 * subcomponent's factory into a map keyed by the activity class. dagger.android's injection lookup
 * can then find the factory by the activity's class and build the injector that fills the
 * activity's dependencies.
 */
package com.quavalor.onboarding;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = OnboardingModule_ContributesOnboardingActivity$app_prdRelease.OnboardingActivitySubcomponent.class
)
public abstract class OnboardingModule_ContributesOnboardingActivity$app_prdRelease {
  /**
   * Private and never called, because the module only holds abstract binding declarations.
   */
  private OnboardingModule_ContributesOnboardingActivity$app_prdRelease() {
  }

  /**
   * Adds one map entry: the key is OnboardingActivity.class and the value is the subcomponent
   * factory exposed as an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
    }
  }
}
