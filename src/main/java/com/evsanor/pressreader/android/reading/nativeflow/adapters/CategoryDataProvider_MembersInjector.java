/*
 * Gives a CategoryDataProvider its layout manager for Dagger. The injector keeps a single provider
 * bound under the name "BackgroundLayoutManager", and each injectMembers call takes a value from
 * it and stores it in the instance's mLayoutManager field. The static injectMLayoutManager does
 * only the store, for a component that already has the value.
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
 * Sets the injected field of CategoryDataProvider: the layout manager of the background.
 */
@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryDataProvider_MembersInjector implements MembersInjector<CategoryDataProvider> {
  private final Provider<ArticlePreviewLayoutManager> mLayoutManagerProvider;

  public CategoryDataProvider_MembersInjector(Provider<ArticlePreviewLayoutManager> mLayoutManagerProvider) {
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<CategoryDataProvider> create(Provider<ArticlePreviewLayoutManager> mLayoutManagerProvider) {
    return new CategoryDataProvider_MembersInjector(mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CategoryDataProvider instance) {
    // The provider is asked again on each call, so the same injector can fill many data providers;
    // whether they share one layout manager depends on the binding's scope.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.adapters.CategoryDataProvider.mLayoutManager")
  @Named("BackgroundLayoutManager")
  public static void injectMLayoutManager(CategoryDataProvider instance, ArticlePreviewLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
