/*
 * Dagger uses this class to inject the count widget's members. create wraps a provider.
 * injectMembers takes one CompositeDisposable from that provider per call and passes it to the
 * static injectDisposables, which writes the widget's field directly. The field is assigned from
 * outside the widget class, so it cannot be private.
 */
package com.quavalor.checkin.generatebaggagetags.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills GenerateBaggageTagsCountWidget's one injected field, the disposables of its button clicks.
 */
@QualifierMetadata
@DaggerGenerated
public final class GenerateBaggageTagsCountWidget_MembersInjector implements MembersInjector<GenerateBaggageTagsCountWidget> {
  /**
   * This is read on each injectMembers call, not at construction, so the provider's binding
   * decides whether widgets share one container.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  public GenerateBaggageTagsCountWidget_MembersInjector(Provider<CompositeDisposable> disposablesProvider) {
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<GenerateBaggageTagsCountWidget> create(Provider<CompositeDisposable> disposablesProvider) {
    return new GenerateBaggageTagsCountWidget_MembersInjector(disposablesProvider);
  }

  @Override
  public void injectMembers(GenerateBaggageTagsCountWidget instance) {
    injectDisposables(instance, disposablesProvider.get());
  }

  /**
   * The annotation records the field's full name. The static form lets a component set the field
   * without an instance of this injector.
   */
  @InjectedFieldSignature("com.quavalor.checkin.generatebaggagetags.widget.GenerateBaggageTagsCountWidget.disposables")
  public static void injectDisposables(GenerateBaggageTagsCountWidget instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
