/*
 * Wires dependency injection for NuDetectCaptchaDialogFragment through dagger.android. The
 * subcomponent's factory is bound into a map keyed by the fragment class. When the fragment
 * requests injection, its class selects this factory, which creates a subcomponent built from
 * KrisFlyerRegistrationModule and fills the fragment's fields.
 */
package com.quavalor.krisflyerregistration;

import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisFlyerRegistrationInjectorModule_ContributesNuDetectCaptchaDialogFragmentInjector.NuDetectCaptchaDialogFragmentSubcomponent.class)
public abstract class KrisFlyerRegistrationInjectorModule_ContributesNuDetectCaptchaDialogFragmentInjector {
  private KrisFlyerRegistrationInjectorModule_ContributesNuDetectCaptchaDialogFragmentInjector() {
  }

  /**
   * Keyed by the fragment class, so the injector map resolves this factory only for
   * NuDetectCaptchaDialogFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(NuDetectCaptchaDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuDetectCaptchaDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = KrisFlyerRegistrationModule.class)
  public interface NuDetectCaptchaDialogFragmentSubcomponent extends AndroidInjector<NuDetectCaptchaDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NuDetectCaptchaDialogFragment> {
    }
  }
}
