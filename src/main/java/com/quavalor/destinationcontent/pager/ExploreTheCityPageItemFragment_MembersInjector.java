/*
 * Fills the four dependency fields of an ExploreTheCityPageItemFragment from Dagger providers. The
 * providers are captured once, at construction through create, and each injectMembers call pulls a
 * value from every provider and hands it to a static setter that writes the field directly. The
 * static setters also let code assign one field without going through the providers. Fields are
 * set in a fixed order: presenter, adapter, connectivity helper, then loading-dialog
 * configuration.
 */
package com.quavalor.destinationcontent.pager;

import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.destinationcontent.pager.list.ExploreTheCityPagerItemListAdapter;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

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
public final class ExploreTheCityPageItemFragment_MembersInjector implements MembersInjector<ExploreTheCityPageItemFragment> {
  // Only held here, never resolved at construction, so building this injector does not build a
  // presenter; the value is requested inside injectMembers.
  private final Provider<ExploreTheCityPageItemContract.Presenter> presenterProvider;

  private final Provider<ExploreTheCityPagerItemListAdapter> adapterProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  public ExploreTheCityPageItemFragment_MembersInjector(
      Provider<ExploreTheCityPageItemContract.Presenter> presenterProvider,
      Provider<ExploreTheCityPagerItemListAdapter> adapterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
  }

  // Static entry point that stores the four providers in the same order as the constructor and
  // calls get() on none of them.
  public static MembersInjector<ExploreTheCityPageItemFragment> create(
      Provider<ExploreTheCityPageItemContract.Presenter> presenterProvider,
      Provider<ExploreTheCityPagerItemListAdapter> adapterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider) {
    return new ExploreTheCityPageItemFragment_MembersInjector(presenterProvider, adapterProvider, networkConnectivityUtilProvider, sqLoadingDialogConfigurationProvider);
  }

  @Override
  public void injectMembers(ExploreTheCityPageItemFragment instance) {
    // Every provider is asked again on each call, so injecting two fragments makes eight get()
    // calls in total; this class caches nothing between injections.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
  }

  // The annotation records the fully qualified target field, and the plain assignment below needs
  // presenter to be non-private and reachable from this package, so making that field private
  // stops this code compiling.
  @InjectedFieldSignature("com.quavalor.destinationcontent.pager.ExploreTheCityPageItemFragment.presenter")
  public static void injectPresenter(ExploreTheCityPageItemFragment instance,
      ExploreTheCityPageItemContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.destinationcontent.pager.ExploreTheCityPageItemFragment.adapter")
  public static void injectAdapter(ExploreTheCityPageItemFragment instance,
      ExploreTheCityPagerItemListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.quavalor.destinationcontent.pager.ExploreTheCityPageItemFragment.networkConnectivityUtil")
  public static void injectNetworkConnectivityUtil(ExploreTheCityPageItemFragment instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  @InjectedFieldSignature("com.quavalor.destinationcontent.pager.ExploreTheCityPageItemFragment.sqLoadingDialogConfiguration")
  public static void injectSqLoadingDialogConfiguration(ExploreTheCityPageItemFragment instance,
      SqLoadingDialogConfiguration sqLoadingDialogConfiguration) {
    instance.sqLoadingDialogConfiguration = sqLoadingDialogConfiguration;
  }
}
