/*
 * Dagger's field injector for TrialBannerController. create wraps three providers. Each
 * injectMembers call takes one value from each provider, in this order: the user profile
 * repository, the subscriptions repository, then the trial eligibility service. Each value is
 * assigned straight to the controller field of that name through a static setter.
 */
package com.evsanor.pressreader.android.banners;

import com.evsanor.pressreader.android.core.net.TrialEligibilityService;
import com.evsanor.pressreader.android.core.net.repository.SubscriptionsRepository;
import com.evsanor.pressreader.android.core.net.repository.UserProfileRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the injected fields of TrialBannerController.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrialBannerController_MembersInjector implements MembersInjector<TrialBannerController> {
  private final Provider<UserProfileRepository> mUserRepositoryProvider;

  private final Provider<SubscriptionsRepository> mSubscriptionsRepositoryProvider;

  private final Provider<TrialEligibilityService> mTrialServiceProvider;

  // The providers are only stored here. Nothing is fetched until injectMembers runs.
  public TrialBannerController_MembersInjector(Provider<UserProfileRepository> mUserRepositoryProvider,
      Provider<SubscriptionsRepository> mSubscriptionsRepositoryProvider,
      Provider<TrialEligibilityService> mTrialServiceProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mSubscriptionsRepositoryProvider = mSubscriptionsRepositoryProvider;
    this.mTrialServiceProvider = mTrialServiceProvider;
  }

  public static MembersInjector<TrialBannerController> create(Provider<UserProfileRepository> mUserRepositoryProvider,
      Provider<SubscriptionsRepository> mSubscriptionsRepositoryProvider,
      Provider<TrialEligibilityService> mTrialServiceProvider) {
    return new TrialBannerController_MembersInjector(mUserRepositoryProvider, mSubscriptionsRepositoryProvider, mTrialServiceProvider);
  }

  // The providers are asked again on each call, so two controllers get shared or separate values
  // according to each provider's scope. The fields are set one after another, and a provider that
  // throws leaves the fields after it unset.
  @Override
  public void injectMembers(TrialBannerController instance) {
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectMSubscriptionsRepository(instance, mSubscriptionsRepositoryProvider.get());
    injectMTrialService(instance, mTrialServiceProvider.get());
  }

  // @InjectedFieldSignature names the field this method writes, so that Dagger can match the
  // method to that field. The direct assignment compiles only while the field is visible to this
  // package.
  @InjectedFieldSignature("com.evsanor.pressreader.android.banners.TrialBannerController.mUserRepository")
  public static void injectMUserRepository(TrialBannerController instance, UserProfileRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.banners.TrialBannerController.mSubscriptionsRepository")
  public static void injectMSubscriptionsRepository(TrialBannerController instance, SubscriptionsRepository mSubscriptionsRepository) {
    instance.mSubscriptionsRepository = mSubscriptionsRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.banners.TrialBannerController.mTrialService")
  public static void injectMTrialService(TrialBannerController instance, TrialEligibilityService mTrialService) {
    instance.mTrialService = mTrialService;
  }
}
