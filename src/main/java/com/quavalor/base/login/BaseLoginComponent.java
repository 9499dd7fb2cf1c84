/*
 * Component over BaseLoginModule whose builder must receive a LaunchKrisFlyerFromBase, bound as an
 * injectable instance, before build().
 */
package com.quavalor.base.login;

import dagger.BindsInstance;
import dagger.Component;

@Component(
  modules = BaseLoginModule.class
)
public interface BaseLoginComponent {
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder krisFlyerFromBase(LaunchKrisFlyerFromBase krisFlyerFromBase);

    BaseLoginComponent build();
  }
}
