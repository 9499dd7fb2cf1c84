/*
 * Declares a singleton ActivityStateHandler. It also has Dagger contribute an injector for
 * FoundationActivity that uses the bindings in FoundationActivityBinding.
 */
package com.quavalor.foundation;

import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Singleton;

@Module
public abstract class FoundationModule {
  @Singleton
  abstract ActivityStateHandler activityStateHandler();

  @ContributesAndroidInjector(
      modules = {FoundationActivityBinding.class}
  )
  abstract FoundationActivity contributeFoundationActivity();
}
