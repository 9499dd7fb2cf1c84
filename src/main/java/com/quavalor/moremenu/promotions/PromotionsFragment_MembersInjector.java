/*
 * Supplies a PromotionsFragment with its presenter, sub-menu list adapter, promotions item factory
 * and web view launcher after the fragment exists. All four providers are stored at construction.
 * injectMembers then calls them one at a time and passes each result to a matching static method
 * that writes the fragment field directly, so those fields must be reachable from this package.
 * The static methods also let one field be set without touching the others.
 */
package com.quavalor.moremenu.promotions;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.moremenu.submenu.SubMenuListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  private final Provider<PromotionsContract.Presenter> presenterProvider;

  /**
   * The adapter is held as a Provider, so injectMembers obtains a value at each call rather than
   * one captured at construction.
   */
  private final Provider<SubMenuListAdapter> subMenuListAdapterProvider;

  private final Provider<PromotionsItemFactory> promotionsItemFactoryProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public PromotionsFragment_MembersInjector(
      Provider<PromotionsContract.Presenter> presenterProvider,
      Provider<SubMenuListAdapter> subMenuListAdapterProvider,
      Provider<PromotionsItemFactory> promotionsItemFactoryProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.subMenuListAdapterProvider = subMenuListAdapterProvider;
    this.promotionsItemFactoryProvider = promotionsItemFactoryProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  public static MembersInjector<PromotionsFragment> create(
      Provider<PromotionsContract.Presenter> presenterProvider,
      Provider<SubMenuListAdapter> subMenuListAdapterProvider,
      Provider<PromotionsItemFactory> promotionsItemFactoryProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new PromotionsFragment_MembersInjector(presenterProvider, subMenuListAdapterProvider, promotionsItemFactoryProvider, webViewLauncherProvider);
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    // Fields are written in declaration order: presenter, adapter, item factory, launcher. If a
    // provider throws partway, the fields already written keep their new values and the later ones
    // stay as they were.
    injectPresenter(instance, presenterProvider.get());
    injectSubMenuListAdapter(instance, subMenuListAdapterProvider.get());
    injectPromotionsItemFactory(instance, promotionsItemFactoryProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.moremenu.promotions.PromotionsFragment.presenter")
  public static void injectPresenter(PromotionsFragment instance,
      PromotionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.moremenu.promotions.PromotionsFragment.subMenuListAdapter")
  public static void injectSubMenuListAdapter(PromotionsFragment instance,
      SubMenuListAdapter subMenuListAdapter) {
    // This replaces any adapter already on the fragment, and the method keeps no reference to the
    // old one.
    instance.subMenuListAdapter = subMenuListAdapter;
  }

  @InjectedFieldSignature("com.quavalor.moremenu.promotions.PromotionsFragment.promotionsItemFactory")
  public static void injectPromotionsItemFactory(PromotionsFragment instance,
      PromotionsItemFactory promotionsItemFactory) {
    // Overwrites the item factory field with no null check.
    instance.promotionsItemFactory = promotionsItemFactory;
  }

  @InjectedFieldSignature("com.quavalor.moremenu.promotions.PromotionsFragment.webViewLauncher")
  public static void injectWebViewLauncher(PromotionsFragment instance,
      WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
