/*
 * An empty Dagger module that contributes no bindings or subcomponents.
 */
package com.quavalor.krisflyer.ui.login;

import dagger.Module;

@Module
public abstract class LoginModule {

}
