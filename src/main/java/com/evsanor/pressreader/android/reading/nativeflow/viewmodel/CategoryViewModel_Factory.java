/*
 * Dagger factory for CategoryViewModel, which takes no dependencies. get and newInstance both
 * build a new view model on each call, while create hands out one shared factory.
 */
package com.evsanor.pressreader.android.reading.nativeflow.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  @Override
  public CategoryViewModel get() {
    return newInstance();
  }

  public static CategoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryViewModel newInstance() {
    return new CategoryViewModel();
  }

  // The holder class delays building the shared factory until create is first called, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final CategoryViewModel_Factory INSTANCE = new CategoryViewModel_Factory();
  }
}
