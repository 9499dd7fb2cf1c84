/*
 * Sets the single injected field of an ArticleVotePresenter, mSocialService, from a Dagger
 * provider. Each injectMembers call fetches a fresh value from the provider and passes it to the
 * static setter, which assigns the field directly.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import com.evsanor.pressreader.android.reading.nativeflow.dataservice.SocialDataService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleVotePresenter_MembersInjector implements MembersInjector<ArticleVotePresenter> {
  private final Provider<SocialDataService> mSocialServiceProvider;

  public ArticleVotePresenter_MembersInjector(
      Provider<SocialDataService> mSocialServiceProvider) {
    this.mSocialServiceProvider = mSocialServiceProvider;
  }

  public static MembersInjector<ArticleVotePresenter> create(
      Provider<SocialDataService> mSocialServiceProvider) {
    return new ArticleVotePresenter_MembersInjector(mSocialServiceProvider);
  }

  @Override
  public void injectMembers(ArticleVotePresenter instance) {
    injectMSocialService(instance, mSocialServiceProvider.get());
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.views.ArticleVotePresenter.mSocialService")
  public static void injectMSocialService(ArticleVotePresenter instance,
      SocialDataService mSocialService) {
    // There is no null check, so whatever the provider returns is stored.
    instance.mSocialService = mSocialService;
  }
}
