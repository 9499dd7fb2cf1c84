/*
 * Gives a ProfileFeedDataProvider its layout manager for Dagger. One provider, bound under the
 * name "BackgroundLayoutManager", supplies the value, and each injectMembers call takes a value
 * from it and writes it into mLayoutManager. The static injectMLayoutManager writes the field
 * alone, for a component that already holds the value.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected field of ProfileFeedDataProvider: the layout manager of the background.
 */
@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFeedDataProvider_MembersInjector implements MembersInjector<ProfileFeedDataProvider> {
  private final Provider<ArticlePreviewLayoutManager> mLayoutManagerProvider;

  public ProfileFeedDataProvider_MembersInjector(Provider<ArticlePreviewLayoutManager> mLayoutManagerProvider) {
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ProfileFeedDataProvider> create(Provider<ArticlePreviewLayoutManager> mLayoutManagerProvider) {
    return new ProfileFeedDataProvider_MembersInjector(mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFeedDataProvider instance) {
    // A value is taken from the provider on every call, so several profile feeds share one layout
    // manager only if the binding returns the same instance.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.adapters.ProfileFeedDataProvider.mLayoutManager")
  @Named("BackgroundLayoutManager")
  public static void injectMLayoutManager(ProfileFeedDataProvider instance, ArticlePreviewLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
