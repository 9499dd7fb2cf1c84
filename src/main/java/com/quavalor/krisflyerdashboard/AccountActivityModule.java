/*
 * Registers a Dagger subcomponent that injects AccountFragment using the bindings of
 * KrisFlyerDashboardModule; a parent component installing this module builds it through the nested
 * AndroidInjector.Builder.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AccountActivityModule.AccountActivitySubcomponent.class
)
public abstract class AccountActivityModule {
  @Subcomponent(modules = KrisFlyerDashboardModule.class)
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFragment> {}
  }
}
