/*
 * Empty Dagger module: listing it in a component adds no bindings.
 */
package com.quavalor.common.modules;

import dagger.Module;

@Module
public abstract class AppInjectorsModule {
}
