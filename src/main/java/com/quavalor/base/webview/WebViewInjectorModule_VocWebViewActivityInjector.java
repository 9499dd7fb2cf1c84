/*
 * Declares a subcomponent for VocWebViewActivity and puts its factory into the injector factory
 * map under that activity's class key. The module is abstract with a private constructor and
 * serves only as a declaration.
 */
package com.quavalor.base.webview;

import com.quavalor.base.webview.voc.VocWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebViewInjectorModule_VocWebViewActivityInjector.VocWebViewActivitySubcomponent.class)
public abstract class WebViewInjectorModule_VocWebViewActivityInjector {
  private WebViewInjectorModule_VocWebViewActivityInjector() {
  }

  /**
   * The factory for this subcomponent is bound into the map, so a lookup by
   * VocWebViewActivity.class finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(VocWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VocWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VocWebViewActivitySubcomponent extends AndroidInjector<VocWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VocWebViewActivity> {
    }
  }
}
