/*
 * Registers an injector for HelpContactUsCityOfficeActivity with Dagger's Android injection. The
 * subcomponent builder is bound into a map keyed by the activity class. An injection request for
 * that activity therefore looks up this entry and builds the subcomponent, which then injects the
 * activity's fields.
 */
package com.quavalor.odpicker;

import android.app.Activity;

import com.quavalor.contactus.HelpContactUsCityOfficeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OdPickerModule_HelpContactUsCityOfficeActivityInjector.HelpContactUsCityOfficeActivitySubcomponent.class)
public abstract class OdPickerModule_HelpContactUsCityOfficeActivityInjector {
  /**
   * The private constructor prevents instances; the class is only read as a module.
   */
  private OdPickerModule_HelpContactUsCityOfficeActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(HelpContactUsCityOfficeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpContactUsCityOfficeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HelpContactUsCityOfficeActivitySubcomponent extends AndroidInjector<HelpContactUsCityOfficeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpContactUsCityOfficeActivity> {}
  }
}
