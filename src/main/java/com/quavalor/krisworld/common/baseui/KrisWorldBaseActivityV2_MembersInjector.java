/*
 * Sets the injectable fields of any KrisWorldBaseActivityV2 subclass, whatever its ViewBinding
 * type, from three providers. injectMembers reads each provider once per call: the activity state
 * handler and loading configuration go through BaseActivityV2_MembersInjector's static setters,
 * and then the composite disposable is set. The type parameter T only carries through the
 * signatures; the code does nothing that depends on it. injectCompositeDisposable is static and
 * can be called alone.
 */
package com.quavalor.krisworld.common.baseui;

import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KrisWorldBaseActivityV2_MembersInjector<T extends ViewBinding> implements MembersInjector<KrisWorldBaseActivityV2<T>> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  /**
   * Each activity receives whatever this provider returns when it is injected. If the binding is
   * unscoped, every activity gets its own container.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public KrisWorldBaseActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Generic factory, so one call site can build an injector for any binding type.
   */
  public static <T extends ViewBinding> MembersInjector<KrisWorldBaseActivityV2<T>> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
      return new KrisWorldBaseActivityV2_MembersInjector<>(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, compositeDisposableProvider);
  }

  @Override
  public void injectMembers(KrisWorldBaseActivityV2<T> instance) {
    // Base fields are set first, and the disposable container last.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // compositeDisposable must be set before the activity's onStart runs, because
    // setupDynamicLoadingSpinner adds its subscription to it.
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  /**
   * Writes the package-visible field directly. A null argument is stored as is, which would make
   * the activity's onDestroy fail when it calls clear.
   */
  @InjectedFieldSignature("com.quavalor.krisworld.common.baseui.KrisWorldBaseActivityV2.compositeDisposable")
  public static <T extends ViewBinding> void injectCompositeDisposable(
      KrisWorldBaseActivityV2<T> instance, CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
