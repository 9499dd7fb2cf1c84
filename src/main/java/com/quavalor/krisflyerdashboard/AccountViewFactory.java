/*
 * Supplies an SmsLauncher to Dagger: get resolves a Context from the provider field and passes it
 * to KrisFlyerDashboardModule.provideSmsLauncher, and the static methods run the same path for a
 * given provider or Context.
 */
package com.quavalor.krisflyerdashboard;

import android.content.Context;

import com.quavalor.krisflyerdashboard.pageview.account.SmsLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountViewFactory implements Factory<SmsLauncher> {
  private Provider<Context> contextProvider;

  @Override
  public SmsLauncher get() {
    return getAccountView();
  }

  public  SmsLauncher getAccountView() {
    return provideAccountViewFromProvider(contextProvider);
  }

  public static  SmsLauncher provideAccountViewFromProvider(Provider<Context> contextProvider) {
    return provideAccountView(contextProvider.get());
  }

  public static  SmsLauncher provideAccountView(Context context) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.provideSmsLauncher(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
