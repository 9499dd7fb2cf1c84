/*
 * Fills the injected fields of ELibraryCatalogueSearchActivity from six providers. Two
 * base-activity fields go through BaseActivity_MembersInjector, and the activity's four own fields
 * go through the static setters below. The activity triggers this by calling
 * AndroidInjection.inject in onCreate, and each injection calls get once on every provider.
 */
package com.quavalor.elibrary.search.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.search.presenter.SearchContract;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryCatalogueSearchActivity_MembersInjector implements MembersInjector<ELibraryCatalogueSearchActivity> {
  /**
   * The providers are stored in constructor order, and the constructor's parameter order must
   * match the caller's arguments because several share a type pattern.
   */
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<DisposableManager> disposableManagerProvider;

  private Provider<ThemeManager> eLibraryThemeManagerProvider;

  private Provider<KeyboardManager> keyboardManagerProvider;

  private Provider<SearchContract.Presenter> presenterProvider;

  public ELibraryCatalogueSearchActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<SearchContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ELibraryCatalogueSearchActivity instance) {
    injectFields(instance);
  }

  /**
   * The base-class fields are set first, then the activity's own. Because get runs per injection,
   * a provider that creates new objects gives each activity instance its own.
   */
  public void injectFields(ELibraryCatalogueSearchActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setters write the activity's fields directly, so those fields cannot be private.
   */
  public static void injectDisposableManager(
      ELibraryCatalogueSearchActivity instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectThemeManager(
      ELibraryCatalogueSearchActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectKeyboardManager(
      ELibraryCatalogueSearchActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectPresenter(
      ELibraryCatalogueSearchActivity instance, SearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
