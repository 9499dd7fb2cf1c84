/*
 * Dagger Factory for XmlNodeToUserProfileSparseArray, with javax.inject.Singleton scope metadata.
 * The factory never caches: get() forwards to newInstance(), which constructs a new object on
 * every call.
 */
package com.evsanor.pressreader.android.core.net.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XmlNodeToUserProfileSparseArray_Factory implements Factory<XmlNodeToUserProfileSparseArray> {
  @Override
  public XmlNodeToUserProfileSparseArray get() {
    return newInstance();
  }

  public static XmlNodeToUserProfileSparseArray_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XmlNodeToUserProfileSparseArray newInstance() {
    return new XmlNodeToUserProfileSparseArray();
  }

  /**
   * The factory is built when create() first loads this nested class, and that one instance is
   * shared by all callers.
   */
  private static final class InstanceHolder {
    private static final XmlNodeToUserProfileSparseArray_Factory INSTANCE = new XmlNodeToUserProfileSparseArray_Factory();
  }
}
