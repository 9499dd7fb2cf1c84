/*
 * Dagger members injector that fills four fields of a ThalesBaseActivityV2. The two fields
 * declared by BaseActivityV2 are set through that class's own injector, and the androidInjector
 * and compositeDisposable fields are set by the static helpers here. Providers are kept from
 * construction, and each injectMembers call asks every provider for a value, so whether instances
 * are shared between activities depends on how the providers are bound. The static helpers assign
 * package-visible fields directly, which requires this class to sit in the activity's package.
 */
package com.quavalor.krisworld.thales.medialist;

import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThalesBaseActivityV2_MembersInjector<T extends ViewBinding> implements MembersInjector<ThalesBaseActivityV2<T>> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ThalesBaseActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Static factory used by generated components; T only carries the binding type through to the
  // injector and has no effect on what is injected.
  public static <T extends ViewBinding> MembersInjector<ThalesBaseActivityV2<T>> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ThalesBaseActivityV2_MembersInjector<T>(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, androidInjectorProvider, compositeDisposableProvider);
  }

  @Override
  public void injectMembers(ThalesBaseActivityV2<T> instance) {
    // The activity state handler and loading dialog configuration are declared in BaseActivityV2,
    // so they go through its injector, which owns access to those fields.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // These two fields are declared in ThalesBaseActivityV2 itself; the activity's onStart and
    // onDestroy rely on compositeDisposable being set by this point.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  // The annotation records the fully qualified field this helper writes, letting other generated
  // code reuse it for that field.
  @InjectedFieldSignature("com.quavalor.krisworld.thales.medialist.ThalesBaseActivityV2.androidInjector")
  public static <T extends ViewBinding> void injectAndroidInjector(ThalesBaseActivityV2<T> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Plain assignment with no check, so whatever the provider supplies, null included, becomes
    // the activity's injector.
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.quavalor.krisworld.thales.medialist.ThalesBaseActivityV2.compositeDisposable")
  public static <T extends ViewBinding> void injectCompositeDisposable(
      ThalesBaseActivityV2<T> instance, CompositeDisposable compositeDisposable) {
    // The same CompositeDisposable later collects the dynamic spinner subscription and is cleared
    // in onDestroy.
    instance.compositeDisposable = compositeDisposable;
  }
}
