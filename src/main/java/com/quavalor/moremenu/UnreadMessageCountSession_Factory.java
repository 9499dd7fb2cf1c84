/*
 * Supplies UnreadMessageCountSession through one stateless factory object: create always returns
 * the same INSTANCE, while get and both static builders construct a new session on every call, so
 * any sharing of a single session must come from a scope applied around this factory.
 */
package com.quavalor.moremenu;

import dagger.internal.Factory;

public final class UnreadMessageCountSession_Factory
    implements Factory<UnreadMessageCountSession> {
  private static final UnreadMessageCountSession_Factory INSTANCE =
      new UnreadMessageCountSession_Factory();

  @Override
  public UnreadMessageCountSession get() {
    return provideInstance();
  }

  public static UnreadMessageCountSession provideInstance() {
    return new UnreadMessageCountSession();
  }

  public static UnreadMessageCountSession_Factory create() {
    return INSTANCE;
  }

  public static UnreadMessageCountSession newUnreadMessageCountSession() {
    return new UnreadMessageCountSession();
  }
}
