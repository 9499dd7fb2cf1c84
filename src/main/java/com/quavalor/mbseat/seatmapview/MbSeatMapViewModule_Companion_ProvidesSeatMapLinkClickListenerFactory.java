/*
 * Dagger factory that supplies the SeatMapLinkClickListener interface, the type
 * MbSeatMapViewActivity_MembersInjector consumes. It does this by passing a WebViewLauncher to the
 * module companion's providesSeatMapLinkClickListener.
 */
package com.quavalor.mbseat.seatmapview;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatMapViewModule_Companion_ProvidesSeatMapLinkClickListenerFactory implements Factory<SeatMapLinkClickListener> {
  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public MbSeatMapViewModule_Companion_ProvidesSeatMapLinkClickListenerFactory(
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  @Override
  public SeatMapLinkClickListener get() {
    // A launcher is taken from the provider on each get call. The companion method, not this
    // factory, decides which concrete listener is returned.
    return providesSeatMapLinkClickListener(webViewLauncherProvider.get());
  }

  public static MbSeatMapViewModule_Companion_ProvidesSeatMapLinkClickListenerFactory create(
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new MbSeatMapViewModule_Companion_ProvidesSeatMapLinkClickListenerFactory(webViewLauncherProvider);
  }

  public static SeatMapLinkClickListener providesSeatMapLinkClickListener(
      WebViewLauncher webViewLauncher) {
    // checkNotNullFromProvides rejects a null listener with a NullPointerException, so a listener
    // injected through this factory is never null.
    return Preconditions.checkNotNullFromProvides(MbSeatMapViewModule.Companion.providesSeatMapLinkClickListener(webViewLauncher));
  }
}
