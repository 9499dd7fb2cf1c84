/*
 * Dagger members injector for BaseCommentsThreadView. It keeps one Provider for each of the view's
 * two injected fields, and injectMembers asks each provider for a value and assigns it directly to
 * the matching package-private field. create is a static factory for the same constructor.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments;

import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CommentDataService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseCommentsThreadView_MembersInjector implements MembersInjector<BaseCommentsThreadView> {
  private final Provider<CommentDataService> mCommentsServiceProvider;

  private final Provider<AppConfiguration> mAppConfigurationProvider;

  public BaseCommentsThreadView_MembersInjector(
      Provider<CommentDataService> mCommentsServiceProvider,
      Provider<AppConfiguration> mAppConfigurationProvider) {
    this.mCommentsServiceProvider = mCommentsServiceProvider;
    this.mAppConfigurationProvider = mAppConfigurationProvider;
  }

  public static MembersInjector<BaseCommentsThreadView> create(
      Provider<CommentDataService> mCommentsServiceProvider,
      Provider<AppConfiguration> mAppConfigurationProvider) {
    return new BaseCommentsThreadView_MembersInjector(
        mCommentsServiceProvider, mAppConfigurationProvider);
  }

  @Override
  public void injectMembers(BaseCommentsThreadView instance) {
    // The comment data service is assigned before the app configuration; each get() call is made
    // only when injectMembers runs.
    injectMCommentsService(instance, mCommentsServiceProvider.get());
    injectMAppConfiguration(instance, mAppConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.comments.BaseCommentsThreadView.mCommentsService")
  public static void injectMCommentsService(
      BaseCommentsThreadView instance, CommentDataService mCommentsService) {
    instance.mCommentsService = mCommentsService;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.comments.BaseCommentsThreadView.mAppConfiguration")
  public static void injectMAppConfiguration(
      BaseCommentsThreadView instance, AppConfiguration mAppConfiguration) {
    instance.mAppConfiguration = mAppConfiguration;
  }
}
