/*
 * Sets up injection for WebViewProgressActivity by declaring a subcomponent that uses
 * BaseWebViewModule and binding its Builder into the map of activity injector factories, keyed by
 * that activity class. The dagger.android injector can then find this builder when such an
 * activity asks to be injected.
 */
package com.quavalor.base.webview;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.WebViewProgressActivitySubcomponent.class)
public abstract class WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release {

    /**
     * The module is abstract and has only abstract bindings, so it is never instantiated.
     */
    private WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WebViewProgressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewProgressActivitySubcomponent.Builder builder);

    @Subcomponent(modules = BaseWebViewModule.class)
    public interface WebViewProgressActivitySubcomponent extends AndroidInjector<WebViewProgressActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewProgressActivity> {

        }
    }
}
