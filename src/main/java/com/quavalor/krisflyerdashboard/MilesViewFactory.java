/*
 * Supplies a MilesTransactionTypeDropdownProvider to Dagger from
 * KrisFlyerDashboardModule.provideMilesTransactionTypeDropdownProvider, which takes no inputs, so
 * the factory holds no providers. get, getMilesView and provideMilesView each funnel into
 * provideMilesViewChecked, where a null result throws a NullPointerException.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesTransactionTypeDropdownProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MilesViewFactory implements Factory<MilesTransactionTypeDropdownProvider> {
  @Override
  public MilesTransactionTypeDropdownProvider get() {
    return getMilesView();
  }

  public  MilesTransactionTypeDropdownProvider getMilesView() {
    return provideMilesView();
  }

  public static  MilesTransactionTypeDropdownProvider provideMilesView() {
    return provideMilesViewChecked();
  }

  public static  MilesTransactionTypeDropdownProvider provideMilesViewChecked() {
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.provideMilesTransactionTypeDropdownProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final MilesViewFactory INSTANCE = new MilesViewFactory();
}
