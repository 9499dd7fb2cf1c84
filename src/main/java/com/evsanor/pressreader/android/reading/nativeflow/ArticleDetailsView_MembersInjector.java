/*
 * Fills the injected fields of an ArticleDetailsView from seven providers, one field per provider.
 * The constructor, or the static create that calls it, stores the providers. injectMembers then
 * asks each provider for a value and passes it to the matching static inject method, which does
 * nothing but assign that field. The static inject methods can also be called on their own to set
 * one field. A provider's get runs once per injectMembers call, so whether views share an instance
 * depends on each provider, not on this class.
 */
package com.evsanor.pressreader.android.reading.nativeflow;

import com.evsanor.pressreader.android.core.advertisement.AdsRepository;
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapService;
import com.evsanor.pressreader.android.core.catalog.bundles.BundleRepository;
import com.evsanor.pressreader.android.core.repository.SubscriptionRepository;
import com.evsanor.pressreader.android.core.repository.UserRepository;
import com.evsanor.pressreader.android.core.translation.TranslationController;
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the injected fields of ArticleDetailsView.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetailsView_MembersInjector implements MembersInjector<ArticleDetailsView> {
  // Each provider is only read in injectMembers; the set of providers is fixed once the injector
  // is built.
  private final Provider<AdsRepository> mAdsRepositoryProvider;

  private final Provider<AdvertisementFramework> advertisementViewBuilderProvider;

  private final Provider<SubscriptionRepository> mSubscriptionRepositoryProvider;

  private final Provider<TranslationController> translationControllerProvider;

  private final Provider<ReadingMapService> mReadingMapServiceProvider;

  private final Provider<BundleRepository> mBundleRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  // The providers are stored as given, with no null check. A null provider surfaces only when
  // injectMembers calls get on it, as a NullPointerException.
  public ArticleDetailsView_MembersInjector(Provider<AdsRepository> mAdsRepositoryProvider,
      Provider<AdvertisementFramework> advertisementViewBuilderProvider,
      Provider<SubscriptionRepository> mSubscriptionRepositoryProvider,
      Provider<TranslationController> translationControllerProvider,
      Provider<ReadingMapService> mReadingMapServiceProvider,
      Provider<BundleRepository> mBundleRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mAdsRepositoryProvider = mAdsRepositoryProvider;
    this.advertisementViewBuilderProvider = advertisementViewBuilderProvider;
    this.mSubscriptionRepositoryProvider = mSubscriptionRepositoryProvider;
    this.translationControllerProvider = translationControllerProvider;
    this.mReadingMapServiceProvider = mReadingMapServiceProvider;
    this.mBundleRepositoryProvider = mBundleRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  // Builds the same injector as the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ArticleDetailsView> create(Provider<AdsRepository> mAdsRepositoryProvider,
      Provider<AdvertisementFramework> advertisementViewBuilderProvider,
      Provider<SubscriptionRepository> mSubscriptionRepositoryProvider,
      Provider<TranslationController> translationControllerProvider,
      Provider<ReadingMapService> mReadingMapServiceProvider,
      Provider<BundleRepository> mBundleRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new ArticleDetailsView_MembersInjector(mAdsRepositoryProvider, advertisementViewBuilderProvider, mSubscriptionRepositoryProvider, translationControllerProvider, mReadingMapServiceProvider, mBundleRepositoryProvider, mUserRepositoryProvider);
  }

  // Runs the seven assignments in the order shown, calling get at that moment. Injecting a second
  // view, or the same view again, calls every provider again. If a get throws, the fields assigned
  // before it stay set and the later ones are left as they were.
  @Override
  public void injectMembers(ArticleDetailsView instance) {
    injectMAdsRepository(instance, mAdsRepositoryProvider.get());
    injectAdvertisementViewBuilder(instance, advertisementViewBuilderProvider.get());
    injectMSubscriptionRepository(instance, mSubscriptionRepositoryProvider.get());
    injectTranslationController(instance, translationControllerProvider.get());
    injectMReadingMapService(instance, mReadingMapServiceProvider.get());
    injectMBundleRepository(instance, mBundleRepositoryProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
  }

  // Writes the field directly from this class, so it cannot be private in ArticleDetailsView. The
  // annotation names the exact field that receives the value.
  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView.mAdsRepository")
  public static void injectMAdsRepository(ArticleDetailsView instance, AdsRepository mAdsRepository) {
    // The value is stored as passed, including null when called directly with null.
    instance.mAdsRepository = mAdsRepository;
  }

  // The AdvertisementFramework value goes into the field named advertisementViewBuilder; the
  // provider is named after the field, not the type.
  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView.advertisementViewBuilder")
  public static void injectAdvertisementViewBuilder(ArticleDetailsView instance, AdvertisementFramework advertisementViewBuilder) {
    instance.advertisementViewBuilder = advertisementViewBuilder;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView.mSubscriptionRepository")
  public static void injectMSubscriptionRepository(ArticleDetailsView instance, SubscriptionRepository mSubscriptionRepository) {
    instance.mSubscriptionRepository = mSubscriptionRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView.translationController")
  public static void injectTranslationController(ArticleDetailsView instance, TranslationController translationController) {
    instance.translationController = translationController;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView.mReadingMapService")
  public static void injectMReadingMapService(ArticleDetailsView instance, ReadingMapService mReadingMapService) {
    instance.mReadingMapService = mReadingMapService;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView.mBundleRepository")
  public static void injectMBundleRepository(ArticleDetailsView instance, BundleRepository mBundleRepository) {
    instance.mBundleRepository = mBundleRepository;
  }

  // Last of the seven setters. Adding a field means a provider, a constructor and create
  // parameter, a line in injectMembers and a setter like this one.
  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView.mUserRepository")
  public static void injectMUserRepository(ArticleDetailsView instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }
}
