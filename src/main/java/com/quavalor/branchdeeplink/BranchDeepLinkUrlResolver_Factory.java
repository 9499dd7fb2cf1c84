/*
 * Builds BranchDeepLinkUrlResolver objects with the resolver's no-argument constructor, so it
 * needs no providers.
 */
package com.quavalor.branchdeeplink;

import dagger.internal.Factory;

public final class BranchDeepLinkUrlResolver_Factory implements Factory<BranchDeepLinkUrlResolver> {
  /**
   * One shared factory is enough because it holds no state; each get still returns a new resolver.
   */
  private static final BranchDeepLinkUrlResolver_Factory INSTANCE = new BranchDeepLinkUrlResolver_Factory();

  @Override
  public BranchDeepLinkUrlResolver get() {
    return provideInstance();
  }

  public static BranchDeepLinkUrlResolver provideInstance() {
    return new BranchDeepLinkUrlResolver();
  }

  public static BranchDeepLinkUrlResolver_Factory create() {
    return INSTANCE;
  }

  public static BranchDeepLinkUrlResolver newBranchDeepLinkUrlResolver() {
    return new BranchDeepLinkUrlResolver();
  }
}
