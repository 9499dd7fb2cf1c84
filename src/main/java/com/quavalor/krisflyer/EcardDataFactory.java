/*
 * Supplies the in-memory membership card storage straight from the module, with no other
 * dependencies. The factory method is named provideEcardData while the module method is
 * provideMembershipCardInMemoryStorage, so a search by one name finds only one side.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcardDataFactory implements Factory<MembershipCardInMemoryStorage> {
  private final KrisFlyerModule2 module;

  public EcardDataFactory(KrisFlyerModule2 module) {
    this.module = module;
  }

  @Override
  public MembershipCardInMemoryStorage get() {
    return provideInstance(module);
  }

  public static MembershipCardInMemoryStorage provideInstance(KrisFlyerModule2 instance) {
    return provideEcardData(instance);
  }

  public static EcardDataFactory create(KrisFlyerModule2 module) {
    return new EcardDataFactory(module);
  }

  public static MembershipCardInMemoryStorage provideEcardData(KrisFlyerModule2 instance) {
    // A null storage object from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMembershipCardInMemoryStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
