/*
 * Builds PanasonicRemoteControl instances for Dagger from providers of its two controllers. Both
 * controllers are resolved on each get call through the static provideInstance. create wraps the
 * providers, and newPanasonicRemoteControl builds from values the caller has already resolved.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanasonicRemoteControl_Factory implements Factory<PanasonicRemoteControl> {
  private final Provider<MediaRemoteControl> mediaRemoteControlProvider;

  private final Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider;

  public PanasonicRemoteControl_Factory(
      Provider<MediaRemoteControl> mediaRemoteControlProvider,
      Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider) {
    this.mediaRemoteControlProvider = mediaRemoteControlProvider;
    this.mediaQueueRemoteControlProvider = mediaQueueRemoteControlProvider;
  }

  @Override
  public PanasonicRemoteControl get() {
    return provideInstance(mediaRemoteControlProvider, mediaQueueRemoteControlProvider);
  }

  public static PanasonicRemoteControl provideInstance(
      Provider<MediaRemoteControl> mediaRemoteControlProvider,
      Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider) {
    // The media controller comes first and the queue controller second, matching the constructor's
    // parameter order.
    return new PanasonicRemoteControl(
        mediaRemoteControlProvider.get(), mediaQueueRemoteControlProvider.get());
  }

  public static PanasonicRemoteControl_Factory create(
      Provider<MediaRemoteControl> mediaRemoteControlProvider,
      Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider) {
    return new PanasonicRemoteControl_Factory(
        mediaRemoteControlProvider, mediaQueueRemoteControlProvider);
  }

  public static PanasonicRemoteControl newPanasonicRemoteControl(
      MediaRemoteControl mediaRemoteControl, MediaQueueRemoteControl mediaQueueRemoteControl) {
    return new PanasonicRemoteControl(mediaRemoteControl, mediaQueueRemoteControl);
  }
}
