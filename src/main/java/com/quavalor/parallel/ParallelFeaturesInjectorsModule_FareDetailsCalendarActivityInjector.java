/*
 * Sets up injection for FareDetailsCalendarActivity. A subcomponent builder is placed in the
 * activity injector map under the activity's class. When the activity asks to be injected, that
 * builder is looked up, seeded with the activity and built. The resulting subcomponent supplies
 * FareDealsModule bindings to the activity's fields.
 */
package com.quavalor.parallel;

import android.app.Activity;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link FareDetailsCalendarActivitySubcomponent} builder into the activity injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector {
  private ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(FareDetailsCalendarActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FareDetailsCalendarActivitySubcomponent.Builder builder);

  @Subcomponent(modules = { FareDealsModule.class })
  public interface FareDetailsCalendarActivitySubcomponent extends AndroidInjector<FareDetailsCalendarActivity> {
    // Seeding happens before build, which makes the activity instance itself available as a
    // binding inside the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDetailsCalendarActivity> {}
  }
}
