/*
 * Declares a subcomponent for MobileFirstWebViewActivity and puts its factory into the map of
 * injector factories, keyed by that activity class, so the activity can be injected through
 * AndroidInjector. The module is abstract and has a private constructor, so it is never
 * instantiated.
 */
package com.quavalor.base.webview;

import com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebViewInjectorModule_ContributesMobileFirstWebViewActivity$base_webview_release.MobileFirstWebViewActivitySubcomponent.class)
public abstract class WebViewInjectorModule_ContributesMobileFirstWebViewActivity$base_webview_release {
  private WebViewInjectorModule_ContributesMobileFirstWebViewActivity$base_webview_release() {
  }

  /**
   * Another binding into the same map under the same class key would be rejected as a duplicate
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(MobileFirstWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileFirstWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MobileFirstWebViewActivitySubcomponent extends AndroidInjector<MobileFirstWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MobileFirstWebViewActivity> {
    }
  }
}
