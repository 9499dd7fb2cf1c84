/*
 * Declares the subcomponent that injects WebViewActivity and files its builder in the map of
 * injector factories keyed by activity class. AndroidInjection.inject looks the activity up in
 * that map when it is called from onCreate.
 */
package com.quavalor.baseui.webview;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        WebViewFeatureModule_WebViewActivityInjector.WebViewActivitySubcomponent.class)
public abstract class WebViewFeatureModule_WebViewActivityInjector {
  /**
   * The class only carries annotations and is never instantiated.
   */
  private WebViewFeatureModule_WebViewActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WebViewFeatureModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
