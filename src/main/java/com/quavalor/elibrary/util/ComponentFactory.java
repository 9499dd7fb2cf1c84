/*
 * Dagger Factory for NetworkConnectivityUtil2: create() returns one shared static factory, and
 * every get() builds a fresh NetworkConnectivityUtil2 through provideInstance and createInstance,
 * with no dependencies passed in.
 */
package com.quavalor.elibrary.util;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<NetworkConnectivityUtil2> {
  private static final ComponentFactory INSTANCE = new ComponentFactory();

  @Override
  public NetworkConnectivityUtil2 get() {
    return provideInstance();
  }

  public NetworkConnectivityUtil2 provideInstance() {
    return createInstance();
  }

  public static ComponentFactory create() {
    return INSTANCE;
  }

  public static NetworkConnectivityUtil2 createInstance() {
    return new NetworkConnectivityUtil2();
  }
}
