/*
 * Creates ExploreTheCityPagerItemListAdapter objects for Dagger, passing each one the PicassoTools
 * taken from the stored provider. get() queries that provider every time and builds a new adapter,
 * so this factory never hands out the same adapter twice.
 */
package com.quavalor.destinationcontent.pager.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.imageloading.PicassoTools;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreTheCityPagerItemListAdapter_Factory implements Factory<ExploreTheCityPagerItemListAdapter> {
  private final Provider<PicassoTools> picassoToolsProvider;

  public ExploreTheCityPagerItemListAdapter_Factory(Provider<PicassoTools> picassoToolsProvider) {
    this.picassoToolsProvider = picassoToolsProvider;
  }

  @Override
  public ExploreTheCityPagerItemListAdapter get() {
    return newInstance(picassoToolsProvider.get());
  }

  public static ExploreTheCityPagerItemListAdapter_Factory create(
      Provider<PicassoTools> picassoToolsProvider) {
    return new ExploreTheCityPagerItemListAdapter_Factory(picassoToolsProvider);
  }

  // The constructor path that get() uses; a caller that already has a PicassoTools can skip the
  // provider.
  public static ExploreTheCityPagerItemListAdapter newInstance(PicassoTools picassoTools) {
    return new ExploreTheCityPagerItemListAdapter(picassoTools);
  }
}
