/*
 * Registers WebViewActivity for Android injection and binds the presenter interface to
 * WebViewPresenter.
 */
package com.quavalor.baseui.webview;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WebViewFeatureModule {

  @ContributesAndroidInjector
  abstract WebViewActivity webViewActivityInjector();

  @Binds
  abstract WebViewContract.Presenter providesWebViewPresenter(WebViewPresenter presenter);
}
