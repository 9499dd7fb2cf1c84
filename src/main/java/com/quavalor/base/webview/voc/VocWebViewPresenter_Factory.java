/*
 * Builds a VocWebViewPresenter from the MslApiConfiguration its provider supplies. No scope is
 * recorded, and get() constructs a new presenter on every call, so any reuse must come from
 * whatever wraps this factory.
 */
package com.quavalor.base.webview.voc;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VocWebViewPresenter_Factory implements Factory<VocWebViewPresenter> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public VocWebViewPresenter_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public VocWebViewPresenter get() {
    return newInstance(mslApiConfigurationProvider.get());
  }

  public static VocWebViewPresenter_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new VocWebViewPresenter_Factory(mslApiConfigurationProvider);
  }

  /**
   * Callers that already hold a configuration can build the presenter directly, skipping the
   * provider.
   */
  public static VocWebViewPresenter newInstance(MslApiConfiguration configuration) {
    return new VocWebViewPresenter(configuration);
  }
}
