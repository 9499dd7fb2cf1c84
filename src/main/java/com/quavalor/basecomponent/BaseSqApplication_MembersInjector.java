/*
 * Injects the two DispatchingAndroidInjector fields of a BaseSqApplication. One field is inherited
 * from DaggerApplication and is set through DaggerApplication_MembersInjector; the other is the
 * application's own dispatchingAndroidInjector. Both have the same type, but each comes from its
 * own provider and its own get() call, so they may hold different objects.
 */
package com.quavalor.basecomponent;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseSqApplication_MembersInjector implements MembersInjector<BaseSqApplication> {
  /**
   * Feeds the field inherited from DaggerApplication.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the field declared on BaseSqApplication itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public BaseSqApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseSqApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new BaseSqApplication_MembersInjector(
        androidInjectorProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseSqApplication instance) {
    // The superclass field is set before the subclass field.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so the component can set this field with a value it built itself, without creating this
   * injector.
   */
  @InjectedFieldSignature("com.quavalor.basecomponent.BaseSqApplication.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(
      BaseSqApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
