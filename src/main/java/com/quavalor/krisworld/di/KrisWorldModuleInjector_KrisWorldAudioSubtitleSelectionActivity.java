/*
 * Wires KrisWorldAudioSubtitleSelectionActivity into dagger.android injection. The module names
 * the subcomponent, and the map binding publishes its Factory under the activity's class key. A
 * dispatching injector uses that Factory to create one subcomponent per activity instance, which
 * performs the injection.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.common.baseui.KrisWorldAudioSubtitleSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {KrisWorldModuleInjector_KrisWorldAudioSubtitleSelectionActivity.KrisWorldAudioSubtitleSelectionActivitySubcomponent.class})
public abstract class KrisWorldModuleInjector_KrisWorldAudioSubtitleSelectionActivity {

  private KrisWorldModuleInjector_KrisWorldAudioSubtitleSelectionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(KrisWorldAudioSubtitleSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisWorldAudioSubtitleSelectionActivitySubcomponent.Factory builder);

  // Bindings marked with this scope are shared within one subcomponent, and so within one activity
  // instance.
  @Subcomponent
  @ActivityScoped
  public interface KrisWorldAudioSubtitleSelectionActivitySubcomponent extends
      AndroidInjector<KrisWorldAudioSubtitleSelectionActivity> {

    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<KrisWorldAudioSubtitleSelectionActivity> {
    }
  }
}
