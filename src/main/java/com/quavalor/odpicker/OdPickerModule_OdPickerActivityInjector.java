/*
 * Registers an injector for OdPickerActivity: its subcomponent builder goes into the map of
 * activity injector factories under the OdPickerActivity key.
 */
package com.quavalor.odpicker;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OdPickerModule_OdPickerActivityInjector.OdPickerActivitySubcomponent.class)
public abstract class OdPickerModule_OdPickerActivityInjector {
  private OdPickerModule_OdPickerActivityInjector() {}

  /**
   * An injection request for OdPickerActivity finds this builder through the class key.
   */
  @Binds
  @IntoMap
  @ActivityKey(OdPickerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OdPickerActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for OdPickerActivity.
   */
  @Subcomponent
  public interface OdPickerActivitySubcomponent extends AndroidInjector<OdPickerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OdPickerActivity> {}
  }
}
