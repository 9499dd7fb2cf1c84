/*
 * Fills five fields of an existing EntertainmentAndLifestyleFragment: presenter, sub-menu list
 * adapter, item factory, feature flag and web view launcher. injectMembers takes one value from
 * each stored provider and hands it to a static setter that assigns the field directly, so those
 * fields must be non-private and visible from this package. The static setters can also be called
 * alone to set a single field without any provider. Nothing is constructed here; the fragment must
 * already exist when injectMembers runs.
 */
package com.quavalor.moremenu.entertainmentandlifestyle;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.moremenu.submenu.SubMenuListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntertainmentAndLifestyleFragment_MembersInjector implements MembersInjector<EntertainmentAndLifestyleFragment> {
  // The provider is typed to the contract's Presenter interface, so the concrete presenter depends
  // on the graph's binding for that interface.
  private final Provider<EntertainmentAndLifeStyleContract.Presenter> presenterProvider;

  // Each of these providers is queried once per injectMembers call, never in the constructor.
  private final Provider<SubMenuListAdapter> subMenuListAdapterProvider;

  private final Provider<EntertainmentAndLifeStyleItemFactory> entertainmentItemFactoryProvider;

  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public EntertainmentAndLifestyleFragment_MembersInjector(
      Provider<EntertainmentAndLifeStyleContract.Presenter> presenterProvider,
      Provider<SubMenuListAdapter> subMenuListAdapterProvider,
      Provider<EntertainmentAndLifeStyleItemFactory> entertainmentItemFactoryProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.subMenuListAdapterProvider = subMenuListAdapterProvider;
    this.entertainmentItemFactoryProvider = entertainmentItemFactoryProvider;
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
    // The constructor only stores providers; resolving them is deferred until a fragment is
    // injected.
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  // The result is typed as MembersInjector, so callers rely only on that interface and not on this
  // class.
  public static MembersInjector<EntertainmentAndLifestyleFragment> create(
      Provider<EntertainmentAndLifeStyleContract.Presenter> presenterProvider,
      Provider<SubMenuListAdapter> subMenuListAdapterProvider,
      Provider<EntertainmentAndLifeStyleItemFactory> entertainmentItemFactoryProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new EntertainmentAndLifestyleFragment_MembersInjector(presenterProvider, subMenuListAdapterProvider, entertainmentItemFactoryProvider, moreMenuFeatureFlagProvider, webViewLauncherProvider);
  }

  // Fields are written in a fixed order with the presenter first. Injecting the same fragment
  // twice overwrites all five fields with newly resolved values, which are the same objects only
  // if their providers return the same instance.
  @Override
  public void injectMembers(EntertainmentAndLifestyleFragment instance) {
    // Each value is fetched immediately before its setter runs. If a provider throws, the fields
    // set earlier keep their new values and the later ones stay untouched.
    injectPresenter(instance, presenterProvider.get());
    injectSubMenuListAdapter(instance, subMenuListAdapterProvider.get());
    injectEntertainmentItemFactory(instance, entertainmentItemFactoryProvider.get());
    injectMoreMenuFeatureFlag(instance, moreMenuFeatureFlagProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.quavalor.moremenu.entertainmentandlifestyle.EntertainmentAndLifestyleFragment.presenter")
  public static void injectPresenter(EntertainmentAndLifestyleFragment instance,
      EntertainmentAndLifeStyleContract.Presenter presenter) {
    // A plain assignment with no check, so the field holds exactly the value passed in.
    instance.presenter = presenter;
  }

  // Like the other setters, this can be used alone to swap one dependency without touching the
  // rest.
  @InjectedFieldSignature("com.quavalor.moremenu.entertainmentandlifestyle.EntertainmentAndLifestyleFragment.subMenuListAdapter")
  public static void injectSubMenuListAdapter(EntertainmentAndLifestyleFragment instance,
      SubMenuListAdapter subMenuListAdapter) {
    instance.subMenuListAdapter = subMenuListAdapter;
  }

  @InjectedFieldSignature("com.quavalor.moremenu.entertainmentandlifestyle.EntertainmentAndLifestyleFragment.entertainmentItemFactory")
  public static void injectEntertainmentItemFactory(EntertainmentAndLifestyleFragment instance,
      EntertainmentAndLifeStyleItemFactory entertainmentItemFactory) {
    // Stores the item factory that the fragment uses to build its list entries.
    instance.entertainmentItemFactory = entertainmentItemFactory;
  }

  @InjectedFieldSignature("com.quavalor.moremenu.entertainmentandlifestyle.EntertainmentAndLifestyleFragment.moreMenuFeatureFlag")
  public static void injectMoreMenuFeatureFlag(EntertainmentAndLifestyleFragment instance,
      MoreMenuFeatureFlag moreMenuFeatureFlag) {
    // The fragment gets its own feature flag reference here, separate from the one held by the
    // presenter or the item factory.
    instance.moreMenuFeatureFlag = moreMenuFeatureFlag;
  }

  @InjectedFieldSignature("com.quavalor.moremenu.entertainmentandlifestyle.EntertainmentAndLifestyleFragment.webViewLauncher")
  public static void injectWebViewLauncher(EntertainmentAndLifestyleFragment instance,
      WebViewLauncher webViewLauncher) {
    // This is the last field written; after it, all five fields have been set in this pass.
    instance.webViewLauncher = webViewLauncher;
  }
}
