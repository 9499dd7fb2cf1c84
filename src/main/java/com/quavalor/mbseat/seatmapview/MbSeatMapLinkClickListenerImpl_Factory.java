/*
 * Dagger factory that builds an MbSeatMapLinkClickListenerImpl from a WebViewLauncher. get pulls a
 * launcher from the stored provider and hands it to newInstance, which calls the constructor, so
 * every get call creates a new listener.
 */
package com.quavalor.mbseat.seatmapview;

import com.quavalor.base.webview.WebViewLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatMapLinkClickListenerImpl_Factory implements Factory<MbSeatMapLinkClickListenerImpl> {
  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public MbSeatMapLinkClickListenerImpl_Factory(
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  @Override
  public MbSeatMapLinkClickListenerImpl get() {
    return newInstance(webViewLauncherProvider.get());
  }

  public static MbSeatMapLinkClickListenerImpl_Factory create(
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new MbSeatMapLinkClickListenerImpl_Factory(webViewLauncherProvider);
  }

  /**
   * Static, so callers already holding a launcher can construct the listener without going through
   * a provider.
   */
  public static MbSeatMapLinkClickListenerImpl newInstance(WebViewLauncher webViewLauncher) {
    return new MbSeatMapLinkClickListenerImpl(webViewLauncher);
  }
}
